/*
 * Tests three helpers in isolation: FlurryLog's level filter and its splitting of long messages,
 * WeakList's dropping of collected items, and HttpTask's sending of repeated request headers to a
 * loopback server.
 */
package app.flurry;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest
{
    @Test
    public void logPrintsWarningsInPiecesAndDropsLowerLevels()
    {
        ShadowLog.clear();
        char[] text = new char[9000];
        Arrays.fill(text, 'x');

        FlurryLog.debug("T", "dropped");
        FlurryLog.info("T", "dropped");
        // 9000 characters at 4000 per piece give two full pieces and a 1000-character rest, all
        // logged at WARN under the tag FlurryAgent; the debug and info lines must log nothing.
        FlurryLog.warn("T", new String(text));

        List<Integer> pieces = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent"))
        {
            assertEquals(Log.WARN, item.type);
            pieces.add(item.msg.length());
        }
        assertEquals(List.of(4000, 4000, 1000), pieces);
    }

    @Test
    public void weakListDropsCollectedItems() throws Exception
    {
        WeakList list = new WeakList();
        Object kept = new Object();
        list.add(kept);
        // Only the list refers to this object, so a collection may clear it; kept is still used by
        // the assert below, so it stays reachable.
        list.add(new Object());

        // System.gc is only a request, so it is repeated up to 50 times until the list holds a
        // single live item.
        for (int i = 0; i < 50 && list.getLiveItems().size() > 1; i++)
        {
            System.gc();
            Thread.sleep(10);
        }

        assertEquals(List.of(kept), list.getLiveItems());
        assertEquals(1, list.size());
    }

    @Test
    public void repeatedHeadersAreAllSent() throws Exception
    {
        AtomicReference<List<String>> received = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestHeaders().get("X-Tag"));
            // Status 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try
        {
            HttpTask task = new HttpTask();
            task.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            task.addHeader("X-Tag", "a");
            // The same name and value twice: duplicates must not be merged, and all three values
            // must arrive in the order they were added.
            task.addHeader("X-Tag", "a");
            task.addHeader("X-Tag", "b");
            task.run();

            assertEquals(204, task.getResponseCode());
            assertEquals(List.of("a", "a", "b"), received.get());
        } finally
        {
            server.stop(0);
        }
    }
}
