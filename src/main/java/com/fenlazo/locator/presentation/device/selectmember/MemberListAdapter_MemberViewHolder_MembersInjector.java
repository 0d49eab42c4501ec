/*
 * Dagger members injector that fills the resourceProvider and profileImageGetter fields of a
 * MemberViewHolder from two providers held since construction.
 */
package com.fenlazo.locator.presentation.device.selectmember;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListAdapter_MemberViewHolder_MembersInjector implements MembersInjector<MemberListAdapter.MemberViewHolder> {
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<ProfileImageGetter> profileImageGetterProvider;

    public MemberListAdapter_MemberViewHolder_MembersInjector(Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileImageGetter> profileImageGetterProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.profileImageGetterProvider = profileImageGetterProvider;
    }

    /**
     * Calls each provider once per injection, resource provider first. Whether the holder gets a
     * shared or a new object depends on how each provider is bound. It assigns directly to the
     * holder's fields, so those fields must stay accessible from this package.
     */
    @Override
    public void injectMembers(MemberListAdapter.MemberViewHolder instance) {
        instance.resourceProvider = resourceProviderProvider.get();
        instance.profileImageGetter = profileImageGetterProvider.get();
    }
}
