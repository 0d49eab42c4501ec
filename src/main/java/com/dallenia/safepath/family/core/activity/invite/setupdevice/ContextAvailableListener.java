/*
 * Routes a context-available callback to the inject() of the matching activity base class. Each
 * activity base builds one listener from itself and a fixed index, and registers it. When the
 * context arrives, onContextAvailable casts the activity to the class chosen by that index and
 * calls its inject(). The index and the activity's real class must agree, or the cast throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.Hilt_LocationAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.Hilt_ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.Hilt_ScheduledAlertsHelpActivity;
import com.dallenia.safepath.family.core.activity.main.Hilt_MainActivity;
import com.dallenia.safepath.family.core.activity.monitoringperiod.Hilt_EditMonitoringPeriodActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.Hilt_BedTimeHelpActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.Hilt_SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.Hilt_SetBedTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.Hilt_SetBedTimeSummaryActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.Hilt_ContentFiltersActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.Hilt_ContentFiltersAppDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.Hilt_ContentFiltersIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.Hilt_NetworkLimitsEditActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.Hilt_NetworkLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.Hilt_NetworkLimitsListActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.Hilt_OffTimesActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.Hilt_OffTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help.Hilt_OffTimeHelpActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.Hilt_OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.Hilt_TimeLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.Hilt_TimeLimitsSinglePlatformActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.Hilt_CustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.Hilt_EditCustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help.Hilt_TimeLimitsHelpActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.Hilt_TimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.Hilt_TimeLimitsWeekendActivity;
import com.dallenia.safepath.family.core.activity.permission.Hilt_ActivityRecognitionPermissionActivity;
import com.dallenia.safepath.family.core.activity.permission.Hilt_ActivityRecognitionSettingsPermissionActivity;
import com.dallenia.safepath.family.core.activity.permission.Hilt_AutoResetPermissionActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Chooses which class the activity is cast to. It is fixed at construction;
     * Hilt_SetUpDeviceActivity passes 0.
     */
    public final int index;
    /**
     * The listener holds this reference for as long as the listener itself is kept.
     */
    public final BaseActivity activity;

    /**
     * Nothing here checks that index matches the activity's class. A mismatch only shows up when
     * the callback fires and the cast fails.
     */
    public ContextAvailableListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final int index = this.index;
        final BaseActivity activity = this.activity;
        // Example: a listener built as (a Hilt_SetUpDeviceActivity, 0) takes case 0, casts to that
        // class, and runs its inject(), which does work only on its first call.
        switch (index) {
            case 0:
                ((Hilt_SetUpDeviceActivity) activity).inject();
                // Every case ends in break. Without it, control would fall into the next case,
                // whose cast to a different class would throw.
                break;
            case 1:
                ((Hilt_LocationAlertsActivity) activity).inject();
                break;
            // Cases 2 and 3 both belong to the scheduled-alerts package, but each casts to its own
            // class, so the two indexes cannot be swapped.
            case 2:
                ((Hilt_ScheduledAlertsActivity) activity).inject();
                break;
            case 3:
                ((Hilt_ScheduledAlertsHelpActivity) activity).inject();
                break;
            case 4:
                ((Hilt_MainActivity) activity).inject();
                break;
            case 5:
                ((Hilt_EditMonitoringPeriodActivity) activity).inject();
                break;
            // Cases 6 to 9 cover the four bedtime screens in the order they are imported: help,
            // set, details and summary.
            case 6:
                ((Hilt_BedTimeHelpActivity) activity).inject();
                break;
            case 7:
                ((Hilt_SetBedTimeActivity) activity).inject();
                break;
            case 8:
                ((Hilt_SetBedTimeDetailsActivity) activity).inject();
                break;
            case 9:
                ((Hilt_SetBedTimeSummaryActivity) activity).inject();
                break;
            // Cases 10 to 12 cover the content filter screens, and 13 to 15 the network limit
            // screens.
            case 10:
                ((Hilt_ContentFiltersActivity) activity).inject();
                break;
            case 11:
                ((Hilt_ContentFiltersAppDetailsActivity) activity).inject();
                break;
            case 12:
                ((Hilt_ContentFiltersIntroActivity) activity).inject();
                break;
            case 13:
                ((Hilt_NetworkLimitsEditActivity) activity).inject();
                break;
            case 14:
                ((Hilt_NetworkLimitsIntroActivity) activity).inject();
                break;
            case 15:
                ((Hilt_NetworkLimitsListActivity) activity).inject();
                break;
            // Cases 16 to 19 go to the off-time screens, which come from four different packages:
            // main, detail, help and onboarding.
            case 16:
                ((Hilt_OffTimesActivity) activity).inject();
                break;
            case 17:
                ((Hilt_OffTimeDetailsActivity) activity).inject();
                break;
            case 18:
                ((Hilt_OffTimeHelpActivity) activity).inject();
                break;
            case 19:
                ((Hilt_OffTimeOnboardingActivity) activity).inject();
                break;
            // Cases 20 to 26 all go to time-limit screens. Moving one of them requires changing
            // the index that the matching activity passes in.
            case 20:
                ((Hilt_TimeLimitsIntroActivity) activity).inject();
                break;
            case 21:
                ((Hilt_TimeLimitsSinglePlatformActivity) activity).inject();
                break;
            case 22:
                ((Hilt_CustomTimeLimitsActivity) activity).inject();
                break;
            case 23:
                ((Hilt_EditCustomTimeLimitsActivity) activity).inject();
                break;
            case 24:
                ((Hilt_TimeLimitsHelpActivity) activity).inject();
                break;
            case 25:
                ((Hilt_TimeLimitsActivity) activity).inject();
                break;
            case 26:
                ((Hilt_TimeLimitsWeekendActivity) activity).inject();
                break;
            // Cases 27 and 28 go to the two activity-recognition permission screens.
            case 27:
                ((Hilt_ActivityRecognitionPermissionActivity) activity).inject();
                break;
            case 28:
                ((Hilt_ActivityRecognitionSettingsPermissionActivity) activity).inject();
                break;
            // Index 29 and every value outside 0 to 28, including negatives, land here and are
            // cast to Hilt_AutoResetPermissionActivity. A new screen therefore needs its own case
            // before default; otherwise an unlisted index sends it into this cast.
            default:
                ((Hilt_AutoResetPermissionActivity) activity).inject();
                break;
        }
    }
}
