/*
 * Factory that builds a ProductTipsPresenter from an item-list provider and a group and user
 * service provider. It calls both providers again on every get().
 */
package com.fenlazo.locator.presentation.settings.tips;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.presentation.settings.SettingsItem;

import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;

public final class ProductTipsPresenter_Factory implements Factory<ProductTipsPresenter> {
    public final Provider<List<SettingsItem>> itemsProvider;

    public final Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;

    public ProductTipsPresenter_Factory(Provider<List<SettingsItem>> itemsProvider, Provider<CurrentGroupAndUserService> groupAndUserServiceProvider) {
        this.itemsProvider = itemsProvider;
        this.groupAndUserServiceProvider = groupAndUserServiceProvider;
    }

    @Override
    public ProductTipsPresenter get() {
        // Each call may receive a different list instance, depending on what the items provider
        // returns.
        return new ProductTipsPresenter(itemsProvider.get(), groupAndUserServiceProvider.get());
    }
}
