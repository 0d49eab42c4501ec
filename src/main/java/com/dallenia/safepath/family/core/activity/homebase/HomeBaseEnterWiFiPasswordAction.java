/*
 * Runs as an Rx Action for HomeBaseEnterWiFiPasswordActivity: id 0 dismisses the progress dialog,
 * and any other id reports the Wi-Fi password update as successful.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import io.reactivex.rxjava3.functions.Action;

public final class HomeBaseEnterWiFiPasswordAction implements Action {
    public final int id;
    public final HomeBaseEnterWiFiPasswordActivity obj;

    public HomeBaseEnterWiFiPasswordAction(HomeBaseEnterWiFiPasswordActivity obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public void run() {
        // Both paths call static activity methods, passing the held activity.
        switch (this.id) {
            case 0:
                HomeBaseEnterWiFiPasswordActivity.dismissProgressDialog(this.obj);
                break;
            default:
                HomeBaseEnterWiFiPasswordActivity.invokeUpdateWifiPasswordSuccess(this.obj);
        }
    }
}
