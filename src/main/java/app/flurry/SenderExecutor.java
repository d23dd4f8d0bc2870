/*
 * Process-wide pool, created lazily on the first getInstance call under the class lock. Its queue
 * is a PriorityBlockingQueue ordered by PriorityComparator rather than arrival order.
 */
package app.flurry;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SenderExecutor extends ThreadPool
{

    private static SenderExecutor instance;

    protected SenderExecutor()
    {
        super(SenderExecutor.class.getName(), 0, 5, 5000L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, new PriorityComparator()));
    }

    public static synchronized SenderExecutor getInstance()
    {
        if (instance == null)
        {
            instance = new SenderExecutor();
        }
        return instance;
    }

}
