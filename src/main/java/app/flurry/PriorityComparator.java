package app.flurry;

import java.util.Comparator;

/**
 * Orders queued tasks oldest first; a task that is not a BaseTask goes last.
 */
class PriorityComparator implements Comparator<Runnable>
{
    @Override
    public int compare(Runnable first, Runnable second)
    {
        return Long.compare(sequenceOf(first), sequenceOf(second));
    }

    private static long sequenceOf(Runnable task)
    {
        return task instanceof BaseTask ? ((BaseTask) task).sequence : Long.MAX_VALUE;
    }
}
