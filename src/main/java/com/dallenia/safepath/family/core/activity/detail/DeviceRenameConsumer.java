/*
 * Acts as the Consumer for DeviceRenameActivity's RxJava streams, with the integer type picking
 * the role. Types 0 and 3 show the progress dialog when a Disposable arrives. Type 1 stores a
 * loaded Device on the activity and puts its name into binding field b. Type 2 and every other
 * value, negatives included, pass a Throwable to the activity's onError.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class DeviceRenameConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final DeviceRenameActivity activity;

    public DeviceRenameConsumer(DeviceRenameActivity deviceRenameActivity, int i) {
        this.type = i;
        this.activity = deviceRenameActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        DeviceRenameActivity deviceRenameActivity = this.activity;
        switch (i) {
            case 0:
            case 3:
                // The Disposable is only null-checked; both inner branches do the same thing.
                io.reactivex.rxjava3.disposables.Disposable cVar = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkNotNull(cVar, "it");
                        deviceRenameActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNull(cVar, "it");
                        deviceRenameActivity.showProgressDialog(true);
                        return;
                }
            case 1:
                Device device = (Device) obj;
                NullChecks.checkNotNull(device, "device");
                deviceRenameActivity.device = device;
                // The device is stored before its current name is put into the text field.
                deviceRenameActivity.getBinding().b.setText(device.getName());
                return;
            case 2:
            default:
                // Any type other than 0, 1 or 3 lands here, so the argument must be a Throwable or
                // the cast throws.
                Throwable th = (Throwable) obj;
                switch (i) {
                    case 2:
                        NullChecks.checkNotNull(th, "p0");
                        deviceRenameActivity.onError(th);
                        return;
                    default:
                        NullChecks.checkNotNull(th, "p0");
                        deviceRenameActivity.onError(th);
                        return;
                }
        }
    }
}
