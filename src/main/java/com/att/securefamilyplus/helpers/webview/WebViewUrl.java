package com.att.securefamilyplus.helpers.webview;

/**
 * Abstract class representing a URL for WebView.
 */
public abstract class WebViewUrl {
}
