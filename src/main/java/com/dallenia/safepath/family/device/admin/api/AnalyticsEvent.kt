/*
 * Pairs each analytics constant with the string reported for it. The events cover uninstall and
 * accessibility-removal prevention, bedtime, off-time and time-limit prevention, and device unlock
 * steps.
 */
package com.dallenia.safepath.family.device.admin.api

/**
 * The event string, not the enum name, is what is reported, because both onAnalyticsEvent methods
 * take a String.
 */
enum class AnalyticsEvent(val event: String) {
    VPN_UNINSTALL_PREVENTION_SUCCESS("VPNUninstallPreventionSuccess"),
    VPN_UNINSTALL_PREVENTION_CLICK("VPNUninstallPreventionBtn"),
    BED_TIME_PREVENTION_CALL_BTN_EVENT("BedtimePreventionCallBtn"),
    OFF_TIME_PREVENTION_CALL_BTN_EVENT("OfftimePreventionCallBtn"),
    /**
     * The constant is named SCREEN_TIME, but its reported string says TimeLimit.
     */
    SCREEN_TIME_PREVENTION_CALL_BTN_EVENT("TimeLimitPreventionCallBtn"),
    BED_TIME_PREVENTION_SUCCESS_EVENT("BedtimePreventionSuccess"),
    OFF_TIME_PREVENTION_SUCCESS_EVENT("OfftimePreventionSuccess"),
    SCREEN_TIME_PREVENTION_SUCCESS_EVENT("TimeLimitPreventionSuccess"),
    DEVICE_UNLOCK_SUCCESS_EVENT("DeviceUnlockSuccess"),
    DEVICE_UNLOCK_ERROR_EVENT("DeviceUnlockError"),
    DEVICE_UNLOCK_BTN_EVENT("DeviceUnlockBtn"),
    DEVICE_UNLOCK_DECLINED_BTN_EVENT("DeviceUnlockDeclinedBtn"),
    DEVICE_UNLOCK_PG_VIEW("DeviceUnlockPgView"),
    ACCESSIBILITY_REMOVAL_PREVENTION_PG_VIEW("AccessibilityRemovalPreventionPgView")
}
