/*
 * Supplies a client certificate from the Android KeyChain for mutual TLS and stores identity
 * details read from the chosen certificate. setForConnection builds an SSLContext with the
 * protocol named in shared preferences and installs an instance of this key manager, which serves
 * one alias with its chain and private key. When no key exists for the alias, it clears the saved
 * alias and opens the system picker. The picker's callback leads to handleSelectedAlias, which
 * checks the certificate's subject and expiry and saves the alias; readCertInfo then pulls the
 * user id and server name from the certificate and stores them encrypted.
 */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.security.KeyChain;
import android.security.KeyChainException;
import android.util.Base64;

import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.att.halox.common.utils.LogUtils;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;

/**
 * Key manager holding a single identity; only the client-side lookups answer, while the
 * server-side and alias-listing methods throw UnsupportedOperationException.
 */
public class X509Impl  implements  X509KeyManager {
    /**
     * The one alias this instance answers for; getCertificateChain and getPrivateKey compare
     * against it.
     */
    private final String alias;
    private final X509Certificate[] certChain;
    private final PrivateKey privateKey;
    private final static String TAG = "X509Impl";
    /**
     * Preference key under which readCertInfo stores the encrypted user id, in the
     * CSO_MOBILE_KEY_USER_PREF file.
     */
    public static final String USER_ID = "userId";
    /**
     * Preference key for the encrypted server name, kept in the CSO_MOBILE_KEY_PREF file.
     */
    public static final String SERVER = "server";
    public static final String CSO_MOBILE_KEY_PREF= "CSO_MOBILE_KEY_PREF";
    public static final String CSO_MOBILE_KEY_USER_PREF = "CSO_MOBILE_KEY_USER_PREF";
    public static final String SAVED_USER_ID = "saved_user_id";
    /**
     * File and keys for the chosen alias and its expiry in epoch milliseconds; an empty alias with
     * expiry 0 marks no usable certificate.
     */
    private static final String SELECTED_CERT_PREF="selected_cert_pref";
    private static final String SELECTED_CERT_ALIAS="selected_cert_alias";
    private static final String SELECTED_CERT_EXPIRY="selected_cert_expiry";
    /**
     * Preference file that getAlgorithmFromSP reads for the TLS protocol name.
     */
    private static final String ERRORCODES_SP_FILE_NAME = "HaloXRemoteConfigErrors";


    /**
     * Stores the parts as given; fromAlias calls it only with a non-null chain and key.
     */
    public X509Impl(String alias, X509Certificate[] certChain, PrivateKey privateKey) throws CertificateException {
        this.alias = alias;
        this.certChain = certChain;
        this.privateKey = privateKey;
    }

    /**
     * Scratch buffer shared by every call of SaveStringPreferences.
     */
    private static byte[] byteArray;

    /**
     * Encrypts value with the RSA agent, takes the UTF-8 bytes of the result and stores them
     * Base64 encoded under key in CSO_MOBILE_KEY_PREF; apply() writes to disk in the background,
     * so the call returns before the write finishes.
     */
    public static void SaveStringPreferences(Context currentContext, String key, String value) {

        SharedPreferences.Editor editor = currentContext.getSharedPreferences(CSO_MOBILE_KEY_PREF, Context.MODE_PRIVATE).edit();
        byteArray= HaloXSecurityAgent.getHaloXRSAInstance(currentContext).encrypt(value, currentContext).getBytes(StandardCharsets.UTF_8);
        editor.putString(key, Base64.encodeToString(byteArray, Base64.DEFAULT));
        editor.apply();
    }

    /**
     * Runs saveUserPreferenceValue on a new thread, so the caller cannot tell when the value is
     * stored.
     */
    public static void SaveStringUserPreferences(final Context currentContext, String spKey, final String value) {
        Thread thread = new Thread(() -> saveUserPreferenceValue(currentContext, value, spKey));
        thread.start();
    }

    /**
     * Entry point for X509AliasCallback once the user closes the system certificate picker;
     * newAlias is null when nothing was chosen.
     */
    public static void onCertAliasChosen(WebServiceTask.ExceptionHandler handler, Activity activity, String newAlias){
        handleSelectedAlias(handler,activity,newAlias);
    }


