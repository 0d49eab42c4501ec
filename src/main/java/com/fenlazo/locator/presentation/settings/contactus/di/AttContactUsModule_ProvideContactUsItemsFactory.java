/*
 * Adapts the module's contact-us items method to Dagger's Factory interface, returning the
 * module's list on each get() after rejecting null.
 */
package com.fenlazo.locator.presentation.settings.contactus.di;

import com.fenlazo.locator.presentation.settings.SettingsItem;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.util.List;

public final class AttContactUsModule_ProvideContactUsItemsFactory implements Factory<List<SettingsItem>> {
    public final AttContactUsModule module;

    public AttContactUsModule_ProvideContactUsItemsFactory(AttContactUsModule module) {
        this.module = module;
    }

    @Override
    public List<SettingsItem> get() {
        List<SettingsItem> items = module.provideContactUsItems();
        // Throws NullPointerException when the module's method returns null instead of passing
        // null on to the caller.
        Preconditions.checkNotNullFromProvides(items);
        return items;
    }
}
