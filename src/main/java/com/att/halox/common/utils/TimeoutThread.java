/*
 * Waits 60 seconds in the background. If oauth.timeout is still set, it reports SERVER_TIME_OUT to
 * the listener, tears down the WebView and clears the flag. OAuthWebViewClient clears the flag on
 * any intercepted URL or main-frame error, and that cancels this report.
 */
package com.att.halox.common.utils;

import android.webkit.WebView;

import androidx.appcompat.app.LoginSdkFollowUpTask;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutThread extends Thread{

    public final HandleCertIDPwdOauth oauth;
    public final WebView webView;

    public TimeoutThread(HandleCertIDPwdOauth handleCertIDPwdOauth, WebView webView) {
        oauth=handleCertIDPwdOauth;
        this.webView=webView;
    }

    @Override
    public void run() {
        try {
            LogUtils.d("handleCertIDPwdOauth :", "Inside run of thread");
            Thread.sleep(60000);
            if(oauth.timeout) {
                // Posts LoginSdkFollowUpTask to the UI thread; the failure callback and teardown
                // that follow run on this background thread.
                oauth.mactivity.runOnUiThread(new LoginSdkFollowUpTask(this, 18));
                oauth.requestListener.onFailure("SERVER_TIME_OUT");
                oauth.destroyWebView(webView);
                oauth.timeout=false;
            }

        } catch (InterruptedException ex) {
            // An interrupt during the sleep ends the thread after logging, without reporting a
            // timeout.
            Logger.getLogger(HandleCertIDPwdOauth.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