    /**
     * Loads the chain and key for alias from the KeyChain; both calls can block, so keep them off
     * the main thread. Returns null when either is missing, and wraps KeyChain or interrupt
     * failures in a CertificateException.
     */
    public static X509Impl fromAlias(Activity activity, String alias) throws CertificateException {
        final X509Certificate[] certChain;
        final PrivateKey privateKey;
        try{
            LogUtils.i(TAG, "Accessing Cert Chain in X509Impl");
            certChain = KeyChain.getCertificateChain(activity, alias);
            LogUtils.i(TAG, "Cert Chain : "+certChain);
            privateKey = KeyChain.getPrivateKey(activity, alias);
            LogUtils.i(TAG, "Private key available : "+(privateKey != null));
        }
        catch (final KeyChainException | InterruptedException e) {
            throw new CertificateException(e);
        }
        if (certChain != null && privateKey != null) {
            return new X509Impl(alias, certChain, privateKey);
        }
        else {
            return null;
        }
    }
    private static final String SSL_CONTEXT_ALGO = "ssl_protocol";
    /**
     * Protocol name for SSLContext.getInstance, read from the remote-config preferences; a
     * missing, null or empty value falls back to TLSv1.2, so with nothing stored the result is
     * "TLSv1.2".
     */
    private static String getAlgorithmFromSP(Context mContext) {
        SharedPreferences errorCodesPref;
        String algo = "TLSv1.2";
        errorCodesPref = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        if(null != errorCodesPref) {
            algo = errorCodesPref.getString(SSL_CONTEXT_ALGO, "");
            algo = (algo == null)?"TLSv1.2":(algo.isEmpty()?"TLSv1.2":algo);

        }
        return algo;
    }


    /**
     * Checks and Extracts userId from passed Distinguished Name.
     * @param userIdDN distinguished name from the certificate
     * @return returns userId, or null if the name has no CN part
     */
    private static String getUserId(String userIdDN) {
        try {
            if (null != userIdDN) {
                // Example: "CN=user1,OU=Users,O=Corp" splits into three parts; because a part
                // contains CN, the first part "CN=user1" is taken, and splitting it on "=" yields
                // "user1".
                String dnNameArray[] = userIdDN.split(",");
                if (dnNameArray.length > 0) {
                    String userId = null;
                    for (String val : dnNameArray) {
                        // Finding CN in any part selects the first part of the name as the
                        // candidate.
                        if (val.contains("CN")) {
                            userId = dnNameArray[0];
                            break;
                        }
                    }
                    if (null != userId && userId.contains("=")) {
                        String temporary[] = userId.split("=");
                        if (temporary.length > 0) {
                            // If the first part is "CN=" with nothing after it, split drops the
                            // trailing empty string, index 1 throws, and the catch below makes the
                            // method return the whole DN.
                            userId = temporary[1] ;
                        }
                    }
                    return userId;
                }
            }
        } catch (PatternSyntaxException e) {
            LogUtils.i(TAG,"getUserId : PatternSyntaxException : " + e.toString());
        } catch (Exception e) {
            LogUtils.i(TAG,"getUserId : Exception : " + e.toString());
        }
        // Reached only for null input or after an exception, so failures yield the DN unchanged.
        return userIdDN;
    }

    /**
     * Stores the encrypted value as the agent returns it, without the Base64 step that
     * SaveStringPreferences adds, in CSO_MOBILE_KEY_USER_PREF; a null result is stored as an empty
     * string.
     */
    private static void saveUserPreferenceValue(Context appContext, String inputVal, String spKey) {
        String outPut = "";
        SharedPreferences.Editor editor = appContext.getSharedPreferences(CSO_MOBILE_KEY_USER_PREF, Context.MODE_PRIVATE).edit();
        outPut= HaloXSecurityAgent.getHaloXRSAInstance(appContext).encrypt(inputVal, appContext);
        if(outPut == null){
            outPut="";
        }
        editor.putString(spKey, outPut);
        editor.apply();
    }


