/*
 * RxJava Action that runs one of nine static handlers on ProfileDetailsActivity, picked by the
 * type fixed at construction. One class therefore serves every place that needs an Action for the
 * internet toggle, alert, SOS and emergency-call clearing, protection, internet refresh or profile
 * update handlers.
 */
package com.dallenia.safepath.family.core.activity.profile;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileDetailsRunnable implements Action {
    public final int type;
    public final ProfileDetailsActivity activity;

    public ProfileDetailsRunnable(ProfileDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        // Two names each have a pair of handlers: types 2 and 3 call clearSosAlert $134 and $135,
        // and types 4 and 5 call clearEmergencyCall $148 and $149.
        switch (i) {
            case 0:
                ProfileDetailsActivity.lambda$showInternetToggleProgressDialog$121(profileDetailsActivity);
                return;
            case 1:
                ProfileDetailsActivity.lambda$clearAlerts$128(profileDetailsActivity);
                return;
            case 2:
                ProfileDetailsActivity.lambda$clearSosAlert$134(profileDetailsActivity);
                return;
            case 3:
                ProfileDetailsActivity.lambda$clearSosAlert$135(profileDetailsActivity);
                return;
            case 4:
                ProfileDetailsActivity.lambda$clearEmergencyCall$148(profileDetailsActivity);
                return;
            case 5:
                ProfileDetailsActivity.lambda$clearEmergencyCall$149(profileDetailsActivity);
                return;
            case 6:
                ProfileDetailsActivity.lambda$onProtectionClicked$119(profileDetailsActivity);
                return;
            case 7:
                ProfileDetailsActivity.lambda$refreshInternetState$48(profileDetailsActivity);
                return;
            // Type 8 and any value outside 0 to 7, negative included, run the updateProfile
            // handler.
            default:
                ProfileDetailsActivity.lambda$updateProfile$252(profileDetailsActivity);
                return;
        }
    }
}
