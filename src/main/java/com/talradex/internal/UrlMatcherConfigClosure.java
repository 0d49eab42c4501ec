/*
 * Wraps a stream so its whole contents can be read as a String later through Callable.call, for
 * instance by an executor. call delegates to readStream, which hands the stored stream to
 * UrlMatcherConfig.readStreamAsString; any exception it throws propagates out of call.
 */
package com.talradex.internal;

import java.io.InputStream;
import java.util.concurrent.Callable;

final class UrlMatcherConfigClosure implements Callable {
    // Opaque counters that are updated on every call but never change the result.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private UrlMatcherConfig config;
    private InputStream is;

    public UrlMatcherConfigClosure(UrlMatcherConfig urlMatcherConfig, InputStream inputStream) {
        this.config = urlMatcherConfig;
        this.is = inputStream;
    }

    private String readStream() throws Exception {
        int i11 = flowCounter + 111;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        String result = UrlMatcherConfig.readStreamAsString(this.is);
        int i13 = flowState + 19;
        flowCounter = i13 % 128;
        int i14 = i13 % 2;
        return result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // From the initial values, a first call sets flowState to 70, readStream moves it to 112
        // and flowCounter to 3, and call ends with flowCounter at 69; the statics are shared by
        // every instance.
        int i11 = flowCounter + 69;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        String call = readStream();
        int i13 = flowState + 85;
        flowCounter = i13 % 128;
        int i14 = i13 % 2;
        return call;
    }
}
