/*
 * Dagger factory for PushMessageFactory. get() resolves the converter factory from its provider on
 * every call and constructs a new PushMessageFactory each time.
 */
package com.fenlazo.locator.data.network.pubsub.impl.message.push;

import com.fenlazo.ring.commons.entities.converter.ConverterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageFactory_Factory implements Factory<PushMessageFactory> {
  public final Provider<ConverterFactory> converterFactoryProvider;

  public PushMessageFactory_Factory(Provider<ConverterFactory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public PushMessageFactory get() {
    return new PushMessageFactory(converterFactoryProvider.get());
  }

  /**
   * Wraps a provider so that the converter factory is resolved only when get() is called.
   */
  public static PushMessageFactory_Factory create(Provider<ConverterFactory> converterFactoryProvider) {
    return new PushMessageFactory_Factory(converterFactoryProvider);
  }

  /**
   * Skips providers entirely and builds directly from a converter factory that is already
   * resolved.
   */
  public static PushMessageFactory newInstance(ConverterFactory converterFactory) {
    return new PushMessageFactory(converterFactory);
  }
}
