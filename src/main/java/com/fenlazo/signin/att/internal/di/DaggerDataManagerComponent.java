/*
 * Dagger component that builds four data managers (sign-up, sign-in, TGuard and auth-info) from
 * stores and networking objects supplied by a NetworkingComponent. The Builder requires that
 * component, and the constructor then calls initialize, which creates one provider per dependency.
 * These are thin wrappers that call the networking component on each get and null-check its
 * answer, factories that combine those providers, and DoubleCheck wrappers that cache each
 * manager. The four manager accessors read the cached providers, so each component returns one
 * instance of each manager for its lifetime, built on first request, while logoutHandler goes
 * straight to the networking component.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;
import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.util.lockout.LockoutStore;
import com.fenlazo.signin.att.data.agnostic.AuthInfoDataManager;
import com.fenlazo.signin.att.data.agnostic.AuthInfoDataManagerImpl;
import com.fenlazo.signin.att.data.agnostic.AuthInfoDataManagerImpl_Factory;
import com.fenlazo.signin.att.data.agnostic.AuthInfoNetworking;
import com.fenlazo.signin.att.data.manager.TGuardDataManager;
import com.fenlazo.signin.att.data.manager.TGuardDataManagerImpl;
import com.fenlazo.signin.att.data.manager.TGuardDataManagerImpl_Factory;
import com.fenlazo.signin.att.data.manager.TGuardStore;
import com.fenlazo.signin.att.data.signin.SignInDataManager;
import com.fenlazo.signin.att.data.signin.SignInDataManagerImpl;
import com.fenlazo.signin.att.data.signin.SignInDataManagerImpl_Factory;
import com.fenlazo.signin.att.data.signin.SignInNetworking;
import com.fenlazo.signin.att.data.signup.SignUpDataManager;
import com.fenlazo.signin.att.data.signup.SignUpDataManagerImpl;
import com.fenlazo.signin.att.data.signup.SignUpDataManagerImpl_Factory;
import com.fenlazo.signin.att.data.signup.SignUpNetworking;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerDataManagerComponent implements DataManagerComponent {
  /**
   * Provider fields are written only by initialize, once, and are read by later factories and the
   * accessors; they are not final, but nothing else here reassigns them.
   */
  public Provider<SignUpNetworking> signUpNetworkingProvider;

  public Provider<SignUpDataStore> signUpDataStoreProvider;

  /**
   * Unscoped factory: each get builds a new SignUpDataManagerImpl, and only the DoubleCheck
   * wrapper below is read by the accessor.
   */
  public Provider<SignUpDataManagerImpl> signUpDataManagerImplProvider;

  /**
   * Cached view of the factory above, typed as the interface the component returns.
   */
  public Provider<SignUpDataManager> signUpDataManagerProvider;

  public Provider<LockoutStore> lockoutStoreProvider;

  public Provider<SignInNetworking> signInNetworkingProvider;

  public Provider<TokensStore> tokensStoreProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  public Provider<PendingAuthDataStore> pendingAuthDataStoreProvider;

  public Provider<SignInDataManagerImpl> signInDataManagerImplProvider;

  /**
   * Cached: the first get builds SignInDataManagerImpl from five providers, and later gets return
   * that same object.
   */
  public Provider<SignInDataManager> signInDataManagerProvider;

  public Provider<TGuardStore> tGuardStoreProvider;

  public Provider<TGuardDataManagerImpl> tGuardDataManagerImplProvider;

  public Provider<TGuardDataManager> tGuardDataManagerProvider;

  public Provider<AuthInfoNetworking> authInfoNetworkingProvider;

  public Provider<AuthInfoDataManagerImpl> authInfoDataManagerImplProvider;

  public Provider<AuthInfoDataManager> authInfoDataManagerProvider;

  /**
   * The sole external source; every wrapper provider below holds this same reference and calls it
   * on each get.
   */
  public final NetworkingComponent networkingComponent;

  /**
   * initialize runs inside the constructor, so every provider field is set before any accessor can
   * be called.
   */
  private DaggerDataManagerComponent(NetworkingComponent networkingComponentParam) {
    this.networkingComponent = networkingComponentParam;
    initialize();
  }

  /**
   * The raw Provider casts let a Provider of the Impl class stand in for a Provider of its
   * interface; that raw use is what the unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Order matters: factories capture the provider fields' current values when they are
    // constructed, so each field must be assigned before the factory that takes it. Moving a
    // networking wrapper below its factory would pass null.
    this.signUpNetworkingProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpNetworking(networkingComponent);
    this.signUpDataStoreProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpDataStore(networkingComponent);
    this.signUpDataManagerImplProvider =
        new SignUpDataManagerImpl_Factory(signUpNetworkingProvider, signUpDataStoreProvider);
    // DoubleCheck runs the factory at most once and returns that first result afterwards, so the
    // sign-up data manager is a single instance per component.
    this.signUpDataManagerProvider =
        DoubleCheck.provider((Provider) signUpDataManagerImplProvider);
    this.lockoutStoreProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_lockoutStore(networkingComponent);
    this.signInNetworkingProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_signInNetworking(networkingComponent);
    // The wrapper calls networkingComponent.tokensStore each time; there is no caching at this
    // level.
    this.tokensStoreProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_tokenStore(networkingComponent);
    // The same logout-handler source also backs the logoutHandler accessor, which calls
    // networkingComponent directly instead of going through this provider.
    this.logoutHandlerProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_logoutHandler(networkingComponent);
    this.pendingAuthDataStoreProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_pendingAuthDataStore(networkingComponent);
    // Five inputs in constructor order: lockout store, sign-in networking, tokens store, logout
    // handler and pending-auth store. Each is fetched from networkingComponent when the cached
    // provider first builds the manager.
    this.signInDataManagerImplProvider =
        new SignInDataManagerImpl_Factory(
            lockoutStoreProvider,
            signInNetworkingProvider,
            tokensStoreProvider,
            logoutHandlerProvider,
            pendingAuthDataStoreProvider);
    this.signInDataManagerProvider =
        DoubleCheck.provider((Provider) signInDataManagerImplProvider);
    // The TGuardStore comes from networkingComponent, not from TGuardStoreImpl_Factory, so
    // whatever that component returns is the store the TGuard manager gets.
    this.tGuardStoreProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_tGuardStore(networkingComponent);
    this.tGuardDataManagerImplProvider =
        new TGuardDataManagerImpl_Factory(tGuardStoreProvider);
    this.tGuardDataManagerProvider =
        DoubleCheck.provider((Provider) tGuardDataManagerImplProvider);
    this.authInfoNetworkingProvider =
        new com_fenlazo_signin_att_internal_di_NetworkingComponent_authInfoNetworking(networkingComponent);
    // The auth-info chain mirrors the TGuard one: one networking input, one factory and one
    // caching wrapper.
    this.authInfoDataManagerImplProvider =
        new AuthInfoDataManagerImpl_Factory(authInfoNetworkingProvider);
    this.authInfoDataManagerProvider =
        DoubleCheck.provider((Provider) authInfoDataManagerImplProvider);
  }

  @Override
  public AuthInfoDataManager authInfoDataManager() {
    // The first call builds the manager through AuthInfoDataManagerImpl_Factory; later calls
    // return the same instance.
    return authInfoDataManagerProvider.get();
  }

  @Override
  public TGuardDataManager tGuardDataManager() {
    return tGuardDataManagerProvider.get();
  }

  @Override
  public SignUpDataManager signUpDataManager() {
    return signUpDataManagerProvider.get();
  }

  @Override
  public SignInDataManager signInDataManager() {
    // For example, calling signInDataManager twice returns one object, and
    // networkingComponent.signInNetworking was asked only once to build it.
    return signInDataManagerProvider.get();
  }

  @Override
  public LogoutHandler logoutHandler() {
    // Not routed through logoutHandlerProvider, but the result is the same: the same call plus the
    // same null check.
    LogoutHandler handler = networkingComponent.logoutHandler();
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }

  /**
   * Takes only one input; build fails with IllegalStateException if setNetworkingComponent was
   * never called.
   */
  public static final class Builder {
    public NetworkingComponent networkingComponent;

    public Builder() {
    }

    public DataManagerComponent build() {
      Preconditions.checkBuilderRequirement(networkingComponent, NetworkingComponent.class);
      // Every build creates a separate component with its own caches, so managers are not shared
      // between two built components even when they use the same networking component.
      return new DaggerDataManagerComponent(
          networkingComponent
      );
    }

    public Builder setNetworkingComponent(NetworkingComponent networkingComponent) {
      // Null is rejected at set time, so build's check only ever sees an unset field.
      if (networkingComponent == null) {
        throw new NullPointerException();
      }
      this.networkingComponent = networkingComponent;
      return this;
    }
  }

  /**
   * Each nested class below adapts one NetworkingComponent method to a Provider: get calls that
   * method every time, caches nothing, and throws NullPointerException if it returns null.
   */
  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_authInfoNetworking implements Provider<AuthInfoNetworking> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_authInfoNetworking(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public AuthInfoNetworking get() {
      AuthInfoNetworking networking = networkingComponent.authInfoNetworking();
      Preconditions.checkNotNull(networking, "Cannot return null from a non-@Nullable component method");
      return networking;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_tGuardStore implements Provider<TGuardStore> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_tGuardStore(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public TGuardStore get() {
      // For example, if tGuardStore() returns null, the failure appears here while
      // TGuardDataManagerImpl_Factory is building, on the first tGuardDataManager() call.
      TGuardStore store = networkingComponent.tGuardStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_pendingAuthDataStore implements Provider<PendingAuthDataStore> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_pendingAuthDataStore(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public PendingAuthDataStore get() {
      PendingAuthDataStore store = networkingComponent.pendingAuthDataStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_logoutHandler implements Provider<LogoutHandler> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_logoutHandler(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public LogoutHandler get() {
      // Uses the same source as the top-level logoutHandler accessor; this instance feeds the
      // sign-in data manager factory.
      LogoutHandler handler = networkingComponent.logoutHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_tokenStore implements Provider<TokensStore> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_tokenStore(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public TokensStore get() {
      // Calls tokensStore on the networking component; the result goes to the sign-in data manager
      // factory.
      TokensStore store = networkingComponent.tokensStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_signInNetworking implements Provider<SignInNetworking> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_signInNetworking(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public SignInNetworking get() {
      SignInNetworking networking = networkingComponent.signInNetworking();
      Preconditions.checkNotNull(networking, "Cannot return null from a non-@Nullable component method");
      return networking;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_lockoutStore implements Provider<LockoutStore> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_lockoutStore(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public LockoutStore get() {
      LockoutStore store = networkingComponent.lockoutStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpDataStore implements Provider<SignUpDataStore> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpDataStore(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public SignUpDataStore get() {
      SignUpDataStore store = networkingComponent.signUpDataStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  public static class com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpNetworking implements Provider<SignUpNetworking> {
    public final NetworkingComponent networkingComponent;

    public com_fenlazo_signin_att_internal_di_NetworkingComponent_signUpNetworking(NetworkingComponent networkingComponent) {
      this.networkingComponent = networkingComponent;
    }

    @Override
    public SignUpNetworking get() {
      // Reached through SignUpDataManagerImpl_Factory only when the cached sign-up manager is
      // first built.
      SignUpNetworking networking = networkingComponent.signUpNetworking();
      Preconditions.checkNotNull(networking, "Cannot return null from a non-@Nullable component method");
      return networking;
    }
  }
}
