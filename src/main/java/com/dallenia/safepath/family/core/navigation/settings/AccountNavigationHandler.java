/*
 * Routes three settings actions to activities. AccountSettingsAction and
 * SecuritySettingsNavigation open their screens with bare intents. PinCodeAction opens
 * PinCodeActivity with its boolean input-state flag as an extra. Each branch launches its own
 * intent through Navigator.launchIntent, and an action of any other type falls through every
 * branch, so nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.account.AccountSettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.PinCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.SecuritySettingsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class AccountNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        // Lists the same three classes that navigate has branches for.
        return RxSchedulers.setOf(new Class[]{AccountSettingsAction.class, SecuritySettingsNavigation.class, PinCodeAction.class});
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof AccountSettingsAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, AccountSettingsActivity.class));
        } else if (navigationAction instanceof SecuritySettingsNavigation) {
            Navigator.launchIntent(navigator, context, new Intent(context, SecuritySettingsActivity.class));
        } else if (navigationAction instanceof PinCodeAction) {
            // This cast holds because PinCodeAction's only constructor wraps the boolean in a
            // PinCodeArgs.
            boolean extraInputState = ((PinCodeArgs) ((PinCodeAction) navigationAction).args).extraInputState;
            Intent intent = new Intent(context, PinCodeActivity.class);
            // The flag travels under EXTRA_INPUT_STATE as a boolean extra, true or false exactly
            // as it was given to PinCodeAction.
            intent.putExtra("EXTRA_INPUT_STATE", extraInputState);
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
