/*
 * Sends the account-settings and security-settings navigation actions to their screens through
 * Navigator. getHandledActions returns exactly the two classes that navigate tests. Each branch
 * launches a bare explicit intent with no extras.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.account.OverrideAccountSettingsActivity;
import com.att.securefamilyplus.activities.settings.OverrideSecuritySettingsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.settings.AccountSettingsAction;
import com.dallenia.safepath.family.core.navigation.settings.SecuritySettingsNavigation;

import java.util.Set;

public final class SettingsNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        return RxSchedulers.classesToSet(new Class[]{AccountSettingsAction.class, SecuritySettingsNavigation.class});
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        // AccountSettingsAction is a different type from AccountSettingsNavigation, which
        // PrivacySettingsNavigationFilter handles, so the two settings screens are reached by
        // distinct actions.
        if (navigationAction instanceof AccountSettingsAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, OverrideAccountSettingsActivity.class));
        } else if (navigationAction instanceof SecuritySettingsNavigation) {
            // Security settings also opens without extras; an action of any other type is ignored.
            Navigator.launchIntent(navigator, context, new Intent(context, OverrideSecuritySettingsActivity.class));
        }
    }
}
