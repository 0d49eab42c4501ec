package com.google.firebase.crashlytics.internal.persistence;

import android.security.KeyChain;

import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.utils.HandleCertIDPwdOauth;
import com.att.halox.common.utils.LogUtils;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The login SDK's certificate read (the app's own code, moved into this package by the shrinker),
 * run off the main thread for HandleCertIDPwdOauth.readCertificate: signIn the sign-in,
 * responseListener its WebViewResponseListener. It takes the private key and the certificate chain
 * of the sign-in's alias from the key chain, hands them to the sign-in and opens its web page on
 * the main thread; failureMessage and failure keep the failure (its message and exception) that
 * went to the listener.
 */
public final class b implements Runnable {
    public Object privateKey;
    public Object certificateChain;
    public Object failureMessage;
    public Object failure;
    public Object responseListener;
    public Object signIn;

    @Override
    public final void run() {
        HandleCertIDPwdOauth oauth = (HandleCertIDPwdOauth) signIn;
        WebViewResponseListener listener = (WebViewResponseListener) responseListener;
        try {
            PrivateKey key = KeyChain.getPrivateKey(oauth.mactivity, oauth.alias);
            X509Certificate[] chain = KeyChain.getCertificateChain(oauth.mactivity, oauth.alias);
            privateKey = key;
            certificateChain = chain;
            if (key == null || chain == null) {
                failureMessage = "No certificate for the alias";
                listener.onFailure((String) failureMessage);
                return;
            }
            oauth.privateKey = key;
            oauth.certificates = chain;
            oauth.mactivity.runOnUiThread(oauth::startWebView);
        } catch (Exception e) {
            LogUtils.e("handleCertIDPwdOauth :", "Reading the certificate failed: " + e.getMessage());
            failure = e;
            listener.onFailure(e);
        }
    }
}
