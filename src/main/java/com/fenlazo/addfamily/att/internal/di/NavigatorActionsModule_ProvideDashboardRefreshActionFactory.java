/*
 * Dagger factory that fetches the dashboard-refresh navigator action from a NavigatorActionsModule
 * on every get call, without caching it.
 */
package com.fenlazo.addfamily.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NavigatorActionsModule_ProvideDashboardRefreshActionFactory implements Factory<Action<?>> {
    public final NavigatorActionsModule module;

    public NavigatorActionsModule_ProvideDashboardRefreshActionFactory(NavigatorActionsModule module) {
      this.module = module;
    }

    @Override
    public Action<?> get() {
      Action<?> action = module.getDashboardRefreshAction();
      // A null action from the module throws a NullPointerException here instead of reaching the
      // caller.
      Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
      return action;
    }

}
