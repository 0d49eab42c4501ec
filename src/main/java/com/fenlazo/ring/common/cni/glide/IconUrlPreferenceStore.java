package com.fenlazo.ring.common.cni.glide;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

/**
 * Keeps where the icons are loaded from, as the overview reports it: the download URL of the
 * policies' icons and the image cloud's name. They live in the Glide preference store.
 */
public class IconUrlPreferenceStore {

    public static final IconUrlPreferenceStore instance = new IconUrlPreferenceStore();

    private static final String KEY_POLICY_DOWNLOAD_URL = "policy_download_url";
    private static final String KEY_CLOUDINARY_STORE_NAME = "cloudinary_store_name";

    private SharedPreferences getPreferences() {
        return SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.GlidePreferenceStore);
    }

    public void setPolicyDownloadUrl(String policyDownloadUrl) {
        getPreferences().edit().putString(KEY_POLICY_DOWNLOAD_URL, policyDownloadUrl).apply();
    }

    public String getPolicyDownloadUrl() {
        return getPreferences().getString(KEY_POLICY_DOWNLOAD_URL, null);
    }

    public void setCloudinaryStoreName(String cloudinaryStoreName) {
        getPreferences().edit().putString(KEY_CLOUDINARY_STORE_NAME, cloudinaryStoreName).apply();
    }
}
