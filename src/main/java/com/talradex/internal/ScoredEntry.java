/*
 * Holds bytes produced by a `ce` codec and can wipe them. The static factories turn a String, char
 * array or long into bytes through `FraudScore` and pass them to `AnalysesEntry.getMethod`.
 * `getUrl` turns the stored bytes back into text through `codec.getHeaders` and
 * `FraudScore.getUrl`, and only while the entry is not destroyed. The static counters `counterA`
 * and `counterB` are stepped modulo 128, and parity gates several paths. `transform` builds
 * message text two chars at a time through `setFocusableInTouchMode.getUrl` with the four static
 * keys.
 */
package com.talradex.internal;

import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class ScoredEntry implements Destroyable {

    /**
     * `keyB`, `keyC`, `keyA` and `keyD` are passed unchanged, in that order, for every char pair
     * in `transform`.
     */
    private static char keyB = 11628;
    private static char keyC = 2061;
    private static char keyA = 43439;
    private static char keyD = 10205;
    private static int counterA;
    private static int counterB = 1;
    /**
     * `isDestroyed` looks only at whether `codec` is null, so clearing `codec` is what marks the
     * entry as destroyed.
     */
    private ce codec;
    private byte[] bytes;

    public ScoredEntry(byte[] bytes, ce codec) {
        if (codec == null) {
            throw new IllegalArgumentException(transform("").intern());
        }

        // Stores the codec's output, not the caller's array, and this runs before `codec` is
        // assigned.
        this.bytes = codec.getMethod(bytes);
        this.codec = codec;
    }

    public static ScoredEntry getHeaders(String s) {
        counterB = (counterA + 107) % 128;
        ScoredEntry result = AnalysesEntry.getMethod(FraudScore.getMethod(s));
        int i = counterA + 39;
        counterB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        throw null;
    }

    public static ScoredEntry getHeaders(char... c) {
        int i = counterA + 83;
        counterB = i % 128;
        if (i % 2 != 0) {
            return AnalysesEntry.getMethod(FraudScore.getHeaders(c));
        }
        AnalysesEntry.getMethod(FraudScore.getHeaders(c));
        throw null;
    }

    public static ScoredEntry AGRequest(long l) {
        counterA = (counterB + 11) % 128;
        // The decimal text of `l` is encoded, so -42 becomes "-42".
        ScoredEntry result = AnalysesEntry.getMethod(FraudScore.getMethod(String.valueOf(l)));
        int i = counterB + 79;
        counterA = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw null;
    }

    private static String transform(String string) {
        char[] tmpArr = null;
        if (string != null) {
            int i = counterA + 49;
            counterB = i % 128;
            tmpArr = string.toCharArray();
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            counterA = (counterB + 51) % 128;
        }
        char[] resultArr = new char[tmpArr.length];

        char[] encChar = new char[2];
        // Works on pairs of chars, so the input length must be even.
        for (int i3 = 0; i3 < tmpArr.length; i3 += 2) {
            counterA = (counterB + 47) % 128;
            encChar[0] = tmpArr[i3];
            encChar[1] = tmpArr[i3 + 1];
            setFocusableInTouchMode.getUrl(encChar, keyB, keyC, keyA, keyD);

            resultArr[i3] = encChar[0];
            resultArr[i3 + 1] = encChar[1];
        }

        // the first decoded char holds the length of the text
        return new String(resultArr, 1, resultArr[0]);
    }

    @Override
    public final synchronized void destroy() {
        counterA = (counterB + 61) % 128;
        if (bytes != null) {
            // The array is overwritten before the reference is dropped, so any other holder of the
            // same array sees only zeros.
            Arrays.fill(bytes, (byte) 0);
            bytes = null;
        }
        if (codec != null) {
            int i = counterA + 35;
            counterB = i % 128;
            codec = null;
            if (i % 2 == 0) {
                throw null;
            }
        }
        int i = counterB + 107;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final synchronized boolean isDestroyed() {
        if (codec == null) {
            counterB = (counterA + 7) % 128;
            counterA = (counterB + 73) % 128;
            return true;
        }
        return false;
    }

    /**
     * `synchronized`, like `destroy`, so the entry cannot be destroyed between the check and the
     * use of `codec` and `bytes`.
     */
    public final synchronized String getUrl() {
        int i = counterA + 45;
        counterB = i % 128;
        if (i % 2 != 0) {
            if (isDestroyed()) {
                throw new IllegalStateException(transform("").intern());
            }
            String result = FraudScore.getUrl(codec.getHeaders(bytes));
            counterB = (counterA + 43) % 128;
            return result;
        }
        isDestroyed();
        throw null;
    }
}
