package com.fenlazo.locator.presentation.settings.router;

import f.d.c_2;

public final class RouterSettingsListPresenter_Factory implements c_2<RouterSettingsListPresenter> {

    static {
        new RouterSettingsListPresenter_Factory();
    }

    /**
     * Each get() builds a new presenter; no instance is shared between calls.
     */
    @Override
    public RouterSettingsListPresenter get() {
        return new RouterSettingsListPresenter();
    }
}
