/*
 * Returns the Action<?> produced by NavigatorActionsModule.getDashboardAction, asking the module
 * afresh on each get call.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideDashboardActionFactory implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideDashboardActionFactory(NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getDashboardAction();
    // If the module returns null, get throws a NullPointerException instead of returning it.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
