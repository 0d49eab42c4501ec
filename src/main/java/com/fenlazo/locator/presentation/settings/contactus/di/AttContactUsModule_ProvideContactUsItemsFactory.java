package com.fenlazo.locator.presentation.settings.contactus.di;

import com.fenlazo.locator.presentation.settings.SettingsItem;

import e.p.a.e.y.x;

import f.d.Factory;

import java.util.List;

/**
 * Nothing is cached here; each get call asks the module again for the item list.
 */
public final class AttContactUsModule_ProvideContactUsItemsFactory implements Factory<List<SettingsItem>> {
    public final AttContactUsModule module;

    public AttContactUsModule_ProvideContactUsItemsFactory(AttContactUsModule module) {
        this.module = module;
    }

    @Override
    public List<SettingsItem> get() {
        List<SettingsItem> items = module.provideContactUsItems();
        x.a(items, "Cannot return null from a non-@Nullable @Provides method");
        return items;
    }
}
