/*
 * Consumes the result of fetching the router for HomeBaseOfflineActivity: id 0 passes the Device
 * to onGetRouterSuccess, and any other id passes the failure to onError.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseOfflineRouterConsumer implements Consumer {
    public final int id;
    public final HomeBaseOfflineActivity obj;

    public HomeBaseOfflineRouterConsumer(HomeBaseOfflineActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                // The cast happens first, so a non-Device value throws ClassCastException before
                // the activity is called.
                NullChecks.checkNotNull((Device) obj, "p0");
                this.obj.onGetRouterSuccess((Device) obj);
                break;
            default:
                NullChecks.checkNotNull((Throwable) obj, "p0");
                this.obj.onError((Throwable) obj);
                break;
        }
    }
}
