// Stand-in for grpc-okhttp's OkHttpClientTransport (the app holds no grpc; only DispatchRunnable's
// merged tasks, kinds 2 and 3, use it): it keeps the first failure it is told of and, when stopped,
// takes no more streams and closes its sink.
package io.grpc.okhttp;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class OkHttpClientTransport {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable clientFrameHandler;
    public int maxConcurrentStreams;
    public Throwable failure;
    public boolean stopped;
    private final Closeable sink;

    public OkHttpClientTransport(Executor executor, Runnable clientFrameHandler, Closeable sink) {
        this.executor = executor;
        this.clientFrameHandler = clientFrameHandler;
        this.sink = sink;
    }

    /** Records a transport failure; the first one is kept. */
    public void onException(Throwable error) {
        synchronized (lock) {
            if (failure == null) {
                failure = error;
            }
        }
    }

    /** Stops the transport once no stream may start any more (maxConcurrentStreams at its maximum). */
    public void startPendingStreams() {
        synchronized (lock) {
            if (maxConcurrentStreams == Integer.MAX_VALUE && !stopped) {
                stopped = true;
                try {
                    sink.close();
                } catch (IOException e) {
                    onException(e);
                }
            }
        }
    }
}
