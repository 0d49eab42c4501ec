package com.fenlazo.locator.presentation.settings.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the carrier's frequently asked questions.
 */
public class AttSettingsFaqAction extends Action<Void> {

    public AttSettingsFaqAction() {
        super(null);
    }
}
