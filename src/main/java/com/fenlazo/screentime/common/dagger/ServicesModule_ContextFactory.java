package com.fenlazo.screentime.common.dagger;

import android.content.Context;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getContext() on every get() with no caching of its own.
 */
public final class ServicesModule_ContextFactory implements c_2<Context> {
  public final ServicesModule module;

  public ServicesModule_ContextFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    x.a(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
