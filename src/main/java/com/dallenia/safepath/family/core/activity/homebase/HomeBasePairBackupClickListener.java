/*
 * Dispatches a view click to one of two static handlers on HomeBasePairWiFiBackupActivity, chosen
 * by the kind given at construction. Kind 0 calls onPrimaryActionClick, and any other value calls
 * onSecondaryActionClick. Both receive the held activity and the clicked view.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.view.View;

public final class HomeBasePairBackupClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeBasePairWiFiBackupActivity activity;

    public HomeBasePairBackupClickListener(HomeBasePairWiFiBackupActivity homeBasePairWiFiBackupActivity, int i) {
        this.kind = i;
        this.activity = homeBasePairWiFiBackupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeBasePairWiFiBackupActivity homeBasePairWiFiBackupActivity = this.activity;
        switch (i) {
            case 0:
                HomeBasePairWiFiBackupActivity.onPrimaryActionClick(homeBasePairWiFiBackupActivity, view);
                return;
            default:
                HomeBasePairWiFiBackupActivity.onSecondaryActionClick(homeBasePairWiFiBackupActivity, view);
                return;
        }
    }
}
