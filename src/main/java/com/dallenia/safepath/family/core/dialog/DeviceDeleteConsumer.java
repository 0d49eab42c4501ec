/*
 * One consumer class that plays two roles, chosen by kind. Kind 0 accepts a Disposable and ignores
 * it. Every other kind treats its argument as a Throwable and shows the error_deleting_device
 * message as a long toast on the owner dialog's context. DeleteDeviceAction creates one of each.
 */
package com.dallenia.safepath.family.core.dialog;

import android.widget.Toast;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsHolder;

public final class DeviceDeleteConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 for the subscription hook; any other value (1 in DeleteDeviceAction) for errors.
     */
    public final int kind;
    public final ProfileDeviceDialog owner;

    public DeviceDeleteConsumer(ProfileDeviceDialog owner, DeviceDetailsHolder dismissDialog, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object accepted) {
        int v = this.kind;
        ProfileDeviceDialog owner = this.owner;

        switch (v) {
            case 0: {
                // The cast still runs, so an argument that is not a Disposable throws
                // ClassCastException.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) accepted;
                break;
            }
            default: {
                // Every kind other than 0 lands here, so a consumer created with kind 2 would also
                // show the toast.
                Throwable error = (Throwable) accepted;
                int error_deleting_device = StringResourceIds.error_deleting_device;
                Toast.makeText(owner.context, error_deleting_device, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
