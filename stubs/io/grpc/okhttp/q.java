// Stand-in for grpc-okhttp's OkHttpClientTransport under its short name (the app holds no grpc;
// only DispatchRunnable's merged tasks, kinds 2 and 3, use it): it keeps the first failure it is
// told of and, when stopped, takes no more streams and closes its sink.
package io.grpc.okhttp;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class q {
    public final Object k = new Object();
    public final Executor o;
    public final Runnable t;
    public int D;
    public Throwable failure;
    public boolean stopped;
    private final Closeable sink;

    public q(Executor executor, Runnable task, Closeable sink) {
        this.o = executor;
        this.t = task;
        this.sink = sink;
    }

    /** Records a transport failure; the first one is kept. */
    public void p(Throwable error) {
        synchronized (k) {
            if (failure == null) {
                failure = error;
            }
        }
    }

    /** Stops the transport once no stream may start any more (D at its maximum). */
    public void t() {
        synchronized (k) {
            if (D == Integer.MAX_VALUE && !stopped) {
                stopped = true;
                try {
                    sink.close();
                } catch (IOException e) {
                    p(e);
                }
            }
        }
    }
}
