/*
 * Provides an Action<?> by delegating to NavigatorActionsModule.getCaAddFamilyAction on each get,
 * so any reuse of the action is up to the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NavigatorActionsModule_ProvideCaAddFamilyActionActionFactory implements Factory<Action<?>> {
  public final NavigatorActionsModule module;

  public NavigatorActionsModule_ProvideCaAddFamilyActionActionFactory(NavigatorActionsModule module) {
    this.module = module;
  }

  @Override
  public Action<?> get() {
    Action<?> action = module.getCaAddFamilyAction();
    // Rejects a null action with a NullPointerException carrying this message.
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
