/*
 * Runnable that performs one of two PinCodeActivity actions, chosen by actionId. Ids 0 and 2, and
 * any id outside 0 to 3, refresh the activity's text elements. Ids 1 and 3 pass the activity to a
 * helper and then finish it.
 */
package com.dallenia.safepath.family.core.activity.settings;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PinCodeActivityRunnable implements Runnable {
    public final int actionId;
    public final PinCodeActivity activity;

    public PinCodeActivityRunnable(PinCodeActivity pinCodeActivity, int i) {
        this.actionId = i;
        this.activity = pinCodeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        PinCodeActivity pinCodeActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(pinCodeActivity, "this$0");
                pinCodeActivity.updateTextElements();
                return;
            case 1:
                NullChecks.checkNotNullParameter(pinCodeActivity, "this$0");
                // The helper call comes before finish(), so it runs while the activity has not yet
                // been finished.
                com.google.firebase.b.hideKeyboard(pinCodeActivity);
                pinCodeActivity.finish();
                return;
            case 2:
                NullChecks.checkNotNullParameter(pinCodeActivity, "this$0");
                pinCodeActivity.updateTextElements();
                return;
            case 3:
                NullChecks.checkNotNullParameter(pinCodeActivity, "this$0");
                com.google.firebase.b.hideKeyboard(pinCodeActivity);
                pinCodeActivity.finish();
                return;
            default:
                // Example: actionId 7 lands here and refreshes the text, the same as 0 and 2.
                NullChecks.checkNotNullParameter(pinCodeActivity, "this$0");
                pinCodeActivity.updateTextElements();
                return;
        }
    }
}
