/*
 * Sends view clicks to five static handlers on ProfileDetailsActivity, and the constructor type
 * chooses which handler runs. Each handler gets the activity and the clicked view.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.view.View;

public final class ProfileDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileDetailsActivity activity;

    public ProfileDetailsClickListener(ProfileDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        // The type order differs from the handler order. Types 0 to 3 call the $16, $17, $19 and
        // $20 handlers, and every other type, negative included, calls $18.
        switch (i) {
            case 0:
                ProfileDetailsActivity.lambda$onPageLoaded$16(profileDetailsActivity, view);
                return;
            case 1:
                ProfileDetailsActivity.lambda$onPageLoaded$17(profileDetailsActivity, view);
                return;
            case 2:
                ProfileDetailsActivity.lambda$onPageLoaded$19(profileDetailsActivity, view);
                return;
            case 3:
                ProfileDetailsActivity.lambda$onPageLoaded$20(profileDetailsActivity, view);
                return;
            default:
                ProfileDetailsActivity.lambda$onPageLoaded$18(profileDetailsActivity, view);
                return;
        }
    }
}
