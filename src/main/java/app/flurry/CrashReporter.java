package app.flurry;

import java.util.HashMap;

import app.analytics.agent.AnalyticsAgent;

/**
 * Register for exceptions and report them
 */
public class CrashReporter implements ValueListener, Thread.UncaughtExceptionHandler {

    private static CrashReporter instance;
    private static final String TAG = CrashReporter.class.getSimpleName();
    private boolean captureUncaught;

    private final HashMap metadata = new HashMap();

    /**
     * Registers as a crash handler and mirrors two preferences, which the listeners keep current
     * afterwards.
     */
    private CrashReporter() {
        // Register to capture uncaught exceptions

        ExceptionHandlerRegistry.getInstance().addHandler(this);
        ObservableStore preferences = Preferences.getInstance();

        // Unboxing throws NullPointerException if this preference is absent, so it must hold a
        // Boolean before construction.
        captureUncaught = (Boolean)preferences.getValue("CaptureUncaughtExceptions");
        preferences.addListener("CaptureUncaughtExceptions", this);

        // The current value is read first; later changes arrive through onValueChanged.
        String versionName = (String)preferences.getValue("VersionName");
        preferences.addListener("VersionName", this);
        VersionInfo.setVersionOverride(versionName);
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) instance = new CrashReporter();
        return instance;
    }

    @Override
    public void onValueChanged(String key, Object value) {
        // If we receive update such that our captureUncaught state is affected
        if (key.equals("CaptureUncaughtExceptions")) {
            // A null value, sent when the key is removed, throws NullPointerException on unboxing.
            captureUncaught = (Boolean)value;
        } else if (key.equals("VersionName")) {
            VersionInfo.setVersionOverride((String)value);
        }
    }

    /**
     * Returns metadata associated with this report.
     *
     * @return metadata associated with this report.
     */
    public HashMap getMetadata() {
        // Copies under the map's lock, so callers get a snapshot they can change freely.
        synchronized (metadata) {
            return new HashMap(metadata);
        }
    }
    
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        if (captureUncaught) {
            StackTraceElement[] stackTraceElements = ex.getStackTrace();
            String errorMessage;
            // With a stack trace, errorMessage is just the message in parentheses; otherwise it is
            // the bare message or an empty string.
            if (stackTraceElements != null && stackTraceElements.length > 0) {
                StringBuilder sb = new StringBuilder();
                if (ex.getMessage() != null) {
                    sb.append(" (").append(ex.getMessage()).append(")\n");
                }
                errorMessage = sb.toString();
            } else {
                errorMessage = ex.getMessage() != null ? ex.getMessage() : "";
            }
            AnalyticsAgent.onError("uncaught", errorMessage, ex);
        }
        // Crash handling and report flushing run whether or not capture is enabled.
        SessionManager.getInstance().handleCrash();
        ReportUploader.getInstance().flushPendingReports();
    }
}
