package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.cni.contentfiltering.screens.websites.list.WebsitesViewEnum;
import com.fenlazo.ring.navigator.Action;

/**
 * Opens one of the member's website lists (blocked or trusted); extra is the list's name.
 */
public class AppControlsAddWebsiteListAction extends Action<ScreenArgs> {

    public AppControlsAddWebsiteListAction(String userId, String displayName, WebsitesViewEnum websitesViewEnum) {
        super(new ScreenArgs(null, userId, displayName, websitesViewEnum.name()));
    }
}
