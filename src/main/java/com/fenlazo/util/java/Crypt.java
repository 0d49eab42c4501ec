/*
 * Turns a text into a Base64 string of a random 16-byte IV followed by its AES-CBC ciphertext, and
 * turns such a string back into the text. Both directions use a key derived once in the
 * constructor from a seed string. Any failure in either direction is wrapped in the checked
 * CannotEncrypt or CannotDecrypt, so callers handle one exception type per call.
 */
package com.fenlazo.util.java;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts texts with AES under a key made from a seed (the first 128 bits of the
 * seed's SHA-256). A fresh random IV starts each encrypted text, which is Base64-encoded.
 */
public class Crypt {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;

    public Crypt(String seed) {
        SecretKeySpec keySpec = null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            // Keeping 16 of the 32 digest bytes gives an AES-128 key; the same seed always yields
            // the same key, so text encrypted by one instance decrypts in another built from that
            // seed.
            keySpec = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            // SHA-256 is always there; without it every encrypt and decrypt fails.
        }
        this.key = keySpec;
    }

    public String encrypt(String plainText) throws CannotEncrypt {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // The IV goes in front of the ciphertext because decrypt reads it back from there;
            // e.g. a 5-byte text pads to one 16-byte block, giving 32 bytes and 44 Base64
            // characters.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CannotEncrypt(e);
        }
    }

    public String decrypt(String encryptedText) throws CannotDecrypt {
        try {
            byte[] in = Base64.decode(encryptedText, Base64.NO_WRAP);
            // Anything no longer than the IV holds no ciphertext block, so it is rejected before
            // the cipher sees it.
            if (in.length <= IV_LENGTH) {
                throw new IllegalArgumentException("too short to be encrypted");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CannotDecrypt(e);
        }
    }

    public static class CannotEncrypt extends Exception {
        public CannotEncrypt(Throwable cause) {
            super(cause);
        }
    }

    public static class CannotDecrypt extends Exception {
        public CannotDecrypt(Throwable cause) {
            super(cause);
        }
    }
}
