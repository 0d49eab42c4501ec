/*
 * Shared Dagger factory for AttSettingsActionHandler: the single INSTANCE creates a new handler,
 * without arguments, on every get call.
 */
package com.fenlazo.locator.presentation.settings.navigation;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link AttSettingsActionHandler}.
 */
public final class AttSettingsActionHandler_Factory implements Factory<AttSettingsActionHandler> {

    public static final AttSettingsActionHandler_Factory INSTANCE = new AttSettingsActionHandler_Factory();

    @Override
    public AttSettingsActionHandler get() {
        return new AttSettingsActionHandler();
    }
}
