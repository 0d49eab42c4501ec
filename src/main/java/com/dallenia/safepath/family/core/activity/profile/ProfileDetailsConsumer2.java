/*
 * RxJava Consumer for the profile details screen that captures the activity and a Device. Kind 0
 * opens the device details view on success. Any other kind treats the value as a Throwable and
 * shows a dialog saying the item no longer exists.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileDetailsConsumer2 implements Consumer {
    public final int kind;
    public final ProfileDetailsActivity activity;
    public final Device device;

    public ProfileDetailsConsumer2(ProfileDetailsActivity profileDetailsActivity, Device device, int kind) {
        this.kind = kind;
        this.activity = profileDetailsActivity;
        this.device = device;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Device device = this.device;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull((Device) obj, "it");
                // Navigation uses the UDID of the captured device, not the emitted Device, which
                // is only null-checked.
                profileDetailsActivity.goToDeviceDetailsView(device.getUdid());
                return;
            default:
                NullChecks.checkParameterNotNull((Throwable) obj, "it");
                // The dialog message is formatted with the captured device's name.
                profileDetailsActivity.showErrorDialog(profileDetailsActivity.getString(StringResourceIds.error_proceed_popup_title), profileDetailsActivity.getString(StringResourceIds.item_no_longer_exist_popup_description, device.getName()));
                return;
        }
    }
}
