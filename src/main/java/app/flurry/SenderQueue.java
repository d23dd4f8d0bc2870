package app.flurry;

/**
 * Sends stored reports: each one is POSTed on SenderExecutor to the URL held in Preferences under
 * REPORT_URL. While that is unset no request is made and the report stays stored.
 */
public class SenderQueue extends BaseReportSender
{
    static final String TAG = SenderQueue.class.getSimpleName();
    public static final String REPORT_URL = "ReportUrl";

    public SenderQueue(String senderKey, String sessionId)
    {
        super(senderKey, sessionId);
    }

    @Override
    protected void sendData(byte[] data, String reportId, String category)
    {
        SendReportTask task = new SendReportTask();
        task.setUrl((String) Preferences.getInstance().getValue(REPORT_URL));
        task.setMethod(HttpMethod.kPost);
        task.setPayload(data);
        task.setSerializer(new AgentBuffer());
        task.setResult(new ReportEntry(this, reportId, category));
        SenderExecutor.getInstance().execute(task);
    }
}
