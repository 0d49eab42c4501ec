package com.fenlazo.locator.navigation;

import com.fenlazo.ring.navigator.ActionHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AttParentNavigationModule_InternalModule_ProvideCaAddFamilyActionActionHandlerFactory implements Factory<ActionHandler> {
  public final AttParentNavigationModule.InternalModule module;

  public AttParentNavigationModule_InternalModule_ProvideCaAddFamilyActionActionHandlerFactory(AttParentNavigationModule.InternalModule module) {
    this.module = module;
  }

  @Override
  public ActionHandler get() {
    // The handler comes from the module on every call. The message passed to the Preconditions check says this
    // provider is non-@Nullable.
    ActionHandler handler = module.addFamilyHandler();
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
