package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the start of the content-filter setup again, dropping the screens above it.
 */
public class OnboardSetupResetAction extends Action<ScreenArgs> {

    public OnboardSetupResetAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
