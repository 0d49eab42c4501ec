package com.fenlazo.locator.presentation.device.selectmember;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for MemberListAdapter.MemberViewHolder, taking providers for its resource
 * provider and profile image getter.
 */
public final class MemberListAdapter_MemberViewHolder_MembersInjector implements MembersInjector<MemberListAdapter.MemberViewHolder> {
    public MemberListAdapter_MemberViewHolder_MembersInjector(Provider<ResourceProvider> resourceProviderProvider, Provider<ProfileImageGetter> profileImageGetterProvider) {
    }
}
