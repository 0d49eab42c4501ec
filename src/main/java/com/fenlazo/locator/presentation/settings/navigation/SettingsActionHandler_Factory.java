/*
 * Shared Dagger factory for SettingsActionHandler: the single INSTANCE creates a new handler,
 * without arguments, on every get call.
 */
package com.fenlazo.locator.presentation.settings.navigation;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link SettingsActionHandler}.
 */
public final class SettingsActionHandler_Factory implements Factory<SettingsActionHandler> {

    public static final SettingsActionHandler_Factory INSTANCE = new SettingsActionHandler_Factory();

    @Override
    public SettingsActionHandler get() {
        return new SettingsActionHandler();
    }
}
