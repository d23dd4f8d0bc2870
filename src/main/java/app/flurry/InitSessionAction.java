package app.flurry;

/**
 * Loads the sender's ReportIndex, the reports stored under senderKey.
 */
class InitSessionAction extends AgentTask
{
    final BaseReportSender sender;
    final String senderKey;

    InitSessionAction(BaseReportSender sender, String senderKey)
    {
        this.sender = sender;
        this.senderKey = senderKey;
    }

    @Override
    public void execute()
    {
        sender.index = new ReportIndex(senderKey);
    }
}
