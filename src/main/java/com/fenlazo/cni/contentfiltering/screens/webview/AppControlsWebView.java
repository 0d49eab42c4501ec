package com.fenlazo.cni.contentfiltering.screens.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bluelinelabs.conductor.Controller;
import com.fenlazo.locator.util.BundleBuilder;

/**
 * Shows a filter category's more-info page: a web address is opened, other text is shown as the
 * page itself. Without a network connection the page loads nothing from the network.
 */
public class AppControlsWebView extends Controller {

    public final String content;
    public final boolean networkConnected;

    public AppControlsWebView(String content, boolean networkConnected) {
        this(new BundleBuilder().putString("CONTENT", content).putBoolean("NETWORK_CONNECTED", networkConnected).build());
    }

    public AppControlsWebView(Bundle args) {
        super(args);
        content = args.getString("CONTENT");
        networkConnected = args.getBoolean("NETWORK_CONNECTED");
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        WebView webView = new WebView(container.getContext());
        webView.getSettings().setBlockNetworkLoads(!networkConnected);
        if (content != null && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content != null ? content : "", "text/html", "utf-8", null);
        }
        return webView;
    }
}
