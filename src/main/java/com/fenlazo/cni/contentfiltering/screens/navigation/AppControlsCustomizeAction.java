/*
 * Carries the flow source, member id, display name and the category id, which travels in
 * ScreenArgs' extra slot.
 */
package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the customizing of one filter category.
 */
public class AppControlsCustomizeAction extends Action<ScreenArgs> {

    public AppControlsCustomizeAction(String source, String userId, String displayName, String categoryId) {
        super(new ScreenArgs(source, userId, displayName, categoryId));
    }
}
