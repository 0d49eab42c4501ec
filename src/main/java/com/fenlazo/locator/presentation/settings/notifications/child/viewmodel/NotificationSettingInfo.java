package com.fenlazo.locator.presentation.settings.notifications.child.viewmodel;

/**
 * How one kind of alert reaches the parent: by e-mail, on the phone, both or neither.
 */
public class NotificationSettingInfo {
    public final boolean emailEnabled;
    public final boolean mobileEnabled;

    public NotificationSettingInfo(boolean emailEnabled, boolean mobileEnabled) {
        this.emailEnabled = emailEnabled;
        this.mobileEnabled = mobileEnabled;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isMobileEnabled() {
        return mobileEnabled;
    }

    @Override
    public String toString() {
        return "NotificationSettingInfo(email=" + emailEnabled + ", mobile=" + mobileEnabled + ")";
    }
}