    /**
     * Validates the alias picked by the user. A null alias reports a CertificateException to the
     * handler; otherwise the leaf certificate's subject must contain the expected marker text, and
     * its notAfter time decides whether the alias is cleared or saved and read.
     */
    private static void handleSelectedAlias(WebServiceTask.ExceptionHandler handler, Activity activity, String alias) {
        LogUtils.i(TAG, "===>Key alias is: " + alias);
        if (alias == null) {
            LogUtils.i(TAG,"New Alias is null");
            handler.onFailure(new CertificateException("User denied certificate selection"));
        } else {
            try {
                //Check if this is an ATTSSO certificate
                X509Certificate[] new_cert = KeyChain.getCertificateChain(activity, alias);
                // The result is unused; the call still throws KeyChainException when the key is
                // unavailable, which skips the checks below.
                KeyChain.getPrivateKey(activity,alias);
                if (new_cert != null && new_cert.length > 0){
                    X509Certificate x509Certificate = new_cert[0];
                    // Despite the variable name, this is the subject DN of the leaf certificate in
                    // RFC 2253 form.
                    String tempIssuerDN = x509Certificate.getSubjectX500Principal().getName();
                    if (tempIssuerDN != null && tempIssuerDN.contains("ATTSSO")) {
                        LogUtils.i(TAG,"User has selected the right certificate.");
                        Date expirationDate = x509Certificate.getNotAfter();
                        long expiryDate = expirationDate.getTime();
                        LogUtils.i(TAG,"User has selected the right certificate : expiryDate : " +expirationDate + ", timestamp : "+ expiryDate);
                        long currTime = System.currentTimeMillis();
                        LogUtils.i(TAG,"Key Chain is accessible : currentTime : " +currTime);
                        // Example: a notAfter of 1000 ms against a current time of 2000 ms counts
                        // as expired, so the saved alias becomes "" with expiry 0.
                        if (expiryDate < currTime) {
                            saveCertAlias(activity, "", 0);
                            Message message = new Message();
                            message.obj = "Your certificate is expired, please launch MobileIron and reinstall the certificate to access mobile key.";
                            message.arg1 = 101;
                        } else {
                            // Saving before reading keeps the alias for later connections even
                            // when readCertInfo finds nothing to store.
                            saveCertAlias(activity, alias, expiryDate);
                            readCertInfo(new_cert, activity);
                        }
                    }else {
                        LogUtils.e(TAG,"Wrong cert was selected");
                    }
                }
            } catch (InterruptedException e) {
                LogUtils.e(TAG,"Caught InterruptedException while getting CertAlias  : " + e.toString() );
            } catch (KeyChainException e) {
                LogUtils.e(TAG,"Caught KeyChainException while getting CertAlias   : " + e.toString() );
            } catch (Exception e) {
                LogUtils.e(TAG,"Caught Exception while getting CertAlias  : " + e.toString() );
            }
        }
    }

    /**
     * Opens the system certificate picker with no key-type, issuer, host or preselected-alias
     * filter; the result arrives asynchronously through X509AliasCallback.
     */
    private static void promptUserForCert(Activity activity, WebServiceTask.ExceptionHandler handler) {
        KeyChain.choosePrivateKeyAlias(activity, new X509AliasCallback(activity, handler),
                new String[]{}, null /* acceptable issuers */,
                null /* host */, -1 /* port, -1 if none */, null /* alias to preselect */);
    }

