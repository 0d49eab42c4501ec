/*
 * Reacts to the search for the home base on HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity: id
 * 0 marks the search in progress, id 1 moves on to choosing Wi-Fi, and any other id, on failure,
 * sends the user to the connect-hotspot screen.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseUpdateWiFiFindConsumer implements Consumer {
    public final int id;
    public final HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity obj;

    public HomeBaseUpdateWiFiFindConsumer(HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.obj.setFindInProgress(true);
                break;
            case 1:
                // Any non-null value counts as found; its content is not read.
                NullChecks.checkNotNull(obj, "it");
                this.obj.stopSpinner();
                // The next activity gets this intent's extras unchanged, and finish closes this
                // screen so Back does not return to it.
                this.obj.startActivityFromResource(StringResourceIds.HomeBaseChooseWiFiActivity, this.obj.getIntent().getExtras());
                this.obj.finish();
                break;
            default:
                NullChecks.checkNotNull((Throwable) obj, "it");
                this.obj.startActivityFromResource(StringResourceIds.HomeBaseConnectHotspotActivity, this.obj.getIntent().getExtras());
                this.obj.finish();
        }
    }
}
