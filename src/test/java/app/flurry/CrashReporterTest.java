/*
 * Runs the crash path end to end under Robolectric. A thread throws, and the test checks three
 * things: the error is recorded in the session, a report is stored and sent to a local
 * Host.ReportServer, and the exception then reaches the handler that was default before. Before
 * each test, a previous handler is installed that saves the stored report and the throwable and
 * releases a latch the server waits on. After each test, the original default handler is restored.
 */
package app.flurry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest
{
    private Thread.UncaughtExceptionHandler original;
    private final AtomicReference<Throwable> handedOn = new AtomicReference<>();
    private final AtomicReference<byte[]> storedWhenHandedOn = new AtomicReference<>();
    /**
     * Counted down once by the previous handler; the server's request hook waits on it, holding
     * back the upload response until the exception has been handed on.
     */
    private final CountDownLatch previousHandlerDone = new CountDownLatch(1);

    @Before
    public void installPreviousHandler() throws Exception
    {
        Host.start(RuntimeEnvironment.getApplication());
        original = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before crash() calls CrashReporter.getInstance(), so the reporter takes this
        // handler as the one to pass exceptions on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            storedWhenHandedOn.set(stored());
            handedOn.set(throwable);
            previousHandlerDone.countDown();
        });
    }

    @After
    public void restoreHandler()
    {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void crashIsRecordedStoredSentAndHandedOn() throws Exception
    {
        try (Host.ReportServer server = new Host.ReportServer(200))
        {
            byte[] body = crash(server, true);

            List<EventData> errors = SessionManager.getInstance().getAgent().errors;
            assertEquals(1, errors.size());
            assertEquals("uncaught", errors.get(0).errorId);
            assertEquals(" (boom)\n", errors.get(0).message);
            assertEquals(IllegalStateException.class.getName(), errors.get(0).errorClass);
            // ISO_8859_1 maps each byte to one char, so a class name written with writeUTF's ASCII
            // bytes appears as a substring of the body.
            assertTrue(new String(body, StandardCharsets.ISO_8859_1).contains(IllegalStateException.class.getName()));
        }
    }

    @Test
    public void withoutCaptureNoErrorIsRecordedButTheReportStillGoes() throws Exception
    {
        try (Host.ReportServer server = new Host.ReportServer(200))
        {
            byte[] body = crash(server, false);

            assertTrue(SessionManager.getInstance().getAgent().errors.isEmpty());
            // With capture off, no error record is written, so the class name is absent from the
            // body; yet a report is still sent.
            assertFalse(new String(body, StandardCharsets.ISO_8859_1).contains(IllegalStateException.class.getName()));
        }
    }

    /**
     * Registers the reporter as a host does, crashes a thread and returns the report the server got,
     * after checking that it was stored before the exception went on to the previous handler. The
     * server answers only after that handler has run, so a sent report is not yet removed.
     */
    private byte[] crash(Host.ReportServer server, boolean capture) throws Exception
    {
        server.onRequest = () -> {
            try
            {
                // Blocks the server's reply for up to 10 seconds. If interrupted, the thread's
                // interrupt flag is set again so that the interruption is not lost.
                previousHandlerDone.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        };
        Preferences.getInstance().setValue(SenderQueue.REPORT_URL, server.url());
        CrashReporter.getInstance();
        // Changed after the reporter exists; the test relies on the reporter reading this setting
        // when the crash happens.
        Preferences.getInstance().setValue("CaptureUncaughtExceptions", capture);
        IllegalStateException boom = new IllegalStateException("boom");

        Thread thread = new Thread(() -> {
            throw boom;
        });
        thread.start();
        // The uncaught handler chain runs on the dying thread before it ends, so after join every
        // handler has finished.
        thread.join();

        assertSame(boom, handedOn.get());
        byte[] body = server.nextBody();
        assertNotNull(body);
        // Equal bytes show that the report was stored before the handover and that it is the same
        // report the server received.
        assertArrayEquals(body, storedWhenHandedOn.get());
        return body;
    }

    private static byte[] stored()
    {
        // Reads the first block listed under the "CrashReports" sender and the "defaultDataKey_"
        // data key; returns null while nothing is stored.
        List ids = (List) new ReportIndex("CrashReports").blocksByKey.get("defaultDataKey_");
        return ids == null ? null : new ReportBlock((String) ids.get(0)).read();
    }
}
