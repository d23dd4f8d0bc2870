package app.flurry;

import android.util.Log;

final class Constants
{
    /**
     * The lowest level that FlurryLog prints.
     */
    static final int logLevel = Log.WARN;
}
