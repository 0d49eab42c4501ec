/*
 * Handles RxJava callbacks for HomeBaseReconnectToWiFiActivity. Kind 0 passes a provisioning
 * bundle to onSuccess, and any other kind treats the value as a throwable and passes it to
 * onError.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.model.ProvisionBundle;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseReconnectCallbacks implements Consumer {

    public final int kind;
    public final HomeBaseReconnectToWiFiActivity activity;

    public HomeBaseReconnectCallbacks(HomeBaseReconnectToWiFiActivity homeBaseReconnectToWiFiActivity, int kind) {
        this.kind = kind;
        this.activity = homeBaseReconnectToWiFiActivity;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                ProvisionBundle provisionBundle = (ProvisionBundle) p0;
                NullChecks.checkNotNullParameter(provisionBundle, "p0");
                activity.onSuccess(provisionBundle);
                break;
            // Any kind other than 0 casts to Throwable, so wiring such a kind to a success stream
            // throws ClassCastException.
            default:
                Throwable throwable = (Throwable) p0;
                NullChecks.checkNotNullParameter(throwable, "p0");
                activity.onError(throwable);
                break;
        }
    }
}
