/*
 * Queued task that removes a report's block id and block file from the sender's index under its
 * category, then drops the id from pendingKeys.
 */
package app.flurry;

class RemoveReportAction extends AgentTask
{
    final BaseReportSender sender;
    final String reportId;
    final String category;

    RemoveReportAction(final BaseReportSender sender, final String reportId, final String category)
    {
        super();
        this.sender = sender;
        this.reportId = reportId;
        this.category = category;
    }

    @Override
    public void execute()
    {
        sender.index.removeBlock(reportId, category);
        this.sender.pendingKeys.remove(reportId);
    }

}
