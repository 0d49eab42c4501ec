/*
 * Turns a time-limits navigation action into an intent for the core TimeLimitsActivity and
 * launches it through Navigator. navigate reads the profile id, the onboarding and from-main flags
 * and an optional provision identifier from the action's args. It writes them as extras and leaves
 * the identifier out when it is null.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.TimeLimitsActivityIntentFactory;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsArgs;
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsAction;

import java.util.Set;

public final class TimeLimitsNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        // Registers a single type, so navigate's else branch only runs if the dispatcher passes a
        // type not listed here.
        return RxSchedulers.classToSet(TimeLimitsAction.class);
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        Intent intent;
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        if (navigationAction instanceof TimeLimitsAction) {
            // The INSTANCE singleton is only dereferenced by the discarded getClass() call below;
            // the intent is assembled inline.
            TimeLimitsActivityIntentFactory timeLimitsActivityIntentFactory = TimeLimitsActivityIntentFactory.INSTANCE;
            TimeLimitsArgs timeLimitsArgs = (TimeLimitsArgs) ((TimeLimitsAction) navigationAction).args;
            // These args use fromMain and provisionIdentifier, while the bedtime args use
            // fromMainFlow and provisionId, yet both write the same extra keys.
            long profileId = timeLimitsArgs.profileId;
            boolean onboardingFlow = timeLimitsArgs.onboardingFlow;
            boolean fromMain = timeLimitsArgs.fromMain;
            String provisionIdentifier = timeLimitsArgs.provisionIdentifier;
            timeLimitsActivityIntentFactory.getClass();
            // The target is the shared TimeLimitsActivity imported from the core activity package.
            Intent timeLimitsIntent = new Intent(context, TimeLimitsActivity.class);
            timeLimitsIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            timeLimitsIntent.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            timeLimitsIntent.putExtra("EXTRA_FROM_MAIN", fromMain);
            // Example: a null provisionIdentifier gives an intent with three extras
            // (EXTRA_PROFILE_ID, EXTRA_ONBOARDING_FLOW, EXTRA_FROM_MAIN), and a value such as
            // "abc" adds EXTRA_PROVISION_IDENTIFIER as the fourth.
            if (provisionIdentifier != null) {
                timeLimitsIntent.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
            }
            intent = timeLimitsIntent;
        } else {
            intent = null;
        }
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
