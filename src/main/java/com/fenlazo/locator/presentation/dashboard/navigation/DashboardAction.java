package com.fenlazo.locator.presentation.dashboard.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the dashboard; the argument tells whether it reloads the family first (false when
 * nothing of the family changed).
 */
public class DashboardAction extends Action<Boolean> {

    public DashboardAction() {
        this(false);
    }

    public DashboardAction(boolean reload) {
        super(reload);
    }
}
