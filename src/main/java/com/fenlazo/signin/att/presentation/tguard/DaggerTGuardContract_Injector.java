/*
 * Wires the TGuard screen from an AttSignInComponent. inject() copies the dashboard Action onto
 * the view's field. getPresenter() gathers three services plus a SignupInteractor built by the
 * private helper, then returns a new TGuardPresenter. Every component call is null-checked, and
 * SignInEvents and SignUpEvents are constructed directly rather than taken from the component. The
 * Builder must receive a component before build().
 */
package com.fenlazo.signin.att.presentation.tguard;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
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
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;
import com.fenlazo.signin.att.services.tguard.TGuardService;

import dagger.internal.Preconditions;

public final class DaggerTGuardContract_Injector implements TGuardContract.Injector {
  public final AttSignInComponent component;

  private DaggerTGuardContract_Injector(AttSignInComponent builder) {
    this.component = builder;
  }


  @Override
  public void inject(TGuardView view) {
    Action action = component.dashBoardAction();
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable component method");
    // Assigns straight to the view's field, so the field holds nothing from this class until
    // inject() has run on that view.
    view.dashBoardAction = action;
  }

  @Override
  public TGuardPresenter getPresenter() {
    SignInService signInService = component.signInService();
    Preconditions.checkNotNull(signInService, "Cannot return null from a non-@Nullable component method");
    TGuardService tGuardService = component.tGuardService();
    Preconditions.checkNotNull(tGuardService, "Cannot return null from a non-@Nullable component method");
    FirstTermsService firstTermsService = component.firstTermsService();
    Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
    // getSignupInteractor() runs during argument evaluation, after the three checks above, so a
    // null from any of its nine component calls also aborts presenter creation. A new
    // SignupInteractor and SignInEvents are made on every call.
    return new TGuardPresenter(signInService, tGuardService, firstTermsService, getSignupInteractor(), new SignInEvents());
  }

  /**
   * Mirrors SignupInteractor_Factory.get() but reads each dependency from the component instead of
   * from providers, null-checks all nine, and makes a fresh SignUpEvents.
   */
  private SignupInteractor getSignupInteractor() {
    SignInHandler signInHandler = component.signInHandler();
    Preconditions.checkNotNull(signInHandler, "Cannot return null from a non-@Nullable component method");
    UserCreationService userCreationService = component.userCreationService();
    Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
    MeService meService = component.meService();
    Preconditions.checkNotNull(meService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = component.userFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    TosService tosService = component.tosService();
    Preconditions.checkNotNull(tosService, "Cannot return null from a non-@Nullable component method");
    AppVersionPublisherService appVersionPublisherService = component.appVersionPublisherService();
    Preconditions.checkNotNull(appVersionPublisherService, "Cannot return null from a non-@Nullable component method");
    SignUpService signUpService = component.signUpService();
    Preconditions.checkNotNull(signUpService, "Cannot return null from a non-@Nullable component method");
    // firstTermsService is requested from the component a second time here; whether both calls
    // yield the same object depends on the component.
    FirstTermsService firstTermsService = component.firstTermsService();
    Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
    SubscriptionService subscriptionService = component.subscriptionService();
    Preconditions.checkNotNull(subscriptionService, "Cannot return null from a non-@Nullable component method");
    return new SignupInteractor(signInHandler, userCreationService, meService, userFinderService, tosService, appVersionPublisherService, signUpService, firstTermsService, subscriptionService, new SignUpEvents());
  }

  public static final class Builder {
    public AttSignInComponent setComponent;

    public Builder() {
    }

    public Builder setComponent(AttSignInComponent setComponent) {
      if (setComponent == null) {
        throw new NullPointerException();
      }
      this.setComponent = setComponent;
      return this;
    }

    public TGuardContract.Injector build() {
      // Throws if setComponent was never called; setComponent itself rejects null up front.
      Preconditions.checkBuilderRequirement(setComponent, AttSignInComponent.class);
      return new DaggerTGuardContract_Injector( setComponent);
    }
  }
}
