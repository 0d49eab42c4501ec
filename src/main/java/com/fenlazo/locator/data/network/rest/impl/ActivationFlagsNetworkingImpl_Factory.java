/*
 * Builds a new ActivationFlagsNetworkingImpl from three injected providers: an access token
 * validator, an MDM API and a feature activation API. The providers are stored at construction and
 * resolved only when get is called, once per call, so each get yields a separate instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.FeatureActivationApi;
import com.fenlazo.ring.gateway.api.MdmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivationFlagsNetworkingImpl_Factory implements Factory<ActivationFlagsNetworkingImpl> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<MdmApi> mdmApiProvider;

  public final Provider<FeatureActivationApi> featureActivationApiProvider;

  public ActivationFlagsNetworkingImpl_Factory(Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<MdmApi> mdmApiProvider, Provider<FeatureActivationApi> featureActivationApiProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.mdmApiProvider = mdmApiProvider;
    this.featureActivationApiProvider = featureActivationApiProvider;
  }

  @Override
  public ActivationFlagsNetworkingImpl get() {
    // Arguments are passed in the constructor's order: validator, MDM API, feature activation API.
    return new ActivationFlagsNetworkingImpl(accessTokenValidatorProvider.get(), mdmApiProvider.get(), featureActivationApiProvider.get());
  }
}
