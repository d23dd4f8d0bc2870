package app.flurry;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test helpers: the host's part (a fresh agent with this test's Context), a report server on
 * loopback, and waits for the agent's threads.
 */
final class Host
{
    /**
     * Waits for what an earlier test left running, drops the singletons that it made, then gives
     * the agent the Context.
     */
    static void start(Context context) throws Exception
    {
        SenderExecutor sender = SenderExecutor.getInstance();
        long end = System.currentTimeMillis() + 10000;
        while ((sender.getActiveCount() > 0 || !sender.getQueue().isEmpty()) && System.currentTimeMillis() < end)
        {
            Thread.sleep(10);
        }
        drain();
        for (Class<?> type : new Class<?>[] {AgentConfig.class, Preferences.class, SessionManager.class,
                ReportUploader.class, CrashReporter.class, ExceptionHandlerRegistry.class})
        {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppContextHolder.getInstance().setContext(context);
    }

    /**
     * Waits until every task submitted so far to AppContextHolder has run.
     */
    static void drain() throws Exception
    {
        AppContextHolder.getInstance().submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    /**
     * Waits until SenderExecutor has finished sends tasks in all, then until what they handed to
     * AppContextHolder has run.
     */
    static void awaitSends(long sends) throws Exception
    {
        drain();
        long end = System.currentTimeMillis() + 10000;
        while (SenderExecutor.getInstance().getCompletedTaskCount() < sends && System.currentTimeMillis() < end)
        {
            Thread.sleep(10);
        }
        drain();
    }

    /**
     * An HTTP server on 127.0.0.1 that answers every request with status and keeps its body.
     */
    static final class ReportServer implements AutoCloseable
    {
        final BlockingQueue<byte[]> bodies = new LinkedBlockingQueue<>();
        final HttpServer server;
        volatile Runnable onRequest = () -> { };

        ReportServer(int status) throws Exception
        {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                onRequest.run();
                bodies.add(exchange.getRequestBody().readAllBytes());
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            });
            server.start();
        }

        String url()
        {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/reports";
        }

        byte[] nextBody() throws InterruptedException
        {
            return bodies.poll(10, TimeUnit.SECONDS);
        }

        @Override
        public void close()
        {
            server.stop(0);
        }
    }
}
