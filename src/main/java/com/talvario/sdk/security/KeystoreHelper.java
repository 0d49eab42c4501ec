/*
 * Encrypts and decrypts data with an AES key held in the Android Keystore under a fixed alias, and
 * turns strings into Base64 text and back. The constructor loads the keystore and generates the
 * key if the alias is missing; later calls reuse that key. encrypt uses AES/GCM with a fresh
 * random 12-byte IV and returns one byte for the IV length, then the IV, then the ciphertext with
 * its 128-bit tag, and decrypt reads that same layout. encryptString and decryptString wrap these
 * with UTF-8 and NO_WRAP Base64, and getInstance hands out one shared instance whose methods
 * synchronize on it.
 */
package com.talvario.sdk.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talvario.sdk.CLog;
import com.talvario.sdk.util.MathUtil;
import com.talvario.sdk.util.Sp;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

public class KeystoreHelper {
    private static final String TAG = "KeystoreHelper";

    private static final String CMT_KEY_ALIAS = "CMT_USER_SECRET_KEY_ALIAS";

    private static KeystoreHelper instance;

    private final Context context;

    /**
     * Stays null until the keystore loads and the key exists, and stays null after a failed load,
     * so the next getKeystore call tries again.
     */
    private KeyStore keyStore = null;

    public static synchronized KeystoreHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new KeystoreHelper(ctx);
        }

        return instance;
    }

    /**
     * Keystore errors here are logged and swallowed, so they do not stop construction. The same
     * error comes back as an exception on the first encrypt or decrypt call.
     */
    public KeystoreHelper(Context context){
        this.context = context;
        Sp.get(context);


        try {
            getKeystore();
        } catch (Exception e){
            CLog.e(TAG, "Problem initializing keystore", e);
        }
    }

    public synchronized String encryptString(@NonNull String string) throws NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, CertificateException, NoSuchProviderException, KeyStoreException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, UnrecoverableEntryException {
        // Example: "hello" is 5 bytes, so encrypt returns 1 + 12 + 5 + 16 = 34 bytes, and Base64
        // turns those into 48 characters.
        byte[] encryptedTripData = encrypt(string.getBytes("UTF-8"));
        //Save as base64 encoded string
        String base64encryptedData = Base64.encodeToString(encryptedTripData, Base64.NO_WRAP);
        CLog.d(TAG, "encrypted " + base64encryptedData);

        return base64encryptedData;
    }

    public synchronized String decryptString(@NonNull String persistedString) throws NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, CertificateException, NoSuchProviderException, KeyStoreException, IOException, UnrecoverableEntryException, InvalidAlgorithmParameterException, InvalidKeyException, UnrecoverableKeyException {
        // Expects exactly what encryptString produces: NO_WRAP Base64 of the length-prefixed IV
        // and ciphertext.
        byte[] encryptedTripData = Base64.decode(persistedString, Base64.NO_WRAP);
        byte[] decrypted = decrypt(encryptedTripData);
        String decryptedString =  new String(decrypted, "UTF-8");

        return decryptedString;
    }

    public synchronized byte[] decrypt(@NonNull byte[] encryptedTripData) throws NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, CertificateException, NoSuchProviderException, KeyStoreException, IOException, UnrecoverableEntryException, InvalidAlgorithmParameterException, InvalidKeyException, UnrecoverableKeyException {
        // Works on a copy, so reading through the buffer never changes the caller's array.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOf(encryptedTripData, encryptedTripData.length));


        // The first byte gives the IV length, which is 12 for data from encrypt. The IV bytes
        // follow, and everything after them is ciphertext plus tag.
        byte ivLength = byteBuffer.get();
        byte[] iv = new byte[ivLength];
        byteBuffer.get(iv);

        byte[] cipherText = new byte[byteBuffer.remaining()];
        byteBuffer.get(cipherText);

        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, iv));
        // GCM checks the tag here. Altered data or a different key throws AEADBadTagException, a
        // kind of BadPaddingException, instead of returning bytes.
        byte[] decrypted = cipher.doFinal(cipherText);

        return decrypted;
    }

    public synchronized byte[] encrypt(@NonNull byte[] tripDbRecord) throws NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, CertificateException, NoSuchProviderException, KeyStoreException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, UnrecoverableKeyException {
        // Draws a new random 12-byte IV on each call, so encrypting the same input twice gives
        // different output. The IV goes into the result because decrypt needs it.
        byte[] iv = new byte[12];
        MathUtil.getRandom().nextBytes(iv);

        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, iv));

        byte[] cipherText = cipher.doFinal(tripDbRecord);

        // The extra byte holds the IV length, and this layout is exactly what decrypt parses.
        ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + cipherText.length + 1);

        byteBuffer.put((byte)iv.length);
        byteBuffer.put(iv);
        byteBuffer.put(cipherText);

        return byteBuffer.array();
    }

    /**
     * load(null) opens the Android Keystore without a stream. The key is generated only when the
     * alias is missing, so one key lasts across runs, and the field is set only after that step
     * succeeds.
     */
    private synchronized KeyStore getKeystore() throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (keyStore == null) {
            CLog.v(TAG, "getKeystore: getInstance");
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");

            store.load(null);
            if (!store.containsAlias(CMT_KEY_ALIAS)) {
                createSecretKey();
            }
            keyStore = store;
        } else {
            CLog.v(TAG, "getKeystore: exists");
        }

        return keyStore;
    }

    /**
     * Not synchronized itself, but it goes through the synchronized getKeystore. The key is looked
     * up by alias with no password on every call.
     */
    public Key getSecretKey() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, IOException, UnrecoverableKeyException, InvalidAlgorithmParameterException {
        // Retrieve secret key
        Key key = getKeystore().getKey(CMT_KEY_ALIAS, null);
        CLog.v(TAG, "getSecretKey " + key);
        return key;
    }

    /** Generates and stores an app specific encryption key */
    private synchronized void createSecretKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        // Randomized encryption is turned off because encrypt passes its own IV to the cipher.
        // With it on, the keystore would reject a caller-supplied IV in encrypt mode.
        KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGen.init(
                new KeyGenParameterSpec.Builder(CMT_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());

        keyGen.generateKey();
        CLog.i(TAG, "getKeystore: added AES alias");
    }


}
