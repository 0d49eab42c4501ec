package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the adding of a website to the member's trusted or blocked list.
 */
public class AppControlsAddWebsiteAction extends Action<ScreenArgs> {

    public AppControlsAddWebsiteAction(String source, String displayName) {
        super(new ScreenArgs(source, null, displayName, null));
    }
}
