/*
 * Click listener that binds a profile to the account settings activity. Kind 0 calls
 * disableHomeBaseClick and any other kind calls enableHomeBaseClick, each passing the profile and
 * the clicked view.
 */
package com.dallenia.safepath.family.core.activity.account;

import android.view.View;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountSettingsActivity activity;
    public final Profile profile;

    public ProfileClickListener(AccountSettingsActivity accountSettingsActivity, Profile profile, int i) {
        this.kind = i;
        this.activity = accountSettingsActivity;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountSettingsActivity.disableHomeBaseClick(this.activity, this.profile, view);
                return;
            default:
                AccountSettingsActivity.enableHomeBaseClick(this.activity, this.profile, view);
                return;
        }
    }
}
