/*
 * Packs a boolean result and a target object into an RxJava Action. When run, it dispatches to one
 * of ten completion handlers across several screens and a device service, chosen by an integer
 * kind. The target is stored as Object and cast per kind, so the kind and the target's type must
 * match, or run throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.account;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseAutoAssignDevicesActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsController;
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class BooleanActionRunnable implements Action {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Both constructors store the same three values and differ only in argument order.
     */
    public BooleanActionRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    public BooleanActionRunnable(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 passes the flag along with the target cast to a Kotlin Function0
                // callback.
                AccountSettingsActivity.onActionCompleted(z, (kotlin.jvm.functions.Function0) obj);
                return;
            case 1:
                DeviceDetailsActivity.onFlagChanged((DeviceDetailsActivity) obj, z);
                return;
            case 2:
                HomeBaseAutoAssignDevicesActivity.onRequestFinished(z, (HomeBaseAutoAssignDevicesActivity) obj);
                return;
            case 3:
                ScheduledAlertsActivity.onFlagChanged((ScheduledAlertsActivity) obj, z);
                return;
            case 4:
                ContentFiltersActivity.onRequestFinished(z, (ContentFiltersActivity) obj);
                return;
            case 5:
                ProfileDetailsActivity.onRequestFinished((ProfileDetailsActivity) obj, z);
                return;
            case 6:
                ProfileDevicesActivity.onRequestFinished((ProfileDevicesActivity) obj, z);
                return;
            case 7:
                // Kind 7 is handled inline. showProgressDialog(false) is called only when the flag
                // is true and the controller's activity is a BaseActivity; otherwise nothing
                // happens.
                SliderCardsController sliderCardsController = (SliderCardsController) obj;
                NullChecks.checkNotNullParameter(sliderCardsController, "this$0");
                if (z) {
                    FragmentActivity activity = sliderCardsController.activity;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showProgressDialog(false);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                EditProfileRewardTimeLimitActivity.onRequestFinished((EditProfileRewardTimeLimitActivity) obj, z);
                return;
            // Any kind outside 0 to 8 treats the target as DeviceServiceImpl and posts the flag as
            // a device event.
            default:
                ((DeviceServiceImpl) obj).postDeviceEvent(z);
                return;
        }
    }
}
