/*
 * Matches the MembersInjector interface for HowToFixScreenView, but injectMembers sets nothing on
 * the view.
 */
package com.fenlazo.locator.presentation.howtofix;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToFixScreenView_MembersInjector implements MembersInjector<HowToFixScreenView> {
    /**
     * The ResourceProvider provider argument is not stored.
     */
    public HowToFixScreenView_MembersInjector(Provider<ResourceProvider> provider) {
    }

    // The component sets the view's members itself.
    @Override
    public void injectMembers(HowToFixScreenView instance) {
    }
}
