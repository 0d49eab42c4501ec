/*
 * Builds and holds the data-store layer objects from a DataStoreModule. The Builder collects the
 * module, and build() checks that it was supplied before running the private constructor, which
 * wraps each module factory in a caching provider. Each accessor then hands out that provider's
 * object, so the first call creates it and later calls on the same component return the same
 * instance.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;
import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.util.lockout.LockoutStore;
import com.fenlazo.signin.att.data.manager.TGuardStore;
import com.fenlazo.signin.att.data.manager.TGuardStoreImpl_Factory;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataStoreComponent implements DataStoreComponent {
  public Provider<LockoutStore> lockoutStoreProvider;

  public Provider<TokensStore> tokensStoreProvider;

  public Provider<TGuardStore> tGuardStoreProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  public Provider<SignUpDataStore> signUpDataStoreProvider;

  public Provider<PendingAuthDataStore> pendingAuthDataStoreProvider;

  /**
   * Each DoubleCheck wrapper runs its factory at most once per component, lazily on the first
   * get(). For example, two calls to tokensStore() run the module's factory once and return the
   * identical object both times.
   */
  private DaggerDataStoreComponent(DataStoreModule dataStoreModule) {
    this.lockoutStoreProvider = DoubleCheck.provider(new DataStoreModule_LockoutStoreFactory(dataStoreModule));
    this.tokensStoreProvider = DoubleCheck.provider(new DataStoreModule_TokensStoreFactory(dataStoreModule));
    // This factory is given the TGuardStoreImpl factory in addition to the module, and the object
    // it returns is cached like the others.
    this.tGuardStoreProvider = DoubleCheck.provider(new DataStoreModule_TGuardTokenStoreFactory(dataStoreModule, TGuardStoreImpl_Factory.INSTANCE));
    this.logoutHandlerProvider = DoubleCheck.provider(new DataStoreModule_LogoutHandlerFactory(dataStoreModule));
    this.signUpDataStoreProvider = DoubleCheck.provider(new DataStoreModule_SignUpDataStoreFactory(dataStoreModule));
    this.pendingAuthDataStoreProvider = DoubleCheck.provider(new DataStoreModule_PendingAuthDataStoreFactory(dataStoreModule));
  }

  @Override
  public PendingAuthDataStore pendingAuthDataStore() {
    return pendingAuthDataStoreProvider.get();
  }

  @Override
  public LogoutHandler logoutHandler() {
    return logoutHandlerProvider.get();
  }

  @Override
  public SignUpDataStore signUpDataStore() {
    return signUpDataStoreProvider.get();
  }

  @Override
  public TokensStore tokensStore() {
    return tokensStoreProvider.get();
  }

  @Override
  public LockoutStore lockoutStore() {
    return lockoutStoreProvider.get();
  }

  @Override
  public TGuardStore tGuardStore() {
    return tGuardStoreProvider.get();
  }

  public static final class Builder {
    public DataStoreModule dataStoreModule;

    public Builder() {
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      if (dataStoreModule == null) {
        throw new NullPointerException();
      }
      this.dataStoreModule = dataStoreModule;
      return this;
    }

    /**
     * Fails with an exception from Preconditions if dataStoreModule() was never called; a null
     * argument is already rejected by the setter with NullPointerException.
     */
    public DataStoreComponent build() {
      Preconditions.checkBuilderRequirement(dataStoreModule, DataStoreModule.class);
      return new DaggerDataStoreComponent(dataStoreModule);
    }
  }
}
