package com.att.securefamilyplus.activities.onboarding;

/**
 * Marker type; the presentation screen's generated component is cast to it before its fields are
 * set.
 */
public interface LocationSettingsCallback {
}
