/*
 * Dagger component that exposes sign-in dependencies by forwarding to objects handed in through
 * its Builder. A caller sets six inputs on the Builder and then calls build, which throws
 * IllegalStateException while any of them is unset. The private constructor keeps the services
 * component, the sign-in handler, the billing interactor and the navigator actions module. Action
 * accessors ask the module and service accessors ask the services component on every call, holding
 * nothing of their own, and each throws NullPointerException if its source returns null.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.billing.MobileBillingInteractor;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.signin.att.data.agnostic.AuthInfoService;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.mocktguard.MockTGuardService;
import com.fenlazo.signin.att.services.tguard.TGuardService;

import dagger.internal.Preconditions;

import n.d0;

public final class DaggerAttSignInComponent implements AttSignInComponent {
  /**
   * Source for every service accessor below; each call goes through to it, so instance reuse is
   * whatever this component provides.
   */
  public final ServicesComponent servicesComponent;

  /**
   * Returned as is by signInHandler(); it is set from the builder and never replaced.
   */
  public final SignInHandler signInHandler;

  /**
   * Handed back unchanged by mobileBillingInteractor(); like the other inputs, it is fixed at
   * build time.
   */
  public final MobileBillingInteractor mobileBillingInteractor;

  /**
   * Supplies the six navigation Action objects; its getters are called anew on each accessor call.
   */
  public final NavigatorActionsModule navigatorActionsModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that each
   * argument was set.
   */
  private DaggerAttSignInComponent(
      NavigatorActionsModule navigatorActionsModuleParam,
      ServicesComponent servicesComponentParam,
      SignInHandler signInHandlerParam,
      Navigator navigatorParam,
      d0 httpClientParam,
      MobileBillingInteractor mobileBillingInteractorParam) {
    this.navigatorActionsModule = navigatorActionsModuleParam;
    this.servicesComponent = servicesComponentParam;
    this.signInHandler = signInHandlerParam;
    this.mobileBillingInteractor = mobileBillingInteractorParam;
  }

  @Override
  public ServicesComponent servicesComponent() {
    return servicesComponent;
  }

  @Override
  public MobileBillingInteractor mobileBillingInteractor() {
    return mobileBillingInteractor;
  }

  @Override
  public SignInHandler signInHandler() {
    return signInHandler;
  }

  @Override
  public Action<?> diagnosticsAction() {
    // The module getter may return null at run time; the check turns that into a
    // NullPointerException here, with a message, instead of a later failure at the caller.
    Action<?> action = navigatorActionsModule.getDiagnosticsAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> attSupportAction() {
    // Same pattern as diagnosticsAction: nothing is cached, so a module that returns a different
    // Action per call yields a different one per call here.
    Action<?> action = navigatorActionsModule.getAttSupportAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> emailDetailAction() {
    Action<?> action = navigatorActionsModule.getEmailDetailAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> caAddFamilyAction() {
    Action<?> action = navigatorActionsModule.getCaAddFamilyAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> dashboardAction() {
    Action<?> action = navigatorActionsModule.getDashboardAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public Action<?> changeEmailAction() {
    Action<?> action = navigatorActionsModule.getChangeEmailAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }

  @Override
  public SignInService signInService() {
    // Delegates to servicesComponent and null-checks the result; the message says component method
    // because the value comes from a component dependency rather than a module method.
    SignInService service = servicesComponent.signInService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public SignUpService signUpService() {
    // There is no local cache: two calls return the same object only if
    // servicesComponent.signUpService does.
    SignUpService service = servicesComponent.signUpService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public AuthInfoService authInfoService() {
    AuthInfoService service = servicesComponent.authInfoService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public TosService tosService() {
    TosService service = servicesComponent.tosService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public UserFinderService userFinderService() {
    UserFinderService service = servicesComponent.userFinderService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public FirstTermsService firstTermsService() {
    FirstTermsService service = servicesComponent.firstTermsService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public MeService meService() {
    MeService service = servicesComponent.meService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public SubscriptionService subscriptionService() {
    SubscriptionService service = servicesComponent.subscriptionService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public UserCreationService userCreationService() {
    UserCreationService service = servicesComponent.userCreationService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public ABExperimentService abExperimentService() {
    ABExperimentService service = servicesComponent.abExperimentService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public AttributionUtils attributionUtils() {
    AttributionUtils utils = servicesComponent.attributionUtils();
    Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable component method");
    return utils;
  }

  @Override
  public MockTGuardService mockTGuardService() {
    // Both mockTGuardService and tGuardService are served from the same services component, so
    // which implementation each returns is fixed there, not here.
    MockTGuardService service = servicesComponent.mockTGuardService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public AppVersionPublisherService appVersionPublisherService() {
    AppVersionPublisherService service = servicesComponent.appVersionPublisherService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public EmailsService emailsService() {
    EmailsService service = servicesComponent.emailsService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  @Override
  public TGuardService tGuardService() {
    // A null from the services component surfaces here as a NullPointerException with the
    // component-method message, not at the caller's first use.
    TGuardService service = servicesComponent.tGuardService();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }

  /**
   * Collects the six inputs; each field stays null until its setter runs, and build checks all of
   * them.
   */
  public static final class Builder implements AttSignInComponent.Builder {
    public NavigatorActionsModule navigatorActionsModule;

    public ServicesComponent servicesComponent;

    public SignInHandler signInHandler;

    public Navigator navigator;

    /**
     * Set only through setRetrofit; build requires it like the other inputs.
     */
    public d0 httpClient;

    public MobileBillingInteractor mobileBillingInteractor;

    /**
     * Empty constructor; all state is set through the setters below.
     */
    public Builder() {
    }

    @Override
    public AttSignInComponent build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names servicesComponent first, then signInHandler, and so on; for example, with only
      // navigator unset, the third check fails.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(signInHandler, SignInHandler.class);
      Preconditions.checkBuilderRequirement(navigator, Navigator.class);
      Preconditions.checkBuilderRequirement(httpClient, d0.class);
      Preconditions.checkBuilderRequirement(mobileBillingInteractor, MobileBillingInteractor.class);
      Preconditions.checkBuilderRequirement(navigatorActionsModule, NavigatorActionsModule.class);
      // Each call builds a new component. The builder fields stay set, so build can be called
      // again and returns another component with the same inputs.
      return new DaggerAttSignInComponent(
      		navigatorActionsModule,
      		servicesComponent,
          signInHandler,
          navigator,
          httpClient,
          mobileBillingInteractor
      );
    }

    @Override
    public Builder setNavigatorActionsModule(NavigatorActionsModule navigatorActionsModule) {
      // Rejecting null here means a null never reaches build, where an unset field and a field set
      // to null would look the same.
      if (navigatorActionsModule == null) {
        throw new NullPointerException();
      }
    	this.navigatorActionsModule = navigatorActionsModule;
      // Returns the builder so setters can be chained before build; calling a setter twice keeps
      // only the last value.
      return this;
    }

    @Override
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      if (servicesComponent == null) {
        throw new NullPointerException();
      }
      this.servicesComponent = servicesComponent;
      return this;
    }

    @Override
    public Builder setSignInHandler(SignInHandler signInHandler) {
      if (signInHandler == null) {
        throw new NullPointerException();
      }
      this.signInHandler = signInHandler;
      return this;
    }

    @Override
    public Builder setNavigator(Navigator navigator) {
      if (navigator == null) {
        throw new NullPointerException();
      }
      this.navigator = navigator;
      return this;
    }

    @Override
    public Builder setRetrofit(d0 httpClient) {
      // Same null rule as the other setters; the d0 value is stored in httpClient.
      if (httpClient == null) {
        throw new NullPointerException();
      }
      this.httpClient = httpClient;
      return this;
    }

    @Override
    public Builder setMobileBillingInteractor(MobileBillingInteractor mobileBillingInteractor) {
      if (mobileBillingInteractor == null) {
        throw new NullPointerException();
      }
      this.mobileBillingInteractor = mobileBillingInteractor;
      return this;
    }
  }
}
