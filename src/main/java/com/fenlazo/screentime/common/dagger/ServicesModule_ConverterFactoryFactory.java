/*
 * Wraps the module's getConverterFactory() as a Dagger Factory, so each get() delegates straight
 * to the module.
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_ConverterFactoryFactory implements Factory<ConverterFactory> {
  public final ServicesModule module;

  public ServicesModule_ConverterFactoryFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ConverterFactory get() {
    ConverterFactory factory = module.getConverterFactory();
    // Turns a null from the module into an immediate NullPointerException instead of passing null
    // into the networking layer.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
