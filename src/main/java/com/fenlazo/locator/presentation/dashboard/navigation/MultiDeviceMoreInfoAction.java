package com.fenlazo.locator.presentation.dashboard.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the more-info page on protecting more than one device of a member.
 */
public class MultiDeviceMoreInfoAction extends Action<Void> {

    public MultiDeviceMoreInfoAction() {
        super(null);
    }
}
