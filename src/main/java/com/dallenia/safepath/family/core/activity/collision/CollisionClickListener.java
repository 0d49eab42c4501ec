/*
 * One click listener class serves two roles, chosen by kind. Kind 0 passes a call button click,
 * with its profile list and flag, to the collision activity. Kind 1 dismisses a dialog and, if
 * finishOnDismiss is set, ends the activity with result code 7. The payload field holds the list
 * or the dialog, depending on which constructor ran.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.app.Activity;
import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class CollisionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 for the call-button form and 1 for the dialog form; any
     * other value would take the dialog branch.
     */
    public final int kind;
    public final Object payload;
    public final boolean finishOnDismiss;
    public final Activity activity;

    public CollisionClickListener(CollisionActivity collisionActivity, List list, boolean z) {
        this.kind = 0;
        this.payload = list;
        this.activity = collisionActivity;
        this.finishOnDismiss = z;
    }

    public CollisionClickListener(com.afollestad.materialdialogs.MaterialDialog dialog, boolean z, Activity activity) {
        this.kind = 1;
        this.payload = dialog;
        this.finishOnDismiss = z;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CollisionActivity.onCallButtonClick((List) payload, (CollisionActivity) activity, finishOnDismiss, view);
                return;
            default:
                com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) payload;
                NullChecks.checkNotNullParameter(dialog, "$this_apply");
                NullChecks.checkNotNullParameter(activity, "$activity");
                dialog.dismiss();
                if (finishOnDismiss) {
                    // The result is set before finish so that it reaches the caller.
                    activity.setResult(7);
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
