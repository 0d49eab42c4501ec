/*
 * Creates a WebShieldPermissionPresenter each time get() is called, and asks each provider for its
 * value at that moment instead of holding values from construction.
 */
package com.fenlazo.locator.presentation.webshield.permission;

import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.data.stores.ShieldStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebShieldPermissionPresenter_Factory implements Factory<WebShieldPermissionPresenter> {
    public final Provider<Boolean> flagProvider;
    public final Provider<WebShield> webShieldProvider;
    public final Provider<ShieldStore> shieldStoreProvider;

    public WebShieldPermissionPresenter_Factory(Provider<Boolean> flagProvider, Provider<WebShield> webShieldProvider, Provider<ShieldStore> shieldStoreProvider) {
        this.flagProvider = flagProvider;
        this.webShieldProvider = webShieldProvider;
        this.shieldStoreProvider = shieldStoreProvider;
    }

    @Override
    public WebShieldPermissionPresenter get() {
        // If flagProvider yields null, booleanValue() throws NullPointerException before the
        // presenter is built.
        return new WebShieldPermissionPresenter(
                this.flagProvider.get().booleanValue(),
                this.webShieldProvider.get(),
                this.shieldStoreProvider.get());
    }

}
