/*
 * Supplies the product tips list of settings items to Dagger. Each get() call delegates to the
 * held AttTipsModule and rejects a null result.
 */
package com.fenlazo.locator.presentation.settings.tips.di;

import com.fenlazo.locator.presentation.settings.SettingsItem;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.List;

public final class AttTipsModule_ProvideProductTipsItemsFactory implements Factory<List<SettingsItem>> {
    public final AttTipsModule module;

    public AttTipsModule_ProvideProductTipsItemsFactory(AttTipsModule module) {
        this.module = module;
    }

    @Override
    public List<SettingsItem> get() {
        List<SettingsItem> items = module.productTipsItems();
        // Throws a NullPointerException here instead of passing a null list on to consumers.
        Preconditions.checkNotNullFromProvides(items);
        return items;
    }
}
