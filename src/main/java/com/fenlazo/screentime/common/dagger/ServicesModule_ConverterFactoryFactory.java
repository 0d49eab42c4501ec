package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getConverterFactory() on every get() with no caching of its own.
 */
public final class ServicesModule_ConverterFactoryFactory implements c_2<ConverterFactory> {
  public final ServicesModule module;

  public ServicesModule_ConverterFactoryFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ConverterFactory get() {
    ConverterFactory factory = module.getConverterFactory();
    x.a(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
