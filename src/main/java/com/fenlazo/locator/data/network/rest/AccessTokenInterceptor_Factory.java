/*
 * Dagger factory for AccessTokenInterceptor. Each get() resolves four dependencies at once and
 * passes the logout handler as a lazy handle. It returns a new interceptor per call, with nothing
 * cached across calls.
 */
package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.app.listeners.IAppBackgroundDetector;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStateStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<PendingLogoutService> pendingLogoutServiceProvider;

  public final Provider<LogoutHandler> logoutHandlerProvider;

  public final Provider<LoginStateStore> loginStateStoreProvider;

  public final Provider<IAppBackgroundDetector> appBackgroundDetectorProvider;

  public AccessTokenInterceptor_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<PendingLogoutService> pendingLogoutServiceProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<LoginStateStore> loginStateStoreProvider,
      Provider<IAppBackgroundDetector> appBackgroundDetectorProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.pendingLogoutServiceProvider = pendingLogoutServiceProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.loginStateStoreProvider = loginStateStoreProvider;
    this.appBackgroundDetectorProvider = appBackgroundDetectorProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // DoubleCheck.lazy defers resolving LogoutHandler until the interceptor first calls get() on
    // the handle, and it caches that result for later calls. The other four providers are resolved
    // now, while the interceptor is being built. Argument order must match the interceptor's
    // constructor.
    return new AccessTokenInterceptor(
        accessTokenValidatorProvider.get(),
        pendingLogoutServiceProvider.get(),
        DoubleCheck.lazy(logoutHandlerProvider),
        loginStateStoreProvider.get(),
        appBackgroundDetectorProvider.get());
  }
}
