/*
 * Stateless shared factory: INSTANCE serves each request, and get builds a new LimitTypeConverter
 * with no dependencies.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

public final class LimitTypeConverter_Factory implements Factory<LimitTypeConverter> {
  public static final LimitTypeConverter_Factory INSTANCE = new LimitTypeConverter_Factory();

  @Override
  public LimitTypeConverter get() {
    return new LimitTypeConverter();
  }
}