    /**
     * Reads only the leaf certificate. The user id comes from the subject DN via getUserId, and
     * the server, first and last names come from subject alternative name entries 1, 2 and 3 by
     * position, with entry 0 ignored. The user id is saved only when the user id, first name and
     * last name were all found; the server is saved whenever present.
     */
    public static void readCertInfo(X509Certificate[] new_cert, Context context) {
        if (new_cert != null) {
            X509Certificate cert = new_cert[0];
            try {
                LogUtils.i(TAG, "getNotAfter: " + cert.getNotAfter());
                LogUtils.i(TAG, "getNotBefore: " + cert.getNotBefore());
                String firstName = null, lastName = null, userID = null, serverName = null;
                // Pass the entire subject and obtain the userid from it.
                String tempUserID = cert.getSubjectX500Principal().getName();
                LogUtils.i(TAG, "tempUserID: " + tempUserID);
                userID = getUserId(tempUserID);
                // Each entry is a two-item list of type and value; a null collection or a
                // non-String value throws here or at the cast, and the catch below ends the method
                // with nothing saved.
                Collection<List<?>> list = cert.getSubjectAlternativeNames();
                int i = 0;
                Iterator itr = list.iterator();
                while (itr.hasNext()) {
                    List nameTypeandname = (List) itr.next();

                    LogUtils.i(TAG, "iterarer value: " + nameTypeandname);
                    // Repeats once per item in the entry but always reads item 1, so each pass
                    // assigns the same value.
                    for (int j = 0; j < nameTypeandname.size(); j++) {
                        LogUtils.i(TAG, "value= " + nameTypeandname.get(1));
                        String innerValue = (String) nameTypeandname.get(1);
                        if (i == 1)
                            serverName = innerValue;
                        else if (i == 2)
                            firstName = innerValue;
                        else if (i == 3)
                            lastName = innerValue;
                    }
                    // i counts entries, not items, so it fixes which field an entry fills; for
                    // example, entries A, B, C, D give server B, first name C and last name D.
                    i++;
                }
                LogUtils.i(TAG, "Firstname: " + firstName + ", Lastname: " + lastName + ", userid : " + userID + ", server name: " + serverName);
                if ((firstName != null) && (lastName != null) && (userID != null)) {
                    SaveStringUserPreferences(context, USER_ID, userID);
                }
                if (null != serverName)
                    SaveStringPreferences(context, SERVER, serverName);
            } catch (CertificateParsingException e) {
                LogUtils.i(TAG, "Caught CertificateParsingException with message : " + e.getMessage());
            } catch (Exception e) {
                LogUtils.i(TAG, "Caught Exception with message : " + e.getMessage());
            }
        }
    }

    /**
     * Writes alias and expiry together with apply(), so both change in one asynchronous commit.
     */
    public static void saveCertAlias(Context context, String alias, long expiry){
        SharedPreferences.Editor certSharedPreferences = context.getSharedPreferences(SELECTED_CERT_PREF, Context.MODE_PRIVATE).edit();
        certSharedPreferences.putString(SELECTED_CERT_ALIAS,alias);
        certSharedPreferences.putLong(SELECTED_CERT_EXPIRY, expiry);
        certSharedPreferences.apply();
    }

    /**
     * Builds the TLS context for urlConnection and installs its socket factory. With a key for
     * alias, this key manager is the only one and the default trust managers and randomness apply;
     * without a key, the stored alias is cleared and the picker opened, leaving the choice to
     * handleSelectedAlias.
     */
    public static SSLContext setForConnection(HttpsURLConnection urlConnection, Activity activity, String alias, WebServiceTask.ExceptionHandler handler) throws CertificateException, KeyManagementException {
        String algoFromServerData = getAlgorithmFromSP(activity);
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance(algoFromServerData);
        } catch (NoSuchAlgorithmException e) {
            // A protocol name from preferences that the platform does not know fails the call with
            // an unchecked RuntimeException.
            throw new RuntimeException("Should not happen...", e);
        }
        final X509Impl key = fromAlias(activity, alias);
        if (key == null) {
            saveCertAlias(activity, "", 0);
            promptUserForCert(activity, handler);
        } else {
            sslContext.init(new KeyManager[]{fromAlias(activity, alias)}, null, null);
        }
        urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        return sslContext;
    }

    /**
     * Offers the stored alias whatever key types or issuers the server asks for; the TLS stack
     * then requests its chain and key through the two lookups below.
     */
    @Override
    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        return alias;
    }

    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        // Server authentication is not supported
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the chain only for the alias this instance holds, and null for any other, as
     * X509KeyManager expects for unknown aliases.
     */
    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        if (this.alias.equals(alias)) {
            return certChain;
        }
        else {
            return null;
        }
    }

    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        // Server authentication is not supported
        throw new UnsupportedOperationException();
    }

    /**
     * Uses the same matching rule as getCertificateChain.
     */
    @Override
    public PrivateKey getPrivateKey(String alias) {
        if (this.alias.equals(alias)) {
            return privateKey;
        }
        else {
            return null;
        }
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        // Server authentication is not supported
        throw new UnsupportedOperationException();
    }
}
