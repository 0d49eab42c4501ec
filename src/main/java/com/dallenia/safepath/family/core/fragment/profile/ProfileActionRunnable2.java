/*
 * Runs as the success callback of a profile update and records analytics for it on the fragment.
 * Id 0 reports the receive-notifications-from-others switch, id 1 the own-notifications switch,
 * and any other id a privilege type change; each path then also records EditProfileSuccess. The
 * checked flag is the switch state the update was sent with, and it picks the event name and, on
 * the last path, whether the status notification is shown or cancelled.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.notificationbar.ServiceStatusNotification;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileActionRunnable2 implements Action {
    // Selects which completion handler of the fragment this action runs.
    public final int actionId;
    public final ProfileSettingsFragment fragment;
    public final boolean checked;

    /**
     * checked is captured when the action is built, so it holds the state that was sent rather
     * than whatever the switch shows when the update finishes.
     */
    public ProfileActionRunnable2(ProfileSettingsFragment profileSettingsFragment, boolean checked, int actionId) {
        this.actionId = actionId;
        this.fragment = profileSettingsFragment;
        this.checked = checked;
    }

    @Override
    public final void run() {
        int action = this.actionId;
        boolean isChecked = this.checked;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (action) {
            case 0: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.trackEvent(isChecked ? "ReceivePushNotifFromOthersEnabled" : "ReceivePushNotifFromOthersDisabled");
                profileSettingsFragment.trackEvent("EditProfileSuccess");
                return;
            }
            case 1: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.trackEvent(isChecked ? "ReceiveMyOwnNotifEnabled" : "ReceiveMyOwnNotifDisabled");
                profileSettingsFragment.trackEvent("EditProfileSuccess");
                return;
            }
            default: {
                int noFlags = ProfileSettingsFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(profileSettingsFragment, "this$0");
                profileSettingsFragment.trackEvent("PrivilegeTypeUpdatedSuccess");
                profileSettingsFragment.trackEvent("EditProfileSuccess");
                // The notification is only touched when a profile is loaded and isDarkTheme is
                // set; otherwise this path ends after the two events. For example, checked true
                // shows a ServiceStatusNotification built from the session context, and checked
                // false cancels it.
                if (profileSettingsFragment.getProfileDetailsViewModel().profile != null && profileSettingsFragment.isDarkTheme) {
                    if (isChecked) {
                        SessionManager sessionManager = profileSettingsFragment.sessionManager;
                        if (sessionManager != null) {
                            com.google.firebase.concurrent.f.of(new ServiceStatusNotification(sessionManager.context)).show();
                            return;
                        }
                        // If sessionManager was never set, the helper is called and throw null
                        // makes sure this path cannot go on to show anything.
                        NullChecks.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    SessionManager sessionManager2 = profileSettingsFragment.sessionManager;
                    if (sessionManager2 != null) {
                        sessionManager2.cancelNotification();
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
