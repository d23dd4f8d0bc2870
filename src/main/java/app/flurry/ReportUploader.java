package app.flurry;

import java.util.concurrent.ExecutionException;

/**
 * Stores finished reports and has its SenderQueue send them.
 */
public final class ReportUploader
{
    private static final String TAG = ReportUploader.class.getSimpleName();
    private static ReportUploader instance;

    private final SenderQueue sender = new SenderQueue("CrashReports", Long.toString(ClockHelper.now()));

    public static synchronized ReportUploader getInstance()
    {
        if (instance == null)
        {
            instance = new ReportUploader();
        }
        return instance;
    }

    /**
     * Writes the report to a new ReportBlock listed in the sender's index, and waits until it is
     * stored. The work runs on AppContextHolder's thread after the index is loaded, so this must be
     * called from another thread.
     */
    void storeReport(final byte[] report)
    {
        try
        {
            AppContextHolder.getInstance().submit(new AgentTask()
            {
                @Override
                public void execute()
                {
                    ReportBlock block = new ReportBlock();
                    if (block.write(report))
                    {
                        sender.index.addBlock(block, sender.dataKey);
                    }
                }
            }).get();
        } catch (InterruptedException | ExecutionException e)
        {
            FlurryLog.error(TAG, "Cannot store the report", e);
        }
    }

    public void flushPendingReports()
    {
        sender.scheduleAction(null);
    }
}
