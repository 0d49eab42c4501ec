/*
 * One shared instance keeps a per-user flag in its own preferences file, fetched from
 * SharedPreferencesFactory on each call.
 */
package com.fenlazo.ring.common.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

/**
 * Whether the parent has seen the dialog that the content filters of a child are set up.
 */
public final class ContentFilteringStore {

    private static final ContentFilteringStore INSTANCE = new ContentFilteringStore();

    private ContentFilteringStore() {
    }

    public static ContentFilteringStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.ContentFilteringStore);
    }

    /**
     * The key is absent until the dialog is marked seen and reads false, so a new user id gets
     * true and the dialog shows.
     */
    public boolean shouldShowSuccessDialog(String userId) {
        return !getPrefs().getBoolean("success_dialog_seen_" + userId, false);
    }

    /**
     * apply() writes to disk in the background, but the next read already sees true.
     */
    public void setHasSeenSuccessDialog(String userId) {
        getPrefs().edit().putBoolean("success_dialog_seen_" + userId, true).apply();
    }
}
