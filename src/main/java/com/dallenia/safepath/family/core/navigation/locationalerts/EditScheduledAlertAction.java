package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Navigates to edit scheduled alert with a scheduled alert id as args
 */
public final class EditScheduledAlertAction extends NavigationAction {
    /**
     * The id may be null; the router passes it as the "EXTRA_SCHEDULED_ALERT_ID" extra unchanged.
     */
    public EditScheduledAlertAction(String scheduledAlertId) {
        super(new ScheduledAlertIdArgs(scheduledAlertId));
    }
}
