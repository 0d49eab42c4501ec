package com.fenlazo.locator.presentation.settings.managefamily.cellulardata;

import e.p.a.e.y.x;

import f.d.c_2;

import javax.inject.Provider;

public final class FamilyMemberCellularDataContract_Module_ProvidesPresenterFactory implements c_2<FamilyMemberCellularDataContract.Presenter> {
  public final FamilyMemberCellularDataContract.Module module;

  public final Provider<FamilyMemberCellularDataPresenter> presenterProvider;

  public FamilyMemberCellularDataContract_Module_ProvidesPresenterFactory(FamilyMemberCellularDataContract.Module module, Provider<FamilyMemberCellularDataPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilyMemberCellularDataContract.Presenter get() {
    // Each get() asks presenterProvider again, so whether callers share a presenter depends on
    // that provider, not on this factory.
    FamilyMemberCellularDataContract.Presenter presenter = module.providesPresenter(presenterProvider.get());
    x.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
