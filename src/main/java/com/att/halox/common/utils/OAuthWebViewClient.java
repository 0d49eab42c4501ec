package com.att.halox.common.utils;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.security.KeyChain;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class OAuthWebViewClient extends WebViewClient {

    public final WebView webView;
    public final HandleCertIDPwdOauth oauth;

    public OAuthWebViewClient(HandleCertIDPwdOauth handleCertIDPwdOauth, WebView webview) {
        oauth = handleCertIDPwdOauth;
        webView=webview;

    }

    @Override
    public void onReceivedClientCertRequest(WebView view, final ClientCertRequest request){
        LogUtils.i("handleCertIDPwdOauth :", "Webview has received a certificate challenge");
       // The chooser is shown only when both the key and the chain are null; if either is set,
       // proceed is called with the stored pair as it is.
       if (oauth.privateKey == null && oauth.certificates == null)
        {
            // The pending request is passed to CertAliasCallback, which the KeyChain chooser calls
            // back with the chosen alias.
            KeyChain.choosePrivateKeyAlias(oauth.mactivity, new CertAliasCallback(this, request), new String[0], null, null, -1, null);

        }
        else
       {
            LogUtils.i("handleCertIDPwdOauth :", "certificate is not null, so request proceed");
            request.proceed(oauth.privateKey, oauth.certificates);
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview SSL error received - " + error.toString());

        // The base implementation cancels the load, so SSL errors are not bypassed here.
        super.onReceivedSslError(view, handler, error);


    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtils.i("handleCertIDPwdOauth :", "onPageStarted");

        super.onPageStarted(view, url, favicon);


    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview has finished loading");

        view.loadUrl("javascript:document.location.href = 'source://' + encodeURI(document.getElementsByTagName('pre')[0].innerHTML);");

        LogUtils.i("handleCertIDPwdOauth :", "Webview has been scraped");
        // A second script passes the whole document HTML to a JavaScript object named HtmlViewer.
        webView.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        LogUtils.e("handleCertIDPwdOauth :", "onReceivedError");
        // Failures of sub-resources such as images are ignored; only main-frame errors end the
        // login.
        if (!request.isForMainFrame()) {
            return;
        }
        oauth.requestListener.onFailure("Error Description : " + error.getDescription().toString() + "\n Error Code : " + error.getErrorCode());
        oauth.destroyWebView(view);
        // Cleared so that TimeoutThread does not report a second failure afterwards.
        oauth.timeout = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        // Any intercepted URL counts as a response, so the 60-second timeout no longer fires.
        oauth.timeout=false;

        LogUtils.i("handleCertIDPwdOauth :", "Url is being over-ridden");
        LogUtils.i("handleCertIDPwdOauth :", "===== URL Response received");
        if (url.startsWith("com.att.cso.haloe.mkapp://code") || url.startsWith("source://") || url.startsWith(oauth.redirect_url)) {
            try {
                String decoded = URLDecoder.decode(url, "UTF-8");
                url = decoded.substring(9);
                LogUtils.i("handleCertIDPwdOauth :", "Response captured");
                if(url.trim().isEmpty()){
                    if (oauth.requestListener != null) oauth.requestListener.onFailure("Something went wrong on server");
                    oauth.destroyWebView(webView);
                    return true;
                }
                if (oauth.requestListener != null) {
                    boolean isSuccess = true;
                    //Check for the errors
                    String[] array = url.split("&");
                    // Any &-separated part that contains "error" anywhere makes the result a
                    // failure; for example, "code=x&error=denied" fails.
                    if (array.length > 0) {
                        for(int i = 0; i < array.length; i++){
                            if(array[i].contains("error")){
                                LogUtils.i("handleCertIDPwdOauth :", "===== Error: " + array[i]);
                                isSuccess = false;
                                break;
                            }
                        }

                        if(!isSuccess){
                            LogUtils.i("handleCertIDPwdOauth :", "===== on Failure Called ");
                            oauth.requestListener.onFailure(url);
                            oauth.destroyWebView(webView);
                            return true;
                        }
                    }

                    LogUtils.i("handleCertIDPwdOauth :", "===== on Success Called ");
                    LogUtils.i("handleCertIDPwdOauth :", "===== Response received");
                    // Unlike the failure paths, success leaves the WebView in place.
                    oauth.requestListener.onSuccess(url);
                    return true;
                } else {

                    LogUtils.i("handleCertIDPwdOauth :", "No response callback found");
                }


            } catch (UnsupportedEncodingException e) {
                LogUtils.i("handleCertIDPwdOauth :", "failed to decode source" + e);
            }
            // Reached after a decode failure or when no listener is registered; with no listener
            // only the WebView is torn down.
            if (oauth.requestListener != null) oauth.requestListener.onFailure("Something went wrong on server");
            oauth.destroyWebView(webView);
            return true;

        }

        // Any other URL ends the login with a failure when a listener is registered.
        if (oauth.requestListener != null) {
            LogUtils.i("handleCertIDPwdOauth :", "===== on Failure Called ");
            oauth.requestListener.onFailure("Something went wrong on server");
            oauth.destroyWebView(webView);
            view.stopLoading();
            return false;
        }
        LogUtils.i("handleCertIDPwdOauth :", "No response callback found");
        return false;
    }
}
