/*
 * Abstract base for report senders whose subclasses implement sendData, with all work queued as
 * AgentTask objects through AppContextHolder. Construction registers the sender as an AgentConfig
 * listener and queues an InitSessionAction. Each true state change then queues a NotifyAction with
 * no task.
 */
package app.flurry;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseReportSender
    implements SessionListener
{

    ReportIndex index;
    /**
     * Report ids that DiscardReportAction and RemoveReportAction take out when their queued task
     * runs.
     */
    Set pendingKeys;
    protected String dataKey = "defaultDataKey_";
    protected final String sessionId;

    protected abstract void sendData(byte[] data, String reportId, String category);

    public BaseReportSender(String senderKey, String sessionId)
    {
        pendingKeys = new HashSet();

        this.sessionId = sessionId;
        AgentConfig.getInstance().addListener(this);
        dispatch(new InitSessionAction(this, senderKey));
    }

    @Override
    public void onStateChange(boolean state)
    {
        if (state)
        {
            scheduleAction(null);
        }
    }

    protected void scheduleAction(Task task)
    {
        dispatch(new NotifyAction(this, task));
    }

    protected void dispatch(AgentTask task)
    {
        AppContextHolder.getInstance().submit(task);
    }
}
