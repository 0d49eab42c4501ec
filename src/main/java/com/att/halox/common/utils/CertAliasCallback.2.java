package com.att.halox.common.utils;

import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the alias picked from the system key chooser and hands the key and chain to the pending
 * client certificate request; the parsed subject alternative names are kept in public fields.
 */
public final class CertAliasCallback implements KeyChainAliasCallback {
    public String firstName;
    public String lastName;
    public String serverName;

    public final ClientCertRequest request;

    public final OAuthWebViewClient client;

    public CertAliasCallback(OAuthWebViewClient client, ClientCertRequest certRequest) {
        this.client = client;
        request = certRequest;

        firstName = null;
        lastName = null;
        serverName = null;
    }

    @Override
    public final void alias(String alias) {
        LogUtils.i("handleCertIDPwdOauth :", "===>Key alias is: " + alias);

        try {
            // Key and chain are stored on the shared oauth object, so later certificate challenges
            // in OAuthWebViewClient reuse them without showing the chooser again.
            client.oauth.privateKey = KeyChain.getPrivateKey(client.oauth.mactivity, alias);

            client.oauth.certificates = KeyChain.getCertificateChain(client.oauth.mactivity, alias);

            LogUtils.i("handleCertIDPwdOauth :", "===>Getting Private Key Success!");

            try {
                // The chain is fetched a second time here; only the expiry is read, and failures
                // of this lookup are logged without aborting the outer flow.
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

            // When the chain is null the request is never proceeded or cancelled, so the WebView
            // challenge stays pending.
            if (client.oauth.certificates != null) {
                X509Certificate certificate = client.oauth.certificates[0];
                LogUtils.i("Cert User Name:", certificate.getSubjectX500Principal().getName());
                String val = null;

                // null when the certificate carries no subject alternative names
                Collection<List<?>> col = certificate.getSubjectAlternativeNames();
                if (col != null) {
                    // sub counts alternative-name entries in iteration order: the second entry
                    // sets serverName, the third firstName and the fourth lastName; the first and
                    // any after the fourth are ignored.
                    int sub = 0;
                    Iterator<List<?>> itr = col.iterator();
                    while (itr.hasNext()) {
                        List<?> arr = itr.next();
                        LogUtils.i("handleCertIDPwdOauth :", "iterarer value: " + arr);

                        // Each entry is a two-element list of type and value, so this inner loop
                        // runs twice and assigns the same value arr.get(1) both times.
                        for (Object val2 : arr) {
                            LogUtils.i("handleCertIDPwdOauth :", "value= " + arr.get(1));
                            // The cast fails for names whose value is not a String, such as
                            // byte-array forms.
                            val = (String) arr.get(1);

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
                // Proceeds with the stored key and chain, which the webview then presents to the
                // server.
                this.request.proceed(client.oauth.privateKey, client.oauth.certificates);

            }

        }
        catch (KeyChainException e) {
            LogUtils.i("handleCertIDPwdOauth :", "KeyChain Exception Occurred" + e.getMessage());
        }
        catch (InterruptedException e2) {
            LogUtils.i("handleCertIDPwdOauth :", "Interrupted Exception Occurred" + e2.getMessage());
        }
        catch (CertificateParsingException e3) {
            LogUtils.i("handleCertIDPwdOauth :", "Certificate Parsing Exception Occurred" + e3.getMessage());
        }
    }
}
