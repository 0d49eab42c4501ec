/*
 * A provider-style factory for the cellular-data contract presenter. Each get() pulls a concrete
 * presenter from presenterProvider and passes it through the module's providesPresenter. A null
 * result is rejected with a NullPointerException.
 */
package com.fenlazo.locator.presentation.settings.managefamily.cellulardata;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyMemberCellularDataContract_Module_ProvidesPresenterFactory implements Factory<FamilyMemberCellularDataContract.Presenter> {
  public final FamilyMemberCellularDataContract.Module module;

  public final Provider<FamilyMemberCellularDataPresenter> presenterProvider;

  public FamilyMemberCellularDataContract_Module_ProvidesPresenterFactory(FamilyMemberCellularDataContract.Module module, Provider<FamilyMemberCellularDataPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilyMemberCellularDataContract.Presenter get() {
    // The provider is queried on every get(), so whether presenters are shared depends entirely on
    // that provider.
    FamilyMemberCellularDataContract.Presenter presenter = module.providesPresenter(presenterProvider.get());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
