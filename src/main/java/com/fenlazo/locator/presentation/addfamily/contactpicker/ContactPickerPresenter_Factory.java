/*
 * Dagger factory for the contact picker presenter, built from providers for the permission state,
 * the onboarding events, the source and the user id.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.util.PermissionStateProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPickerPresenter_Factory implements Factory<ContactPickerPresenter> {
    public final Provider<PermissionStateProvider> permissionStateProvider;

    public final Provider<CFOnboardingEvents> onboardingEvents;

    /**
     * Source and user id are both plain String providers, so only their order in the constructor
     * tells them apart.
     */
    public final Provider<String> source;

    public final Provider<String> userId;

    public ContactPickerPresenter_Factory(
            final Provider<PermissionStateProvider> permissionStateProvider,
            final Provider<CFOnboardingEvents> onboardingEvents,
            final Provider<String> source,
            final Provider<String> userId) {
        this.permissionStateProvider = permissionStateProvider;
        this.onboardingEvents = onboardingEvents;
        this.source = source;
        this.userId = userId;
    }

    @Override
    public ContactPickerPresenter get() {
        // Each get draws one value from every provider and builds a new presenter.
        return new ContactPickerPresenter(permissionStateProvider.get(), onboardingEvents.get(),
                source.get(), userId.get());
    }
}
