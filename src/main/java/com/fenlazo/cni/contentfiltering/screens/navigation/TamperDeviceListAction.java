package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the list of a member's devices whose protection was turned off.
 */
public class TamperDeviceListAction extends Action<ScreenArgs> {

    public TamperDeviceListAction(String source, String userId) {
        super(new ScreenArgs(source, userId, null, null));
    }
}
