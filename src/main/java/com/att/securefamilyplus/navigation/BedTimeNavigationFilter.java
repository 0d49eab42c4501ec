/*
 * Turns the three bedtime-related navigation actions into explicit intents and launches them
 * through Navigator. getHandledActions advertises which action classes this handler takes, and
 * navigate tests the action against those same classes in turn. The matching branch copies the
 * action's args fields into intent extras for its screen. The details and summary screens share
 * four extras and add one each, while the device set-up screen gets only the four shared ones. An
 * action that matches no branch leaves the intent null, and nothing is launched.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.invite.InviteSmartphoneFilterActivity;
import com.att.securefamilyplus.activities.parentalcontrol.OverrideSetBedTimeDetailsActivity;
import com.att.securefamilyplus.activities.parentalcontrol.OverrideSetBedTimeSummaryActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeDetailsNavigation;
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeDetailsArgs;
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeSummaryAction;
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeSummaryArgs;
import com.dallenia.safepath.family.core.navigation.bedtime.SetUpDeviceNavigation;
import com.dallenia.safepath.family.core.navigation.bedtime.SetUpDeviceParams;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Set;

public final class BedTimeNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        // The handler is picked by action type, so every class tested in navigate must also appear
        // here, or that branch is never reached.
        return RxSchedulers.classesToSet(new Class[]{BedTimeDetailsNavigation.class, BedtimeSummaryAction.class, SetUpDeviceNavigation.class});
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        // Set by exactly one branch; it stays null for unmatched actions so the final launch is
        // skipped.
        Intent intentFor;
        // All three arguments are checked by name before the action is inspected, so a null
        // reaches NullChecks rather than the instanceof tests.
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        if (navigationAction instanceof BedTimeDetailsNavigation) {
            OverrideSetBedTimeDetailsActivity.Companion detailsCompanion = OverrideSetBedTimeDetailsActivity.Companion;
            // The args field is cast to the expected parameter type; the cast relies on each
            // action type carrying its matching args class.
            BedtimeDetailsArgs detailsParams = (BedtimeDetailsArgs) ((BedTimeDetailsNavigation) navigationAction).args;
            long profileId = detailsParams.profileId;
            String provisionIdentifier = detailsParams.provisionId;
            boolean onboardingFlow = detailsParams.onboardingFlow;
            boolean fromMain = detailsParams.fromMainFlow;
            boolean isWeekend = detailsParams.isWeekend;
            // The companion is only dereferenced by this discarded getClass() call; the intent
            // itself is built inline below.
            detailsCompanion.getClass();
            // Example: args with profileId 7, provisionId "abc", onboardingFlow true, fromMainFlow
            // false and isWeekend true yield an intent for OverrideSetBedTimeDetailsActivity. It
            // carries EXTRA_PROFILE_ID 7L, EXTRA_PROVISION_IDENTIFIER "abc", EXTRA_ONBOARDING_FLOW
            // true, EXTRA_FROM_MAIN false and EXTRA_BED_TIME_IS_WEEKEND true.
            intentFor = new Intent(context, OverrideSetBedTimeDetailsActivity.class);
            intentFor.putExtra("EXTRA_PROFILE_ID", profileId);
            // Written even when provisionId is null, unlike TimeLimitsNavigationFilter, which
            // skips a null provision identifier.
            intentFor.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
            intentFor.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            intentFor.putExtra("EXTRA_FROM_MAIN", fromMain);
            intentFor.putExtra("EXTRA_BED_TIME_IS_WEEKEND", isWeekend);
        } else if (navigationAction instanceof BedtimeSummaryAction) {
            OverrideSetBedTimeSummaryActivity.Companion summaryCompanion = OverrideSetBedTimeSummaryActivity.Companion;
            BedtimeSummaryArgs summaryParams = (BedtimeSummaryArgs) ((BedtimeSummaryAction) navigationAction).args;
            long profileId = summaryParams.profileId;
            String provisionIdentifier = summaryParams.provisionId;
            boolean onboardingFlow = summaryParams.onboardingFlow;
            boolean fromMain = summaryParams.fromMainFlow;
            boolean bedTimeInitData = summaryParams.initData;
            summaryCompanion.getClass();
            // Carries the same four shared extras as the details branch, with the init-data flag
            // in place of the weekend flag.
            intentFor = new Intent(context, OverrideSetBedTimeSummaryActivity.class);
            intentFor.putExtra("EXTRA_PROFILE_ID", profileId);
            intentFor.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
            intentFor.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            intentFor.putExtra("EXTRA_FROM_MAIN", fromMain);
            intentFor.putExtra("EXTRA_BED_TIME_INIT_DATA", bedTimeInitData);
        } else if (navigationAction instanceof SetUpDeviceNavigation) {
            InviteSmartphoneFilterActivity.Companion inviteActivityStub = InviteSmartphoneFilterActivity.Companion;
            SetUpDeviceParams setUpDeviceParams = (SetUpDeviceParams) ((SetUpDeviceNavigation) navigationAction).args;
            long profileId = setUpDeviceParams.profileId;
            String provisionIdentifier = setUpDeviceParams.provisionId;
            boolean onboardingFlow = setUpDeviceParams.onboardingFlow;
            boolean fromMain = setUpDeviceParams.fromMainFlow;
            inviteActivityStub.getClass();
            // Device set-up opens the smartphone invite screen with only the four shared extras,
            // under the same key strings as the other two branches.
            intentFor = new Intent(context, InviteSmartphoneFilterActivity.class);
            intentFor.putExtra("EXTRA_PROFILE_ID", profileId);
            intentFor.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
            intentFor.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            intentFor.putExtra("EXTRA_FROM_MAIN", fromMain);
        } else {
            intentFor = null;
        }
        // The launch happens once, after the branches, so every matched case goes through the same
        // Navigator.launchIntent call.
        if (intentFor != null) {
            Navigator.launchIntent(navigator, context, intentFor);
        }
    }
}
