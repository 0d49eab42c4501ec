package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the introduction of the two-step pairing of a member's phone; extra tells whether the
 * pairing is incomplete.
 */
public class TwoStepPairingIntroAction extends Action<ScreenArgs> {

    public TwoStepPairingIntroAction(String source, String userId, String displayName, boolean incomplete) {
        super(new ScreenArgs(source, userId, displayName, String.valueOf(incomplete)));
    }
}
