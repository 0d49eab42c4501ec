/*
 * Handles a dialog being cancelled in one of two ways, chosen by the constructor that was used.
 * Mode 0 calls check on a PrivilegeEditActivity with the inverse of the stored flag. Mode 1
 * finishes the given activity only when its flag is true.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.app.Activity;
import android.content.DialogInterface;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InviteCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final boolean flag;
    public final Activity activity;

    /**
     * Java picks this overload only when the argument's static type is PrivilegeEditActivity; the
     * same object passed as a plain Activity selects mode 1, which makes the cast in mode 0 hold.
     */
    public InviteCancelListener(PrivilegeEditActivity privilegeEditActivity, boolean animated) {
        this.mode = 0;
        this.activity = privilegeEditActivity;
        this.flag = animated;
    }

    public InviteCancelListener(Activity activity, boolean clearAllParents) {
        this.mode = 1;
        this.flag = clearAllParents;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                PrivilegeEditActivity this$0 = (PrivilegeEditActivity) this.activity;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                this$0.check(!this.flag);
                return;
            default:
                Activity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "$activity");
                if (this.flag) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
