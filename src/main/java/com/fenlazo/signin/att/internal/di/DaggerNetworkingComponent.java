/*
 * Wires the networking layer: the Builder gathers an ApiModule, a RetrofitApiModule and an already
 * built DataStoreComponent, and build() passes them to the private constructor. For each API, a
 * cached RetrofitApiModule provider feeds a cached ApiModule provider. Those API providers,
 * together with store adapters over the DataStoreComponent, feed the sign-up, sign-in and
 * auth-info networking factories. Store accessors are forwarded to the DataStoreComponent with a
 * null check, while networking accessors return the cached objects built here. The constructor
 * assigns providers in dependency order, since each factory captures the provider fields as they
 * stand when it is created.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;
import com.fenlazo.ring.common.locator.data.stores.SignUpDataStore;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.util.lockout.LockoutStore;
import com.fenlazo.ring.gateway.api.AuthApi;
import com.fenlazo.ring.gateway.api.AuthInfoApi;
import com.fenlazo.ring.gateway.api.PinAuthApi;
import com.fenlazo.ring.gateway.api.SignupApi;
import com.fenlazo.ring.gateway.api.UserAssociationApi;
import com.fenlazo.signin.att.data.agnostic.AuthInfoNetworking;
import com.fenlazo.signin.att.data.agnostic.AuthInfoNetworkingImpl;
import com.fenlazo.signin.att.data.agnostic.AuthInfoNetworkingImpl_Factory;
import com.fenlazo.signin.att.data.manager.TGuardStore;
import com.fenlazo.signin.att.data.signin.SignInNetworking;
import com.fenlazo.signin.att.data.signin.SignInNetworkingImpl;
import com.fenlazo.signin.att.data.signin.SignInNetworkingImpl_Factory;
import com.fenlazo.signin.att.data.signup.SignUpNetworking;
import com.fenlazo.signin.att.data.signup.SignUpNetworkingImpl;
import com.fenlazo.signin.att.data.signup.SignUpNetworkingImpl_Factory;
import com.fenlazo.signin.dagger.ApiModule;
import com.fenlazo.signin.dagger.ApiModule_AuthApiFactory;
import com.fenlazo.signin.dagger.ApiModule_AuthInfoApiFactory;
import com.fenlazo.signin.dagger.ApiModule_PinAuthApiFactory;
import com.fenlazo.signin.dagger.ApiModule_SignupApiFactory;
import com.fenlazo.signin.dagger.ApiModule_UserAssociationApiFactory;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetworkingComponent implements NetworkingComponent {
  /**
   * Backs all six store accessors and the three adapter providers. Objects from it are not cached
   * here, so any reuse of instances comes from that component.
   */
  public final DataStoreComponent dataStoreComponent;

  public Provider<UserAssociationApi> retrofitUserAssociationApiProvider;

  public Provider<UserAssociationApi> userAssociationApiProvider;

  public Provider<SignupApi> retrofitSignupApiProvider;

  public Provider<SignupApi> signupApiProvider;

  public Provider<TokensStore> tokensStoreProvider;

  public Provider<SignUpDataStore> signUpDataStoreProvider;

  public Provider<SignUpNetworkingImpl> signUpNetworkingImplProvider;

  public Provider<SignUpNetworking> signUpNetworkingProvider;

  public Provider<AuthApi> retrofitAuthApiProvider;

  public Provider<AuthApi> authApiProvider;

  public Provider<PinAuthApi> retrofitPinAuthApiProvider;

  public Provider<PinAuthApi> pinAuthApiProvider;

  public Provider<PendingAuthDataStore> pendingAuthDataStoreProvider;

  public Provider<SignInNetworkingImpl> signInNetworkingImplProvider;

  public Provider<SignInNetworking> signInNetworkingProvider;

  public Provider<AuthInfoApi> retrofitAuthInfoApiProvider;

  public Provider<AuthInfoApi> authInfoApiProvider;

  public Provider<AuthInfoNetworkingImpl> authInfoNetworkingImplProvider;

  public Provider<AuthInfoNetworking> authInfoNetworkingProvider;

  /**
   * The unchecked warning comes from the raw Provider casts that let an implementation factory
   * stand as the provider of its interface type.
   */
  @SuppressWarnings("unchecked")
  private DaggerNetworkingComponent(ApiModule apiModule, RetrofitApiModule retrofitApiModule, DataStoreComponent dataStoreComponent) {
    this.dataStoreComponent = dataStoreComponent;
    // Each API gets two cached providers: the RetrofitApiModule one creates the Retrofit-side
    // object, and the ApiModule one receives that provider. As a result, one ApiModule result is
    // shared by every consumer in this component.
    this.retrofitUserAssociationApiProvider = DoubleCheck.provider(new RetrofitApiModule_UserAssociationApiFactory(retrofitApiModule));
    this.userAssociationApiProvider = DoubleCheck.provider(new ApiModule_UserAssociationApiFactory(apiModule, retrofitUserAssociationApiProvider));
    this.retrofitSignupApiProvider = DoubleCheck.provider(new RetrofitApiModule_SignupApiFactory(retrofitApiModule));
    this.signupApiProvider = DoubleCheck.provider(new ApiModule_SignupApiFactory(apiModule, retrofitSignupApiProvider));
    // Store providers are plain adapters with no DoubleCheck, so every get() calls the
    // DataStoreComponent again and checks its result for null.
    this.tokensStoreProvider = new com_fenlazo_signin_att_internal_di_DataStoreComponent_tokensStore(dataStoreComponent);
    this.signUpDataStoreProvider = new com_fenlazo_signin_att_internal_di_DataStoreComponent_signUpDataStore(dataStoreComponent);
    // Passes the current field values, so userAssociationApiProvider, signupApiProvider and the
    // two store providers must already be assigned; moving this line above them would hand the
    // factory null.
    this.signUpNetworkingImplProvider = new SignUpNetworkingImpl_Factory(userAssociationApiProvider, signupApiProvider, tokensStoreProvider, signUpDataStoreProvider);
    // Wrapping the impl factory makes one SignUpNetworkingImpl per component, and the raw cast
    // exposes Provider<SignUpNetworkingImpl> as Provider<SignUpNetworking>.
    this.signUpNetworkingProvider = DoubleCheck.provider((Provider) signUpNetworkingImplProvider);
    this.retrofitAuthApiProvider = DoubleCheck.provider(new RetrofitApiModule_AuthApiFactory(retrofitApiModule));
    this.authApiProvider = DoubleCheck.provider(new ApiModule_AuthApiFactory(apiModule, retrofitAuthApiProvider));
    this.retrofitPinAuthApiProvider = DoubleCheck.provider(new RetrofitApiModule_PinAuthApiFactory(retrofitApiModule));
    this.pinAuthApiProvider = DoubleCheck.provider(new ApiModule_PinAuthApiFactory(apiModule, retrofitPinAuthApiProvider));
    this.pendingAuthDataStoreProvider = new com_fenlazo_signin_att_internal_di_DataStoreComponent_pendingAuthDataStore(dataStoreComponent);
    // Reuses userAssociationApiProvider from the sign-up wiring, so both networking objects see
    // the same cached UserAssociationApi. The same ordering rule applies to all five arguments.
    this.signInNetworkingImplProvider = new SignInNetworkingImpl_Factory(authApiProvider, pinAuthApiProvider, userAssociationApiProvider, tokensStoreProvider, pendingAuthDataStoreProvider);
    this.signInNetworkingProvider = DoubleCheck.provider((Provider) signInNetworkingImplProvider);
    this.retrofitAuthInfoApiProvider = DoubleCheck.provider(new RetrofitApiModule_AuthInfoApiFactory(retrofitApiModule));
    this.authInfoApiProvider = DoubleCheck.provider(new ApiModule_AuthInfoApiFactory(apiModule, retrofitAuthInfoApiProvider));
    // AuthInfoNetworkingImpl needs only the auth-info API, and like the other two impl factories
    // it is cached through the wrapper on the next line.
    this.authInfoNetworkingImplProvider = new AuthInfoNetworkingImpl_Factory(authInfoApiProvider);
    this.authInfoNetworkingProvider = DoubleCheck.provider((Provider) authInfoNetworkingImplProvider);
  }

  /**
   * Each store accessor goes straight to the DataStoreComponent instead of through a local
   * provider. It throws NullPointerException with this message if that component returns null.
   */
  @Override
  public PendingAuthDataStore pendingAuthDataStore() {
    PendingAuthDataStore store = dataStoreComponent.pendingAuthDataStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }

  @Override
  public LogoutHandler logoutHandler() {
    LogoutHandler handler = dataStoreComponent.logoutHandler();
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
    return handler;
  }

  @Override
  public SignUpDataStore signUpDataStore() {
    SignUpDataStore store = dataStoreComponent.signUpDataStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }

  @Override
  public TokensStore tokensStore() {
    TokensStore store = dataStoreComponent.tokensStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }

  @Override
  public LockoutStore lockoutStore() {
    LockoutStore store = dataStoreComponent.lockoutStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }

  @Override
  public TGuardStore tGuardStore() {
    TGuardStore store = dataStoreComponent.tGuardStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return store;
  }

  /**
   * The three networking accessors return cached instances: the first call builds the object with
   * its APIs and stores, and later calls on this component return that same object.
   */
  @Override
  public SignInNetworking signInNetworking() {
    return signInNetworkingProvider.get();
  }

  @Override
  public SignUpNetworking signUpNetworking() {
    return signUpNetworkingProvider.get();
  }

  @Override
  public AuthInfoNetworking authInfoNetworking() {
    return authInfoNetworkingProvider.get();
  }

  /**
   * Holds the three required inputs. Setters reject null at once and can be called in any order,
   * and calling one twice keeps the last value.
   */
  public static final class Builder {
    public ApiModule apiModule;

    public RetrofitApiModule retrofitApiModule;

    public DataStoreComponent dataStoreComponent;

    public Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException();
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder retrofitApiModule(RetrofitApiModule retrofitApiModule) {
      if (retrofitApiModule == null) {
        throw new NullPointerException();
      }
      this.retrofitApiModule = retrofitApiModule;
      return this;
    }

    public Builder dataStoreComponent(DataStoreComponent dataStoreComponent) {
      if (dataStoreComponent == null) {
        throw new NullPointerException();
      }
      this.dataStoreComponent = dataStoreComponent;
      return this;
    }

    /**
     * All three inputs are checked before construction, so a missing one fails here with an
     * exception from Preconditions instead of later when a provider runs.
     */
    public NetworkingComponent build() {
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(retrofitApiModule, RetrofitApiModule.class);
      Preconditions.checkBuilderRequirement(dataStoreComponent, DataStoreComponent.class);
      return new DaggerNetworkingComponent(apiModule, retrofitApiModule, dataStoreComponent);
    }
  }

  /**
   * Adapts the DataStoreComponent's tokensStore() method to the Provider type the networking
   * factories take. It keeps the component and calls it on each get(), never caching the result.
   */
  public static class com_fenlazo_signin_att_internal_di_DataStoreComponent_tokensStore implements Provider<TokensStore> {
    public final DataStoreComponent dataStoreComponent;

    public com_fenlazo_signin_att_internal_di_DataStoreComponent_tokensStore(DataStoreComponent dataStoreComponent) {
      this.dataStoreComponent = dataStoreComponent;
    }

    @Override
    public TokensStore get() {
      TokensStore store = dataStoreComponent.tokensStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Same adapter for signUpDataStore(), used only by the sign-up networking factory.
   */
  public static class com_fenlazo_signin_att_internal_di_DataStoreComponent_signUpDataStore implements Provider<SignUpDataStore> {
    public final DataStoreComponent dataStoreComponent;

    public com_fenlazo_signin_att_internal_di_DataStoreComponent_signUpDataStore(DataStoreComponent dataStoreComponent) {
      this.dataStoreComponent = dataStoreComponent;
    }

    @Override
    public SignUpDataStore get() {
      SignUpDataStore store = dataStoreComponent.signUpDataStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Same adapter for pendingAuthDataStore(), used only by the sign-in networking factory.
   */
  public static class com_fenlazo_signin_att_internal_di_DataStoreComponent_pendingAuthDataStore implements Provider<PendingAuthDataStore> {
    public final DataStoreComponent dataStoreComponent;

    public com_fenlazo_signin_att_internal_di_DataStoreComponent_pendingAuthDataStore(DataStoreComponent dataStoreComponent) {
      this.dataStoreComponent = dataStoreComponent;
    }

    @Override
    public PendingAuthDataStore get() {
      PendingAuthDataStore store = dataStoreComponent.pendingAuthDataStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }
}
