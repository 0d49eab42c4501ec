/*
 * Implements the `rf` block transform over 16 int words. It copies the input, runs eight passes of
 * eight `getMethod` mixing steps on fixed index groups, adds the input words back, and hands each
 * result word to `getBody` at byte offsets 0, 4, up to 60. The static counters `bodyCounter` and
 * `urlCounter` are stepped modulo 128 along the way.
 */
package com.talradex.internal;

public final class SConfig extends rf {

    private static int bodyCounter;

    private static int urlCounter = 1;

    @Override
    public final void AGRequest(int[] registers, int[] output) {
        // The work is done on a copy, so `registers` keeps the original words needed for the
        // add-back below.
        int[] buf16 = new int[16];

        for (int i = 16; i > 0; i--) {
            buf16[i - 1] = registers[i - 1];
        }
        urlCounter = (bodyCounter + 27) % 128;

        // 16 rounds, two per pass (column then diagonal)
        for (int k = 16; k > 0; k -= 2) {
            getMethod(buf16, 2, 0, 1, 3);
            getMethod(buf16, 5, 4, 7, 6);
            getMethod(buf16, 10, 9, 8, 11);
            getMethod(buf16, 12, 13, 15, 14);
            getMethod(buf16, 2, 5, 10, 12);
            getMethod(buf16, 0, 4, 9, 13);
            getMethod(buf16, 1, 7, 8, 15);
            getMethod(buf16, 3, 6, 11, 14);
        }

        for (int i = 16; i > 0; i--) {
            // The sum wraps on overflow, so the output depends on both the mixed words and the
            // input words.
            buf16[i - 1] += registers[i - 1];
        }

        for (int i = 16; i > 0; i--) {
            // Word 15 goes to offset 60 and word 0 to offset 0.
            getBody(output, (i - 1) * 4, buf16[i - 1]);
        }

        int i = bodyCounter + 49;
        urlCounter = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public final int getHeaders(int i, int i2) {
        int i3 = urlCounter + 69;
        bodyCounter = i3 % 128;
        if (i3 % 2 == 0) {
            // Rotate left by `i2` bits. For example, 0x80000001 rotated by 1 gives 0x00000003.
            return (i << i2 | i >>> 32 - i2);
        }
        int remainder = i % i2;
        return (i >> 2 / i2) ^ remainder;
    }

    @Override
    public final void getMethod(int[] registers, int i, int i1, int i2, int i3) {
        int i4 = urlCounter;
        bodyCounter = (i4 + 35) % 128;
        registers[i] += registers[i1];
        registers[i3] ^= registers[i];
        registers[i3] = (registers[i3] << 15 | registers[i3] >>> 17);
        registers[i2] += registers[i3];
        registers[i1] ^= registers[i2];
        registers[i1] = (registers[i1] << 10 | registers[i1] >>> 22);
        registers[i] += registers[i1];
        registers[i3] ^= registers[i];
        registers[i3] = (registers[i3] << 6 | registers[i3] >>> 26);
        registers[i2] += registers[i3];
        registers[i1] ^= registers[i2];
        registers[i1] = (registers[i1] << 9 | registers[i1] >>> 23);
        bodyCounter = (i4 + 41) % 128;
    }

    @Override
    public final void getHeaders(int[] registers) {
        int i = bodyCounter;
        urlCounter = (i + 87) % 128;
        // Changes word 7 only, so `registers` needs at least eight entries.
        registers[7] += 82;
        urlCounter = (i + 27) % 128;
    }

    @Override
    public final int[] AGRequest(byte[] bytes) {
        bodyCounter = (urlCounter + 81) % 128;
        int[] registers = {};
        bodyCounter = (urlCounter + 55) % 128;
        return registers;
    }
}
