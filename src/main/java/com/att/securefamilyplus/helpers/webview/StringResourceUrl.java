package com.att.securefamilyplus.helpers.webview;

/**
 * Represents URLs that are stored in resources.
 */
public final class StringResourceUrl extends WebViewUrl {
    /**
     * Resource id that is resolved to text through Context.getString at resolve time.
     */
    public final int stringResId;

    public StringResourceUrl(int stringResId) {
        this.stringResId = stringResId;
    }
}
