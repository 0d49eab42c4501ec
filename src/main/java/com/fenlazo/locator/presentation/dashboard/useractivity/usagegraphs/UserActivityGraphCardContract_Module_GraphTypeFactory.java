package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.fenlazo.ring.commons.ui.CompoundGraphView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
/**
 * Exposes the module's graph type as an injectable value. Each get() asks the module again, and
 * nothing is stored.
 */
public final class UserActivityGraphCardContract_Module_GraphTypeFactory implements Factory<CompoundGraphView.GraphType> {
  public final UserActivityGraphCardContract.Module module;

  public UserActivityGraphCardContract_Module_GraphTypeFactory(UserActivityGraphCardContract.Module module) {
    this.module = module;
  }

  @Override
  public CompoundGraphView.GraphType get() {
    CompoundGraphView.GraphType graphType = module.getDefaultGraphType();
    Preconditions.checkNotNullFromProvides((Object) graphType);
    return graphType;
  }
}
