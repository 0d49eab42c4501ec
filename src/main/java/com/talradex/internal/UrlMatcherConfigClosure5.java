/*
 * Returns the string given at construction when call is invoked, so a value already in hand can be
 * passed wherever a Callable is expected.
 */
package com.talradex.internal;

import java.util.concurrent.Callable;

final class UrlMatcherConfigClosure5 implements Callable {
    // Opaque counters that are updated on every call but never change the result.
    private static int flowState = 0;
    private static int flowCounter = 1;
    private UrlMatcherConfig config;
    private String value;

    public UrlMatcherConfigClosure5(UrlMatcherConfig urlMatcherConfig, String str) {
        this.config = urlMatcherConfig;
        this.value = str;
    }

    private String getValue() throws Exception {
        int i11 = flowState + 43;
        flowCounter = i11 % 128;
        // flowState is only read in this class and stays 0, so i11 is 43, which is odd, and the
        // throw null branch, which would raise NullPointerException, is not taken.
        if (i11 % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i11 = flowState + 77;
        flowCounter = i11 % 128;
        int i12 = i11 % 2;
        String call = getValue();
        int i13 = flowState + 25;
        flowCounter = i13 % 128;
        int i14 = i13 % 2;
        return call;
    }
}
