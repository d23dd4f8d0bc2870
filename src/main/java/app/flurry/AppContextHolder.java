package app.flurry;

import android.content.Context;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Holds the application Context that the host sets, and runs the agent's tasks one at a time, in
 * the order submitted, on a thread of its own.
 */
public final class AppContextHolder
{
    private static AppContextHolder instance;

    private final ThreadPool executor = new ThreadPool(AppContextHolder.class.getName(), 0, 1, 5000L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    private volatile Context context;

    public static synchronized AppContextHolder getInstance()
    {
        if (instance == null)
        {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public Context getContext()
    {
        return context;
    }

    public Future<?> submit(Runnable task)
    {
        return executor.submit(task);
    }
}
