/*
 * Hands out an Action<?> from NavigatorActionsModule.getChangeEmailAction, calling the module
 * again on every get instead of storing the result.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideChangeEmailActionFactory implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideChangeEmailActionFactory(NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getChangeEmailAction();
    // A null action fails fast with a NullPointerException before any caller receives it.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
