package com.dorrira.MyDroidLib.webview;

import android.webkit.WebView;

import java.util.Map;

/**
 * What WebViewProcesser asks of the screen that opens it: the page to load and how, the title of
 * its back button, and the URL at which the flow returns.
 */
public interface WebViewProcessListener {

    String getUrl();

    HttpRequestMethodType getRequestMethod();

    Map<String, String> getParameters();

    Map<String, String> getHttpHeaders();

    String getBrowserTitle();

    String getReturnUrl();

    void setUpWebview(WebView webView);

    /** Called with the return URL once the page reaches it; the processer has finished by then. */
    void onWebViewProcess(WebViewProcesser processer, String url);
}
