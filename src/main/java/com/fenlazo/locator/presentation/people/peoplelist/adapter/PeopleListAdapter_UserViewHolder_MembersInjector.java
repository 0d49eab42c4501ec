package com.fenlazo.locator.presentation.people.peoplelist.adapter;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleListAdapter_UserViewHolder_MembersInjector implements MembersInjector<PeopleListAdapter.UserViewHolder> {

  public PeopleListAdapter_UserViewHolder_MembersInjector(Provider<ResourceProvider> resourceProvider) {
  }
}
