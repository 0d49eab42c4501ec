/*
 * Builds a LoginStateServiceImpl from a tokens store, an admin service and a pending logout
 * service, each drawn from its own provider. Nothing is cached here: every get() resolves all
 * three providers and constructs a new service.
 */
package com.fenlazo.locator.bizlogic.loginstate.impl;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginStateServiceImpl_Factory implements Factory<LoginStateServiceImpl> {
  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<AdminService> adminServiceProvider;

  public final Provider<PendingLogoutService> pendingLogoutServiceProvider;

  public LoginStateServiceImpl_Factory(Provider<TokensStore> tokensStoreProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<PendingLogoutService> pendingLogoutServiceProvider) {
    this.tokensStoreProvider = tokensStoreProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.pendingLogoutServiceProvider = pendingLogoutServiceProvider;
  }

  @Override
  public LoginStateServiceImpl get() {
    // Providers are resolved left to right, matching the constructor's parameter order, so this
    // call must be reordered whenever that constructor's parameters change.
    return new LoginStateServiceImpl(tokensStoreProvider.get(), adminServiceProvider.get(), pendingLogoutServiceProvider.get());
  }
}
