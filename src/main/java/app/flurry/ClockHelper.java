package app.flurry;

public final class ClockHelper
{
    /**
     * Wall-clock time in milliseconds.
     */
    public static long now()
    {
        return System.currentTimeMillis();
    }
}
