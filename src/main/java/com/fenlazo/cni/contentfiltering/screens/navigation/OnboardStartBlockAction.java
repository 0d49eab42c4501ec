package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the first category of the setup's block screens; extra is the category's id or picture.
 */
public class OnboardStartBlockAction extends Action<ScreenArgs> {

    public OnboardStartBlockAction(String source, String userId, String displayName, String extra) {
        super(new ScreenArgs(source, userId, displayName, extra));
    }
}
