/*
 * Routes the three callbacks of the device-provision stream to InviteDevicesActivity by case id: 0
 * passes the subscription's Disposable, 1 passes each emitted DeviceProvisionGroup, and any other
 * id passes the error.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class InviteDevicesConsumer implements Consumer {
    public final int caseId;
    public final InviteDevicesActivity activity;

    public InviteDevicesConsumer(InviteDevicesActivity inviteDevicesActivity, int i) {
        this.caseId = i;
        this.activity = inviteDevicesActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        InviteDevicesActivity inviteDevicesActivity = this.activity;
        switch (i) {
            case 0:
                InviteDevicesActivity.access$getDeviceProvisionOnSubscribe(inviteDevicesActivity, (Disposable) obj);
                return;
            case 1:
                InviteDevicesActivity.access$showDeviceProvisionOnNext(inviteDevicesActivity, (DeviceProvisionGroup) obj);
                return;
            // Every id other than 0 or 1 lands here, so the element must be a Throwable or the
            // cast fails.
            default:
                InviteDevicesActivity.access$getDeviceProvisionOnError(inviteDevicesActivity, (Throwable) obj);
                return;
        }
    }
}
