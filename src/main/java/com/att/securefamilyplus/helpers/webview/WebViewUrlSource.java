/*
 * Lists the fixed set of named web pages the WebView can open, each tied to a string resource id
 * that WebViewUrlResolver turns into the URL text with Context.getString.
 */
package com.att.securefamilyplus.helpers.webview;

import com.att.securefamilyplus.StringResourceIds2;

import kotlin.enums.EnumEntries;

/**
 * Represents the different sources of URLs for WebView.
 */
public enum WebViewUrlSource {
    GooglePlayStoreSubs(new StringResourceUrl(StringResourceIds2.google_playstore_subs_url)),
    DoNotSellMyInfo(new StringResourceUrl(StringResourceIds2.don_sell_my_personal_info_request_url)),
    WhatsNewHelp(new StringResourceUrl(StringResourceIds2.whats_new_request_url)),
    HelpGuides(new StringResourceUrl(StringResourceIds2.help_guide_url)),
    FAQ(new StringResourceUrl(StringResourceIds2.faq_link_url));

    /**
     * Built once from values(), so getEntries returns the constants in declaration order without
     * copying the array on each call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final WebViewUrl webViewUrl;

    WebViewUrlSource(WebViewUrl webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final WebViewUrl getWebViewUrl() {
        return webViewUrl;
    }
}
