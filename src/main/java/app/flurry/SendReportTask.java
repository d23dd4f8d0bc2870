/*
 * HTTP task carrying a report payload whose processResponse turns the outcome into actions on the
 * report's sender. A positive response code queues an HttpStatusAction and a RemoveReportAction,
 * then schedules a notify. A zero or negative code queues only a DiscardReportAction, so the
 * stored block and index entry stay. A null result does nothing.
 */
package app.flurry;

public class SendReportTask extends HttpTask
{

    Object payload;
    private Object data;
    AgentBuffer serializer;
    private ReportResponse result;

    /**
     * The result must be a ReportEntry, or the cast throws.
     */
    static void processResponse(SendReportTask task)
    {
        if (task.result != null)
        {
            ReportEntry reportEntry = (ReportEntry) task.result;
            int code = task.getResponseCode();
            // Example: 200 removes the stored report; 0 or -1 only clears the pending id.
            if (code > 0)
            {
                FlurryLog.info(SenderQueue.TAG, "FlurryDataSender: report " + reportEntry.reportId
                        + " sent. HTTP response: " + code);

                SenderQueue senderQueue = reportEntry.sender;
                String pkey = reportEntry.reportId;
                String category = reportEntry.category;

                senderQueue.dispatch(new HttpStatusAction(senderQueue, code));
                senderQueue.dispatch(new RemoveReportAction(senderQueue, pkey, category));
                reportEntry.sender.scheduleAction(null);
            } else
            {
                BaseReportSender sender = reportEntry.sender;
                String pkey = reportEntry.reportId;
                sender.dispatch(new DiscardReportAction(sender, pkey));
            }

        }
    }


    @Override
    public void run()
    {
        // Set before super.run so the handler is in place for the whole request.
        this.setCallback(new ResponseHandler(this));
        super.run();
    }

    public void setResult(ReportResponse response)
    {
        this.result = response;
    }

    public void setSerializer(AgentBuffer serializer)
    {
        this.serializer = serializer;
    }

    public void setPayload(Object payload)
    {
        this.payload = payload;
    }
}
