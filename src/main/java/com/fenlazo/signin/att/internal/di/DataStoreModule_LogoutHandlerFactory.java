/*
 * Hands out a LogoutHandler by calling DataStoreModule.getLogoutHandler each time get runs;
 * nothing is cached in this class.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataStoreModule_LogoutHandlerFactory implements Factory<LogoutHandler> {
  public final DataStoreModule module;

  public DataStoreModule_LogoutHandlerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public LogoutHandler get() {
    LogoutHandler handler = module.getLogoutHandler();
    // Turns a null result into an immediate NullPointerException carrying this message, so
    // injection sites never see null.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
