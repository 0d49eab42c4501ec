/*
 * Converts strings and char arrays to byte arrays and byte arrays back to strings, using a charset
 * whose name `decodeWords` builds at runtime. Every method steps the shared static counters
 * `bodyCounter` and `urlCounter` modulo 128, and the parity of an intermediate sum picks whether
 * the method goes on or throws. `decodeWords` splits each 32-bit int into two chars, passes each
 * group of four chars with a copy of `keyWords` to `setFitsSystemWindows.AGRequest`, and keeps the
 * first `srcLen` chars. `toByteArray` copies an encoded buffer into a new array.
 */
package com.talradex.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

// The parity of the rolling counters selects between the working path and a deliberate failure.
public final class FraudScore {

    private static int bodyCounter;

    private static int urlCounter = 1;

    private static int[] keyWords = {};

    /**
     * With the initial `urlCounter` of 1, `i` is 28, which is even, so the call goes on and
     * `bodyCounter` becomes 28; a null input then gives 28 + 25 = 53, which is odd, so it returns
     * null. An empty input returns an empty array without touching any charset.
     */
    public static byte[] getMethod(String input) {
        int i = urlCounter + 27;
        int counter = i % 128;
        bodyCounter = counter;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (input == null) {
            counter += 25;
            urlCounter = counter % 128;
            if (counter % 2 != 0) {
                return null;
            }
            throw null;
        }
        if (input.isEmpty()) {
            urlCounter = (bodyCounter + 17) % 128;
            return new byte[0];
        }
        // `getTrimmedLength("")` is 0, so `srcLen` is 5 and only the first five of the eight
        // decoded chars form the charset name.
        return toByteArray(Charset.forName(decodeWords(new int[]{-1465034244, -140490095, 155466367, 1292859108},
                TextUtils.getTrimmedLength("") + 5).intern()).encode(input));
    }

    /**
     * Goes on only when `bodyCounter` + 91 is odd, that is, when `bodyCounter` is even. For
     * example, 28 gives 119.
     */
    public static byte[] getHeaders(char... input) {
        int counter = bodyCounter;
        int i = counter + 91;
        urlCounter = i % 128;
        if (i % 2 != 0) {
            if (input != null) {
                if (input.length != 0) {
                    // Any touch slop below 256 shifts to 0, which keeps the name length at 5, the
                    // same as in `getMethod`.
                    byte[] result = toByteArray(Charset.forName(decodeWords(new int[]{-1465034244, -140490095, 155466367,
                            1292859108}, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())
                            .encode(CharBuffer.wrap(input)));
                    bodyCounter = (urlCounter + 75) % 128;
                    return result;
                }
                counter += 19;
                urlCounter = counter % 128;
                return new byte[0];
            }
            return null;
        }
        throw null;
    }

    /**
     * A null result from `decodeChars` is passed through as null rather than turned into a string.
     */
    public static String getUrl(byte... input) {
        urlCounter = (bodyCounter + 57) % 128;
        char[] chars = decodeChars(input);
        if (chars != null) {
            return new String(chars);
        }
        bodyCounter = (urlCounter + 65) % 128;
        return null;
    }

    private static String decodeWords(int[] words, int srcLen) {
        bodyCounter = (urlCounter + 101) % 128;
        char[] tmp = new char[4];
        // Four ints give eight chars, two per int, with the high 16 bits first and then the low 16
        // bits.
        char[] data = new char[words.length << 1];
        // The transform gets a clone, so `keyWords` itself stays as it is from call to call.
        int[] key = keyWords.clone();
        bodyCounter = (urlCounter + 5) % 128;
        // Each pass takes two ints and yields four chars, so `words.length` must be even.
        for (int i1 = 0; i1 < words.length; i1 += 2) {
            int i2 = i1 << 1;
            tmp[0] = (char) (words[i1] >> 16);
            tmp[1] = (char) (words[i1]);
            tmp[2] = (char) (words[i1 + 1] >> 16);
            tmp[3] = ((char) (words[i1 + 1]));

            setFitsSystemWindows.AGRequest(tmp, key, false);

            System.arraycopy(tmp, 0, data, i2, 4);
        }

        // `srcLen` must not exceed `data.length`, or the String constructor throws
        // `IndexOutOfBoundsException`.
        String result = new String(data, 0, srcLen);
        int i = bodyCounter + 41;
        urlCounter = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    private static char[] decodeChars(byte... input) {
        int counter = urlCounter;
        int i = counter + 71;
        bodyCounter = i % 128;
        // Goes on only when `urlCounter` is odd, since 71 plus an odd number is even.
        if (i % 2 == 0) {
            if (input == null) {
                counter += 63;
                bodyCounter = counter % 128;
                if (counter % 2 == 0) {
                    return null;
                }
                throw null;
            }
            if (input.length != 0) {
                // Any minimum fling velocity below 65536 shifts to 0, which keeps the name length
                // at 5.
                CharBuffer chars = Charset.forName(decodeWords(new int[]{-1465034244, -140490095, 155466367, 1292859108},
                        5 + ((ViewConfiguration.getMinimumFlingVelocity()) >> 16)).intern()).decode(ByteBuffer.wrap(input));
                // `chars.length()` is the count of chars left in the decoded buffer, so the whole
                // decoded text is copied.
                char[] charsArr = new char[chars.length()];
                chars.get(charsArr);
                return charsArr;
            }
            return new char[0];
        }
        throw null;
    }

    private static byte[] toByteArray(final ByteBuffer byteBuffer) {
        int i = urlCounter + 17;
        bodyCounter = i % 128;
        if (i % 2 == 0) {
            // `Charset.encode` returns a buffer at position 0 with its limit at the end of the
            // encoded bytes, so the limit is the exact byte count.
            byte[] byteArray = new byte[byteBuffer.limit()];
            byteBuffer.get(byteArray);
            return byteArray;
        }
        byteBuffer.get(new byte[byteBuffer.limit()]);
        throw null;
    }
}
