/*
 * Exposes showHTML to page JavaScript through @JavascriptInterface; the method only logs the HTML
 * string it receives.
 */
package com.att.halox.common.utils;

import android.webkit.JavascriptInterface;

public final class HtmlBridge {

    @JavascriptInterface
    public void showHTML(String html) {
        LogUtils.i("handleCertIDPwdOauth :","Webview response : " + html);
    }

}
