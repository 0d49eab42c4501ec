/*
 * Turns the events of an RxJava location lookup into the status shown by DeviceLocationActivity,
 * and the constructor type picks which event it handles. With type 0 it gets the Disposable at
 * subscription, and with any other type it gets the error Throwable.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.data.model.DeviceLocationStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DeviceLocationConsumer implements Consumer {
    public final int type;
    public final DeviceLocationActivity activity;

    public DeviceLocationConsumer(DeviceLocationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        DeviceLocationActivity deviceLocationActivity = this.activity;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                deviceLocationActivity.updateViewDeviceStatus(DeviceLocationStatus.LOCATING);
                return;
            default:
                // Every type other than 0 ends up here, so the object must be a Throwable or the
                // cast fails. The status is set to lost before the warning is logged.
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "t");
                deviceLocationActivity.updateViewDeviceStatus(DeviceLocationStatus.LOCATION_LOST);
                timber.log.Timber.w(th);
                return;
        }
    }
}
