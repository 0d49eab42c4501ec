/*
 * Creates a biometric-bound AES key in the Android KeyStore and shows a BiometricPrompt tied to a
 * cipher that uses it. invokeAsyncTask runs createKeyAndEncryptPinForBiometric on a background
 * thread. That method opens the keystore, replaces the key, builds an AES/CBC/PKCS7 cipher,
 * initialises it for encryption, saves its IV to shared preferences and wraps the cipher in a
 * CryptoObject. onPostExecute then calls generateBioPrompt to start authentication with that
 * CryptoObject. The keystore, cipher, context and preferences are static, so all instances share
 * them and the latest setup wins.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.att.halox.common.core.BiometricResponseListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricUtility {

    private static SharedPreferences sharedPreferences;
    /**
     * Keystore alias used by every create, delete and lookup of the key in this class.
     */
    private static final String KEY_NAME = "attfnssobiometric";
    private static final String INIT_BIOMETRIC_ENCRYPT_CIPHER = "encrypted_biometric_cipher";
    private  static Cipher cipher;
    private static KeyStore keyStore;

    private BiometricResponseListener biometricResponseListener;
    private static String cipherValue;
    private static Context mContext;
    private BiometricPromptHelper biometricPromptHelper;
    private BiometricPrompt.CryptoObject cryptoObject;
    private BiometricPrompt.PromptInfo promptInfo;
    private Activity mActivity;
    public BiometricUtility(Activity activity, BiometricResponseListener biometricResponseListener){
        this.mActivity=activity;
        this.biometricResponseListener=biometricResponseListener;
        // Written to a static field, so the static initCipher uses the application context of the
        // most recently constructed instance.
        this.mContext=activity.getApplicationContext();
    }


    /**
     * The key can encrypt and decrypt in CBC mode with PKCS7 padding and requires user
     * authentication. It is invalidated when a new biometric is enrolled, so enrolling another
     * fingerprint leaves the alias unusable until it is recreated.
     */
    private KeyGenParameterSpec getKeyGenParameter() {
        return new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build();
    }



    /**
     * Needs keyStore and cipher already set by getKeyStore and getCipher. Initialising for
     * encryption lets the provider choose a fresh IV, which is stored Base64-encoded without line
     * breaks under INIT_BIOMETRIC_ENCRYPT_CIPHER, because CBC decryption needs that same IV. Each
     * checked failure is only logged, and when init fails the IV is not saved.
     */
    private static void initCipher() {
        try {
            keyStore.load(null);

            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            sharedPreferences = mContext.getSharedPreferences("CSO_FN_MOBILE_KEY_PREF", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(INIT_BIOMETRIC_ENCRYPT_CIPHER, android.util.Base64.encodeToString(cipher.getIV(), android.util.Base64.NO_WRAP));

            // commit writes synchronously, which is acceptable here because this runs on the
            // AsyncTask's background thread.
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (KeyStoreException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnrecoverableKeyException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Any exception is swallowed, leaving cryptoObject at its previous value, which is null on a
     * fresh instance.
     */
    private void initCryptObject() {
        try {
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e) {

        }
    }

    /**
     * The steps must run in this order because each uses static state set by the one before:
     * keystore, then key, then cipher, then cipher init and CryptoObject. A failure in one step is
     * logged, and the next step still runs.
     */
    public void createKeyAndEncryptPinForBiometric(){
        try {
            getKeyStore();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            createNewKey();
        } catch (NoSuchProviderException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidAlgorithmParameterException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (KeyStoreException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        }


        try {
            getCipher();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        initCipher();
        initCryptObject();
    }

    /**
     * Unlike generateSecretKey, this always deletes any entry under KEY_NAME and generates a new
     * key, so anything encrypted with the previous key can no longer be decrypted.
     */
    public void createNewKey() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException {
        String newKey = KEY_NAME;
        keyStore.deleteEntry(newKey);
        KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    /**
     * Builds a new BiometricPromptHelper and PromptInfo on each call and passes the CryptoObject
     * from initCryptObject, so the prompt authenticates use of that cipher.
     */
    public  void generateBioPrompt(){
        biometricPromptHelper = new BiometricPromptHelper(mActivity,biometricResponseListener);
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fingerprints authentication for Single Sign-On")
                .setSubtitle("Authenticate using Fingerprints.")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(false)
                .build();
        biometricPromptHelper.startAuth(promptInfo, cryptoObject);
    }

    /**
     * Creates the key only when KEY_NAME is absent, keeping any existing key, and also replaces
     * the static keyStore along the way.
     */
    public  void generateSecretKey() throws KeyStoreException {

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator = null;
        try {
            keyStore.load(null);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!keyStore.containsAlias(KEY_NAME)) {
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();
            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            }

            try {
                keyGenerator.init(keyGenParameterSpec);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            keyGenerator.generateKey();
        }

    }

    /**
     * Each call creates a new uninitialised cipher and stores it in the static field read by
     * initCipher and initCryptObject.
     */
    public Cipher getCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        cipher =  Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        return cipher;
    }

   public void getKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException {
       keyStore = KeyStore.getInstance("AndroidKeyStore");
       keyStore.load(null);
    }
    public void invokeAsyncTask() {
        new BiometricRegistrationAsync().execute(null, null, null);
    }

     /**
      * doInBackground runs the key and cipher setup off the main thread, and onPostExecute shows
      * the prompt on the main thread after that setup finishes.
      */
     public class BiometricRegistrationAsync extends AsyncTask<Void, Void, Void> {

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
        @Override
        public Void doInBackground(Void... params) {
            createKeyAndEncryptPinForBiometric();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            generateBioPrompt();
        }
    }

}
