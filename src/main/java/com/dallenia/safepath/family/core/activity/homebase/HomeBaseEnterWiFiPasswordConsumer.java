/*
 * Consumer for the Wi-Fi password update on HomeBaseEnterWiFiPasswordActivity: id 0 shows the
 * progress dialog when given its start argument, and any other id passes the failure to
 * onUpdateWifiPasswordError.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseEnterWiFiPasswordConsumer implements Consumer {
    public final int id;
    public final HomeBaseEnterWiFiPasswordActivity obj;

    public HomeBaseEnterWiFiPasswordConsumer(HomeBaseEnterWiFiPasswordActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.c) obj, "it");
                // HomeBaseEnterWiFiPasswordAction id 0 is the shown code that dismisses this
                // dialog.
                this.obj.showProgressDialog(true);
                return;
            default:
                NullChecks.checkNotNull((Throwable) obj, "p0");
                this.obj.onUpdateWifiPasswordError((Throwable) obj);
                return;
        }
    }
}
