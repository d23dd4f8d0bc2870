package app.flurry;

import android.os.SystemClock;

final class SessionTimer
{
    /**
     * Milliseconds of the monotonic clock, which counts time since boot, deep sleep included.
     */
    static long getSessionTime()
    {
        return SystemClock.elapsedRealtime();
    }
}
