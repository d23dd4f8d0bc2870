package app.flurry;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A Runnable that knows its place in the order of creation.
 */
public abstract class BaseTask implements Runnable
{
    private static final AtomicLong created = new AtomicLong();

    final long sequence = created.getAndIncrement();
}
