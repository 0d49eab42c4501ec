/*
 * Reacts to the alias returned by the Android key chooser. Which path runs is decided solely by
 * whether `client` was set, that is, by which constructor was used. The activity path reads the
 * chain, checks the subject marker and the expiry, reports installed and valid flags to
 * `API4HaloE` in that order, then builds a `HaloEuserInfor` from the common name and alternative
 * names. The web view path stores the key and chain on `client.oauth`, fills the name fields from
 * alternative names and then proceeds with or cancels the pending request.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.HaloEuserInfor;
import com.att.halox.common.conf.API4HaloE;
import com.google.firebase.crashlytics.internal.common.x;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.x500.X500Principal;

/**
 * Two uses share this class. Built from HaloXUtils with an activity and an API4HaloE, it checks
 * the chosen certificate and reports the user found in it. Built from OAuthWebViewClient with a
 * client certificate request, it receives the alias picked from the system key chooser and hands
 * the key and chain to the pending client certificate request; the parsed subject alternative
 * names are kept in public fields.
 */
public final class CertAliasCallback implements KeyChainAliasCallback {
    /**
     * Set only by the activity constructor and null on the web view path. It receives the status
     * flags and the user record.
     */
    public final API4HaloE api;
    public final Activity activity;
    /**
     * These three fields are written only by `proceedWithClientCert`, from alternative name
     * entries at positions 2, 3 and 1. Otherwise they stay null.
     */
    public String firstName;
    public String lastName;
    public String serverName;

    /**
     * The pending web view request; `proceedWithClientCert` answers it with `proceed` or `cancel`.
     */
    public final ClientCertRequest request;

    /**
     * A non-null client is what routes `alias()` to `proceedWithClientCert`.
     */
    public final OAuthWebViewClient client;

    public CertAliasCallback(Activity activity, API4HaloE api) {
        this.api = api;
        this.activity = activity;
        // Not built for a client certificate request, so alias() runs the certificate check.
        this.request = null;
        this.client = null;
    }

    public CertAliasCallback(OAuthWebViewClient client, ClientCertRequest certRequest) {
        this.client = client;
        request = certRequest;
        this.api = null;
        this.activity = null;

        firstName = null;
        lastName = null;
        serverName = null;
    }

    /**
     * Splits on commas and returns whatever follows the first '=' in the first part starting with
     * "CN". For example, "CN=jdoe,O=Org" gives "jdoe". Parts are not trimmed. The result is null
     * when `x.isBlank` is true for the input or when no part starts with CN.
     */
    public static String extractCommonName(String x509Name) {
        if (x.isBlank(x509Name)) {
            return null;
        }

        String[] nameParts = x509Name.split(",");
        if (nameParts != null && nameParts.length > 0) {
            int tempLen = nameParts.length;
            int i = 0;
            while (i < tempLen) {
                String temp = nameParts[i];
                if (!x.isBlank(temp) && temp.startsWith("CN")) {
                    return temp.split("=")[1];
                }

                ++i;
            }
        }

        return null;
    }

