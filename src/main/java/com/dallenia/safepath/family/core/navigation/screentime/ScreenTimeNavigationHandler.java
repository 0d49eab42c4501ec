/*
 * Maps ScreenTimeAction to a ScreenTimeActivity launch that carries the profile id as a long
 * extra. getHandledActions declares only that one action class. navigate ignores any other type by
 * leaving the intent null.
 */
package com.dallenia.safepath.family.core.navigation.screentime;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class ScreenTimeNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        return RxSchedulers.singletonSetOf(ScreenTimeAction.class);
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        Intent intentForProfile;
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof ScreenTimeAction) {
            // A ScreenTimeAction built with any ComposeUpdater other than ScreenTimeArgs throws
            // ClassCastException here, since its constructor does not check the type.
            long profileId = ((ScreenTimeArgs) ((ScreenTimeAction) navigationAction).args).profileId;
            intentForProfile = new Intent(context, ScreenTimeActivity.class);
            // The id is stored as a long under EXTRA_PROFILE_ID, so the receiving activity has to
            // read it with a long getter.
            intentForProfile.putExtra("EXTRA_PROFILE_ID", profileId);
        } else {
            // Null signals that no branch matched and suppresses the launch below.
            intentForProfile = null;
        }
        if (intentForProfile != null) {
            Navigator.launchIntent(navigator, context, intentForProfile);
        }
    }
}
