package app.flurry;

import java.util.List;

/**
 * Becomes the default uncaught exception handler, keeping the one it replaces. An uncaught
 * exception goes to every live handler added here, then to that previous handler.
 */
public final class ExceptionHandlerRegistry
{
    private static final String TAG = ExceptionHandlerRegistry.class.getSimpleName();
    private static ExceptionHandlerRegistry instance;

    private final Thread.UncaughtExceptionHandler previousHandler;
    private final WeakList handlers = new WeakList();

    private ExceptionHandlerRegistry()
    {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionForwarder(this, null));
    }

    public static synchronized ExceptionHandlerRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new ExceptionHandlerRegistry();
        }
        return instance;
    }

    /**
     * Held weakly: a handler that is no longer used elsewhere drops out.
     */
    public void addHandler(Thread.UncaughtExceptionHandler handler)
    {
        synchronized (handlers)
        {
            handlers.add(handler);
        }
    }

    static void notifyHandlers(ExceptionHandlerRegistry owner, Thread thread, Throwable throwable)
    {
        List live;
        synchronized (owner.handlers)
        {
            live = owner.handlers.getLiveItems();
        }
        for (Object handler : live)
        {
            try
            {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(thread, throwable);
            } catch (Throwable t)
            {
                FlurryLog.error(TAG, "Exception handler failed", t);
            }
        }
    }

    static void notifyDefaultHandler(ExceptionHandlerRegistry owner, Thread thread, Throwable throwable)
    {
        if (owner.previousHandler != null)
        {
            owner.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
