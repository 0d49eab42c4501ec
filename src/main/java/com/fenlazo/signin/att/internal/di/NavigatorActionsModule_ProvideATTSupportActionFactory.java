/*
 * Supplies a navigator Action by calling NavigatorActionsModule.getSupportAction on every get,
 * returning it under the wildcard type Action<?>.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideATTSupportActionFactory implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideATTSupportActionFactory(NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getSupportAction();
    // Null from the module throws a NullPointerException here rather than being handed to the
    // navigator.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
