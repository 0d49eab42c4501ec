/*
 * Builds an AddMemberSheetPresenter from a screen-source string and an AddFamilyEvents, asking
 * both providers again on every get() call and keeping nothing between calls.
 */
package com.fenlazo.addfamily.att.presentation.overview;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemberSheetPresenter_Factory implements Factory<AddMemberSheetPresenter> {
  public final Provider<String> sourceProvider;

  public final Provider<AddFamilyEvents> addFamilyEventsProvider;

  public AddMemberSheetPresenter_Factory(Provider<String> sourceProvider,
      Provider<AddFamilyEvents> addFamilyEventsProvider) {
    this.sourceProvider = sourceProvider;
    this.addFamilyEventsProvider = addFamilyEventsProvider;
  }

  /**
   * The source string is passed on unchecked, whereas DaggerAddMemberSheetContract_Injector
   * null-checks it before construction.
   */
  @Override
  public AddMemberSheetPresenter get() {
    return new AddMemberSheetPresenter(this.sourceProvider.get(), this.addFamilyEventsProvider.get());
  }
}
