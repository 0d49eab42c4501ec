package com.fenlazo.ring.common.util;

import android.text.Spanned;

/**
 * Text with HTML tags made into styled text, the same on every Android version.
 */
public final class HtmlCompat {

    private HtmlCompat() {
    }

    public static Spanned fromHtml(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
