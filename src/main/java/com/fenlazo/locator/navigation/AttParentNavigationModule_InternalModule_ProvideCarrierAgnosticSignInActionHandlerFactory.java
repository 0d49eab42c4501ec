package com.fenlazo.locator.navigation;

import com.fenlazo.ring.navigator.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AttParentNavigationModule_InternalModule_ProvideCarrierAgnosticSignInActionHandlerFactory implements Factory<ActionHandler> {
  public final AttParentNavigationModule.InternalModule module;

  public AttParentNavigationModule_InternalModule_ProvideCarrierAgnosticSignInActionHandlerFactory(AttParentNavigationModule.InternalModule module) {
    this.module = module;
  }

  @Override
  public ActionHandler get() {
    // The sign-in flow handler comes from the module on every call. The message passed to the Preconditions check says
    // this provider is non-@Nullable.
    ActionHandler handler = module.signInFlowHandler();
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
