package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the start of the content-filter setup.
 */
public class OnboardSetupAction extends Action<ScreenArgs> {

    public OnboardSetupAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
