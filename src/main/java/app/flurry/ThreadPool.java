/*
 * Serves as AppContextHolder's single-thread task runner; apart from naming threads, its behaviour
 * is ThreadPoolExecutor's.
 */
package app.flurry;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor whose threads carry its name.
 */
public class ThreadPool extends ThreadPoolExecutor
{
    public ThreadPool(final String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                      BlockingQueue<Runnable> workQueue)
    {
        // Every thread gets the same name and inherits daemon status and priority from the thread
        // that creates it.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, runnable -> new Thread(runnable, name));
    }
}
