/*
 * Supplies the graph type held by a UserActivityGraphCardContract.Module. Every get() calls
 * getDefaultGraphType and throws if the result is null. The module is fixed at construction, so
 * repeated calls read the same module.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class UserActivityGraphCardContract_Module_GraphTypeFactory implements Factory<CompoundGraphType> {
  public final UserActivityGraphCardContract.Module module;

  public UserActivityGraphCardContract_Module_GraphTypeFactory(UserActivityGraphCardContract.Module module) {
    this.module = module;
  }

  @Override
  public CompoundGraphType get() {
    CompoundGraphType graphType = module.getDefaultGraphType();
    Preconditions.checkNotNullFromProvides((Object) graphType);
    return graphType;
  }
}
