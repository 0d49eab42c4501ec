/*
 * Acts as an RxJava consumer that receives a Profile and opens one of two dialogs on
 * ProfileDetailsActivity for the held AlertItem. The type fixed at construction picks the dialog:
 * type 0 opens the clear-emergency-call dialog, and any other type hands a ClearAlertDialogBuilder
 * to showDialog.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.adapter.AlertItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import io.reactivex.rxjava3.functions.Consumer;

public final class AlertItemConsumer implements Consumer {
    /**
     * Selects the dialog for every emitted profile. It is set once in the constructor and never
     * changes.
     */
    public final int type;
    public final ProfileDetailsActivity activity;
    public final AlertItem alertItem;

    public AlertItemConsumer(ProfileDetailsActivity profileDetailsActivity, AlertItem alertItem, int i) {
        this.type = i;
        this.activity = profileDetailsActivity;
        this.alertItem = alertItem;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        AlertItem alertItem = this.alertItem;
        // The inner switch tests the same type again. Type 0 therefore always reaches the
        // emergency-call branch, and every other value reaches only the clear-alert branch.
        switch (i) {
            case 0:
                Profile profile = (Profile) obj;
                switch (i) {
                    case 0:
                        // Throws when the emitted profile is null, before any dialog is built.
                        NullChecks.checkParameter(profile, "profile");
                        profileDetailsActivity.showClearEmergencyCallDialog(profile, alertItem);
                        return;
                    default:
                        NullChecks.checkParameter(profile, "profile");
                        profileDetailsActivity.showDialog(new ClearAlertDialogBuilder(profileDetailsActivity, profile, alertItem));
                        return;
                }
            default:
                Profile profile2 = (Profile) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkParameter(profile2, "profile");
                        profileDetailsActivity.showClearEmergencyCallDialog(profile2, alertItem);
                        return;
                    default:
                        NullChecks.checkParameter(profile2, "profile");
                        profileDetailsActivity.showDialog(new ClearAlertDialogBuilder(profileDetailsActivity, profile2, alertItem));
                        return;
                }
        }
    }
}
