/*
 * Routes account-settings navigation, and actions of DefaultNavigationFilter type, to the privacy
 * settings screen through Navigator. getHandledActions and navigate list the same two classes.
 * Both branches open AttPrivacySettingActivity and differ only in the launch flag.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.AttPrivacySettingActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.settings.AccountSettingsNavigation;

import java.util.Set;

public final class PrivacySettingsNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        // Lists DefaultNavigationFilter so the second branch in navigate can be reached.
        return RxSchedulers.classesToSet(new Class[]{AccountSettingsNavigation.class, DefaultNavigationFilter.class});
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        if (navigationAction instanceof AccountSettingsNavigation) {
            // If the privacy screen is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it rather than stacking another copy on top.
            Intent intent = new Intent(context, AttPrivacySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // addFlags returns the same intent, so the checked result is what gets launched.
            NullChecks.checkResult(intent, "addFlags(...)");
            Navigator.launchIntent(navigator, context, intent);
        } else if (navigationAction instanceof DefaultNavigationFilter) {
            // This path launches without CLEAR_TOP.
            Navigator.launchIntent(navigator, context, new Intent(context, AttPrivacySettingActivity.class));
        }
    }
}
