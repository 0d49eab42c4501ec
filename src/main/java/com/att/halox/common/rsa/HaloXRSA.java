/*
 * Loads or creates one RSA key pair at construction, then encrypts and decrypts short strings with
 * it as Base64 text. A pair saved in private preferences as Base64 X.509 and PKCS#8 strings wins;
 * otherwise the Keystore pair under a fixed alias is used, generated the first time. Both keys are
 * final, so encrypt and decrypt never touch storage.
 */
package com.att.halox.common.rsa;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the values that the library keeps on the device (PINs, certificate aliases):
 * one key pair per app, made on first use and kept in the Android Keystore (installs that already have a
 * pair in the app's private preferences keep using it).
 */
public class HaloXRSA {

    private static final String PREFS = "halox_rsa";
    private static final String KEY_PUBLIC = "public";
    private static final String KEY_PRIVATE = "private";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "halox_rsa";

    private final PublicKey publicKey;
    private final PrivateKey privateKey;

    /**
     * Package-private, so only this package builds instances; any key-loading failure, such as a
     * corrupt saved string, escapes as an exception and no instance exists.
     */
    HaloXRSA(Context context) throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pub = prefs.getString(KEY_PUBLIC, null);
        String priv = prefs.getString(KEY_PRIVATE, null);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        // Both saved strings are needed; if only one is present, the saved pair is ignored and the
        // Keystore pair is used.
        if (pub == null || priv == null) {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            // The Keystore must be loaded, with no parameters, before any alias lookup.
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE);
                generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build());
                generator.generateKeyPair();
            }
            // Read back after generation, so the first run and later runs take the same path; the
            // Keystore key needs no password here.
            privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
            publicKey = keyStore.getCertificate(KEY_ALIAS).getPublicKey();
        } else {
            publicKey = factory.generatePublic(new X509EncodedKeySpec(Base64.decode(pub, Base64.NO_WRAP)));
            privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(priv, Base64.NO_WRAP)));
        }
    }

    /** The value encrypted and Base64-encoded; null when it can't be encrypted. */
    public String encrypt(String value, Context context) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding with a 2048-bit key caps the input at 245 UTF-8 bytes; a longer value
            // makes doFinal throw, and the method returns null.
            byte[] out = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text that encrypt gave back, decrypted; null when it can't be decrypted. */
    public String decrypt(String encrypted, Context context) {
        if (encrypted == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Reverses encrypt: NO_WRAP Base64 back to bytes, then the private key; altered text,
            // or text from another key pair, ends in null.
            byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
