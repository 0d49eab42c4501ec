/*
 * Binds the account settings activity to a router device and its RouterData. On click it starts
 * one of two Wi-Fi flows with the router's local token and the device udid. Kind 0 updates the
 * Wi-Fi credentials, and any other kind starts Wi-Fi pairing. The token is read at click time, not
 * at construction.
 */
package com.dallenia.safepath.family.core.activity.account;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.RouterData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class WifiCredentialsClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountSettingsActivity activity;
    public final RouterData routerData;
    public final Device routerDevice;

    public WifiCredentialsClickListener(AccountSettingsActivity accountSettingsActivity, RouterData routerData2, Device device, int i) {
        this.kind = i;
        this.activity = accountSettingsActivity;
        this.routerData = routerData2;
        this.routerDevice = device;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Device device = this.routerDevice;
        RouterData routerData2 = this.routerData;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(accountSettingsActivity, "this$0");
                NullChecks.checkNotNullParameter(routerData2, "$routerData");
                NullChecks.checkNotNullParameter(device, "$routerDevice");
                String localToken = routerData2.getLocalToken();
                // Throws if the router data has no local token, so the credentials flow never
                // starts without one.
                NullChecks.checkNotNullExpressionValue(localToken, "getLocalToken(...)");
                accountSettingsActivity.onUpdateWiFiCredentialsClicked(localToken, device.getUdid());
                return;
            default:
                NullChecks.checkNotNullParameter(accountSettingsActivity, "this$0");
                NullChecks.checkNotNullParameter(routerData2, "$routerData");
                NullChecks.checkNotNullParameter(device, "$routerDevice");
                String localToken2 = routerData2.getLocalToken();
                // Applies the same rule as kind 0: without a local token the pairing flow does not
                // start.
                NullChecks.checkNotNullExpressionValue(localToken2, "getLocalToken(...)");
                accountSettingsActivity.startWifiParingFlow(localToken2, device.getUdid());
                return;
        }
    }
}
