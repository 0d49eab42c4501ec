package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Goes on from the filters to pairing the member's device.
 */
public class OnboardContinuePairAction extends Action<ScreenArgs> {

    public OnboardContinuePairAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
