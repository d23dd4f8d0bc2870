/*
 * Keeps one session's state: a random id, its start times and the errors added to it from any
 * thread. finishSession stamps the end time through pause and copies that state into a ReportData.
 * It then serializes the report and hands the bytes to ReportUploader to store. If encoding fails,
 * the failure is logged and nothing is stored.
 */
package app.flurry;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * One session: when it started, on both clocks, and the errors recorded in it.
 */
public class Agent
{
    private static final String TAG = Agent.class.getSimpleName();

    final String sessionId = UUID.randomUUID().toString();
    byte[] imeiHash;
    long startTime;
    long sessionTime;
    long lastUpdateTime;
    /**
     * Synchronized because errors can arrive from any thread, such as the thread that dies with an
     * uncaught exception.
     */
    final List<EventData> errors = Collections.synchronizedList(new ArrayList<EventData>());

    public void addError(EventData error)
    {
        errors.add(error);
    }

    void pause()
    {
        lastUpdateTime = ClockHelper.now();
    }

    /**
     * Builds the session's finished report and has ReportUploader store it.
     */
    static void finishSession(Agent agent)
    {
        // pause sets lastUpdateTime to now, and that one reading serves as both the end time and
        // the last update time.
        agent.pause();
        ReportData report = new ReportData();
        report.setSessionId(agent.sessionId);
        report.setStartTime(agent.startTime);
        report.setEndTime(agent.lastUpdateTime);
        report.setLastUpdateTime(agent.lastUpdateTime);
        // The end reading comes from the monotonic clock rather than ClockHelper, so changes to
        // the wall clock do not move it.
        report.setSessionDuration(SessionTimer.getSessionTime() - agent.sessionTime);
        report.setAppVersion(VersionInfo.getVersionName());
        report.setDeviceModel(Build.MODEL);
        report.setUserId("");
        // Copies the errors so that later addError calls cannot change a report already built; the
        // copy is taken through the synchronized list's toArray.
        report.setErrors(new ArrayList<>(agent.errors));
        report.setFinished(true);
        try
        {
            ReportUploader.getInstance().storeReport(new SerializedReport(report).serializedBytes);
        } catch (IOException e)
        {
            FlurryLog.error(TAG, "Cannot encode the session report", e);
        }
    }
}
