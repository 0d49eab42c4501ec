package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the screen that sets the filters for the age given.
 */
public class OnboardAgeLoadingAction extends Action<ScreenArgs> {

    public OnboardAgeLoadingAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
