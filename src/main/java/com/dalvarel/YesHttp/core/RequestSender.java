/*
 * Hands each request to a shared thread pool, so send returns at once and every callback runs on a
 * pool thread. perform sets up an HttpURLConnection from the request, lets the configurer touch
 * it, reads the status, then routes the result to exactly one path: the body handler, the code
 * listener, or fail. The connection is disconnected on every path.
 */
package com.dalvarel.YesHttp.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Runs a request's HTTP exchange on a background thread: the request gives its headers, timeouts
 * and gzip choice, its configurer writes the body, its response code listener sees the status
 * first (redirects are not followed when it has one), then a 2xx body goes to its response handler
 * and any other status or failure to its error listener.
 */
public class RequestSender {

    /**
     * Static and shared by all senders. The cached pool reuses idle threads and starts new ones as
     * needed.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void send(final Request request) {
        // Errors never reach the caller here, only the request's logger and error listener.
        EXECUTOR.execute(() -> perform(request));
    }

    private void perform(final Request request) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setRequestMethod(request.method.name());
            conn.setConnectTimeout(request.getConnectTimeout());
            conn.setReadTimeout(request.getReadTimeout());
            conn.setUseCaches(false);
            final ResponseCodeListener codeListener = request.getResponseCodeListener();
            // With a code listener set, a 3xx reaches it as the status instead of being followed.
            conn.setInstanceFollowRedirects(codeListener == null);
            request.setHeaders(request.headers);
            for (Object entry : request.headers.entrySet()) {
                final Map.Entry header = (Map.Entry) entry;
                // Entries with a null key or value are skipped, and the rest are sent as their
                // String.valueOf text.
                if (header.getKey() != null && header.getValue() != null) {
                    conn.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (request.isGzipEnabled()) {
                // This only asks for gzip; bodyOf unwraps the body only when the server answers
                // with gzip encoding.
                conn.setRequestProperty("Accept-Encoding", "gzip");
            }
            final ConnectionConfigurer configurer = request.getConfigurer();
            if (configurer != null) {
                // Runs after the headers are set and before getResponseCode, which sends the
                // request, so the configurer can still write a body.
                configurer.configure(conn);
            }
            final int code = conn.getResponseCode();
            if (request.logger != null) {
                request.logger.debug("response code " + code + " for " + request.url);
            }
            if (codeListener != null) {
                codeListener.onResponseCode(conn, code);
            }
            // For example, a 404 with no code listener calls fail with "the server answered 404
            // for" plus the url. With a code listener, a non-2xx status is left to that listener
            // alone.
            if (code >= 200 && code < 300) {
                if (request.listener != null) {
                    // The stream is closed once onResponse returns, so the handler must read it
                    // within the call.
                    try (InputStream in = bodyOf(conn)) {
                        // getContentLengthLong gives -1 when the length is unknown.
                        request.listener.onResponse(in, conn.getContentLengthLong(), request);
                    }
                }
            } else if (codeListener == null) {
                fail(request, "the server answered " + code + " for " + request.url);
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeExceptions are caught too, including one thrown by a listener after
            // onResponse ran, so the error listener can follow a response.
            fail(request, e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (conn != null) {
                // Runs in finally, so the connection is released on success and on failure.
                conn.disconnect();
            }
        }
    }

    private static InputStream bodyOf(final URLConnection conn) throws IOException {
        final InputStream in = conn.getInputStream();
        // equalsIgnoreCase returns false for a null encoding, so a response without the header is
        // read raw.
        return "gzip".equalsIgnoreCase(conn.getContentEncoding()) ? new GZIPInputStream(in) : in;
    }

    private static void fail(final Request request, final String message) {
        if (request.logger != null) {
            // The same message is logged first and then passed to the error listener.
            request.logger.error(message);
        }
        if (request.errorListener != null) {
            request.errorListener.onError(new YesHttpError(message));
        }
    }
}
