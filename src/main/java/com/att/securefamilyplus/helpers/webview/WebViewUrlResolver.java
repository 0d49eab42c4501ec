package com.att.securefamilyplus.helpers.webview;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.data.model.WhiteListUrl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Utility class to resolve the URL to be loaded in the WebView.
 * This resolver checks the provided intent for a URL or a reference to a URL source.
 */
public final class WebViewUrlResolver {

    /**
     * Resolves the URL from the intent based on provided extras.
     *
     * @param context The context.
     * @param intent The intent containing the URL or URL source.
     * @return The resolved URL as a string.
     */
    public static String resolveUrl(Context context, Intent intent) {
        // Priority order: the raw EXTRA_DIRECT_WEBVIEW_URL string first, then the EXTRA_URL source
        // enum.
        NullChecks.checkNotNullParameter(context, "context");
        if (intent != null) {
            String stringExtra = intent.getStringExtra("EXTRA_DIRECT_WEBVIEW_URL");
            if (stringExtra != null) {
                return stringExtra;
            }
        }
        Object serializableExtra = intent != null ? intent.getSerializableExtra("EXTRA_URL") : null;
        // The HELP_1 whitelist entry is mapped to the WhatsNewHelp resource URL. Other
        // WhiteListUrl values are not mapped.
        if ((serializableExtra instanceof WhiteListUrl) && ((WhiteListUrl) serializableExtra) == WhiteListUrl.HELP_1) {
            serializableExtra = WebViewUrlSource.WhatsNewHelp;
        }
        if (serializableExtra instanceof WebViewUrlSource) {
            // Assumes every WebViewUrlSource is backed by a StringResourceUrl.
            StringResourceUrl webViewUrl = (StringResourceUrl) ((WebViewUrlSource) serializableExtra).getWebViewUrl();
            String string = context.getString(webViewUrl.stringResId);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        return null;
    }

}
