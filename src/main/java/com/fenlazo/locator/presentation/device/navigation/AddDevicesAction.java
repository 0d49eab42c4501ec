package com.fenlazo.locator.presentation.device.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the adding of devices to a member's folder; the argument is the folder's id.
 */
public class AddDevicesAction extends Action<String> {

    public AddDevicesAction(String folderId) {
        super(folderId);
    }
}
