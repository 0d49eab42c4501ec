/*
 * Holds the scheduled alert id, possibly null, that EditScheduledAlertAction wraps and
 * LocationAlertsRouter puts under EXTRA_SCHEDULED_ALERT_ID; equality and hashing use only that id.
 */
package com.dallenia.safepath.family.core.navigation.locationalerts;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class ScheduledAlertIdArgs extends ComposeUpdater {
    public final String scheduledAlertId;

    public ScheduledAlertIdArgs(String str) {
        this.scheduledAlertId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledAlertIdArgs)) {
            return false;
        }
        ScheduledAlertIdArgs other = (ScheduledAlertIdArgs) obj;
        // Ids are compared through NullChecks.areEqual, so hashCode below must keep agreeing with
        // it for equal ids.
        if (!NullChecks.areEqual(scheduledAlertId, other.scheduledAlertId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = scheduledAlertId;
        // Null ids hash to 0; others use String.hashCode.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return SharedSnippets.endToString(new StringBuilder("Args(scheduledAlertId="), scheduledAlertId, ")");
    }
}
