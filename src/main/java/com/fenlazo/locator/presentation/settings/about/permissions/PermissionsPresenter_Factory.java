/*
 * Dagger factory that makes a new PermissionsPresenter on each get(), taking a ChildEvents from
 * the stored provider at that call rather than at construction.
 */
package com.fenlazo.locator.presentation.settings.about.permissions;

import com.fenlazo.locator.analytics.ChildEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionsPresenter_Factory implements Factory<PermissionsPresenter> {
    public final Provider<ChildEvents> childEventsProvider;

    public PermissionsPresenter_Factory(Provider<ChildEvents> provider) {
        this.childEventsProvider = provider;
    }

    @Override
    public PermissionsPresenter get() {
        return new PermissionsPresenter(this.childEventsProvider.get());
    }
}
