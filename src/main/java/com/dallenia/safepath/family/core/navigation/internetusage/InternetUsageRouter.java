/*
 * Handles two navigation actions by turning each into an explicit intent for its activity and
 * handing it to Navigator. getHandledActions advertises the action classes, and navigate matches
 * the incoming action by type, reads the profile id from its arguments and stores it under the
 * EXTRA_PROFILE_ID key. Any other action yields no intent, so nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.internetusage;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryActivity;
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

/**
 * Provides the routing for InternetUsageAction and InternetHistoryAction
 */
public final class InternetUsageRouter implements NavigationHandler {
    @Override
    public Set getHandledActions() {
        // Lists the same two classes navigate has branches for; a class added here without a
        // branch would be silently ignored.
        return RxSchedulers.toClassSet(new Class[]{
                InternetUsageAction.class,
                InternetHistoryAction.class
        });
    }

    @Override
    public void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        Intent intent;
        if (navigationAction instanceof InternetUsageAction) {
            InternetUsageActivity.Companion companion = InternetUsageActivity.Companion;
            // The cast assumes the action was built with InternetUsageArgs; the constructor
            // accepts any ComposeUpdater, so other arguments throw ClassCastException here.
            long profileId = ((InternetUsageArgs) ((InternetUsageAction) navigationAction).args).profileId;
            companion.getClass();
            intent = new Intent(context, InternetUsageActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
        } else if (navigationAction instanceof InternetHistoryAction) {
            InternetHistoryActivity.Companion companion = InternetHistoryActivity.Companion;
            // Same cast rule with InternetHistoryArgs; both screens receive the id under the same
            // extra key name.
            long profileId = ((InternetHistoryArgs) ((InternetHistoryAction) navigationAction).args).profileId;
            companion.getClass();
            intent = new Intent(context, InternetHistoryActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
        }
        else {
            intent = null;
        }
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
