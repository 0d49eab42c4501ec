/*
 * Adapts the module's getAccessTokenValidator() method to Dagger's Factory interface, calling the
 * module method again on each get() unless a caching wrapper sits in front.
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_AccessTokenValidatorFactory implements Factory<AccessTokenValidator> {
  public final ServicesModule module;

  public ServicesModule_AccessTokenValidatorFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenValidator get() {
    AccessTokenValidator validator = module.getAccessTokenValidator();
    // Throws a NullPointerException with this message if the module returns null, since the
    // provider is declared non-nullable.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
