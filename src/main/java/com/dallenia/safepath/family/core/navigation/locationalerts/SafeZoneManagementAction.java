package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

/**
 * Action for navigating to the SafeZone Management activity based on the id
 */
public final class SafeZoneManagementAction extends NavigationAction {
    /**
     * The id is passed as-is to SafeZoneManagementActivity.createIntent.
     */
    public SafeZoneManagementAction(String safeZoneId) {
        super(new SafeZoneIdArgs(safeZoneId));
    }
}
