package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the checklist of a member's phone paired through adaptive pairing.
 */
public class OnboardAdaptivePairingChecklistAction extends Action<ScreenArgs> {

    public OnboardAdaptivePairingChecklistAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
