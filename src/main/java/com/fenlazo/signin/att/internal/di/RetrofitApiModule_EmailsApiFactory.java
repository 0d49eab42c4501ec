/*
 * Hands out an EmailsApi from RetrofitApiModule.createEmailsApi, calling the module again on every
 * get.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.ring.gateway.api.EmailsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetrofitApiModule_EmailsApiFactory implements Factory<EmailsApi> {
  public final RetrofitApiModule module;

  public RetrofitApiModule_EmailsApiFactory(RetrofitApiModule module) {
    this.module = module;
  }

  @Override
  public EmailsApi get() {
    EmailsApi api = module.createEmailsApi();
    // A null result fails here with a NullPointerException instead of being injected.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
