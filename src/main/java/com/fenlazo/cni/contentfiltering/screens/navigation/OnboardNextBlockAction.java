/*
 * Carries the flow source, member id, display name and the id of the next category in ScreenArgs'
 * extra slot.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the setup's next category.
 */
public class OnboardNextBlockAction extends Action<ScreenArgs> {

    public OnboardNextBlockAction(String source, String userId, String displayName, String categoryId) {
        super(new ScreenArgs(source, userId, displayName, categoryId));
    }
}
