// Stand-in for grpc-okhttp's AsyncSink (the app holds no grpc; only DispatchRunnable's merged close
// task, kind 2, drives it): the pending bytes, the sink they go to, the socket, and the transport
// that hears of a failure.
package io.grpc.okhttp;

import java.io.Closeable;

import okio.Buffer;
import okio.Sink;

public final class AsyncSink {
    public final Buffer buffer = new Buffer();
    public OkHttpClientTransport transportExceptionHandler;
    public Sink sink;
    public Closeable socket;

    public AsyncSink(OkHttpClientTransport transport, Sink sink, Closeable socket) {
        this.transportExceptionHandler = transport;
        this.sink = sink;
        this.socket = socket;
    }
}
