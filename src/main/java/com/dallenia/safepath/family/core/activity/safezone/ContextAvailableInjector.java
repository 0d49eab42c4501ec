/*
 * Runs dependency injection for one of several activity bases once the activity's context becomes
 * available. Each base registers an instance from its constructor with its own kind, and
 * onContextAvailable casts the stored activity to the base that kind selects and calls its inject
 * method.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {

    /**
     * Chooses the cast in onContextAvailable: the management base passes 1, the safe-zones base
     * passes 2, and any value outside 0 to 2 reaches the default branch.
     */
    public final int kind;

    public final BaseActivity activity;

    public ContextAvailableInjector(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // kind selects which generated activity base gets injected
        switch (this.kind) {
            // Each cast throws ClassCastException if the activity is not the type this kind names,
            // so kind and activity must match.
            case 0:
                ((Hilt_SafeZoneHelpActivity) this.activity).inject();
                return;
            case 1:
                ((SafeZoneManagementInjectedActivity) this.activity).inject();
                return;
            case 2:
                ((SafeZonesInjectedActivity) this.activity).inject();
                return;
            default:
                ((Hilt_SafeZonesFamilyMembersActivity) this.activity).inject();
                return;
        }
    }
}
