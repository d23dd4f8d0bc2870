/*
 * Runs one HTTP request as a task, after the setters have filled in the URL, method, headers and
 * callback. run skips the request when there is no URL or AgentConfig is disabled, and otherwise
 * treats a missing or unknown method as GET. performRequest opens an HttpURLConnection, writes a
 * POST body taken from the SendReportTask that owns the callback, and stores the status code and
 * response headers. It then always disconnects. In every case run finishes by handing that owner
 * to SendReportTask.processResponse, unless no callback was set.
 */
package app.flurry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;

public class HttpTask extends BaseTask {
    private static final String TAG = HttpTask.class.getSimpleName();
    private String url;
    private HttpMethod method;
    /**
     * Stays -1 when no status line was received, so isSuccessful then reports false.
     */
    private int responseCode = -1;
    private final MultiValueMap requestHeaders = new MultiValueMap();
    private final MultiValueMap responseHeaders = new MultiValueMap();
    private final Object lock = new Object();
    private ResponseCallback callback;
    private HttpClient httpClient;
    private HttpURLConnection connection;
    /**
     * Makes disconnect run its shutdown at most once.
     */
    private boolean disconnected;

    private void readResponse(InputStream inputStream) {
        if (this.callback == null) {
            return;
        }
        if (this.isCancelled()) {
            return;
        }
        // The body of the response is not consumed.
    }

    private void writeRequestBody(OutputStream bufferedOutputStream) throws IOException {
        if (this.callback == null) {
            return;
        }
        if (this.isCancelled()) {
            return;
        }
        if (bufferedOutputStream == null) {
            return;
        }
        // The callback must be a ResponseHandler, or this cast throws; its owner supplies the
        // bytes to send.
        SendReportTask request = ((ResponseHandler) this.callback).owner;
        if (request.payload != null && request.serializer != null) {
            // The payload is cast to a byte array, so a payload of any other type throws
            // ClassCastException here.
            byte[] bytes = (byte[]) request.payload;
            if (bytes != null) {
                bufferedOutputStream.write(bytes, 0, bytes.length);
            }
        }
    }

    private void performRequest() throws IOException {
        URL url = new URL(this.url);
        try {
            this.connection = (HttpURLConnection) url.openConnection();
            // Connecting may take up to 10 s and each read up to 15 s; a timeout throws an
            // IOException that run catches before notifying.
            this.connection.setConnectTimeout(10000);
            this.connection.setReadTimeout(15000);
            this.connection.setRequestMethod(this.method.toString());
            this.connection.setInstanceFollowRedirects(true);
            // Only POST opens the connection for writing a request body.
            this.connection.setDoOutput(HttpMethod.kPost.equals(this.method));
            this.connection.setDoInput(true);

            for (Map.Entry<String, String> header : this.requestHeaders.entries()) {
                this.connection.addRequestProperty(header.getKey(), header.getValue());
            }

            // Methods other than GET and POST are sent with an empty Accept-Encoding header.
            if (!HttpMethod.kGet.equals(this.method)) {
                if (!HttpMethod.kPost.equals(this.method)) {
                    this.connection.setRequestProperty("Accept-Encoding", "");
                }
            }

            if (HttpMethod.kPost.equals(this.method)) {
                OutputStream outputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    outputStream = this.connection.getOutputStream();
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    writeRequestBody(bufferedOutputStream);
                } finally {
                    // The buffered stream is closed first so its buffered bytes are flushed to the
                    // connection; close errors are ignored so they cannot replace an earlier
                    // exception.
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable ignored2) {
                        }
                    }
                }
            }

            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            this.responseCode = this.connection.getResponseCode();
            // HttpURLConnection reports the status line under a null key, so responseHeaders also
            // receives an entry with a null key.
            for (Map.Entry<String, List<String>> header : this.connection.getHeaderFields().entrySet()) {
                for (String value : header.getValue()) {
                    this.responseHeaders.add(header.getKey(), value);
                }
            }

            if (HttpMethod.kGet.equals(this.method) || HttpMethod.kPost.equals(this.method)) {
                InputStream inputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    // For status codes of 400 and above getInputStream throws an IOException, but
                    // by then the code and headers are already stored.
                    inputStream = this.connection.getInputStream();
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    readResponse(bufferedInputStream);
                } finally {
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored2) {
                        }
                    }
                }
            }
        } finally {
            // Runs on success and on failure so the connection is always released.
            disconnect();
        }
    }

    private void notifyFinished() {
        if (this.callback == null) {
            return;
        }
        if (this.isCancelled()) {
            return;
        }
        SendReportTask.processResponse(((ResponseHandler) this.callback).owner);
    }

    @Override
    public void run() {
        try {
            if (this.url == null) {
                return;
            }
            if (!AgentConfig.getInstance().enabled) {
                return;
            }
            // Example: a task whose setMethod was never called sends a GET.
            if (this.method == null || HttpMethod.kUnknown.equals(this.method)) {
                this.method = HttpMethod.kGet;
            }
            this.performRequest();
        } catch (Exception e) {
            // A failed request is still handed to notifyFinished below.
        } finally {
            // Also runs after the early returns above, so the owner is still processed, with
            // responseCode -1, when no request was made.
            this.notifyFinished();
        }
    }

    private void disconnect() {
        if (this.disconnected) {
            return;
        }
        this.disconnected = true;
        if (this.connection != null) {
            this.connection.disconnect();
        }
        if (this.httpClient != null) {
            this.httpClient.getConnectionManager().shutdown();
        }
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String key, String value) {
        this.requestHeaders.add(key, value);
    }

    public boolean isCancelled() {
        synchronized (this.lock) {
            return false;
        }
    }

    public boolean isSuccessful() {
        // Treats 2xx and 3xx as success: 304 counts, while 404 and -1 do not.
        return (this.responseCode >= 200 && this.responseCode < 400);
    }

    public int getResponseCode() {
        return responseCode;
    }
}
