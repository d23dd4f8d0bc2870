/*
 * Queued task that only drops a report id from its sender's pendingKeys, leaving the stored block
 * and index entry in place.
 */
package app.flurry;

class DiscardReportAction extends AgentTask
{

    final BaseReportSender sender;

    final String reportId;

    DiscardReportAction(BaseReportSender sender, String reportId)
    {
        super();
        this.sender = sender;
        this.reportId = reportId;
    }

    @Override
    public void execute()
    {
        sender.pendingKeys.remove(reportId);
    }
}
