/*
 * Produces a new AttPostSplashActionResolver on each get() call from three providers: the me
 * service, the current group-and-user service and the emails service.
 */
package com.fenlazo.locator.presentation.splash;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttPostSplashActionResolver_Factory implements Factory<AttPostSplashActionResolver> {
  public final Provider<MeService> meServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<EmailsService> emailsServiceProvider;

  public AttPostSplashActionResolver_Factory(Provider<MeService> meServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<EmailsService> emailsServiceProvider) {
    this.meServiceProvider = meServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.emailsServiceProvider = emailsServiceProvider;
  }

  @Override
  public AttPostSplashActionResolver get() {
    // All three providers are read on every call, left to right. If one throws, the providers
    // after it are not read and no resolver is built.
    return new AttPostSplashActionResolver(meServiceProvider.get(), currentGroupAndUserServiceProvider.get(), emailsServiceProvider.get());
  }
}
