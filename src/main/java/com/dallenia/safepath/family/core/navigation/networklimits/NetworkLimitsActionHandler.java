/*
 * Turns network-limit navigation actions into screen launches. getHandledActions names the action
 * classes this handler accepts, and navigate picks a branch by the action's class. Each branch
 * reads the profile id from the action's args, plus the usage type for the edit screen, and builds
 * an explicit Intent for the matching activity. The intent is then handed to
 * Navigator.launchIntent. Every action class has its own args class, and navigate casts args to
 * that class, so an action built with a different args type fails the cast here.
 */
package com.dallenia.safepath.family.core.navigation.networklimits;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsEditActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsListActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.shared.data.model.UsageType;

import java.util.Set;

public final class NetworkLimitsActionHandler implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        // These four classes are the ones navigate has a branch for; an action of any other class
        // passes through navigate without launching anything.
        return RxSchedulers.setOf(new Class[]{
                NetworkLimitsIntroAction.class,
                NetworkLimitsListAction.class,
                NetworkLimitsEditAction.class,
                NetworkLimitsProfileDetailsAction.class
        });
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction action) {
        NullChecks.checkNotNull(navigator, "navigator");
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(action, "action");

        // Stays null when the action matches no branch, and the null check at the end then skips
        // launching.
        Intent intent = null;

        if (action instanceof NetworkLimitsIntroAction) {
            NetworkLimitsIntroActivity.Companion introCompanion = NetworkLimitsIntroActivity.Companion;
            // profileId is a primitive long here, so putExtra stores it through the long overload,
            // under the same key the other branches use.
            long profileId = ((NetworkLimitsIntroArgs) ((NetworkLimitsIntroAction) action).args).profileId;
            introCompanion.getClass();
            Intent introIntent = new Intent(context, NetworkLimitsIntroActivity.class);
            introIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            intent = introIntent;
        } else if (action instanceof NetworkLimitsListAction) {
            NetworkLimitsListActivity.Companion listCompanion = NetworkLimitsListActivity.Companion;
            long profileId = ((NetworkLimitsListArgs) ((NetworkLimitsListAction) action).args).profileId;
            listCompanion.getClass();
            Intent listIntent = new Intent(context, NetworkLimitsListActivity.class);
            listIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            intent = listIntent;
        } else if (action instanceof NetworkLimitsEditAction) {
            NetworkLimitsEditActivity.Companion editCompanion = NetworkLimitsEditActivity.Companion;
            NetworkLimitsEditArgs args = (NetworkLimitsEditArgs) ((NetworkLimitsEditAction) action).args;
            long profileId = args.profileId;
            UsageType usageType = args.usageType;
            editCompanion.getClass();
            // The usage type is checked before it goes into the intent, and is then put under its
            // own key next to the profile id.
            NullChecks.checkNotNull(usageType, "usageType");
            Intent editIntent = new Intent(context, NetworkLimitsEditActivity.class);
            editIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            editIntent.putExtra("EXTRA_USAGE_TYPE", usageType);
            intent = editIntent;
        } else if (action instanceof NetworkLimitsProfileDetailsAction) {
            // The profile screen's intent with the profile id and its other options left at their
            // defaults, as the off-time handler builds it.
            Intent profileIntent = new Intent(context, ProfileDetailsActivity.class);
            profileIntent.putExtra("EXTRA_PROFILE_ID", ((NetworkLimitsProfileDetailsArgs) ((NetworkLimitsProfileDetailsAction) action).args).profileId);
            // CLEAR_TOP with SINGLE_TOP: if a ProfileDetailsActivity is already in the task, the
            // activities above it are finished, and that instance receives this intent through
            // onNewIntent instead of a new instance being created.
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent = profileIntent;
        }

        // Launching is left to Navigator.launchIntent, which receives the navigator and context
        // that were passed in.
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
