/*
 * Supplies ContactSyncStatusNetworkingImpl instances from a contact sync API provider and an
 * access token validator provider captured at construction. Each get call resolves both and
 * constructs a new instance.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.ContactSyncApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSyncStatusNetworkingImpl_Factory implements Factory<ContactSyncStatusNetworkingImpl> {
  public final Provider<ContactSyncApi> contactSyncApiProvider;

  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public ContactSyncStatusNetworkingImpl_Factory(
      Provider<ContactSyncApi> contactSyncApiProvider,
      Provider<AccessTokenValidator> accessTokenValidatorProvider) {
    this.contactSyncApiProvider = contactSyncApiProvider;
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
  }

  @Override
  public ContactSyncStatusNetworkingImpl get() {
    // Here the API comes before the validator, unlike most sibling factories, matching this
    // constructor's parameter order.
    return new ContactSyncStatusNetworkingImpl(contactSyncApiProvider.get(), accessTokenValidatorProvider.get());
  }
}
