/*
 * Holds the SelectProfilesFragment given to its constructor; it has no other state or behaviour.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

public final class ScheduledAlertsHost {
    public final SelectProfilesFragment host;

    public ScheduledAlertsHost(SelectProfilesFragment selectProfilesFragment) {
        this.host = selectProfilesFragment;
    }
}
