package com.fenlazo.ring.common.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;

import javax.inject.Inject;

/**
 * Which dashboard banners a parent dismissed: the tamper banner of a child's device, the upgrade
 * banner of a child's device, the emergency (E911) banner on a page, and the adaptive pairing
 * banner of a child. A banner shows until it is dismissed.
 */
public class BannerStatusStore {

    /**
     * The pages that show the emergency banner.
     */
    public enum E911BannerPage {
        DASHBOARD
    }

    @Inject
    public BannerStatusStore() {
    }

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.TamperViewStore);
    }

    private boolean shouldShow(String key) {
        return getPrefs().getBoolean(key, true);
    }

    private void setShow(String key, boolean show) {
        getPrefs().edit().putBoolean(key, show).apply();
    }

    public boolean shouldShowTamper(String userId, String deviceId) {
        return shouldShow("tamper_" + userId + "_" + deviceId);
    }

    public void setShowTamperBannerFlag(String userId, String deviceId, boolean show) {
        setShow("tamper_" + userId + "_" + deviceId, show);
    }

    public boolean shouldShowChildUpgradeTamper(String userId, String deviceId) {
        return shouldShow("child_upgrade_" + userId + "_" + deviceId);
    }

    public void setShowChildUpgradeBannerFlag(String userId, String deviceId, boolean show) {
        setShow("child_upgrade_" + userId + "_" + deviceId, show);
    }

    public boolean shouldShowE911Banner(String userId, E911BannerPage page) {
        return shouldShow("e911_" + page.name() + "_" + userId);
    }

    public void setShowE911BannerFlag(String userId, E911BannerPage page, boolean show) {
        setShow("e911_" + page.name() + "_" + userId, show);
    }

    public boolean shouldShowAdaptivePairingBanner(String userId) {
        return shouldShow("adaptive_pairing_" + userId);
    }

    public void setShowAdaptivePairingBanner(String userId, boolean show) {
        setShow("adaptive_pairing_" + userId, show);
    }
}
