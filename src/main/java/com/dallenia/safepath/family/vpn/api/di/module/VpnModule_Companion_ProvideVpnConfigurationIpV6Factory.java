package com.dallenia.safepath.family.vpn.api.di.module;

import androidx.work.impl.model.f;

import com.dallenia.safepath.family.vpn.api.data.model.VpnConfiguration;

import dagger.internal.d;

/**
 * Singleton provider for the IPv6 VpnConfiguration; every call to get() builds a new configuration
 * through VpnModule.Companion.
 */
public final class VpnModule_Companion_ProvideVpnConfigurationIpV6Factory implements d {
  @Override
  public VpnConfiguration get() {
    return provideVpnConfigurationIpV6();
  }

  public static VpnModule_Companion_ProvideVpnConfigurationIpV6Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VpnConfiguration provideVpnConfigurationIpV6() {
    VpnConfiguration configuration = VpnModule.Companion.provideVpnConfigurationIpV6();
    // The result of f.D is ignored, so the configuration returned is the one built on the previous
    // line.
    f.D(configuration);
    return configuration;
  }

  public static final class InstanceHolder {
    private static final VpnModule_Companion_ProvideVpnConfigurationIpV6Factory INSTANCE = new VpnModule_Companion_ProvideVpnConfigurationIpV6Factory();

    private InstanceHolder() {}

    public static VpnModule_Companion_ProvideVpnConfigurationIpV6Factory getInstance() {
      return INSTANCE;
    }
  }
}
