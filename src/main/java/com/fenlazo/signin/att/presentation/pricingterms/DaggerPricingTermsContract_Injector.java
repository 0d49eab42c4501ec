/*
 * Builds the pricing-terms screen's presenter from an AttSignInComponent and fills the screen
 * view's dashboard navigation field. The nested Builder collects the component and a
 * PricingTermsType, rejecting null for either, and build refuses to construct until both are set.
 * getPresenter pulls each service from the component, checks that none is null, and assembles a
 * fresh SignupInteractor and fresh event objects, so every call returns a new presenter. inject is
 * independent of getPresenter and only copies the component's dashboard action into the view.
 */
package com.fenlazo.signin.att.presentation.pricingterms;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.billing.MobileBillingInteractor;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.presentation.navigation.PricingTermsType;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;
import com.fenlazo.signin.att.services.tguard.TGuardService;

import dagger.internal.Preconditions;

public final class DaggerPricingTermsContract_Injector implements PricingTermsContract.Injector {
  /**
   * Set once by the Builder and handed unchanged to each presenter as its first constructor
   * argument.
   */
  public final PricingTermsType pricingTermsType;

  /**
   * Source of every dependency; each getter is called again on each use, so this class keeps no
   * other state.
   */
  public final AttSignInComponent signInComponent;

  /**
   * Private, so instances only come from Builder.build, which has already ensured both arguments
   * are non-null.
   */
  private DaggerPricingTermsContract_Injector(
      AttSignInComponent attSignInComponentParam, PricingTermsType pricingTermsTypeParam) {
    this.pricingTermsType = pricingTermsTypeParam;
    this.signInComponent = attSignInComponentParam;
  }

  /**
   * Builds a new interactor on every call from nine component services plus its own new
   * SignUpEvents; getPresenter calls this once per presenter.
   */
  private SignupInteractor getSignupInteractor() {
    SignInHandler signInHandler = signInComponent.signInHandler();
    // checkNotNull throws NullPointerException with this message when the component hands back
    // null, so a misconfigured component fails here rather than later inside the interactor.
    Preconditions.checkNotNull(signInHandler, "Cannot return null from a non-@Nullable component method");
    UserCreationService userCreationService = signInComponent.userCreationService();
    Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
    MeService meService = signInComponent.meService();
    Preconditions.checkNotNull(meService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = signInComponent.userFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    TosService tosService = signInComponent.tosService();
    Preconditions.checkNotNull(tosService, "Cannot return null from a non-@Nullable component method");
    AppVersionPublisherService appVersionPublisherService = signInComponent.appVersionPublisherService();
    Preconditions.checkNotNull(appVersionPublisherService, "Cannot return null from a non-@Nullable component method");
    SignUpService signUpService = signInComponent.signUpService();
    Preconditions.checkNotNull(signUpService, "Cannot return null from a non-@Nullable component method");
    FirstTermsService firstTermsService = signInComponent.firstTermsService();
    Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
    SubscriptionService subscriptionService = signInComponent.subscriptionService();
    Preconditions.checkNotNull(subscriptionService, "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and must stay in the SignupInteractor constructor's order.
    return new SignupInteractor(
        signInHandler,
        userCreationService,
        meService,
        userFinderService,
        tosService,
        appVersionPublisherService,
        signUpService,
        firstTermsService,
        subscriptionService,
        new SignUpEvents());
  }

  /**
   * Several services (signUpService, firstTermsService, tosService, meService) are requested from
   * the component twice per call, once here and once inside getSignupInteractor, and the presenter
   * gets whatever the component returns each time.
   */
  @Override
  public PricingTermsPresenter getPresenter() {
    SignInService signInService = signInComponent.signInService();
    Preconditions.checkNotNull(signInService, "Cannot return null from a non-@Nullable component method");
    SignUpService signUpService = signInComponent.signUpService();
    Preconditions.checkNotNull(signUpService, "Cannot return null from a non-@Nullable component method");
    TGuardService tGuardService = signInComponent.tGuardService();
    Preconditions.checkNotNull(tGuardService, "Cannot return null from a non-@Nullable component method");
    FirstTermsService firstTermsService = signInComponent.firstTermsService();
    Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
    TosService tosService = signInComponent.tosService();
    Preconditions.checkNotNull(tosService, "Cannot return null from a non-@Nullable component method");
    // Built before the remaining lookups, so a null from any interactor dependency throws before
    // meService and the rest are requested.
    SignupInteractor signupInteractor = getSignupInteractor();
    // A separate instance from the SignUpEvents created inside the interactor; the two share no
    // object.
    SignUpEvents signUpEvents = new SignUpEvents();
    SignInEvents signInEvents = new SignInEvents();
    MeService meService = signInComponent.meService();
    Preconditions.checkNotNull(meService, "Cannot return null from a non-@Nullable component method");
    ABExperimentService abExperimentService = signInComponent.abExperimentService();
    Preconditions.checkNotNull(abExperimentService, "Cannot return null from a non-@Nullable component method");
    MobileBillingInteractor mobileBillingInteractor = signInComponent.mobileBillingInteractor();
    Preconditions.checkNotNull(mobileBillingInteractor, "Cannot return null from a non-@Nullable component method");
    // Positional arguments with pricingTermsType first; reordering must match
    // PricingTermsPresenter's constructor.
    return new PricingTermsPresenter(
        pricingTermsType,
        signInService,
        signUpService,
        tGuardService,
        firstTermsService,
        tosService,
        signupInteractor,
        signUpEvents,
        signInEvents,
        meService,
        abExperimentService,
        mobileBillingInteractor);
  }

  /**
   * Only the dashboard action is set; a null from the component throws before the view's field is
   * assigned, leaving it untouched.
   */
  @Override
  public void inject(PricingTermsView pricingTermsView) {
    Action dashboardAction = signInComponent.dashboardAction();
    Preconditions.checkNotNull(dashboardAction, "Cannot return null from a non-@Nullable component method");
    pricingTermsView.dashBoardAction = dashboardAction;
  }

  /**
   * Both setters must run before build; calling a setter again simply replaces the stored value.
   */
  public static final class Builder implements PricingTermsContract.Injector.Builder {
    public AttSignInComponent component;

    public PricingTermsType type;

    public Builder() {
    }

    @Override
    public Builder attSignInComponent(AttSignInComponent value) {
      // Null is rejected when set, so the only way component is null at build time is that this
      // setter was never called.
      if (value == null) {
        throw new NullPointerException();
      }
      this.component = value;
      return this;
    }

    @Override
    public Builder termsType(PricingTermsType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.type = value;
      return this;
    }

    @Override
    public PricingTermsContract.Injector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was skipped; the component is checked before the terms type.
      Preconditions.checkBuilderRequirement(component, AttSignInComponent.class);
      Preconditions.checkBuilderRequirement(type, PricingTermsType.class);
      return new DaggerPricingTermsContract_Injector(component, type);
    }
  }
}
