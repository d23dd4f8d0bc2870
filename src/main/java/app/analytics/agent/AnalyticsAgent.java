package app.analytics.agent;

import app.flurry.ClockHelper;
import app.flurry.EventData;
import app.flurry.SessionManager;

/**
 * Records errors in the current session, whose report app.flurry stores and sends.
 */
public final class AnalyticsAgent
{
    /**
     * Records the error's id, message, the throwable's class and the time.
     */
    public static void onError(String errorId, String message, Throwable throwable)
    {
        SessionManager.getInstance().getAgent()
                .addError(new EventData(errorId, message, throwable.getClass().getName(), ClockHelper.now()));
    }
}
