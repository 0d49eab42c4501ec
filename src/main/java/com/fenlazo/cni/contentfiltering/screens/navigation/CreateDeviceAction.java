package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the adding of a device to a member's folder; extra is the folder's id.
 */
public class CreateDeviceAction extends Action<ScreenArgs> {

    public CreateDeviceAction(String source, String folderId) {
        super(new ScreenArgs(source, null, null, folderId));
    }
}
