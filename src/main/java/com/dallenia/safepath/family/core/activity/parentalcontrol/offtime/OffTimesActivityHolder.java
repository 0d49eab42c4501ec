/*
 * Keeps a reference to one OffTimesActivity, which OffTimeClickListener reads through the
 * adapter's listener.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

public final class OffTimesActivityHolder {
    public final OffTimesActivity activity;

    public OffTimesActivityHolder(OffTimesActivity offTimesActivity) {
        this.activity = offTimesActivity;
    }
}
