/*
 * Dagger factory for ContactSyncApi. get() passes the qualified provider's instance through
 * ApiModule.provideContactSyncApi and enforces a non-null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ContactSyncApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ContactSyncApiFactory implements Factory<ContactSyncApi> {
  public final ApiModule apiModule;

  public final Provider<ContactSyncApi> contactSyncApiProvider;

  public ApiModule_ContactSyncApiFactory(ApiModule apiModule,
      Provider<ContactSyncApi> contactSyncApiProvider) {
    this.apiModule = apiModule;
    this.contactSyncApiProvider = contactSyncApiProvider;
  }

  @Override
  public ContactSyncApi get() {
    ContactSyncApi provided = apiModule.provideContactSyncApi(contactSyncApiProvider.get());
    // Throws if the module returned null, so callers of get() never see null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
