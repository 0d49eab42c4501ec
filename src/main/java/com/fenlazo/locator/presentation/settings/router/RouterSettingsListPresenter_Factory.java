/*
 * Factory whose get() builds a new RouterSettingsListPresenter with no arguments on every call.
 */
package com.fenlazo.locator.presentation.settings.router;

import dagger.internal.Factory;
public final class RouterSettingsListPresenter_Factory implements Factory<RouterSettingsListPresenter> {

    static {
        new RouterSettingsListPresenter_Factory();
    }

    @Override
    public RouterSettingsListPresenter get() {
        return new RouterSettingsListPresenter();
    }
}
