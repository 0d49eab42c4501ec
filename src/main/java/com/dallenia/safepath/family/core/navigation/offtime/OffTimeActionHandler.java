/*
 * Turns off-time navigation actions into screen launches. getHandledActions names the action
 * classes this handler accepts, and navigate picks a branch by the action's class. Each branch
 * casts the args to the matching args class, copies its values into an explicit Intent and passes
 * the intent to Navigator.launchIntent. Profile ids in this flow are nullable Longs. The details
 * branch puts its optional values into the intent only when they are present.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class OffTimeActionHandler implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        // navigate has a branch for each of these four classes and for no others; any other action
        // leaves the intent null.
        return RxSchedulers.setOf(new Class[]{
                OffTimesAction.class, OffTimeOnboardingAction.class, OffTimeDetailsAction.class, OffTimeProfileDetailsAction.class
        });
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction action) {
        NullChecks.checkNotNull(navigator, "navigator");
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(action, "action");

        // Stays null when no branch matches, so nothing is launched.
        Intent intent = null;

        if (action instanceof OffTimesAction) {
            OffTimesActivity.Companion offTimesCompanion = OffTimesActivity.Companion;
            OffTimeArgs offTimeArgs = (OffTimeArgs) ((OffTimesAction) action).args;
            // profileId is a boxed Long, so putExtra resolves to the Serializable overload, since
            // Java does not try unboxing when a non-boxing overload fits. A null id is therefore
            // stored as a null extra instead of failing on unboxing.
            Long profileId = offTimeArgs.profileId;
            boolean fromOffTime = offTimeArgs.fromOffTime;
            offTimesCompanion.getClass();
            Intent offTimesIntent = new Intent(context, OffTimesActivity.class);
            offTimesIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            // The flag goes in with the boolean overload next to the profile id; the onboarding
            // branch below fills the same two keys.
            offTimesIntent.putExtra("EXTRA_FROM_OFF_TIME", fromOffTime);
            intent = offTimesIntent;
        } else if (action instanceof OffTimeOnboardingAction) {
            OffTimeOnboardingActivity.Companion onboardingCompanion = OffTimeOnboardingActivity.Companion;
            OffTimeOnboardingArgs offTimeOnboardingArgs = (OffTimeOnboardingArgs) ((OffTimeOnboardingAction) action).args;
            Long profileId = offTimeOnboardingArgs.profileId;
            boolean fromOffTime = offTimeOnboardingArgs.fromOffTime;
            onboardingCompanion.getClass();
            Intent onboardingIntent = new Intent(context, OffTimeOnboardingActivity.class);
            onboardingIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            onboardingIntent.putExtra("EXTRA_FROM_OFF_TIME", fromOffTime);
            intent = onboardingIntent;
        } else if (action instanceof OffTimeDetailsAction) {
            OffTimeDetailsActivity.Companion detailsCompanion = OffTimeDetailsActivity.Companion;
            OffTimeDetailsArgs offTimeDetailsArgs = (OffTimeDetailsArgs) ((OffTimeDetailsAction) action).args;
            Long profileId = offTimeDetailsArgs.profileId;
            String offTimeId = offTimeDetailsArgs.offTimeId;
            String offTimeName = offTimeDetailsArgs.offTimeName;
            List offTimeDays = offTimeDetailsArgs.offTimeDays;
            LocalTime offTimeStart = offTimeDetailsArgs.offTimeStart;
            LocalTime offTimeEnd = offTimeDetailsArgs.offTimeEnd;
            detailsCompanion.getClass();
            Intent detailsIntent = new Intent(context, OffTimeDetailsActivity.class);
            detailsIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            // Each optional detail is added only when it is non-null, so the detail screen finds
            // the key missing instead of holding a null value. The profile id alone is always put,
            // even when it is null.
            if (offTimeId != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_ID", offTimeId);
            }
            if (offTimeName != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_NAME", offTimeName);
            }
            if (offTimeDays != null) {
                // The days are copied into an ArrayList, which is Serializable while List is not,
                // so the copy fits putExtra(String, Serializable). The copy also keeps later
                // changes to the caller's list out of the intent.
                detailsIntent.putExtra("EXTRA_OFF_TIME_DAYS", new ArrayList((Collection) offTimeDays));
            }
            if (offTimeStart != null) {
                // LocalTime is Serializable, so the start and end times travel as Serializable
                // extras.
                detailsIntent.putExtra("EXTRA_OFF_TIME_START", offTimeStart);
            }
            if (offTimeEnd != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_END", offTimeEnd);
            }
            intent = detailsIntent;
        } else if (action instanceof OffTimeProfileDetailsAction) {
            ProfileDetailsActivity.Companion profileDetailsIntentFactory = ProfileDetailsActivity.Companion;
            Long profileId = ((OffTimeProfileDetailsArgs) ((OffTimeProfileDetailsAction) action).args).profileId;
            profileDetailsIntentFactory.getClass();
            Intent profileIntent = new Intent(context, ProfileDetailsActivity.class);
            profileIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            // CLEAR_TOP with SINGLE_TOP reuses an existing ProfileDetailsActivity in the task: the
            // activities above it are finished, and the existing instance receives the intent
            // through onNewIntent.
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent = profileIntent;
        }

        // The launch goes through Navigator.launchIntent with the navigator and context that were
        // passed in.
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
