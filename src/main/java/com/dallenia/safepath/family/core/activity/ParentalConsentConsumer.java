/*
 * Rx consumer that drives ParentalConsentInfoActivity through a device fetch. Variant 0 shows
 * progress, variant 1 passes the fetched Device to onFetchOwnDeviceSuccess, and any other variant
 * reports a Throwable to onError.
 */
package com.dallenia.safepath.family.core.activity;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class ParentalConsentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final ParentalConsentInfoActivity activity;

    public ParentalConsentConsumer(ParentalConsentInfoActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // Ignores its argument and only shows the dialog, so it fits a hook whose value is
                // not used, such as a subscription callback.
                this.activity.showProgressDialog(true);
                return;
            case 1:
                this.activity.onFetchOwnDeviceSuccess((Device) obj);
                return;
            default:
                this.activity.onError((Throwable) obj);
                return;
        }
    }
}
