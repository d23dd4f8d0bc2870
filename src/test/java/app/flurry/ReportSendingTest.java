/*
 * Sends one stored crash report to a loopback server and checks when it leaves the store. Before
 * each test Host.start resets the agent, one report is stored, and SenderExecutor's completed-task
 * count is taken as a baseline, so each test waits with Host.awaitSends for a count above it. Any
 * HTTP status, even 500, removes the report from the index and deletes its block. A send that gets
 * no status keeps the report for a later flush. While the agent is disabled nothing is sent, and
 * enabling it sends what waits without another flush.
 */
package app.flurry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportSendingTest
{
    private static final byte[] REPORT = {3, 1, 4, 1, 5, 9, 2, 6};

    private ReportUploader uploader;
    private long sends;

    @Before
    public void storeOneReport() throws Exception
    {
        Host.start(RuntimeEnvironment.getApplication());
        uploader = ReportUploader.getInstance();
        uploader.storeReport(REPORT);
        sends = SenderExecutor.getInstance().getCompletedTaskCount();
    }

    @Test
    public void anyStatusRemovesTheSentReport() throws Exception
    {
        try (Host.ReportServer server = new Host.ReportServer(500))
        {
            // Taken before the flush, because the index entry is gone afterwards and the block
            // must still be checked by id.
            String blockId = storedIds().get(0);
            Preferences.getInstance().setValue(SenderQueue.REPORT_URL, server.url());

            uploader.flushPendingReports();

            assertArrayEquals(REPORT, server.nextBody());
            Host.awaitSends(sends + 1);
            // Null rather than an empty list, because removing the last id drops the key itself.
            assertNull(storedIds());
            assertNull(new ReportBlock(blockId).read());
        }
    }

    @Test
    public void withoutStatusTheReportStaysForALaterSend() throws Exception
    {
        uploader.flushPendingReports();
        Host.awaitSends(sends + 1);
        assertFalse(storedIds().isEmpty());

        // Started only to get a free port and closed before the flush, so the connection fails and
        // no status comes back.
        Host.ReportServer closed = new Host.ReportServer(200);
        Preferences.getInstance().setValue(SenderQueue.REPORT_URL, closed.url());
        closed.close();
        uploader.flushPendingReports();
        Host.awaitSends(sends + 2);
        assertFalse(storedIds().isEmpty());

        try (Host.ReportServer server = new Host.ReportServer(200))
        {
            Preferences.getInstance().setValue(SenderQueue.REPORT_URL, server.url());
            uploader.flushPendingReports();
            assertArrayEquals(REPORT, server.nextBody());
        }
    }

    @Test
    public void disabledSendsNothingAndEnablingSendsWhatWaits() throws Exception
    {
        try (Host.ReportServer server = new Host.ReportServer(200))
        {
            Preferences.getInstance().setValue(SenderQueue.REPORT_URL, server.url());
            AgentConfig.getInstance().setEnabled(false);

            uploader.flushPendingReports();
            Host.awaitSends(sends + 1);
            assertTrue(server.bodies.isEmpty());

            AgentConfig.getInstance().setEnabled(true);
            // No flush call follows; enabling alone triggers the send, and nextBody waits up to
            // ten seconds for it.
            assertArrayEquals(REPORT, server.nextBody());
        }
    }

    private static List<String> storedIds()
    {
        // Reads a fresh index from storage under the key the uploader files reports under; it is
        // null when that key holds nothing.
        return (List<String>) new ReportIndex("CrashReports").blocksByKey.get("defaultDataKey_");
    }
}
