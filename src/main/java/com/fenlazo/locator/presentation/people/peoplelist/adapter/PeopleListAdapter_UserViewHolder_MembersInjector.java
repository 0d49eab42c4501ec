package com.fenlazo.locator.presentation.people.peoplelist.adapter;

import com.fenlazo.locator.dagger.ResourceProvider;

import f.b;

import javax.inject.Provider;

public final class PeopleListAdapter_UserViewHolder_MembersInjector implements b<PeopleListAdapter.UserViewHolder> {

  public PeopleListAdapter_UserViewHolder_MembersInjector(Provider<ResourceProvider> resourceProvider) {
  }
}
