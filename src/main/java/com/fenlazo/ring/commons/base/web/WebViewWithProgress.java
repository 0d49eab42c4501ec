/*
 * Compound layout that shows a progress view until the embedded WebView finishes a page, then
 * reveals the WebView and hides the progress view. After each finished page it runs a script
 * through a javascript: url that sets break-word wrapping on the body, which is why JavaScript is
 * enabled.
 */
package com.fenlazo.ring.commons.base.web;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.fenlazo.ring.commons.base.R;

public class WebViewWithProgress extends RelativeLayout {
    public View progressBar;
    public WebView webView;

    public WebViewWithProgress(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.webview_with_progress, this, true);
        progressBar = findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.progress_webview);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                view.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);

                // force break-word wrapping in the loaded page
                webView.loadUrl("javascript:(function() { document.body.style.wordWrap='break-word'; })()");
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
