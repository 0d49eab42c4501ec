/*
 * Each method logs one fixed event name through track, with its arguments as alternating name and
 * value pairs. Booleans are boxed and values go in unchanged, so a null argument is logged as
 * null. The view and CTA events of the tamper and emergency banners carry the user id, but their
 * dismiss events do not.
 */
package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The events of the tamper banners (a child's device with its protection or location switched
 * off), the emergency banner, the pairing state banner and the restore screen.
 */
public class TamperAnalytics extends BaseAnalytics {

    @Inject
    public TamperAnalytics() {
    }

    /**
     * For DASHBOARD, true, false and "u1", the logged property array reads [source, DASHBOARD,
     * vpn_off, true, gps_off, false, user, u1].
     */
    public void trackTamperBannerView(SOURCE source, boolean isVpnOff, boolean isGpsOff, String userId) {
        track("tamper_banner_view", "source", source, "vpn_off", isVpnOff, "gps_off", isGpsOff, "user", userId);
    }

    public void trackTamperBannerCta(SOURCE source, boolean isVpnOff, boolean isGpsOff, String userId) {
        track("tamper_banner_cta", "source", source, "vpn_off", isVpnOff, "gps_off", isGpsOff, "user", userId);
    }

    /**
     * This event takes no user id, unlike the view and CTA events of the same banner.
     */
    public void trackTamperBannerDismiss(SOURCE source, boolean isVpnOff, boolean isGpsOff) {
        track("tamper_banner_dismiss", "source", source, "vpn_off", isVpnOff, "gps_off", isGpsOff);
    }

    public void trackE911BannerView(SOURCE source, String userId) {
        track("e911_banner_view", "source", source, "user", userId);
    }

    public void trackE911BannerCta(SOURCE source, String userId) {
        track("e911_banner_cta", "source", source, "user", userId);
    }

    public void trackE911BannerDismiss(SOURCE source) {
        track("e911_banner_dismiss", "source", source);
    }

    public void trackPairStateView(String userId, boolean isLocationAllowed, boolean isControlsAllowed,
                                   boolean isAuthenticated) {
        track("pair_state_view", "user", userId, "location", isLocationAllowed, "controls", isControlsAllowed,
                "authenticated", isAuthenticated);
    }

    public void trackPairStateCta(String userId, boolean isLocationAllowed, boolean isControlsAllowed,
                                  boolean isAuthenticated) {
        track("pair_state_cta", "user", userId, "location", isLocationAllowed, "controls", isControlsAllowed,
                "authenticated", isAuthenticated);
    }

    /**
     * The last three arguments are boxed Booleans and may be null, for example when a state is not
     * known. Each one is logged as null then.
     */
    public void trackParentRestoreView(String userId, SOURCE source, boolean isVpnOn, boolean isLocationState,
                                       Boolean appAuthorized, Boolean locationServiceEnabled,
                                       Boolean backgroundRefreshEnabled) {
        track("parent_restore_view", "user", userId, "source", source, "vpn_on", isVpnOn,
                "location_state", isLocationState, "app_authorized", appAuthorized,
                "location_service", locationServiceEnabled, "background_refresh", backgroundRefreshEnabled);
    }

    /**
     * Uses the same event name as the full restore view but sends only three properties, so the
     * two can only be told apart by the missing keys.
     */
    public void trackParentRestoreViewSimple(String userId, SOURCE source, boolean isVpnOn) {
        track("parent_restore_view", "user", userId, "source", source, "vpn_on", isVpnOn);
    }

    /**
     * Reports vpn_off and gps_off, while the restore view events report vpn_on. The value is
     * therefore inverted between these two events.
     */
    public void trackParentRestoreCtaWithType(String userId, SOURCE source, boolean isVpnOff, boolean isGpsOff,
                                              String action) {
        track("parent_restore_cta", "user", userId, "source", source, "vpn_off", isVpnOff, "gps_off", isGpsOff,
                "action", action);
    }

    public void trackParentRestoreMoreInfo(String userId) {
        track("parent_restore_more_info", "user", userId);
    }

    public void trackParentRestoreRemove(String userId) {
        track("parent_restore_remove", "user", userId);
    }

    public void trackParentRestoreRemoveConfirm(String userId) {
        track("parent_restore_remove_confirm", "user", userId);
    }

    public void trackParentRestoreTextSent(String userId) {
        track("parent_restore_text_sent", "user", userId);
    }
}
