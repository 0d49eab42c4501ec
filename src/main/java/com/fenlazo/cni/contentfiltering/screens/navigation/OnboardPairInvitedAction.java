/*
 * Carries the flow source, member id and display name to the invited member's pairing screen,
 * leaving extra null.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the invited member's pairing screen.
 */
public class OnboardPairInvitedAction extends Action<ScreenArgs> {

    public OnboardPairInvitedAction(String source, String userId, String displayName) {
        super(new ScreenArgs(source, userId, displayName, null));
    }
}
