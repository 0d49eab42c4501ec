/*
 * On each get, takes a FamilyMemberLocationSettingsPresenter from its provider and hands it to the
 * module's providePresenter, returning the contract's Presenter. A null from the module is
 * rejected by checkNotNullFromProvides. Whether each get yields a new presenter depends on the
 * provider.
 */
package com.fenlazo.locator.presentation.settings.managefamily.locsettings;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} generated from FamilyMemberLocationSettingsContract.Module
 */
public final class FamilyMemberLocationSettingsContract_Module_ProvidesPresenterFactory 
    implements Factory<FamilyMemberLocationSettingsContract.Presenter> {
  public final FamilyMemberLocationSettingsContract.Module module;

  public final Provider<FamilyMemberLocationSettingsPresenter> presenterProvider;

  public FamilyMemberLocationSettingsContract_Module_ProvidesPresenterFactory(FamilyMemberLocationSettingsContract.Module moduleParam, Provider<FamilyMemberLocationSettingsPresenter> presenterProvider2) {
    this.module = moduleParam;
    this.presenterProvider = presenterProvider2;
  }

  @Override
  public FamilyMemberLocationSettingsContract.Presenter get() {
    FamilyMemberLocationSettingsContract.Presenter presenter = module.providePresenter(presenterProvider.get());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
