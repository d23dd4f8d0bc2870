package app.flurry;

/**
 * Logs the status of a sent report when it is not a success (200 to 399).
 */
class HttpStatusAction extends AgentTask
{
    final BaseReportSender sender;
    final int code;

    HttpStatusAction(BaseReportSender sender, int code)
    {
        this.sender = sender;
        this.code = code;
    }

    @Override
    public void execute()
    {
        if (code < 200 || code >= 400)
        {
            FlurryLog.warn(SenderQueue.TAG, "Report server answered HTTP " + code);
        }
    }
}
