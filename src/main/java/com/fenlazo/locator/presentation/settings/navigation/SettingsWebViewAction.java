package com.fenlazo.locator.presentation.settings.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens a web page in the settings; the arguments are the string ids of the page's address and of
 * its title.
 */
public class SettingsWebViewAction extends Action<int[]> {

    public SettingsWebViewAction(int urlResId, int titleResId) {
        super(new int[]{urlResId, titleResId});
    }
}