    @Override
    public void alias(String chosenAlias) {
        // Built by OAuthWebViewClient: the alias answers its client certificate request.
        if (client != null) {
            proceedWithClientCert(chosenAlias);
            return;
        }
        HaloXCommonCore.xLogger.d("HaloE", "===>Key alias is: " + chosenAlias);
        // A null alias means no certificate came back from the chooser. Both flags are reported
        // false and nothing else happens.
        if (chosenAlias == null) {
            api.isCertificateInstalled(false);
            api.isCertificateValid(false);
        } else {
            api.isCertificateInstalled(true);
            try {
                // `KeyChain.getCertificateChain` may block and must not be called on the main
                // thread. It uses the stored activity, which is null on the web view path.
                X509Certificate[] mX509CertificateArray = KeyChain.getCertificateChain(this.activity, chosenAlias);
                // A null or empty chain ends the method with "installed" already reported true and
                // no validity call at all.
                if (mX509CertificateArray != null) {
                    if (mX509CertificateArray.length > 0) {
                        X509Certificate certificate = mX509CertificateArray[0];

                        X500Principal user_x500Principal = certificate.getSubjectX500Principal();
                        String subjectName = user_x500Principal.getName();
                        // Without the marker string in the subject, the certificate is reported
                        // invalid and no user record is built.
                        if (subjectName == null || !subjectName.contains("ATTSSO")) {
                            api.isCertificateValid(false);
                            return;
                        }

                        HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate.");
                        Date notAfter = certificate.getNotAfter();
                        // Despite its name, this variable holds the expiry instant in
                        // milliseconds. The comparison is strict, so a certificate expiring
                        // exactly at the current millisecond still counts as valid.
                        long isCertificateValid = notAfter.getTime();
                        HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate : expiryDate : " + notAfter + ", timestamp : " + isCertificateValid);
                        long currentTimeMillis = System.currentTimeMillis();
                        HaloXCommonCore.xLogger.d("HaloE", "Key Chain is accessible : currentTime : " + currentTimeMillis);
                        if (isCertificateValid < currentTimeMillis) {
                            api.isCertificateValid(false);
                            return;
                        }

                        // Validity is reported before the alternative names are parsed. A later
                        // parsing exception therefore leaves "valid" reported true and
                        // `loadUserInforFromCert` uncalled.
                        api.isCertificateValid(true);
                        HaloXCommonCore.xLogger.d("HaloE", "getNotAfter: " + certificate.getNotAfter());
                        HaloXCommonCore.xLogger.d("HaloE", "getNotBefore: " + certificate.getNotBefore());
                        HaloXCommonCore.xLogger.d("HaloE", "tempUserID: " + subjectName);
                        // getSubjectAlternativeNames can return null, which leaves the iterator
                        // null so the loop below is skipped.
                        Collection altNames = certificate.getSubjectAlternativeNames();
                        Iterator iterator = altNames == null ? null : altNames.iterator();
                        int i = 0;
                        HaloEuserInfor user_infor = new HaloEuserInfor();
                        // The user id comes from the subject's CN via `extractCommonName`, e.g.
                        // "CN=jdoe,O=Org" gives "jdoe".
                        user_infor.setmUserId(CertAliasCallback.extractCommonName(subjectName));
                        // the alternative name entries are read by position: 1 server, 2 first name, 3 last name
                        while (iterator != null && iterator.hasNext()) {
                            // Per `X509Certificate`, each entry is a two-item list of the type
                            // number and the value. Index 1 is the value, cast here to String.
                            List entry = (List) iterator.next();
                            if (i == 1) {
                                user_infor.setmServer((String) entry.get(1));
                            }

                            if (i == 2) {
                                user_infor.setmFirstName((String) entry.get(1));
                            }

                            if (i == 3) {
                                user_infor.setmLastName((String) entry.get(1));
                            }

                            // `i` is incremented before logging, so the first entry is logged as 1
                            // even though it matched position 0.
                            ++i;
                            HaloXCommonCore.xLogger.d("HaloE", i + " iterarer value: " + entry);
                        }

                        this.api.loadUserInforFromCert(user_infor);
                    }
                }
            } catch (KeyChainException e1) {
                // Each of these exceptions is logged and the method returns without a user record.
                // Flags already sent are not corrected.
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e1.toString());
                return;
            } catch (InterruptedException e2) {
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e2.toString());
                return;
            } catch (CertificateParsingException e3) {
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e3.toString());
                return;
            }

        }

    }

    /**
     * Client certificate branch of alias(), for callbacks built by OAuthWebViewClient.
     */
    public final void proceedWithClientCert(String alias) {
        LogUtils.i("handleCertIDPwdOauth :", "===>Key alias is: " + alias);

        try {
            // A null alias cancels the request so the web view stops waiting for a certificate.
            if (alias == null) {
                this.request.cancel();
                return;
            }
            // The key and chain are stored on `client.oauth`, and the later `proceed` call reads
            // them from there. A failure in either KeyChain call is caught by the outer handlers,
            // which cancel the request.
            client.oauth.privateKey = KeyChain.getPrivateKey(client.oauth.mactivity, alias);

            client.oauth.certificates = KeyChain.getCertificateChain(client.oauth.mactivity, alias);

            LogUtils.i("handleCertIDPwdOauth :", "===>Getting Private Key Success!");

            // Failures in this inner block are only logged and processing continues with the chain
            // already stored.
            try {
                X509Certificate[] x509CertificateChain = KeyChain.getCertificateChain(client.oauth.mactivity, alias);
                if (x509CertificateChain != null && x509CertificateChain.length > 0) {
                    X509Certificate certificate = x509CertificateChain[0];
                    Date certExpiryDate = certificate.getNotAfter();
                    long l = certExpiryDate.getTime();
                }
            }
            catch (KeyChainException e) {

                LogUtils.i("handleCertIDPwdOauth :", "Exception when saving alias and expiry in Loginauth webview");
            }
            catch (InterruptedException e) {

                LogUtils.i("handleCertIDPwdOauth :", "Exception when saving alias and expiry in Loginauth webview");
            }

            // When the chain is null the request is cancelled.
            if (client.oauth.certificates != null) {
                // Only the first certificate of the stored chain is read for names.
                X509Certificate certificate = client.oauth.certificates[0];
                LogUtils.i("Cert User Name:", certificate.getSubjectX500Principal().getName());
                String val = null;

                // null when the certificate carries no subject alternative names
                Collection<List<?>> col = certificate.getSubjectAlternativeNames();
                if (col != null) {
                    // `sub` is the position of the entry: 1 sets `serverName`, 2 sets `firstName`
                    // and 3 sets `lastName`. Position 0 and positions above 3 are ignored.
                    int sub = 0;
                    Iterator<List<?>> itr = col.iterator();
                    while (itr.hasNext()) {
                        List<?> arr = itr.next();
                        LogUtils.i("handleCertIDPwdOauth :", "iterarer value: " + arr);

                        // Each pass reads `arr.get(1)` whatever `val2` is. The field therefore
                        // ends up holding the entry's value, or null when that value is not a
                        // String.
                        for (Object val2 : arr) {
                            LogUtils.i("handleCertIDPwdOauth :", "value= " + arr.get(1));
                            val = arr.get(1) instanceof String ? (String) arr.get(1) : null;

                            switch (sub) {
                                case 0:
                                    break;
                                case 1: {
                                    serverName = val;
                                    break;
                                }
                                case 2: {
                                    firstName = val;
                                    break;
                                }
                                case 3: {
                                    lastName = val;
                                    break;
                                }
                            }
                        }
                        sub++;
                    }
                }

                LogUtils.i("handleCertIDPwdOauth :", "Certificate Results ==== Firstname: " + firstName + ", Lastname: " + lastName + ", userid : " + null + ", server name: " + serverName);
                // `proceed` gives the web view the private key and chain to complete client
                // certificate authentication.
                this.request.proceed(client.oauth.privateKey, client.oauth.certificates);

            } else {
                this.request.cancel();
            }

        }
        catch (KeyChainException e) {
            LogUtils.i("handleCertIDPwdOauth :", "KeyChain Exception Occurred" + e.getMessage());
            this.request.cancel();
        }
        catch (InterruptedException e2) {
            LogUtils.i("handleCertIDPwdOauth :", "Interrupted Exception Occurred" + e2.getMessage());
            this.request.cancel();
        }
        catch (CertificateParsingException e3) {
            LogUtils.i("handleCertIDPwdOauth :", "Certificate Parsing Exception Occurred" + e3.getMessage());
        }
    }
}
