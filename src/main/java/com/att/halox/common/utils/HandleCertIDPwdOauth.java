/*
 * Carries one client-certificate OAuth sign-in through a WebView. The constructor stores the key
 * alias, the target service, the POST body and a separate text logged in place of the body.
 * readCertificate records the response listener and queues a request object pointing back at this
 * instance through RxSchedulers.addRequestWV. startWebView posts the body to the service in a
 * fresh WebView and starts a TimeoutThread. The WebView client and the timeout thread both receive
 * this instance and the same WebView.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.webkit.WebView;

import com.att.halox.common.core.WebViewResponseListener;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class HandleCertIDPwdOauth {
    private final static String TAG="handleCertIDPwdOauth :";
    private final String postData;
    /**
     * Logged instead of postData; when it is null the logs show (not shown).
     */
    private String postDataToPrint;
    private final String oauthService;
    public  final Activity mactivity;
    public  final    String alias;
    public   X509Certificate[] certificates=null;
    public  PrivateKey privateKey=null;
    /**
     * Static, so every instance shares it; startWebView sets it to true after starting the timer.
     */
    public static boolean timeout=false;
    WebViewResponseListener requestListener;
    final   String redirect_url;
    public HandleCertIDPwdOauth(String alias, Activity mactivity, String postData, String oauthService,String redirect_url,String postDataToPrint) {

        this.mactivity = mactivity;
        this.postData = postData;
        this.oauthService = oauthService;
        this.alias=alias;
        this.redirect_url=redirect_url;
        this.postDataToPrint=postDataToPrint;

        LogUtils.i(TAG, "Cert ID Handle Pwd ======= Started");

    }


    /**
     * Order matters: children, history and cache are cleared, about:blank stops the current page,
     * and destroy comes last. The WebView must not be used afterwards.
     */
    public void destroyWebView(WebView webView) {
        webView.removeAllViews();
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.destroy();
    }

    public void readCertificate(WebViewResponseListener listener) {


        this.requestListener=listener;



        // Alias and POST details are logged only when an alias is set or certificates are already
        // present; the request is queued in both cases.
        if ((alias != null && !alias.equals(""))||certificates!=null) {



            LogUtils.i(TAG, "Alias: "+alias);
            if(postDataToPrint!=null)
            {
                LogUtils.i(TAG, "Post Data: "+postDataToPrint);
            }
            else
            {
                LogUtils.i(TAG, "Post Data: (not shown)");
            }
            LogUtils.i(TAG, "URL : "+oauthService);



        } else {

            LogUtils.i(TAG, "Alias: Not found");
        }

        com.google.firebase.crashlytics.internal.persistence.b request = new com.google.firebase.crashlytics.internal.persistence.b();
        request.signIn = this;
        request.responseListener = listener;
        // The queued request starts with no key, no chain and no failure recorded.
        request.privateKey = null;
        request.certificateChain = null;
        request.failureMessage = null;
        request.failure = null;
        RxSchedulers.addRequestWV(request);
    }

    public void startWebView() {

        LogUtils.i(TAG, "Web View Started" );

        byte[] post = null;

        try {
            post = postData.getBytes("UTF8");
            LogUtils.i(TAG, "Post Data : "+(postDataToPrint!=null ? postDataToPrint : "(not shown)"));
        } catch (UnsupportedEncodingException e) {
            LogUtils.i(TAG, "Error: Unsupported Encoding Exception for UTF8");
        }

        // Built on the activity, so this must run on the main thread, as WebView requires.
        final WebView mWebview = new WebView(mactivity);
        mWebview.getSettings().setJavaScriptEnabled(true); //enable javaScript
        // Pages loaded here can call HtmlBridge through the JavaScript name HtmlViewer.
        mWebview.addJavascriptInterface(new HtmlBridge(), "HtmlViewer");
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setAllowContentAccess(false);
        mWebview.getSettings().setAllowFileAccess(false);
        mWebview.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Clears remembered SSL decisions and the cache, so this sign-in starts without state from
        // earlier loads.
        mWebview.clearSslPreferences();
        mWebview.clearCache(true);

        mWebview.setWebViewClient(new OAuthWebViewClient(this,mWebview));

        LogUtils.i(TAG, "Webview Posting URL");
        mWebview.postUrl(oauthService,post);

        // The timer starts after the post is issued and works on the same WebView.
        new TimeoutThread(this,mWebview).start();

        if(!timeout) {
            timeout = true;
        }

    }
}
