/*
 * Builds the validate-email screen's objects from an AttSignInComponent and a SourceModule. inject
 * copies five navigation Action values from the component into a ValidateEmailView, and
 * getPresenter assembles a ValidateEmailPresenter, leaving its SignupInteractor to a private
 * helper. The nested Builder fixes both parents at build time; it rejects null and will not build
 * until both are set. Every value pulled from the component is null-checked before use, so a
 * component returning null fails at that call with a NullPointerException. Nothing is cached: each
 * getPresenter call creates a new presenter, interactor and event objects.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.validateemail;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.internal.di.SourceModule;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;

import dagger.internal.Preconditions;

public final class DaggerValidateEmailContract_Injector implements ValidateEmailContract.Injector {
    /**
     * Used only for its enabled flag, which is read once per getPresenter call.
     */
    public final SourceModule sourceModule;
    /**
     * Source of every service and Action used here; it is queried again on each call and never
     * cached.
     */
    public final AttSignInComponent attSignInComponent;

    /**
     * Private so that instances come only from Builder.build, which has already verified that both
     * arguments are non-null.
     */
    private DaggerValidateEmailContract_Injector(SourceModule sourceModule, AttSignInComponent attSignInComponent) {
        this.sourceModule = sourceModule;
        this.attSignInComponent = attSignInComponent;
    }

    @Override
    public void inject(ValidateEmailView validateEmailView) {
        // Each Action is fetched, null-checked, then assigned straight to the view's field, so a
        // null from the component stops injection before any later field is set.
        Action caAddFamilyAction = this.attSignInComponent.caAddFamilyAction();
        Preconditions.checkNotNull(caAddFamilyAction, "Cannot return null from a non-@Nullable component method");
        validateEmailView.caAddFamilyAction = caAddFamilyAction;
        Action dashboardAction = this.attSignInComponent.dashboardAction();
        Preconditions.checkNotNull(dashboardAction, "Cannot return null from a non-@Nullable component method");
        validateEmailView.dashboardAction = dashboardAction;
        Action attSupportAction = this.attSignInComponent.attSupportAction();
        Preconditions.checkNotNull(attSupportAction, "Cannot return null from a non-@Nullable component method");
        validateEmailView.attSupportAction = attSupportAction;
        Action changeEmailAction = this.attSignInComponent.changeEmailAction();
        Preconditions.checkNotNull(changeEmailAction, "Cannot return null from a non-@Nullable component method");
        validateEmailView.changeEmailAction = changeEmailAction;
        Action emailDetailAction = this.attSignInComponent.emailDetailAction();
        Preconditions.checkNotNull(emailDetailAction, "Cannot return null from a non-@Nullable component method");
        validateEmailView.emailDetailAction = emailDetailAction;
    }

    @Override
    public ValidateEmailPresenter getPresenter() {
        // Read on each call; the boolean is passed by value, so presenters built earlier keep the
        // flag they were given.
        boolean enabled = this.sourceModule.getEnabled();
        SignInService signInService = this.attSignInComponent.signInService();
        Preconditions.checkNotNull(signInService, "Cannot return null from a non-@Nullable component method");
        SignupInteractor signupInteractor = getSignupInteractor();
        // The component is also asked for FirstTermsService inside getSignupInteractor, so the
        // presenter and its interactor share one instance only if the component returns the same
        // object both times.
        FirstTermsService firstTermsService = this.attSignInComponent.firstTermsService();
        Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
        EmailsService emailsService = this.attSignInComponent.emailsService();
        Preconditions.checkNotNull(emailsService, "Cannot return null from a non-@Nullable component method");
        // SignInEvents and SignUpEvents are constructed here rather than requested from the
        // component, so each presenter gets its own. The argument order must match the
        // ValidateEmailPresenter constructor: enabled, sign-in service, interactor, terms, emails,
        // then the two event objects.
        return new ValidateEmailPresenter(enabled, signInService, signupInteractor, firstTermsService, emailsService, new SignInEvents(), new SignUpEvents());
    }

    /**
     * Gathers nine services from the component, checking each in turn, plus a new SignUpEvents.
     * The first null throws before any later service is requested.
     */
    private SignupInteractor getSignupInteractor() {
        SignInHandler signInHandler = this.attSignInComponent.signInHandler();
        Preconditions.checkNotNull(signInHandler, "Cannot return null from a non-@Nullable component method");
        UserCreationService userCreationService = this.attSignInComponent.userCreationService();
        Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
        MeService meService = this.attSignInComponent.meService();
        Preconditions.checkNotNull(meService, "Cannot return null from a non-@Nullable component method");
        UserFinderService userFinderService = this.attSignInComponent.userFinderService();
        Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
        TosService tosService = this.attSignInComponent.tosService();
        Preconditions.checkNotNull(tosService, "Cannot return null from a non-@Nullable component method");
        AppVersionPublisherService appVersionPublisherService = this.attSignInComponent.appVersionPublisherService();
        Preconditions.checkNotNull(appVersionPublisherService, "Cannot return null from a non-@Nullable component method");
        SignUpService signUpService = this.attSignInComponent.signUpService();
        Preconditions.checkNotNull(signUpService, "Cannot return null from a non-@Nullable component method");
        FirstTermsService firstTermsService = this.attSignInComponent.firstTermsService();
        Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
        SubscriptionService subscriptionService = this.attSignInComponent.subscriptionService();
        Preconditions.checkNotNull(subscriptionService, "Cannot return null from a non-@Nullable component method");
        return new SignupInteractor(signInHandler, userCreationService, meService, userFinderService, tosService, appVersionPublisherService, signUpService, firstTermsService, subscriptionService, new SignUpEvents());
    }

    /**
     * Collects the two required parents. The setters reject null at once and return this for
     * chaining, and build checks that both were set, so they can be called in either order.
     */
    public static final class Builder {
        public AttSignInComponent attSignInComponent;
        public SourceModule sourceModule;

        public Builder() {
        }

        public Builder setSourceModule(SourceModule sourceModule2) {
            if (sourceModule2 == null) {
                throw new NullPointerException();
            }
            this.sourceModule = sourceModule2;
            return this;
        }

        public Builder setAttSignInComponent(AttSignInComponent attSignInComponent2) {
            if (attSignInComponent2 == null) {
                throw new NullPointerException();
            }
            this.attSignInComponent = attSignInComponent2;
            return this;
        }

        /**
         * Each requirement check fails, naming the missing class, if its setter was never called.
         */
        public ValidateEmailContract.Injector build() {
            Preconditions.checkBuilderRequirement(this.sourceModule, SourceModule.class);
            Preconditions.checkBuilderRequirement(this.attSignInComponent, AttSignInComponent.class);
            return new DaggerValidateEmailContract_Injector(this.sourceModule, this.attSignInComponent);
        }
    }
}
