/*
 * Handles a Wi-Fi network scan for HomeBaseChooseWiFiActivity: id 0 shows the progress dialog at
 * the start, id 1 logs and displays the sorted network list, and any other id logs the error and
 * falls back to the no-networks view.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class HomeBaseChooseWiFiConsumer implements Consumer {
    public final int id;
    public final HomeBaseChooseWiFiActivity obj;

    public HomeBaseChooseWiFiConsumer(HomeBaseChooseWiFiActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.c) obj, "it");
                this.obj.showProgressDialog(true);
                return;
            case 1:
                NullChecks.checkNotNull((List) obj, "sortedNetworkList");
                // The log line is the prefix followed by the list's own toString, written before
                // the list reaches the view.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Home Base wifi list: ");
                stringBuilder.append((List) obj);
                timber.log.Timber.d(stringBuilder.toString());
                this.obj.setWifiListView((List) obj);
                return;
            default:
                NullChecks.checkNotNull((Throwable) obj, "it");
                timber.log.Timber.e((Throwable) obj);
                // Every error, whatever its type, ends in the same degraded view.
                this.obj.showDegradedNoWifiNetworksView();
                return;
        }
    }
}
