package com.fenlazo.locator.navigation;

import com.fenlazo.ring.navigator.ActionHandler;

import e.p.a.e.y.x;

import f.d.c_2;

public final class AttParentNavigationModule_InternalModule_ProvideCarrierAgnosticSignInActionHandlerFactory implements c_2<ActionHandler> {
  public final AttParentNavigationModule.InternalModule module;

  public AttParentNavigationModule_InternalModule_ProvideCarrierAgnosticSignInActionHandlerFactory(AttParentNavigationModule.InternalModule module) {
    this.module = module;
  }

  @Override
  public ActionHandler get() {
    // The sign-in flow handler comes from the module on every call. The message passed to x.a says
    // this provider is non-@Nullable.
    ActionHandler handler = module.signInFlowHandler();
    x.a(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
