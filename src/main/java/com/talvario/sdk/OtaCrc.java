/*
 * Computes a 32-bit checksum over bytes fed in one or more calls, then returns it as four bytes.
 * The register starts as all ones and is kept as two 16-bit halves. Each input byte is
 * bit-reversed and shifted through the register; finishing reverses all 32 bits and inverts them.
 * Once the result has been read, updates are refused until reset.
 */
package com.talvario.sdk;

class OtaCrc {

    private static final String TAG = "OTAFUCRC";
    private boolean finalized = false;

    /**
     * Mirrors the 8 bits of a byte, so 0x01 gives 0x80 and 0x03 gives 0xC0; masking with 0xff
     * first stops negative bytes from sign-extending.
     */
    private long reverseByte(byte data) {
        long dataByte = data & 0xffL;
        long rval = 0;
        for (int i = 0; i < 8; i++) {
            if ((dataByte & 1) > 0) {
                rval |= ((long) 1 << (7 - i));
            }
            dataByte >>>= 1;
        }
        return rval;
    }

    private long reverseBits32(long xs) {
        long rval = 0;
        for (int i = 0; i < 32; i++) {
            if ((xs & 1) > 0) {
                rval |= ((long) 1 << (31 - i));
            }
            xs >>>= 1;
        }
        return rval;
    }

    /**
     * crcHigh holds bits 31..16 of the register and crcLow holds bits 15..0.
     */
    private long crcLow, crcHigh;

    public OtaCrc() {
        reset();
    }

    public void reset() {
        crcLow = 0xffff;
        crcHigh = 0xffff;
        finalized = false;
    }

    public boolean update(byte[] input) {
        return updateLength(input, input.length);
    }

    /**
     * Processes the first length bytes: a length above input.length throws
     * ArrayIndexOutOfBoundsException, and zero or less processes nothing.
     */
    public boolean updateLength(byte[] input, int length) {
        if (finalized) {
            CLog.e(TAG, "Can't update CRC after pulling the result - it has been finalized.");
            return false;
        }
        for (int i = 0; i < length; i++) {
            long b = reverseByte(input[i]);
            // b << 24 has no bits in its low 16, so only crcHigh changes, and the reversed byte
            // lands in the register's top 8 bits.
            crcLow ^= (b << 24) & 0xffff;
            crcHigh ^= (b << 24) >>> 16;
            crcLow &= 0xffff;
            crcHigh &= 0xffff;
            for (int j = 8; j > 0; j--) {
                // Tests the register's top bit before shifting. Bit 15 of crcLow carries into bit
                // 0 of crcHigh, and when the top bit was set, the shifted register is XORed with a
                // constant split across both halves.
                if (((crcHigh >>> 15) & 1) == 1) {
                    long crcShiftedOne = crcLow << 1;
                    crcLow = (crcShiftedOne & 0xffff) ^ 0x1db7;
                    crcHigh = ((crcHigh << 1 | (crcShiftedOne >>> 16) & 1) & 0xffff) ^ 0x04c1;
                } else {
                    long crcShiftedOne = crcLow << 1;
                    crcLow = crcShiftedOne & 0xffff;
                    crcHigh = ((crcHigh << 1 | (crcShiftedOne >>> 16) & 1) & 0xffff);
                }
            }
        }
        CLog.d(TAG, "CRC so far: " + Long.toHexString((crcHigh << 16) | crcLow));
        return true;
    }

    private void finish() {
        // reverse all of the bits, and then invert
        long c = reverseBits32((crcHigh << 16) | crcLow);
        crcHigh = (c >>> 16) ^ 0xffff;
        crcLow = (c & 0xffff) ^ 0xffff;
        finalized = true;
        CLog.d(TAG, "CRC finished: " + Long.toHexString((crcHigh << 16) | crcLow));
    }

    /**
     * Repeated calls return the same bytes, because finish runs only once until reset.
     */
    public byte[] getChecksumBytes() {
        if (!finalized) {
            finish();
        }
        CLog.d(TAG, "CRC finished: " + Long.toHexString((crcHigh << 16) | crcLow));
        byte[] result = new byte[4];
        // Little-endian order: byte 0 is the lowest 8 bits of the result.
        result[0] = (byte) (crcLow & 0xff);
        result[1] = (byte) (crcLow >>> 8);
        result[2] = (byte) (crcHigh & 0xff);
        result[3] = (byte) (crcHigh >>> 8);
        return result;
    }

}
