/*
 * Computes a time-based one-time password. The current Unix time in seconds is divided by the
 * bean's moving factor, and the result becomes an 8-byte big-endian counter. That counter is
 * signed with HMAC-SHA256 under the Base32-decoded key, truncated to 31 bits at an offset taken
 * from the hash, and reduced to the requested number of digits. The working byte arrays are
 * zero-filled before returning.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.rsa.Base32;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("all")
public class TOTPHelper {
    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};
    private static final long T0 = 0;
    private static final int[] doubleDigits = {0, 2, 4, 6, 8, 1, 3, 5, 7, 9};

    public static String generateOTP(TotpBean totpBean) throws NoSuchAlgorithmException, InvalidKeyException, Base32.DecodingException {

        String generatedOTPByHASH = "";
        String HASH = totpBean.getKey();
        // For example, at 1,700,000,000,000 ms with a moving factor of 30, the counter is
        // 1,700,000,000 / 30 = 56,666,666; a moving factor of zero throws ArithmeticException.
        long TIME_COUNTER = System.currentTimeMillis() / 1000L / totpBean.getMovingFactor();
        int OTP_DIGIT = totpBean.getDigits();
        if(HASH == null || HASH.equals("")) {
            HASH = generateSecret();
            System.out.println("here");
        }

        byte[] data = new byte[8];
        long value = TIME_COUNTER;

        // data[7] gets the lowest byte and data[0] the highest, the big-endian order the counter
        // needs.
        for (int i = 7; i >= 0; i--) {
            data[i] = (byte) (value & 0xFF);
            value >>= 8;
        }

        byte[] decodeHASH = decodeKey(HASH);
        byte[] hash = hmac_sha256(decodeHASH, data);
        // The low four bits of the last byte give an offset of 0 to 15; the SHA-256 result is 32
        // bytes long, so offset + 4 is at most 19 and readInt always has four bytes.
        int offset = hash[hash.length - 1] & 0xf;
        // Clearing the sign bit keeps the value non-negative before the modulo.
        int truncatedHash = hashToInt(hash, offset) & 0x7FFFFFFF;
        // DIGITS_POWER covers 0 to 8 digits, so a larger digit count throws
        // ArrayIndexOutOfBoundsException; for example, 1234567890 % 1000000 gives 567890.
        int pinValue = truncatedHash %= DIGITS_POWER[OTP_DIGIT];

        generatedOTPByHASH = Integer.toString(pinValue);

        // Adds leading zeros, so 6 digits and a pin of 4321 give "004321".
        while (generatedOTPByHASH.length() < OTP_DIGIT) {
            generatedOTPByHASH = "0" + generatedOTPByHASH;
        }

        Arrays.fill(decodeHASH, (byte) 0);
        Arrays.fill(hash, (byte) 0);
        Arrays.fill(data, (byte) 0);

        return generatedOTPByHASH;
    }

    private static int hashToInt(byte[] bytes, int start) {
        DataInputStream input = new DataInputStream(
                new ByteArrayInputStream(bytes, start, bytes.length - start));
        int val;
        try {
            val = input.readInt();
        } catch (IOException e) {
            // Fewer than four bytes after start raise EOFException, which is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return val;
    }

    /**
     * Luhn check digit over the lowest digits digits of num. Starting from the rightmost, every
     * other digit is replaced by the digit sum of its double, which doubleDigits holds. For
     * example, 7992739871 with 10 digits sums to 67, and 10 - 7 gives 3.
     */
    private static int calcChecksum(long num, int digits) {

        int double1 = 1;
        int result = 0;
        while (digits-- > 0) {
            int digit = (int) (num % 10);
            num /= 10;
            if (double1 == 1) {
                digit = doubleDigits[digit];
            }
            result += digit;
            double1 ^= 1;
        }
        result = result % 10;
        if (result > 0) result = 10 - result;
        return result;
    }

    private static byte[] hmac_sha256(byte[] keyBytes, byte[] text) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac hmac;
        try {
            hmac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException nsae) {
            throw new NoSuchAlgorithmException("No such algorithm: " + "HmacSHA256", nsae);
        }

        // An empty key array makes SecretKeySpec throw IllegalArgumentException.
        SecretKeySpec macKey = new SecretKeySpec(keyBytes, "RAW");
        hmac.init(macKey);
        return hmac.doFinal(text);
    }

    private static String generateSecret() {
        // 15 bytes are 120 bits, which encode to exactly 24 Base32 characters of 5 bits each.
        byte[] buffer = new byte[15];
        SecureRandom random = new SecureRandom();
        random.nextBytes(buffer);
        byte[] secretKey = Arrays.copyOf(buffer, 15);
        String val = Base32.encode(secretKey);
        Arrays.fill(buffer, (byte) 0);
        Arrays.fill(secretKey, (byte) 0);
        return val;
    }

    private static byte[] decodeKey(String secret) throws Base32.DecodingException {
        return Base32.decode(secret);
    }

    /**
     * A null array is skipped, so merging null with b returns a copy of b.
     */
    private static byte[] mergeByteArray(byte[] first, byte[] second) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            if (first != null) output.write(first);
            if (second != null) output.write(second);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return output.toByteArray();
    }
}
