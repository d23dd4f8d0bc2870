/*
 * Static Android logging helpers. Each public method maps to an android.util.Log priority and
 * drops messages below Constants.logLevel. The rest print under the fixed tag FlurryAgent in
 * pieces of at most 4000 characters, and the tag argument does not appear in the output. The
 * Throwable variants append the stack trace on a new line before the level check.
 */
package app.flurry;

import android.text.TextUtils;
import android.util.Log;

public final class FlurryLog {

    private static void logIfLevel(int level, String tag, String msg) {
        // Only Constants.logLevel (WARN) and above print, so debug and info output is dropped.
        if (Constants.logLevel <= level) {
            printChunked(level, tag, msg);
        }
    }

    private static void logWithTrace(int level, String tag, String msg, Throwable trace) {
        // The trace is formatted before the level check, so the formatting work is done even when
        // the message is then dropped.
        msg = msg + '\n' + Log.getStackTraceString(trace);
        logIfLevel(level, tag, msg);
    }

    private static void printChunked(int priority, String tag, String msg) {

        int start = 0;

        int end;
        int maxChunkLength = 4000;

        // A null or empty message gives length 0, so the loop prints nothing.
        int length = (TextUtils.isEmpty(msg)) ? 0 : msg.length();
        while (start < length) {
            // Example: a 9000-character message prints characters 0–4000, then 4000–8000, then
            // 8000–9000.
            end = (maxChunkLength > (length - start)) ? length : start + maxChunkLength;
            // Log.println returns the number of bytes written, and a result of zero or less
            // abandons the remaining chunks.
            if (Log.println(priority, "FlurryAgent", msg.substring(start, end)) <= 0) {
                break;
            }

            start = end;
        }

    }

    public static void warn(String tag, String msg) {
        logIfLevel(Log.WARN, tag, msg);
    }

    public static void info(String tag, String msg) {
        logIfLevel(Log.INFO, tag, msg);
    }

    public static void debug(String tag, String msg) {
        logIfLevel(Log.DEBUG, tag, msg);
    }

    public static void error(String tag, String msg) {
        logIfLevel(Log.ERROR, tag, msg);
    }

    public static void warn(String tag, String msg, Throwable trace) {
        logWithTrace(Log.WARN, tag, msg, trace);
    }

    public static void error(String tag, String msg, Throwable tr) {
        logWithTrace(Log.ERROR, tag, msg, tr);
    }
}
