/*
 * One OnClickListener class serves three PrivacySettingActivity buttons. actionId 0 and 1 go to
 * the activity's first two initViews handlers, and every other id goes to the third. The clicked
 * view is passed along unchanged.
 */
package com.dallenia.safepath.family.core.activity.settings;

import android.view.View;

public final class PrivacySettingClickListener implements View.OnClickListener {
    public final int actionId;
    public final PrivacySettingActivity activity;

    public PrivacySettingClickListener(PrivacySettingActivity privacySettingActivity, int i) {
        this.actionId = i;
        this.activity = privacySettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        PrivacySettingActivity privacySettingActivity = this.activity;
        switch (i) {
            case 0:
                PrivacySettingActivity.initViews$lambda$0(privacySettingActivity, view);
                return;
            case 1:
                PrivacySettingActivity.initViews$lambda$1(privacySettingActivity, view);
                return;
            // Any id other than 0 or 1, such as 2 or 9, ends up here.
            default:
                PrivacySettingActivity.initViews$lambda$2(privacySettingActivity, view);
                return;
        }
    }
}
