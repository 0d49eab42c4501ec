/*
 * Hands out AttributionUtils by calling ServicesModule.getAttributionUtils on each get; this class
 * holds no instance between calls.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.commons.base.analytics.AttributionUtils;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServicesModule_AttributionUtilsFactory implements Factory<AttributionUtils> {
  public final ServicesModule module;

  public ServicesModule_AttributionUtilsFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public AttributionUtils get() {
    AttributionUtils utils = module.getAttributionUtils();
    // Rejects a null result with a NullPointerException rather than passing it to injection sites.
    Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
    return utils;
  }
}
