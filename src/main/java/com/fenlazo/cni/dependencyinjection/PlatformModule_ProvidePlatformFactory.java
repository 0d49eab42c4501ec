/*
 * Supplies the Platform held by PlatformModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import com.fenlazo.ring.gateway.model.Platform;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvidePlatformFactory implements Factory<Platform> {
  public final PlatformModule module;

  public PlatformModule_ProvidePlatformFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public Platform get() {
    // The module is asked on every get; a null platform throws NullPointerException with this
    // message rather than being handed on.
    Platform platform = module.getPlatform();
    Preconditions.checkNotNull(platform, "Cannot return null from a non-@Nullable @Provides method");
    return platform;
  }
}
