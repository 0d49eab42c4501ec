/*
 * Routes time limit navigation actions to Android activities. getHandledActions declares which
 * action classes this handler accepts. navigate then tests the action's concrete type in a fixed
 * order, casts its args to the matching args class, builds an Intent for the target activity and
 * hands it to Navigator.launchIntent. Two routes go through the activities' own createIntent
 * factories and three fill extras directly. Action types without a branch yield no intent, so
 * nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class TimeLimitsNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        // TimeLimitsScreenAction and TimeLimitAction are accepted here but have no branch in
        // navigate, so they start nothing.
        return RxSchedulers.setOf(new Class[]{TimeLimitsAction.class, TimeLimitsIntroAction.class, TimeLimitsScreenAction.class, SetBedTimeAction.class, TimeLimitAction.class, TimeLimitAction.class, CustomTimeLimitsAction.class, EditCustomTimeLimitsAction.class});
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction action) {
        Intent intent;
        // Each parameter is checked with its name before any type test runs.
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(action, "action");
        // The five concrete action classes are final and extend NavigationAction directly, so at
        // most one branch can match.
        if ((action instanceof TimeLimitsAction) == true) {
            TimeLimitsActivity.Companion timeLimitsConstants = TimeLimitsActivity.Companion;
            // TimeLimitsAction's constructor wraps a TimeLimitsArgs, which this cast relies on.
            TimeLimitsArgs timeLimitsArgs = (TimeLimitsArgs) ((TimeLimitsAction) action).args;
            timeLimitsConstants.getClass();
            Intent intent2 = new Intent(context, TimeLimitsActivity.class);
            intent2.putExtra("EXTRA_PROFILE_ID", timeLimitsArgs.profileId);
            intent2.putExtra("EXTRA_ONBOARDING_FLOW", timeLimitsArgs.onboardingFlow);
            intent2.putExtra("EXTRA_FROM_MAIN", timeLimitsArgs.fromMain);
            String provisionIdentifier = timeLimitsArgs.provisionIdentifier;
            // The extra is left out when there is no provision identifier, rather than stored as
            // null.
            if (provisionIdentifier != null) {
                intent2.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
            }
            intent = intent2;
        } else if ((action instanceof TimeLimitsIntroAction) == true) {
            TimeLimitsIntroActivity.Companion timeLimitsIntroCompanion = TimeLimitsIntroActivity.Companion;
            // TimeLimitsIntroAction accepts any ComposeUpdater, so args of another type would
            // throw ClassCastException here.
            TimeLimitsIntroArgs timeLimitsIntroArgs = (TimeLimitsIntroArgs) ((TimeLimitsIntroAction) action).args;
            timeLimitsIntroCompanion.getClass();
            // Intro args hold only the profile id, so the remaining factory arguments are fixed to
            // null, false and false.
            intent = TimeLimitsIntroActivity.Companion.createIntent(timeLimitsIntroArgs.profileId, context, null, false, false);
        } else if ((action instanceof SetBedTimeAction) == true) {
            SetBedTimeActivity.Companion bedTimeIntentFactory = SetBedTimeActivity.Companion;
            SetBedTimeArgs setBedTimeArgs = (SetBedTimeArgs) ((SetBedTimeAction) action).args;
            bedTimeIntentFactory.getClass();
            // Unlike the main screen, bed time passes the nullable provision identifier straight
            // to the factory with no null check here.
            intent = SetBedTimeActivity.Companion.createIntent(setBedTimeArgs.profileId, context, setBedTimeArgs.provisionIdentifier, setBedTimeArgs.onboardingFlow, setBedTimeArgs.fromMain);
        } else if ((action instanceof CustomTimeLimitsAction) == true) {
            CustomTimeLimitsActivity.Companion customTimeLimitsHelper = CustomTimeLimitsActivity.Companion;
            // Like the intro route, this cast depends on the caller having wrapped a
            // CustomTimeLimitsArgs.
            CustomTimeLimitsArgs customTimeLimitsArgs = (CustomTimeLimitsArgs) ((CustomTimeLimitsAction) action).args;
            customTimeLimitsHelper.getClass();
            intent = new Intent(context, CustomTimeLimitsActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", customTimeLimitsArgs.profileId);
            intent.putExtra("EXTRA_ONBOARDING_FLOW", customTimeLimitsArgs.onboardingFlow);
            // The profile id and onboarding extras use the same keys as the main screen; the home
            // base key appears only in this branch.
            intent.putExtra("EXTRA_HOME_BASE_FLOW", customTimeLimitsArgs.homeBaseFlow);
        } else if ((action instanceof EditCustomTimeLimitsAction) == true) {
            EditCustomTimeLimitsActivity.Companion customTimeLimitsUtil = EditCustomTimeLimitsActivity.Companion;
            EditCustomTimeLimitsArgs editCustomTimeLimitsArgs = (EditCustomTimeLimitsArgs) ((EditCustomTimeLimitsAction) action).args;
            customTimeLimitsUtil.getClass();
            intent = new Intent(context, EditCustomTimeLimitsActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", editCustomTimeLimitsArgs.profileId);
            // The category id goes in as an int extra.
            intent.putExtra("EXTRA_PARENTAL_CONTROL_CATEGORY_ID", editCustomTimeLimitsArgs.parentalControlCategoryId);
        } else {
            // Other supported actions have no activity to start
            intent = null;
        }
        // Null means the action matched no branch.
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
