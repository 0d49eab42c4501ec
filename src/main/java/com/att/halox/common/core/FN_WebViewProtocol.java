/*
 * Supplies a web view's header view, process info, endpoint and return URL, and receives load
 * progress and the returned code.
 */
package com.att.halox.common.core;

import android.view.View;

public interface FN_WebViewProtocol {
    public View Header();
    public String ProcessInfo();
    public String endPointUrl();
    public String getReturnUrl();
    public void onReturn(String code);
    public void onWebViewProgress(int progress);
}
