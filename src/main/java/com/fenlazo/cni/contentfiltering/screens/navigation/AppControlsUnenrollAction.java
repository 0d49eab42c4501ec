package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the reset of the member's content filtering.
 */
public class AppControlsUnenrollAction extends Action<ScreenArgs> {

    public AppControlsUnenrollAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
