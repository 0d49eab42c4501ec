/*
 * Handles the RxJava events of the network-limits list screen while a profile loads, choosing the
 * branch by the construction id. Id 0 shows progress when handed a Disposable. Id 1 takes the
 * loaded ProfileWithDevices and either fetches carrier usages or shows the no-phone-number dialog.
 * Any other id treats the object as an error.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import timber.log.Timber;

public final /* synthetic */ class NetworkLimitsListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ int id;
    public final /* synthetic */ NetworkLimitsListActivity activity;

    public /* synthetic */ NetworkLimitsListConsumer(NetworkLimitsListActivity networkLimitsListActivity, int i) {
        this.id = i;
        this.activity = networkLimitsListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        NetworkLimitsListActivity networkLimitsListActivity = this.activity;
        switch (i) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkParameter(it, "it");
                networkLimitsListActivity.showProgressDialog(true);
                return;
            case 1:
                ProfileWithDevices it2 = (ProfileWithDevices) obj;
                NullChecks.checkParameter(it2, "it");
                networkLimitsListActivity.updateToolbarSubtitle(it2);
                Device defaultDevice = it2.getDefaultDevice();
                // Usage is fetched only when hasPhoneNumber accepts the default device, which can
                // be null.
                if (networkLimitsListActivity.hasPhoneNumber(defaultDevice)) {
                    String profileName = it2.getProfile().getName();
                    String deviceName;
                    // A missing device or device name becomes an empty string, so
                    // fetchCarrierUsages never receives null for the device name; for example, a
                    // device whose getName() returns null passes "".
                    if (defaultDevice == null || (deviceName = defaultDevice.getName()) == null) {
                        deviceName = "";
                    }
                    networkLimitsListActivity.fetchCarrierUsages(profileName, deviceName);
                    return;
                } else {
                    networkLimitsListActivity.showNoPhoneNumberDialog();
                    return;
                }
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkParameter(throwable, "throwable");
                Timber.e(throwable);
                networkLimitsListActivity.showProgressDialog(false);
                // The progress dialog is hidden before the error dialog is shown, and that
                // dialog's content comes from the error type derived from the throwable.
                networkLimitsListActivity.showErrorDialog(kotlin.reflect.f0.errorType(throwable));
                return;
        }
    }
}
