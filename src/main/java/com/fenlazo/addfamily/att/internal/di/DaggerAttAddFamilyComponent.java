/*
 * Dagger component that exposes the dashboard and dashboard-refresh navigator actions, both read
 * from a single NavigatorActionsModule. The Builder takes the module, build checks that it was
 * supplied and hands it to the private constructor. Each accessor then asks the module again, so
 * nothing is cached here.
 */
package com.fenlazo.addfamily.att.internal.di;

import com.fenlazo.ring.navigator.Action;

import e.p.a.e.y.ViewUtils2;

public final class DaggerAttAddFamilyComponent implements AttAddFamilyComponent {
  public final NavigatorActionsModule navigatorActionsModule;

  private DaggerAttAddFamilyComponent(NavigatorActionsModule navigatorActionsModuleArg) {
    this.navigatorActionsModule = navigatorActionsModuleArg;
  }

  @Override
  public Action<?> dashboardAction() {
    Action<?> action = navigatorActionsModule.getDashboardAction();
    // The action is passed to ViewUtils2.checkNotNull with the non-nullable message before it is
    // returned.
    ViewUtils2.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> dashboardRefreshAction() {
    Action<?> action = navigatorActionsModule.getDashboardRefreshAction();
    ViewUtils2.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  public static final class Builder implements AttAddFamilyComponent.Builder {
    public NavigatorActionsModule navigatorActionsModule;

    public Builder() {
    }

    @Override
    public DaggerAttAddFamilyComponent.Builder withNavigatorActions(NavigatorActionsModule navigatorActionsModule) {
      // A null module is rejected as soon as it is set, not later at build.
      if (navigatorActionsModule == null) {
        throw new NullPointerException();
      }
      this.navigatorActionsModule = navigatorActionsModule;
      return this;
    }

    @Override
    public AttAddFamilyComponent build() {
      // Checks through ViewUtils2.checkBuilderRequirement that withNavigatorActions supplied a
      // module before the component is created.
      ViewUtils2.checkBuilderRequirement(navigatorActionsModule, NavigatorActionsModule.class);
      return new DaggerAttAddFamilyComponent(navigatorActionsModule);
    }
  }
}
