/*
 * Exposes the module's Context through Dagger's Factory interface by calling getContext() on each
 * get().
 */
package com.fenlazo.screentime.common.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_ContextFactory implements Factory<Context> {
  public final ServicesModule module;

  public ServicesModule_ContextFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    // A null Context from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
