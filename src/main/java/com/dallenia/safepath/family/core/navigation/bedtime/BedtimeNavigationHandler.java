/*
 * Maps four bedtime-related action classes to Android Intents and hands each intent to
 * Navigator.launchIntent. getHandledActions lists the action classes this handler claims. navigate
 * branches on the runtime type of the action, casts its args to the matching payload class and
 * copies the fields into extras. SetBedTimeAction is the only branch that asks its activity's
 * companion createIntent to build the intent; the other three branches build it directly. An
 * action of any other type leaves the intent null, and nothing is launched.
 */
package com.dallenia.safepath.family.core.navigation.bedtime;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeSummaryActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class BedtimeNavigationHandler implements NavigationHandler {
   @Override
   public final Set getHandledActions() {
      // Keep this set in step with the instanceof chain in navigate: a class listed here but not
      // matched there is accepted yet launches nothing.
      return RxSchedulers.setOf(new Class[]{SetBedTimeAction.class, BedTimeDetailsNavigation.class, BedtimeSummaryAction.class, SetUpDeviceNavigation.class});
   }

   @Override
   public final void navigate(Navigator navigator, Context context, NavigationAction action) {
      NullChecks.checkParameterIsNotNull(navigator, "navigator");
      NullChecks.checkParameterIsNotNull(context, "context");
      NullChecks.checkParameterIsNotNull(action, "action");
      Intent intent;
      // Every action class tested here is final, so the branches cannot overlap; SetBedTimeAction
      // is tested first, and its handling sits in the trailing else.
      if(!(action instanceof SetBedTimeAction)) {
         if(action instanceof BedTimeDetailsNavigation) {
            SetBedTimeDetailsActivity.Companion companion = SetBedTimeDetailsActivity.Companion;
            // BedTimeDetailsNavigation's constructor always wraps a BedtimeDetailsArgs, and args
            // is final, so this cast matches what that action holds.
            BedtimeDetailsArgs args = (BedtimeDetailsArgs)((BedTimeDetailsNavigation)action).args;
            long profileId = args.profileId;
            String provisionId = args.provisionId;
            boolean onboardingFlow = args.onboardingFlow;
            boolean fromMainFlow = args.fromMainFlow;
            boolean isWeekend = args.isWeekend;
            // The companion is only touched through getClass() here; the intent itself is built
            // inline below.
            companion.getClass();
            intent = new Intent(context, SetBedTimeDetailsActivity.class);
            // EXTRA_PROFILE_ID, EXTRA_PROVISION_IDENTIFIER, EXTRA_ONBOARDING_FLOW and
            // EXTRA_FROM_MAIN are shared by the three hand-built intents; only the screen-specific
            // last extra differs.
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
            intent.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionId);
            intent.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            intent.putExtra("EXTRA_FROM_MAIN", fromMainFlow);
            intent.putExtra("EXTRA_BED_TIME_IS_WEEKEND", isWeekend);
         } else if(action instanceof BedtimeSummaryAction) {
            SetBedTimeSummaryActivity.Companion companion = SetBedTimeSummaryActivity.Companion;
            // BedtimeSummaryAction's constructor always wraps a BedtimeSummaryArgs, so this cast
            // holds; initData travels as EXTRA_BED_TIME_INIT_DATA.
            BedtimeSummaryArgs args = (BedtimeSummaryArgs)((BedtimeSummaryAction)action).args;
            long profileId = args.profileId;
            String provisionId = args.provisionId;
            boolean onboardingFlow = args.onboardingFlow;
            boolean fromMainFlow = args.fromMainFlow;
            boolean initData = args.initData;
            companion.getClass();
            intent = new Intent(context, SetBedTimeSummaryActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
            intent.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionId);
            intent.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
            intent.putExtra("EXTRA_FROM_MAIN", fromMainFlow);
            intent.putExtra("EXTRA_BED_TIME_INIT_DATA", initData);
         } else {
            // Starts as null so that an action outside the handled classes skips the launch below.
            intent = null;
            if(action instanceof SetUpDeviceNavigation) {
               SetUpDeviceActivity.Companion companion = SetUpDeviceActivity.Companion;
               // SetUpDeviceNavigation accepts any ComposeUpdater, so this cast succeeds only when
               // the caller passed a SetUpDeviceParams; otherwise it throws ClassCastException.
               // This intent carries no fifth extra.
               SetUpDeviceParams args = (SetUpDeviceParams)((SetUpDeviceNavigation)action).args;
               long profileId = args.profileId;
               String provisionId = args.provisionId;
               boolean onboardingFlow = args.onboardingFlow;
               boolean fromMainFlow = args.fromMainFlow;
               companion.getClass();
               intent = new Intent(context, SetUpDeviceActivity.class);
               intent.putExtra("EXTRA_PROFILE_ID", profileId);
               intent.putExtra("EXTRA_PROVISION_IDENTIFIER", provisionId);
               intent.putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow);
               intent.putExtra("EXTRA_FROM_MAIN", fromMainFlow);
            }
         }
      } else {
         SetBedTimeActivity.Companion companion = SetBedTimeActivity.Companion;
         // The same precondition applies here: SetBedTimeAction takes any ComposeUpdater, but this
         // branch requires a ProfileIdArgs and forwards only its profile id.
         long profileId = ((ProfileIdArgs)((SetBedTimeAction)action).args).profileId;
         companion.getClass();
         // The last three createIntent arguments are fixed at null, false and false for this
         // action.
         intent = SetBedTimeActivity.Companion.createIntent(profileId, context, null, false, false);
      }

      // Only a non-null intent reaches Navigator.launchIntent, which receives the navigator, the
      // context and the intent.
      if(intent != null) {
         Navigator.launchIntent(navigator, context, intent);
      }

   }
}
