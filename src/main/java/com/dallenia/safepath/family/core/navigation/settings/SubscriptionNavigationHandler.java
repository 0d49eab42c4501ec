/*
 * Opens the subscription screens: navigate chooses an activity class from the action's runtime
 * type, builds a bare intent with no extras, and hands it to Navigator.launchIntent.
 * SubscriptionSettingsNavigation opens SubscriptionSettingsActivity, and AccountDeactivationRoute
 * opens SubscriptionCancellationSettingsActivity. Any other type leaves the intent null, and
 * nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation.SubscriptionCancellationSettingsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class SubscriptionNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        // Lists the same two classes that navigate has branches for.
        return RxSchedulers.setOf(new Class[]{SubscriptionSettingsNavigation.class, AccountDeactivationRoute.class});
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        // Holds the intent for either branch, not only the cancellation one, and stays null when
        // no branch matches.
        Intent intentForSubscriptionCancellation;
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof SubscriptionSettingsNavigation) {
            intentForSubscriptionCancellation = new Intent(context, SubscriptionSettingsActivity.class);
        } else if (navigationAction instanceof AccountDeactivationRoute) {
            intentForSubscriptionCancellation = new Intent(context, SubscriptionCancellationSettingsActivity.class);
        } else {
            intentForSubscriptionCancellation = null;
        }
        // Skipping null keeps an unmatched action from being passed to Navigator.
        if (intentForSubscriptionCancellation != null) {
            Navigator.launchIntent(navigator, context, intentForSubscriptionCancellation);
        }
    }
}
