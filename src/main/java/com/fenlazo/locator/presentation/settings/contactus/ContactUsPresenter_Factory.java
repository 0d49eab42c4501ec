/*
 * Builds a contact-us presenter by taking the list of settings items from the supplied provider
 * and passing it to the presenter's constructor.
 */
package com.fenlazo.locator.presentation.settings.contactus;

import com.fenlazo.locator.presentation.settings.SettingsItem;

import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
    public final Provider<List<SettingsItem>> itemsProvider;

    public ContactUsPresenter_Factory(Provider<List<SettingsItem>> itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public ContactUsPresenter get() {
        // Each call asks the provider again and constructs a new presenter, so presenters are
        // never shared between callers.
        return new ContactUsPresenter(itemsProvider.get());
    }
}
