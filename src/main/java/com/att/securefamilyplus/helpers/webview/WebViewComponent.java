package com.att.securefamilyplus.helpers.webview;

/**
 * Generated component through which {@link Hilt_WebViewActivity} obtains its dependencies.
 */
public interface WebViewComponent { }
