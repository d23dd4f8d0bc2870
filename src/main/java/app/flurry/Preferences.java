package app.flurry;

/**
 * The agent's settings: "CaptureUncaughtExceptions" (starts true), "VersionName" (starts unset) and
 * SenderQueue.REPORT_URL (starts unset).
 */
public final class Preferences extends ObservableStore
{
    private static Preferences instance;

    private Preferences()
    {
        setValue("CaptureUncaughtExceptions", Boolean.TRUE);
    }

    public static synchronized Preferences getInstance()
    {
        if (instance == null)
        {
            instance = new Preferences();
        }
        return instance;
    }
}
