/*
 * Creates PeopleListPresenter objects from two stored Providers, building a new presenter on every
 * get() call.
 */
package com.fenlazo.locator.presentation.people.peoplelist;

import com.fenlazo.locator.data.stores.SharedPreferenceStore;
import com.fenlazo.locator.presentation.people.PeopleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleListPresenter_Factory implements Factory<PeopleListPresenter> {
  public final Provider<SharedPreferenceStore> sharedPreferenceStore;
  public final Provider<PeopleInteractor> peopleInteractor;

  public PeopleListPresenter_Factory(Provider<SharedPreferenceStore> sharedPreferenceStore,
      Provider<PeopleInteractor> peopleInteractor) {
    this.sharedPreferenceStore = sharedPreferenceStore;
    this.peopleInteractor = peopleInteractor;
  }

  @Override
  public PeopleListPresenter get() {
    // Both Providers are asked on each call, store first and then interactor, so whether
    // presenters share these dependencies is decided by the Providers, not by this factory.
    return new PeopleListPresenter(sharedPreferenceStore.get(), peopleInteractor.get());
  }
}
