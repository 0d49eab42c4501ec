/*
 * Wraps five completion behaviours of TamperedPermissionsFragment in one RxJava Action type,
 * chosen by the $id fixed at construction. Ids 0 and 3 both hide the progress indicator, 1 reloads
 * devices and 2 marks the fragment active. Any other id finishes the host activity.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import android.app.Activity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

/** Runs one of the fragment's completion actions, chosen by {@code $id}. */
public final class TamperActionRunnable implements Action {
    public final int $id;
    public final TamperedPermissionsFragment target;

    public TamperActionRunnable(TamperedPermissionsFragment tamperedPermissionsFragment, int i) {
        this.$id = i;
        this.target = tamperedPermissionsFragment;
    }

    @Override
    public final void run() {
        int i = this.$id;
        TamperedPermissionsFragment tamperedPermissionsFragment = this.target;
        // Example: new TamperActionRunnable(fragment, 1).run() calls loadDevices(), while an id of
        // 7 or -1 falls to the default branch.
        switch (i) {
            case 0:
                int i2 = TamperedPermissionsFragment.DEFAULT_FLAGS;
                // Each branch passes the target to checkNotNull under the label this$0 before
                // using it.
                NullChecks.checkNotNull(tamperedPermissionsFragment, "this$0");
                tamperedPermissionsFragment.setProgressVisible(false);
                return;
            case 1:
                int i3 = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNull(tamperedPermissionsFragment, "this$0");
                tamperedPermissionsFragment.loadDevices();
                return;
            case 2:
                int i4 = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNull(tamperedPermissionsFragment, "this$0");
                tamperedPermissionsFragment.isActive = true;
                return;
            case 3:
                int i5 = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNull(tamperedPermissionsFragment, "this$0");
                tamperedPermissionsFragment.setProgressVisible(false);
                return;
            default:
                int i6 = TamperedPermissionsFragment.DEFAULT_FLAGS;
                NullChecks.checkNotNull(tamperedPermissionsFragment, "this$0");
                // getActivity() returns null when the fragment has no host, and then this branch
                // does nothing.
                Activity activity = tamperedPermissionsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
