package com.dallenia.safepath.family.core.deeplink;

import android.app.Activity;
import android.content.Context;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Deep link handler bound to an Activity, kept as a plain Context.
 */
public final class ActivityDeepLinkHandler implements DeepLinkHandler {
    public final Context context;

    /**
     * Rejects a null activity at once, before the field is stored.
     */
    public ActivityDeepLinkHandler(Activity context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
