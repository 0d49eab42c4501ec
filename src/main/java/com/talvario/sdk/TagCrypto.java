package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;

import com.talvario.sdk.internal.types.TagSessionKey;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class TagCrypto {
    private byte[] challenge;
    private TagSessionKey primarySessionKey;
    private TagSessionKey secondarySessionKey;
    private Key aesKey;
    private byte[] sessionKeyBytes; // for change detection only
    private int[] sequenceCounters;

    private final Cipher cipher;

    private final IvParameterSpec zeroIv = new IvParameterSpec(new byte[16]);

    private final UUID cryptoServiceUuid = UUID.fromString("9736cbd5-3f0c-476b-8a39-ed0c72885bce");
    private final UUID streamControlUuid = UUID.fromString("EE7D7E1D-BDFC-4C66-8585-08CDD327BD1C");
    private final byte[] cryptoServiceUuidBytes = uuidToBytes(cryptoServiceUuid);
    private final byte[] streamControlUuidBytes = uuidToBytes(streamControlUuid);

    public TagSessionKey getSessionKey(int slot) {
        return slot == 0 ? primarySessionKey : secondarySessionKey;
    }

    public void reset() {
        primarySessionKey = null;
        secondarySessionKey = null;
        challenge = null;
        sequenceCounters = new int[2];
    }

    public static int unsignedByteAt(byte input[], int offset) {
        return 0xff & ((int) input[offset]);
    }

    public boolean selectSessionKey(int slot)
    {
        TagSessionKey ourKey = getSessionKey(slot);

        if ((ourKey != null) && (ourKey.key != null)) {
            // we do this check as this is called pretty often
            // and not to spam the log
            if (!Arrays.equals(sessionKeyBytes, ourKey.key)) {
                CLog.i("TagCrypto", "Selected session key " + slot + ", hash=" + ourKey.hash_b64);
                // session key has changed
                sessionKeyBytes = ourKey.key;
                aesKey = new SecretKeySpec(ourKey.key, "AES");
            }

            return true;
        }

        clearSessionKey();

        return false;
    }

    /**
     * Makes ourKey the primary key and moves the previous primary key to the secondary slot.
     *
     * @return false if ourKey equals the current primary key
     */
    public boolean addSessionKey(TagSessionKey ourKey) {
        CLog.i("TagCrypto", "addSessionKey " + ourKey);

        if (primarySessionKey != null) {

            // this is so that we don't contaminate the secondary key slot with periodic session key polling
            if (Arrays.equals(primarySessionKey.key, ourKey.key)) { // if they are the same as the primary
                return false;
            }
        }

        secondarySessionKey = primarySessionKey;
        primarySessionKey = ourKey;
        CLog.i("TagCrypto", "  primary " + primarySessionKey + " secondary " + secondarySessionKey);

        return true;
    }

    public void clearSessionKey() {
        CLog.i("TagCrypto", "Clear session key ");
        sessionKeyBytes = null;
        aesKey = null;
    }

    public synchronized byte[] aesDecrypt(byte input[]) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, aesKey, zeroIv);
            return cipher.doFinal(input);
        } catch (BadPaddingException e) {
            CLog.e("TagCrypto", "aesDecrypt error " + e.toString());
        } catch (InvalidKeyException e) {
            CLog.e("TagCrypto", "aesDecrypt error " + e.toString());
        } catch (IllegalBlockSizeException e) {
            CLog.e("TagCrypto", "aesDecrypt error " + e.toString());
        } catch (InvalidAlgorithmParameterException e) {
            CLog.e("TagCrypto", "aesDecrypt error " + e.toString());
        }

        return null;
    }

    public byte[] encryptPacket(BluetoothGattCharacteristic chr, byte[] payload) {

        if ((aesKey == null) || (challenge == null)) {
            // crypto not initialized
            return null;
        }

        byte[] characteristicUuid = uuidToBytes(chr.getUuid());

        if (Arrays.equals(characteristicUuid, cryptoServiceUuidBytes)) {
            // bypass encryption for challenge/response transfer
            return payload;
        } else {
            if (payload.length < 20) {
                payload = Arrays.copyOf(payload, 20);
            }
        }

        byte[] encrypted = new byte[20];

        byte[] counterBase = Arrays.copyOf(challenge, 16);

        // 0 is for the stream control characteristic, 1 for all others
        int characteristicIndex = Arrays.equals(characteristicUuid, streamControlUuidBytes) ? 0 : 1;
        // fill in sequence number
        byte[] counterLeft = new byte[16];
        byte[] counterRight = new byte[16];
        int sequence = sequenceCounters[characteristicIndex];

        int nextSequence = sequence + 1;
        for (int i = 0; i < 4; i++) {
            counterLeft[i] = (byte) ((sequence >> (i*8)) & 0xff);
            counterRight[i] = (byte) ((nextSequence >> (i*8)) & 0xff);
        }

        // xor left and right blocks with the base counter block
        xorBlocks(counterBase, counterBase, characteristicUuid);
        xorBlocks(counterLeft, counterBase, counterLeft);
        xorBlocks(counterRight, counterBase, counterRight);

        byte[] encLeft = aesEncrypt(counterLeft);
        byte[] encRight = aesEncrypt(counterRight);

        // first 16-bytes are xor'd with counterLeft encryption
        // last 4-bytes are xor'd with first 4-bytes of counterRight encryption
        xorBlocks(16, encrypted, 0,
                encLeft, 0,
                payload, 0);
        xorBlocks(4, encrypted, 16,
                encRight, 0,
                payload, 16);

        sequenceCounters[characteristicIndex] += 2;

        return encrypted;
    }

    public synchronized byte[] aesEncrypt(byte[] input) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, zeroIv);
            return cipher.doFinal(input);
        } catch (BadPaddingException e) {
            CLog.e("TagCrypto", "aesEncrypt error " + e.toString());
        } catch (InvalidKeyException e) {
            CLog.e("TagCrypto", "aseEncrypt error " + e.toString());
        } catch (IllegalBlockSizeException e) {
            CLog.e("TagCrypto", "aesEncrypt error " + e.toString());
        } catch (InvalidAlgorithmParameterException e) {
            CLog.e("TagCrypto", "aesEncrypt error " + e.toString());
        }

        return null;
    }

    /**
     * calculate challenge response to send back to tag
     *
     * @param mac        the MAC address included in the CMAC input
     * @param challenge_ the challenge to use
     * @return up to 16 challenge bytes followed by 4 bytes of the CMAC
     */
    public byte[] computeChallengeResponse(String mac, byte[] challenge_) {

        if ((challenge != null) && (aesKey != null)) {
            // at most 16 bytes of the challenge are used
            byte[] input = new byte[26];
            byte[] crc = new byte[20];

            int len = Math.min(16, challenge_.length);
            copyBytes(len, input, challenge_);
            copyBytes(4, input, 16, challenge, 0);
            copyBytes(6, input, 20, macToBytes(mac), 0);

            // compute CMAC on challenge and save
            byte[] out = computeAesCmac(input);
            copyBytes(len, crc, challenge_);
            copyBytes(4, crc, 16, out, 0);
            return crc;

        } else {
            CLog.w("TagCrypto", "challenge or session key is null");
            return challenge_;
        }

    }

    public static void copyBytes(int len, byte output[], byte input[]) {
        copyBytes(len, output, 0, input, 0);
    }

    public static void copyBytes(int len, byte output[], int outputOffset,
                                 byte input[], int inputOffset) {
        for (int i = 0; i < len; i++) {
            output[i + outputOffset] = input[i + inputOffset];
        }
    }

    public static void xorBlocks(byte output[], byte in0[], byte in1[]) {
        xorBlocks(output.length, output, 0, in0, 0, in1, 0);
    }

    public static void xorBlocks(int len, byte output[], int outputOffset,
                                 byte in0[], int in0Offset,
                                 byte in1[], int in1Offset) {
        for (int i = 0; i < len; i++) {
            output[i + outputOffset] = (byte) (in0[i + in0Offset] ^ in1[i + in1Offset]);
        }
    }

    /**
     * Creates a 16-tuple byte[] from a UUID
     *
     * @param uuid source UUID
     * @return Byte[] 16-tuple representation of the UUID, in reversed byte order
     */
    public static byte[] uuidToBytes(UUID uuid) {
        byte outV[] = new byte[16];
        ByteBuffer b = ByteBuffer.wrap(outV);
        b.putLong(uuid.getMostSignificantBits());
        b.putLong(uuid.getLeastSignificantBits());
        reverseBytes(outV);
        return outV;
    }

    public static byte[] macToBytes(String mac) {
        String macBytes[] = mac.split(":");
        byte ret[] = new byte[6];
        for (int i = 0; i < 6; i++) {
            Integer hex = Integer.parseInt(macBytes[i], 16);
            ret[i] = hex.byteValue();
        }
        return ret;
    }

    public TagCrypto() {
        Cipher c = null;
        try {
            c = Cipher.getInstance("AES/CBC/NoPadding");
        } catch(NoSuchAlgorithmException e) {
            CLog.e("TagCrypto", "Cipher.getInstance error " + e.toString());
        } catch(NoSuchPaddingException e) {
            CLog.e("TagCrypto", "Cipher.getInstance error " + e.toString());
        }
        cipher = c;

        sequenceCounters = new int[2];
    }

    public static void reverseBytes(byte[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            byte temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

    public static void doubleSubkey(byte subkey[]) {
        // subkey doubling as in RFC 4493
        int topBit = (subkey[0] & 0x80);
        for (int i = 0; i < subkey.length - 1; i++) {
            subkey[i] = (byte) ((unsignedByteAt(subkey, i) << 1) | (unsignedByteAt(subkey, i + 1) >> 7));
        }
        subkey[subkey.length - 1] <<= 1;
        if (topBit != 0) {
            subkey[subkey.length - 1] = (byte) (unsignedByteAt(subkey, subkey.length - 1) ^ 0x87);
        }
    }

    // Compute and return the AES-CMAC of 'input' using the current session key
    public byte[] computeAesCmac(byte input[]) {

        if (aesKey == null) {
            CLog.e("TagCrypto", "computeAesCmac null session key");
            return null;
        }

        byte[] X = new byte[16];

        int remaining = input.length % 16;
        int whole = input.length - remaining;

        for (int i = 0; i < whole; i += 16) {
            // X = aesEncrypt(X) xor input[i]
            if (i != 0) {
                X = aesEncrypt(X);
            }
            xorBlocks(16, X, 0,
                    X, 0,
                    input, i);
        }

        byte[] M = (remaining > 0 && input.length >= 16) ? aesEncrypt(X) : X;

        // subkey generation
        byte[] subkey = aesEncrypt(new byte[16]);
        doubleSubkey(subkey);

        if (input.length == 0 || remaining > 0) {
            // pad the last partial block and use the second subkey
            xorBlocks(remaining, M, 0, M, 0, input, whole);
            M[remaining] ^= 0x80;
            doubleSubkey(subkey);
        }

        xorBlocks(subkey, subkey, M);

        return aesEncrypt(subkey);
    }

    public byte[] buildAuthResponse(byte[] response) {

        byte[] ret = new byte[20];

        // use the challenge we have to complete the auth challenge packet received.
        byte[] wip = Arrays.copyOfRange(response, 4, 20);

        byte[] decrypted = aesDecrypt(wip);

        xorBlocks(16, decrypted, 0, decrypted, 0, challenge, 0);
        copyBytes(16, ret, 4, decrypted, 0);

        copyBytes(4, wip, 0, response, 0);
        copyBytes(12, wip, 4, ret, 4);

        wip = aesDecrypt(wip);

        xorBlocks(wip, wip, challenge);
        copyBytes(16, ret, 0, wip, 0);

        return ret;
    }

    public void setChallenge(byte[] challenge_) {
        CLog.v("TagCrypto", "setChallenge " + Arrays.toString(challenge_));

        if (challenge == null || !Arrays.equals(challenge, challenge_)) {
            // is new challenge, reset sequence counter
            this.challenge = challenge_;
            sequenceCounters = new int[2];
        }


    }
}
