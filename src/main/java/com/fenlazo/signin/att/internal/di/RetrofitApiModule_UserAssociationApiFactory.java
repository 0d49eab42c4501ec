/*
 * Provides a UserAssociationApi by delegating to RetrofitApiModule.createUserAssociationApi every
 * time get runs, with no caching in this class.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.UserAssociationApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_UserAssociationApiFactory implements Factory<UserAssociationApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_UserAssociationApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public UserAssociationApi get() {
    UserAssociationApi api = module.createUserAssociationApi();
    // Fails fast with a NullPointerException if the module returns null, so injection sites never
    // receive null.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
