package app.flurry;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * Wraps a module that is loaded by reflection through its static getInstance method.
 */
public final class ReflectiveModule implements ModuleLifecycle {
    private static final String TAG = ReflectiveModule.class.getSimpleName();

    private final ModuleLifecycle module;

    /**
     * An empty name or an SDK level below minSdk leaves the module null, and every lifecycle call
     * then does nothing.
     */
    public ReflectiveModule(String name, int minSdk) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        boolean supported = true;
        if (TextUtils.isEmpty(name)) {
            supported = false;
        } else if (Build.VERSION.SDK_INT < minSdk) {
            supported = false;
        }
        ModuleLifecycle module = null;
        if (supported) {
            if (!TextUtils.isEmpty(name)) {
                try {
                    // Calls the class's static getInstance with no receiver. A missing class, a
                    // missing method, a failing getInstance or a result that is not a
                    // ModuleLifecycle is logged below and also leaves the module null.
                    module = (ModuleLifecycle) Class.forName(name).getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    FlurryLog.warn(TAG, "Cannot load module " + name, e);
                }
            }
        }
        this.module = module;
    }

    @Override
    public void init(Agent agent, Context context) {
        if (this.module != null)
            this.module.init(agent, context);
    }

    @Override
    public void start(Agent agent, Context context) {
        if (this.module != null)
            this.module.start(agent, context);
    }

    @Override
    public void destroy(Agent agent) {
        if (this.module != null)
            this.module.destroy(agent);
    }

    @Override
    public void stop(Agent agent, Context context) {
        if (this.module != null)
            this.module.stop(agent, context);
    }
}
