/*
 * Hands Dagger the IPv6 VpnConfiguration, calling VpnModule.Companion.provideVpnConfigurationIpV6
 * afresh on each get() without caching anything. create() always yields the single factory kept in
 * InstanceHolder.
 */
package com.dallenia.safepath.family.vpn.api.di.module;

import dagger.internal.Preconditions;

import com.dallenia.safepath.family.vpn.api.data.model.VpnConfiguration;

import dagger.internal.Factory;

public final class VpnModule_Companion_ProvideVpnConfigurationIpV6Factory implements Factory<VpnConfiguration> {
  @Override
  public VpnConfiguration get() {
    return provideVpnConfigurationIpV6();
  }

  public static VpnModule_Companion_ProvideVpnConfigurationIpV6Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the module method makes Dagger's check throw NullPointerException instead of
   * passing null on.
   */
  public static VpnConfiguration provideVpnConfigurationIpV6() {
    VpnConfiguration configuration = VpnModule.Companion.provideVpnConfigurationIpV6();
    // The result of the check is ignored, so the configuration returned is the one built on the previous
    // line.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }

  /**
   * INSTANCE is created only when this holder class is first touched, and the JVM makes that
   * one-time initialization thread-safe.
   */
  public static final class InstanceHolder {
    private static final VpnModule_Companion_ProvideVpnConfigurationIpV6Factory INSTANCE = new VpnModule_Companion_ProvideVpnConfigurationIpV6Factory();

    private InstanceHolder() {}

    public static VpnModule_Companion_ProvideVpnConfigurationIpV6Factory getInstance() {
      return INSTANCE;
    }
  }
}
