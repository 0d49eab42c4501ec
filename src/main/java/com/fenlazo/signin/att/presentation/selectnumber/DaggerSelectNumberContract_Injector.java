/*
 * Builds the number-selection screen's presenter from an AttSignInComponent and fills the screen
 * view's dashboard navigation field. The nested Builder takes the component and a boolean, which
 * is stored boxed and later unboxed as the presenter's first argument. getPresenter fetches two
 * services, checks each is non-null, and builds a new SignupInteractor and SignUpEvents, so every
 * call yields a fresh presenter. inject works separately and only copies the component's dashboard
 * action into the view.
 */
package com.fenlazo.signin.att.presentation.selectnumber;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;

import dagger.internal.Preconditions;

public final class DaggerSelectNumberContract_Injector implements SelectNumberContract.Injector {
  public final AttSignInComponent signInComponent;

  /**
   * Boxed copy of the value given to Builder.setSignUp; build guarantees it is non-null.
   */
  public final Boolean flag;

  /**
   * Private, so construction only happens through Builder.build after both values are checked.
   */
  private DaggerSelectNumberContract_Injector(
      AttSignInComponent attSignInComponentParam, Boolean boolParam) {
    this.flag = boolParam;
    this.signInComponent = attSignInComponentParam;
  }

  /**
   * Creates a new interactor per call from nine component services and a fresh SignUpEvents, each
   * service checked for null first.
   */
  private SignupInteractor getSignupInteractor() {
    SignInHandler signInHandler = signInComponent.signInHandler();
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

  @Override
  public SelectNumberPresenter getPresenter() {
    // Unboxing here cannot throw, since build rejects a null flag; for example setSignUp(true)
    // gives flagValue true.
    boolean flagValue = flag;
    SignUpService signUpService = signInComponent.signUpService();
    Preconditions.checkNotNull(signUpService, "Cannot return null from a non-@Nullable component method");
    SignInService signInService = signInComponent.signInService();
    Preconditions.checkNotNull(signInService, "Cannot return null from a non-@Nullable component method");
    // A null from any interactor dependency throws here, after signUpService and signInService
    // have already been fetched.
    SignupInteractor signupInteractor = getSignupInteractor();
    // Distinct from the SignUpEvents built inside the interactor.
    SignUpEvents signUpEvents = new SignUpEvents();
    return new SelectNumberPresenter(
        flagValue,
        signUpService,
        signInService,
        signupInteractor,
        signUpEvents);
  }

  /**
   * Assigns only dashboardAction; a null action throws before the view is modified.
   */
  @Override
  public void inject(SelectNumberView selectNumberView) {
    Action dashboardAction = signInComponent.dashboardAction();
    Preconditions.checkNotNull(dashboardAction, "Cannot return null from a non-@Nullable component method");
    selectNumberView.dashboardAction = dashboardAction;
  }

  /**
   * setComponent and setSignUp must both be called before build; later calls overwrite earlier
   * values.
   */
  public static final class Builder implements SelectNumberContract.Injector.Builder {
    public AttSignInComponent component;

    public Boolean flag;

    public Builder() {
    }

    @Override
    public Builder setComponent(AttSignInComponent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.component = value;
      return this;
    }

    @Override
    public Builder setSignUp(boolean value) {
      // Autoboxing a primitive never gives null, so this check passes for both true and false;
      // flag can only be null at build time if setSignUp was never called.
      Boolean boxed = value;
      Preconditions.checkNotNull(boxed);
      this.flag = boxed;
      return this;
    }

    @Override
    public SelectNumberContract.Injector build() {
      Preconditions.checkBuilderRequirement(component, AttSignInComponent.class);
      // Throws IllegalStateException when setSignUp was skipped, after the component check has
      // passed.
      Preconditions.checkBuilderRequirement(flag, Boolean.class);
      return new DaggerSelectNumberContract_Injector(component, flag);
    }
  }
}
