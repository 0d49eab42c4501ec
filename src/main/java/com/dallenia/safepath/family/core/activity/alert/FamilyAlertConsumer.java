/*
 * Reacts to the stages of sending a family alert from FamilyAlertActivity, with the action code
 * deciding how the received value is treated. Code 0 takes a subscription's Disposable, 1 a String
 * result, and any other code an error. Each branch casts the value to its expected type, so
 * pairing a code with the wrong kind of value throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.alert;

import android.app.Application;

import com.google.firebase.sessions.k0;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.StringResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class FamilyAlertConsumer implements Consumer {
    public final int action;
    public final FamilyAlertActivity activity;

    public FamilyAlertConsumer(FamilyAlertActivity familyAlertActivity, int i) {
        this.action = i;
        this.activity = familyAlertActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                // On subscription the progress dialog is shown and the countdown is stopped before
                // any result arrives.
                this.activity.showProgressDialog(true);
                this.activity.stopCountdown();
                return;
            case 1:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                // The string goes to sendAnalyticEvents first; the confirmation message is then
                // handed the Application rather than the activity, which is finished right after.
                this.activity.sendAnalyticEvents(str);
                Application application = this.activity.getApplication();
                NullChecks.checkNotNullExpressionValue(application, "getApplication(...)");
                String string = this.activity.getString(com.dallenia.safepath.family.shared.StringResourceIds.family_alert_sent_snack_bar_message);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                k0.showOnNextScreen(application, string);
                this.activity.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "throwable");
                // Failures go to onFamilyAlertFailed, and this branch does not finish the
                // activity.
                this.activity.onFamilyAlertFailed(th);
                return;
        }
    }
}
