/*
 * Dispatches dependency injection for a fixed set of activities from one listener class. Each
 * activity registers an instance with its own variant number. When androidx reports the activity's
 * context as available, onContextAvailable casts the stored activity to the class that number
 * picks and calls its inject method. The variant and activity are fixed at construction, so one
 * instance always injects the same activity the same way. The Context argument is not used; only
 * the timing of the callback matters.
 */
package com.dallenia.safepath.family.core.activity.child;

import android.content.Context;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.collision.Hilt_CollisionActivity;
import com.dallenia.safepath.family.core.activity.detail.Hilt_DefaultDeviceActivity;
import com.dallenia.safepath.family.core.activity.detail.Hilt_DeviceDetailsActivity;
import com.dallenia.safepath.family.core.activity.detail.Hilt_DeviceDetailsHelpActivity;
import com.dallenia.safepath.family.core.activity.detail.Hilt_DeviceRenameActivity;
import com.dallenia.safepath.family.core.activity.detail.Hilt_TripDetailsActivity;
import com.dallenia.safepath.family.core.activity.detail.contactlist.Hilt_ContactListActivity;
import com.dallenia.safepath.family.core.activity.detail.contactlist.AddContactActivityBase;
import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactDetailsActivityBase;
import com.dallenia.safepath.family.core.activity.devicepasscode.Hilt_DevicePasscodeActivity;
import com.dallenia.safepath.family.core.activity.drive.Hilt_DriveRankingActivity;
import com.dallenia.safepath.family.core.activity.drive.Hilt_DriveScoreActivity;
import com.dallenia.safepath.family.core.activity.editlocationupdate.HiltEditLocationUpdatesActivity;
import com.dallenia.safepath.family.core.activity.faq.Hilt_FaqActivity;
import com.dallenia.safepath.family.core.activity.helpcenter.Hilt_HelpCenterActivity;
import com.dallenia.safepath.family.core.activity.history.HiltHistoryActivity;
import com.dallenia.safepath.family.core.activity.history.Hilt_LocationHistoryActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseAssignDevicesHelpActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseAutoAssignDevicesActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseCheckOnlineStatusActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseChooseWiFiActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseChooseWiFiHelpActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseConnectFailedActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseConnectHotspotActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseConnectRouterActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseConnectSuccessActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseConnectWifiActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseDeviceListActivity;
import com.dallenia.safepath.family.core.activity.homebase.Hilt_HomeBaseEnterWiFiPasswordActivity;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    // selects which activity type gets injected
    public final int variant;
    /**
     * Stored as BaseActivity and narrowed to the concrete class only at dispatch time.
     */
    public final BaseActivity activity;

    /**
     * Hilt_ChildTimeLimitsActivity calls this from its constructor with itself and 0; nothing is
     * read from the activity here, which matters because it is still being constructed.
     */
    public ActivityInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    /**
     * Each case ends with return, so exactly one inject call is made per dispatch. A repeated
     * dispatch does no harm only because each inject guards itself, as the inject methods in this
     * package do with their injected flag.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        switch (variant) {
            // Worked case: Hilt_ChildTimeLimitsActivity registers variant 0, so its context
            // callback lands here and runs its own inject, which fills its preferences, analytics,
            // scheduler and adapter fields.
            case 0:
                ((Hilt_ChildTimeLimitsActivity) baseActivity).inject();
                return;
            case 1:
                ((Hilt_CollisionActivity) baseActivity).inject();
                return;
            case 2:
                ((Hilt_DefaultDeviceActivity) baseActivity).inject();
                return;
            case 3:
                ((Hilt_DeviceDetailsActivity) baseActivity).inject();
                return;
            case 4:
                ((Hilt_DeviceDetailsHelpActivity) baseActivity).inject();
                return;
            case 5:
                ((Hilt_DeviceRenameActivity) baseActivity).inject();
                return;
            case 6:
                ((Hilt_TripDetailsActivity) baseActivity).inject();
                return;
            case 7:
                ((AddContactActivityBase) baseActivity).inject();
                return;
            case 8:
                ((ContactDetailsActivityBase) baseActivity).inject();
                return;
            case 9:
                ((Hilt_ContactListActivity) baseActivity).inject();
                return;
            case 10:
                ((Hilt_DevicePasscodeActivity) baseActivity).inject();
                return;
            case 11:
                ((Hilt_DriveRankingActivity) baseActivity).inject();
                return;
            case 12:
                ((Hilt_DriveScoreActivity) baseActivity).inject();
                return;
            case 13:
                ((HiltEditLocationUpdatesActivity) baseActivity).inject();
                return;
            case 14:
                ((Hilt_FaqActivity) baseActivity).inject();
                return;
            case 15:
                ((Hilt_HelpCenterActivity) baseActivity).inject();
                return;
            case 16:
                ((HiltHistoryActivity) baseActivity).inject();
                return;
            case 17:
                ((Hilt_LocationHistoryActivity) baseActivity).inject();
                return;
            case 18:
                ((Hilt_HomeBaseAssignDevicesHelpActivity) baseActivity).inject();
                return;
            case 19:
                ((Hilt_HomeBaseAutoAssignDevicesActivity) baseActivity).inject();
                return;
            case 20:
                ((Hilt_HomeBaseCheckOnlineStatusActivity) baseActivity).inject();
                return;
            case 21:
                ((Hilt_HomeBaseChooseWiFiActivity) baseActivity).inject();
                return;
            case 22:
                ((Hilt_HomeBaseChooseWiFiHelpActivity) baseActivity).inject();
                return;
            case 23:
                ((Hilt_HomeBaseConnectFailedActivity) baseActivity).inject();
                return;
            case 24:
                ((Hilt_HomeBaseConnectHotspotActivity) baseActivity).inject();
                return;
            case 25:
                ((Hilt_HomeBaseConnectRouterActivity) baseActivity).inject();
                return;
            case 26:
                ((Hilt_HomeBaseConnectSuccessActivity) baseActivity).inject();
                return;
            case 27:
                ((Hilt_HomeBaseConnectWifiActivity) baseActivity).inject();
                return;
            case 28:
                ((Hilt_HomeBaseDeviceListActivity) baseActivity).inject();
                return;
            // Catches every number not listed above, so an out-of-range variant is not rejected
            // but sent to this cast; any activity that is not this class fails here with
            // ClassCastException.
            default:
                ((Hilt_HomeBaseEnterWiFiPasswordActivity) baseActivity).inject();
                return;
        }
    }
}
