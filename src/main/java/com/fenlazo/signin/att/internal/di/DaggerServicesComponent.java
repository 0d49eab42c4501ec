/*
 * Wires the service layer from a ServicesModule, an ApiModule, a RetrofitApiModule and an already
 * built DataManagerComponent. Most services come straight from ServicesModule factories. The
 * sign-up, sign-in, auth-info and TGuard services are built by implementation factories fed with
 * data managers, which are pulled through adapter providers over the DataManagerComponent and then
 * handed to a ServicesModule factory. Every provider behind an accessor is wrapped in DoubleCheck,
 * so each accessor returns one instance per component; mockTGuardService() instead builds a new
 * object on each call. Providers must be assigned in dependency order because factories capture
 * field values at construction.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;
import com.fenlazo.signin.att.data.agnostic.AuthInfoDataManager;
import com.fenlazo.signin.att.data.agnostic.AuthInfoService;
import com.fenlazo.signin.att.data.agnostic.AuthInfoServiceImpl;
import com.fenlazo.signin.att.data.agnostic.AuthInfoServiceImpl_Factory;
import com.fenlazo.signin.att.data.manager.TGuardDataManager;
import com.fenlazo.signin.att.data.signin.SignInDataManager;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signin.SignInServiceImpl;
import com.fenlazo.signin.att.data.signin.SignInServiceImpl_Factory;
import com.fenlazo.signin.att.data.signup.SignUpDataManager;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.data.signup.SignUpServiceImpl;
import com.fenlazo.signin.att.data.signup.SignUpServiceImpl_Factory;
import com.fenlazo.signin.att.mocktguard.DevTGuardApi;
import com.fenlazo.signin.att.mocktguard.MockTGuardService;
import com.fenlazo.signin.att.mocktguard.StageTGuardApi;
import com.fenlazo.signin.att.services.tguard.TGuardService;
import com.fenlazo.signin.att.services.tguard.TGuardServiceImpl;
import com.fenlazo.signin.att.services.tguard.TGuardServiceImpl_Factory;
import com.fenlazo.signin.dagger.ApiModule;
import com.fenlazo.signin.dagger.ApiModule_DevTGuardApiFactory;
import com.fenlazo.signin.dagger.ApiModule_StageTGuardApiFactory;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServicesComponent implements ServicesComponent {
  public Provider<MeService> meServiceProvider;

  public Provider<TosService> tosServiceProvider;

  public Provider<FirstTermsService> firstTermsServiceProvider;

  public Provider<SignUpDataManager> signUpDataManagerProvider;

  public Provider<UserService> userServiceProvider;

  public Provider<AttributionUtils> attributionUtilsProvider;

  public Provider<SignUpServiceImpl> signUpServiceImplProvider;

  public Provider<SignUpService> signUpServiceProvider;

  public Provider<SignInDataManager> signInDataManagerProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  public Provider<SignInServiceImpl> signInServiceImplProvider;

  public Provider<SignInService> signInServiceProvider;

  public Provider<AuthInfoDataManager> authInfoDataManagerProvider;

  public Provider<AuthInfoServiceImpl> authInfoServiceImplProvider;

  public Provider<AuthInfoService> authInfoServiceProvider;

  public Provider<UserFinderService> userFinderServiceProvider;

  public Provider<UserCreationService> userCreationServiceProvider;

  public Provider<AppVersionPublisherService> appVersionPublisherServiceProvider;

  public Provider<EmailsService> emailsServiceProvider;

  public Provider<SubscriptionService> subscriptionServiceProvider;

  public Provider<DevTGuardApi> retrofitDevTGuardApiProvider;

  public Provider<DevTGuardApi> devTGuardApiProvider;

  public Provider<StageTGuardApi> retrofitStageTGuardApiProvider;

  public Provider<StageTGuardApi> stageTGuardApiProvider;

  public Provider<TGuardDataManager> tGuardDataManagerProvider;

  public Provider<TGuardServiceImpl> tGuardServiceImplProvider;

  public Provider<TGuardService> tGuardServiceProvider;

  public Provider<ABExperimentService> abExperimentServiceProvider;

  /**
   * Takes the DataManagerComponent rather than a module, so the data managers used here are
   * whatever that component returns, and any caching of them is that component's own.
   */
  private DaggerServicesComponent(ServicesModule servicesModule, ApiModule apiModule, RetrofitApiModule retrofitApiModule,
      DataManagerComponent dataManagerComponent) {
    // A DoubleCheck provider calls its factory on the first get() only and returns the stored
    // object afterwards, guarding that first call against concurrent callers.
    this.meServiceProvider = DoubleCheck.provider(new ServicesModule_MeServiceFactory(servicesModule));
    this.tosServiceProvider = DoubleCheck.provider(new ServicesModule_TosServiceFactory(servicesModule));
    this.firstTermsServiceProvider = DoubleCheck.provider(new ServicesModule_FirstTermsServiceFactory(servicesModule));
    // Assigned before both SignUpServiceImpl_Factory and SignInServiceImpl_Factory, which each
    // receive this same adapter; the adapter asks the DataManagerComponent again on every get().
    this.signUpDataManagerProvider = new com_fenlazo_signin_att_internal_di_DataManagerComponent_signUpDataManager(dataManagerComponent);
    this.userServiceProvider = DoubleCheck.provider(new ServicesModule_UserServiceFactory(servicesModule));
    this.attributionUtilsProvider = DoubleCheck.provider(new ServicesModule_AttributionUtilsFactory(servicesModule));
    // The impl factory is not cached itself; its single consumer is the cached ServicesModule
    // factory on the next line. It takes the cached UserService and AttributionUtils providers, so
    // the AttributionUtils that attributionUtils() returns comes from the same provider handed to
    // the sign-up implementation.
    this.signUpServiceImplProvider = new SignUpServiceImpl_Factory(signUpDataManagerProvider, userServiceProvider, attributionUtilsProvider);
    // ServicesModule receives the impl provider rather than an instance, so the module decides how
    // the SignUpService is obtained. DoubleCheck keeps whatever it returns for the life of the
    // component.
    this.signUpServiceProvider = DoubleCheck.provider(new ServicesModule_SignUpServiceFactory(servicesModule, signUpServiceImplProvider));
    // The sign-in data manager and logout handler adapters are assigned here because the sign-in
    // impl factory right after captures them; placed after it, that factory would receive null.
    this.signInDataManagerProvider = new com_fenlazo_signin_att_internal_di_DataManagerComponent_signInDataManager(dataManagerComponent);
    this.logoutHandlerProvider = new com_fenlazo_signin_att_internal_di_DataManagerComponent_logoutHandler(dataManagerComponent);
    // Sign-in depends on both the sign-in and the sign-up data managers plus the logout handler,
    // all three obtained from the DataManagerComponent through adapters declared below.
    this.signInServiceImplProvider = new SignInServiceImpl_Factory(signInDataManagerProvider, signUpDataManagerProvider, logoutHandlerProvider);
    this.signInServiceProvider = DoubleCheck.provider(new ServicesModule_SignInServiceFactory(servicesModule, signInServiceImplProvider));
    // Auth-info follows the same three steps as sign-up and sign-in: an adapter for the data
    // manager, an uncached impl factory, then a cached ServicesModule factory.
    this.authInfoDataManagerProvider = new com_fenlazo_signin_att_internal_di_DataManagerComponent_authInfoDataManager(dataManagerComponent);
    this.authInfoServiceImplProvider = new AuthInfoServiceImpl_Factory(authInfoDataManagerProvider);
    this.authInfoServiceProvider = DoubleCheck.provider(new ServicesModule_AuthInfoServiceFactory(servicesModule, authInfoServiceImplProvider));
    // These services depend only on ServicesModule, so their order among the other assignments
    // does not matter.
    this.userFinderServiceProvider = DoubleCheck.provider(new ServicesModule_UserFinderServiceFactory(servicesModule));
    this.userCreationServiceProvider = DoubleCheck.provider(new ServicesModule_UserCreationServiceFactory(servicesModule));
    this.appVersionPublisherServiceProvider = DoubleCheck.provider(new ServicesModule_AppVersionPublisherServiceFactory(servicesModule));
    this.emailsServiceProvider = DoubleCheck.provider(new ServicesModule_EmailsServiceFactory(servicesModule));
    this.subscriptionServiceProvider = DoubleCheck.provider(new ServicesModule_SubscriptionServiceFactory(servicesModule));
    // The dev and stage TGuard API pairs follow the same two-step pattern as the networking APIs:
    // a cached RetrofitApiModule provider feeds a cached ApiModule provider. Only
    // mockTGuardService() reads them.
    this.retrofitDevTGuardApiProvider = DoubleCheck.provider(new RetrofitApiModule_TGuardApiFactory(retrofitApiModule));
    this.devTGuardApiProvider = DoubleCheck.provider(new ApiModule_DevTGuardApiFactory(apiModule, retrofitDevTGuardApiProvider));
    this.retrofitStageTGuardApiProvider = DoubleCheck.provider(new RetrofitApiModule_StageTGuardApiFactory(retrofitApiModule));
    this.stageTGuardApiProvider = DoubleCheck.provider(new ApiModule_StageTGuardApiFactory(apiModule, retrofitStageTGuardApiProvider));
    // TGuardService is built from the DataManagerComponent's TGuard data manager, not from the dev
    // or stage APIs above.
    this.tGuardDataManagerProvider = new com_fenlazo_signin_att_internal_di_DataManagerComponent_tGuardDataManager(dataManagerComponent);
    this.tGuardServiceImplProvider = new TGuardServiceImpl_Factory(tGuardDataManagerProvider);
    this.tGuardServiceProvider = DoubleCheck.provider(new ServicesModule_TGuardServiceFactory(servicesModule, tGuardServiceImplProvider));
    this.abExperimentServiceProvider = DoubleCheck.provider(new ServicesModule_AbExperimentServiceFactory(servicesModule));
  }

  /**
   * The accessors below return the cached provider values. The first call to any of them may run a
   * module factory and, for the composed services, pull data managers from the
   * DataManagerComponent.
   */
  @Override
  public MeService meService() {
    return meServiceProvider.get();
  }

  @Override
  public TosService tosService() {
    return tosServiceProvider.get();
  }

  @Override
  public FirstTermsService firstTermsService() {
    return firstTermsServiceProvider.get();
  }

  /**
   * For signUpService(), signInService() and authInfoService(), the first get() triggers the whole
   * chain: the ServicesModule factory, the impl factory and the data-manager adapters.
   */
  @Override
  public SignUpService signUpService() {
    return signUpServiceProvider.get();
  }

  @Override
  public SignInService signInService() {
    return signInServiceProvider.get();
  }

  @Override
  public AuthInfoService authInfoService() {
    return authInfoServiceProvider.get();
  }

  @Override
  public UserFinderService userFinderService() {
    return userFinderServiceProvider.get();
  }

  @Override
  public UserCreationService userCreationService() {
    return userCreationServiceProvider.get();
  }

  @Override
  public AppVersionPublisherService appVersionPublisherService() {
    return appVersionPublisherServiceProvider.get();
  }

  @Override
  public EmailsService emailsService() {
    return emailsServiceProvider.get();
  }

  @Override
  public SubscriptionService subscriptionService() {
    return subscriptionServiceProvider.get();
  }

  /**
   * Unlike the other accessors, this builds a new MockTGuardService on every call. For example,
   * two calls give two distinct objects that share the same cached dev and stage API instances.
   */
  @Override
  public MockTGuardService mockTGuardService() {
    return new MockTGuardService(devTGuardApiProvider.get(), stageTGuardApiProvider.get());
  }

  /**
   * Returns the service produced by ServicesModule from the TGuardServiceImpl provider, cached
   * once per component. It is separate from the mock service's dev and stage APIs.
   */
  @Override
  public TGuardService tGuardService() {
    return tGuardServiceProvider.get();
  }

  @Override
  public ABExperimentService abExperimentService() {
    return abExperimentServiceProvider.get();
  }

  @Override
  public AttributionUtils attributionUtils() {
    return attributionUtilsProvider.get();
  }

  /**
   * Collects the four required inputs. Each setter throws NullPointerException on null right away
   * and returns the builder for chaining.
   */
  public static final class Builder {
    public ServicesModule servicesModule;

    public ApiModule apiModule;

    public RetrofitApiModule retrofitApiModule;

    public DataManagerComponent dataManagerComponent;

    public Builder() {
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      if (servicesModule == null) {
        throw new NullPointerException();
      }
      this.servicesModule = servicesModule;
      return this;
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

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      if (dataManagerComponent == null) {
        throw new NullPointerException();
      }
      this.dataManagerComponent = dataManagerComponent;
      return this;
    }

    /**
     * Checks all four inputs before building, so a forgotten setter fails here with an exception
     * from Preconditions. The order of the checks decides which missing input is reported first.
     */
    public ServicesComponent build() {
      Preconditions.checkBuilderRequirement(servicesModule, ServicesModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(retrofitApiModule, RetrofitApiModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new DaggerServicesComponent(servicesModule, apiModule, retrofitApiModule, dataManagerComponent);
    }
  }

  /**
   * Adapts DataManagerComponent.signUpDataManager() to a Provider, shared by the sign-up and
   * sign-in implementation factories.
   */
  public static class com_fenlazo_signin_att_internal_di_DataManagerComponent_signUpDataManager implements Provider<SignUpDataManager> {
    public final DataManagerComponent dataManagerComponent;

    public com_fenlazo_signin_att_internal_di_DataManagerComponent_signUpDataManager(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = dataManagerComponent;
    }

    @Override
    public SignUpDataManager get() {
      SignUpDataManager manager = dataManagerComponent.signUpDataManager();
      // A null from the component becomes a NullPointerException with this message here, while the
      // dependent implementation is being created, instead of ending up as a null field inside it.
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Adapter for logoutHandler(), used only by the sign-in implementation factory.
   */
  public static class com_fenlazo_signin_att_internal_di_DataManagerComponent_logoutHandler implements Provider<LogoutHandler> {
    public final DataManagerComponent dataManagerComponent;

    public com_fenlazo_signin_att_internal_di_DataManagerComponent_logoutHandler(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = dataManagerComponent;
    }

    @Override
    public LogoutHandler get() {
      LogoutHandler handler = dataManagerComponent.logoutHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Adapter for signInDataManager(), used only by the sign-in implementation factory.
   */
  public static class com_fenlazo_signin_att_internal_di_DataManagerComponent_signInDataManager implements Provider<SignInDataManager> {
    public final DataManagerComponent dataManagerComponent;

    public com_fenlazo_signin_att_internal_di_DataManagerComponent_signInDataManager(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = dataManagerComponent;
    }

    @Override
    public SignInDataManager get() {
      SignInDataManager manager = dataManagerComponent.signInDataManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Adapter for authInfoDataManager(), feeding AuthInfoServiceImpl_Factory.
   */
  public static class com_fenlazo_signin_att_internal_di_DataManagerComponent_authInfoDataManager implements Provider<AuthInfoDataManager> {
    public final DataManagerComponent dataManagerComponent;

    public com_fenlazo_signin_att_internal_di_DataManagerComponent_authInfoDataManager(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = dataManagerComponent;
    }

    @Override
    public AuthInfoDataManager get() {
      AuthInfoDataManager manager = dataManagerComponent.authInfoDataManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Adapter for tGuardDataManager(), feeding TGuardServiceImpl_Factory. Like the others, it
   * forwards each get() to the component and stores nothing.
   */
  public static class com_fenlazo_signin_att_internal_di_DataManagerComponent_tGuardDataManager implements Provider<TGuardDataManager> {
    public final DataManagerComponent dataManagerComponent;

    public com_fenlazo_signin_att_internal_di_DataManagerComponent_tGuardDataManager(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = dataManagerComponent;
    }

    @Override
    public TGuardDataManager get() {
      TGuardDataManager manager = dataManagerComponent.tGuardDataManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }
}
