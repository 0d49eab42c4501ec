/*
 * Carries a username in PrivacySettingsArgs, whose constructor null-checks it;
 * PrivacyNavigationHandler opens PrivacySettingActivity for it.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class AccountSettingsNavigation extends NavigationAction {
    public AccountSettingsNavigation(String str) {
        super(new PrivacySettingsArgs(str));
    }
}
