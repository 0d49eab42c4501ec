package com.fenlazo.cni.dependencyinjection;

import com.fenlazo.ring.gateway.model.Platform;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies the platform from its module. The check's message states that a null value may not be
 * returned.
 */
public final class PlatformModule_ProvidePlatformFactory implements c_2<Platform> {
  public final PlatformModule module;

  public PlatformModule_ProvidePlatformFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public Platform get() {
    Platform platform = module.getPlatform();
    x.a(platform, "Cannot return null from a non-@Nullable @Provides method");
    return platform;
  }
}
