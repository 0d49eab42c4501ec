/*
 * Supplies the dashboard Action from a NavigatorActionsModule, asking the module on every get and
 * throwing NullPointerException on null; the component does not cache this factory, so each
 * request repeats both steps.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideDashboardActionFactory
    implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideDashboardActionFactory(
      NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getDashboardAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
