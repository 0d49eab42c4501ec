/*
 * Pairs a linear layout root with the WebView it contains. Unlike most bindings in this package,
 * getRoot returns a LinearLayout rather than a constraint layout.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;

    public WebViewBinding(LinearLayout linearLayout, WebView webView) {
        this.rootView = linearLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
