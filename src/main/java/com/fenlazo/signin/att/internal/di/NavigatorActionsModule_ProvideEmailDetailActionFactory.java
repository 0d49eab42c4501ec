/*
 * Provides the Action<?> from NavigatorActionsModule.getEmailDetailAction, delegating to the
 * module each time get is invoked.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideEmailDetailActionFactory implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideEmailDetailActionFactory(NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getEmailDetailAction();
    // A null result raises a NullPointerException here rather than reaching injection sites.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
