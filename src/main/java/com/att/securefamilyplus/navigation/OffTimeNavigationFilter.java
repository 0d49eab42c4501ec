/*
 * Builds intents for the off-time list and off-time details screens from a navigation action's
 * args and launches them through Navigator. navigate checks the action against the two classes
 * returned by getHandledActions. The list screen gets a profile id and a from-off-time flag. The
 * details screen gets a profile id plus up to five optional fields, each written only when
 * non-null. An unmatched action leaves the intent null, and nothing is launched.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.OverrideOffTimeDetailsActivity;
import com.att.securefamilyplus.activities.OverrideOffTimesActivity;
import com.att.securefamilyplus.activities.ActivityLayoutHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeDetailsAction;
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeDetailsArgs;
import com.dallenia.safepath.family.core.navigation.offtime.OffTimesAction;
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeArgs;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OffTimeNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        return RxSchedulers.classesToSet(new Class[]{OffTimesAction.class, OffTimeDetailsAction.class});
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        Intent intent;
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        if (navigationAction instanceof OffTimesAction) {
            OverrideOffTimesActivity.Companion offTimeFaqFactory = OverrideOffTimesActivity.Companion;
            OffTimeArgs offTimesParams = (OffTimeArgs) ((OffTimesAction) navigationAction).args;
            // This is a boxed Long, unlike the primitive long used by the bedtime and time-limit
            // filters.
            Long profileId = offTimesParams.profileId;
            boolean fromOffTime = offTimesParams.fromOffTime;
            // Discarded getClass() call; the companion plays no part in building the intent.
            offTimeFaqFactory.getClass();
            Intent offTimesIntent = new Intent(context, OverrideOffTimesActivity.class);
            offTimesIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            // Example: args with profileId 5 and fromOffTime true give an OverrideOffTimesActivity
            // intent with EXTRA_PROFILE_ID 5 and EXTRA_FROM_OFF_TIME true.
            offTimesIntent.putExtra("EXTRA_FROM_OFF_TIME", fromOffTime);
            intent = offTimesIntent;
        } else if (navigationAction instanceof OffTimeDetailsAction) {
            OverrideOffTimeDetailsActivity.Companion activityLayoutHolder = OverrideOffTimeDetailsActivity.Companion;
            OffTimeDetailsArgs detailsParams = (OffTimeDetailsArgs) ((OffTimeDetailsAction) navigationAction).args;
            Long profileId = detailsParams.profileId;
            String offTimeId = detailsParams.offTimeId;
            String offTimeName = detailsParams.offTimeName;
            List offTimeDays = detailsParams.offTimeDays;
            LocalTime offTimeStart = detailsParams.offTimeStart;
            LocalTime offTimeEnd = detailsParams.offTimeEnd;
            activityLayoutHolder.getClass();
            Intent detailsIntent = new Intent(context, OverrideOffTimeDetailsActivity.class);
            // The profile id is always written; every remaining field below is optional.
            detailsIntent.putExtra("EXTRA_PROFILE_ID", profileId);
            // Each null field leaves its key out of the intent instead of storing a null value, so
            // a details action with only a profile id produces a one-extra intent.
            if (offTimeId != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_ID", offTimeId);
            }
            if (offTimeName != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_NAME", offTimeName);
            }
            if (offTimeDays != null) {
                // List is not a putExtra parameter type, so the days are copied into an ArrayList,
                // which is Serializable.
                detailsIntent.putExtra("EXTRA_OFF_TIME_DAYS", new ArrayList(offTimeDays));
            }
            if (offTimeStart != null) {
                // LocalTime is Serializable, so the start and end times go in through the
                // Serializable putExtra overload.
                detailsIntent.putExtra("EXTRA_OFF_TIME_START", offTimeStart);
            }
            if (offTimeEnd != null) {
                detailsIntent.putExtra("EXTRA_OFF_TIME_END", offTimeEnd);
            }
            intent = detailsIntent;
        } else {
            intent = null;
        }
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
