// Stand-in for grpc-okhttp's AsyncSink under its short name (the app holds no grpc; only
// DispatchRunnable's merged close task, kind 2, drives it): the pending bytes, the sink they go to,
// the socket, and the transport that hears of a failure.
package io.grpc.okhttp;

import java.io.Closeable;
import java.io.IOException;

public final class c {
    /** Bytes waiting to be written; b_2 is their count. */
    public static final class Pending {
        public long b_2;
    }

    /** Where the pending bytes go. */
    public interface Out extends Closeable {
        void n0(Pending source, long byteCount) throws IOException;
    }

    public final Pending b_2 = new Pending();
    public Object d;
    public Out i;
    public Closeable j;

    public c(q transport, Out sink, Closeable socket) {
        this.d = transport;
        this.i = sink;
        this.j = socket;
    }
}
