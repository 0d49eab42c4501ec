/*
 * On each get, takes a FamilyMemberChangeRolePresenter from its provider, passes it to the
 * module's providePresenter, and returns the contract's Presenter. A null from the module is
 * rejected by checkNotNullFromProvides.
 */
package com.fenlazo.locator.presentation.settings.managefamily.role.changerole;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} generated from FamilyMemberChangeRoleContract.Module
 */
public final class FamilyMemberChangeRoleContract_Module_ProvidesPresenterFactory 
    implements Factory<FamilyMemberChangeRoleContract.Presenter> {
  public final FamilyMemberChangeRoleContract.Module module;

  public final Provider<FamilyMemberChangeRolePresenter> presenterProvider;

  public FamilyMemberChangeRoleContract_Module_ProvidesPresenterFactory(FamilyMemberChangeRoleContract.Module moduleParam, Provider<FamilyMemberChangeRolePresenter> presenterProvider2) {
    this.module = moduleParam;
    this.presenterProvider = presenterProvider2;
  }

  @Override
  public FamilyMemberChangeRoleContract.Presenter get() {
    FamilyMemberChangeRoleContract.Presenter presenter = module.providePresenter(presenterProvider.get());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
