/*
 * Builds a new LimitConverter on each get call from the LimitTypeConverter the provider returns;
 * this factory itself caches nothing.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitConverter_Factory implements Factory<LimitConverter> {
  public final Provider<LimitTypeConverter> limitTypeConverterProvider;

  public LimitConverter_Factory(Provider<LimitTypeConverter> limitTypeConverterProvider) {
    this.limitTypeConverterProvider = limitTypeConverterProvider;
  }

  @Override
  public LimitConverter get() {
    return new LimitConverter(limitTypeConverterProvider.get());
  }

}
