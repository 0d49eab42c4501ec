package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the age question of the content-filter setup.
 */
public class OnboardAgeAction extends Action<ScreenArgs> {

    public OnboardAgeAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
