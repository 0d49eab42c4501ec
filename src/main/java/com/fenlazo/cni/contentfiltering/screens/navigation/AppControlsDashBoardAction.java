/*
 * Carries the flow source, member id and display name to the dashboard screen, leaving ScreenArgs'
 * extra slot null.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the member's content-filter dashboard.
 */
public class AppControlsDashBoardAction extends Action<ScreenArgs> {

    public AppControlsDashBoardAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
