/*
 * Defers one radius update: when run, it applies the stored progress to the activity and then sets
 * the activity's tracking-touch flag to true.
 */
package com.dallenia.safepath.family.core.activity.safezone;

public final class SafeZoneRadiusRunnable implements Runnable {
    public final androidx.appcompat.widget.a holder;
    public final boolean fromUser;

    public final int progress;

    public SafeZoneRadiusRunnable(androidx.appcompat.widget.a holder, int progress, boolean fromUser) {
        this.holder = holder;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    @Override
    public void run() {
        // The holder's c field is cast to SafeZoneManagementActivity; any other type there throws
        // ClassCastException.
        SafeZoneManagementActivity.updateRadius((SafeZoneManagementActivity) this.holder.c, this.progress, this.fromUser);
        SafeZoneManagementActivity.setTrackingTouch((SafeZoneManagementActivity) this.holder.c, true);
    }

}
