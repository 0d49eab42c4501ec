package com.google.firebase.crashlytics.internal.persistence;

import android.security.KeyChain;

import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.utils.HandleCertIDPwdOauth;
import com.att.halox.common.utils.LogUtils;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The login SDK's certificate read (the app's own code, moved into this package by the shrinker),
 * run off the main thread for HandleCertIDPwdOauth.readCertificate: f_2 the sign-in, e_2 its
 * WebViewResponseListener. It takes the private key (a_3) and the certificate chain (b) of the
 * sign-in's alias from the key chain, hands them to the sign-in and opens its web page on the
 * main thread; c_2 and d_2 keep the failure (its message and exception) that went to the listener.
 */
public final class b implements Runnable {
    public Object a_3;
    public Object b;
    public Object c_2;
    public Object d_2;
    public Object e_2;
    public Object f_2;

    @Override
    public final void run() {
        HandleCertIDPwdOauth oauth = (HandleCertIDPwdOauth) f_2;
        WebViewResponseListener listener = (WebViewResponseListener) e_2;
        try {
            PrivateKey key = KeyChain.getPrivateKey(oauth.mactivity, oauth.alias);
            X509Certificate[] chain = KeyChain.getCertificateChain(oauth.mactivity, oauth.alias);
            a_3 = key;
            b = chain;
            if (key == null || chain == null) {
                c_2 = "No certificate for the alias";
                listener.onFailure((String) c_2);
                return;
            }
            oauth.privateKey = key;
            oauth.certificates = chain;
            oauth.mactivity.runOnUiThread(oauth::startWebView);
        } catch (Exception e) {
            LogUtils.e("handleCertIDPwdOauth :", "Reading the certificate failed: " + e.getMessage());
            d_2 = e;
            listener.onFailure(e);
        }
    }
}
