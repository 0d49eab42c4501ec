/*
 * Supplies LimitsNetworkingImpl instances from three providers stored at construction: an access
 * token validator, a usage controls API and a limit converter. Each get call resolves all three
 * and constructs a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.cni.converters.LimitConverter;
import com.fenlazo.ring.gateway.api.UsageControlsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LimitsNetworkingImpl_Factory implements Factory<LimitsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<UsageControlsApi> usageControlsApiProvider;

  public final Provider<LimitConverter> limitConverterProvider;

  public LimitsNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<UsageControlsApi> usageControlsApiProvider,
      Provider<LimitConverter> limitConverterProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.usageControlsApiProvider = usageControlsApiProvider;
    this.limitConverterProvider = limitConverterProvider;
  }

  @Override
  public LimitsNetworkingImpl get() {
    // All three providers are resolved on every call, in constructor order: validator, usage
    // controls API, limit converter.
    return new LimitsNetworkingImpl(accessTokenValidatorProvider.get(), usageControlsApiProvider.get(), limitConverterProvider.get());
  }
}
