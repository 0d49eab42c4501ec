/*
 * Sets the resourceProvider field on a people list row holder, taking a new value from the
 * injected Provider on every injectMembers() call.
 */
package com.fenlazo.locator.presentation.people.peoplelist.adapter;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleListAdapter_UserViewHolder_MembersInjector implements MembersInjector<PeopleListAdapter.UserViewHolder> {

  private final Provider<ResourceProvider> resourceProviderProvider;

  public PeopleListAdapter_UserViewHolder_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProviderProvider = resourceProvider;
  }

  @Override
  public void injectMembers(PeopleListAdapter.UserViewHolder instance) {
    // Overwrites any earlier value, so injecting the same holder twice replaces its
    // resourceProvider.
    instance.resourceProvider = resourceProviderProvider.get();
  }
}
