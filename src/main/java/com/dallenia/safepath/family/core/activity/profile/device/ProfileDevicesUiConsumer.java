/*
 * An RxJava Consumer for the profile devices screen, where the index picks the reaction. Index 0
 * applies a pair of flags. Indexes 1 and 2 show the progress dialog on subscription. Index 3
 * passes a loaded list to populateLists. Any other index hands the value to onError as an error.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import androidx.appcompat.widget.SwitchCompat;

import com.att.securefamilyplus.activities.subscription.SubscriptionCheckedListener;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileDevicesUiConsumer implements Consumer {
    public final int index;
    public final ProfileDevicesActivity activity;

    public ProfileDevicesUiConsumer(ProfileDevicesActivity profileDevicesActivity, int i) {
        this.index = i;
        activity = profileDevicesActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                // The two flags below act independently: the dialog can open whether or not the
                // switch is shown.
                kotlin.h hVar = (kotlin.h) obj;
                NullChecks.checkNotNullParameter(hVar, "it");
                if (((Boolean) hVar.c()).booleanValue()) {
                    activity.showUnknownDevicesDialog();
                }
                if (((Boolean) hVar.d()).booleanValue()) {
                    SwitchCompat switchCompat = activity.getBinding().e;
                    NullChecks.checkNotNullExpressionValue(switchCompat, "autoAssignSwitch");
                    // 0 is View.VISIBLE; the else branch uses 8, View.GONE.
                    switchCompat.setVisibility(0);
                    // Blocks until the home profile is found to read its auto-assign default.
                    activity.getBinding().e.setChecked(((Profile) new io.reactivex.rxjava3.internal.operators.single.k(((ProfileServiceImpl) activity.getProfileDevicesViewModel().profileService).getAllProfilesFlow(), HomeProfileSelector.homeProfileFinder, 1).b()).getData().isDefault());
                    // Attached after the initial setChecked, so that first programmatic change is
                    // not reported. On a later emission, the listener from the previous pass is
                    // still attached when setChecked runs.
                    activity.getBinding().e.setOnCheckedChangeListener(new SubscriptionCheckedListener(activity, 3));
                } else {
                    SwitchCompat switchCompat2 = activity.getBinding().e;
                    NullChecks.checkNotNullExpressionValue(switchCompat2, "autoAssignSwitch");
                    switchCompat2.setVisibility(8);
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.c) obj, "it");
                activity.showProgressDialog(true);
                return;
            // Cases 1 and 2 behave identically: the subscription argument is only null-checked
            // before the progress dialog opens.
            case 2:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.c) obj, "it");
                activity.showProgressDialog(true);
                return;
            case 3:
                NullChecks.checkNotNullParameter((List) obj, "list");
                activity.populateLists((List) obj);
                return;
            // Every index above 3, and any negative one, treats the value as a Throwable.
            default:
                NullChecks.checkNotNullParameter((Throwable) obj, "p0");
                activity.onError((Throwable) obj);
                return;
        }
    }
}
