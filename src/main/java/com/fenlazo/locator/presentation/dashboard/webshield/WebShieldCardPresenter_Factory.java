/*
 * Creates a WebShieldCardPresenter from four javax.inject Providers, one per constructor argument.
 * The providers are stored at construction and queried only when get() runs, so each get() pulls
 * current values and builds a new presenter.
 */
package com.fenlazo.locator.presentation.dashboard.webshield;

import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.data.stores.ShieldStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebShieldCardPresenter_Factory implements Factory<WebShieldCardPresenter> {
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<ShieldStore> shieldStoreProvider;
    public final Provider<WebShield> webShieldProvider;

    public WebShieldCardPresenter_Factory(Provider<AdminService> provider, Provider<CurrentGroupAndUserService> provider2, Provider<ShieldStore> provider3, Provider<WebShield> provider4) {
        this.adminServiceProvider = provider;
        this.currentGroupAndUserServiceProvider = provider2;
        this.shieldStoreProvider = provider3;
        this.webShieldProvider = provider4;
    }

    @Override
    public WebShieldCardPresenter get() {
        // The providers are asked in constructor-argument order: admin service, group-and-user
        // service, shield store, then web shield.
        return new WebShieldCardPresenter(this.adminServiceProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.shieldStoreProvider.get(), this.webShieldProvider.get());
    }
}
