/*
 * Lazily builds one shared registry that wraps the analytics and ads modules, each needing SDK
 * level 10. Every lifecycle call goes to both wrappers in that order. The list is unmodifiable, so
 * the set of modules is fixed once construction finishes.
 */
package app.flurry;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the SDK modules and forwards every lifecycle call to each of them.
 */
public final class ModuleRegistry implements ModuleLifecycle {
    private static ModuleRegistry instance;

    private final List<ModuleLifecycle> modules;

    private ModuleRegistry() {
        try {
            ArrayList<ModuleLifecycle> modules = new ArrayList<>();
            // ReflectiveModule catches its own load failures, so a missing module class yields a
            // wrapper that ignores every call rather than reaching the catch below.
            modules.add(new ReflectiveModule("com.flurry.android.impl.analytics.FlurryAnalyticsModule", 10));
            modules.add(new ReflectiveModule("com.flurry.android.impl.ads.FlurryAdModule", 10));
            this.modules = Collections.unmodifiableList(modules);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            // Checked reflection exceptions are rethrown unchecked, so getInstance fails instead
            // of returning a partly built registry.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ModuleRegistry getInstance() {
        if (instance == null) {
            instance = new ModuleRegistry();
        }
        return instance;
    }

    @Override
    public void init(Agent agent, Context context) {
        // Modules are called in list order, analytics first; an exception from one ends the loop,
        // so the later modules miss the call.
        for (ModuleLifecycle module : this.modules) {
            module.init(agent, context);
        }
    }

    @Override
    public void start(Agent agent, Context context) {
        for (ModuleLifecycle module : this.modules) {
            module.start(agent, context);
        }
    }

    @Override
    public void destroy(Agent agent) {
        for (ModuleLifecycle module : this.modules) {
            module.destroy(agent);
        }
    }

    @Override
    public void stop(Agent agent, Context context) {
        for (ModuleLifecycle module : this.modules) {
            module.stop(agent, context);
        }
    }

}
