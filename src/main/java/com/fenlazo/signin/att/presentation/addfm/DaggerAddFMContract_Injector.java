package com.fenlazo.signin.att.presentation.addfm;

import com.fenlazo.locator.bizlogic.auth.SignInHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.data.signup.SignUpService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.internal.di.OwnerMdnModule;
import com.fenlazo.signin.att.internal.di.OwnerMdnModule_ProvideOwnerMdnFactory;
import com.fenlazo.signin.att.presentation.signin.SignupInteractor;

import e.p.a.e.y.x;

/**
 * Builds AddFM presenters from an OwnerMdnModule and the AttSignInComponent. Both are held for the
 * injector's lifetime and asked again on every call, so nothing beyond them is cached.
 */
public final class DaggerAddFMContract_Injector implements AddFMContract.Injector {
    public final OwnerMdnModule ownerMdnModule;
    public final AttSignInComponent attSignInComponent;

    public static final class Builder {
        public OwnerMdnModule ownerMdnModule;
        public AttSignInComponent attSignInComponent;

        public Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException, so a null field at build() means
         * this setter was never called.
         */
        public Builder attSignInComponent(AttSignInComponent attSignInComponent) {
            if (attSignInComponent != null) {
                this.attSignInComponent = attSignInComponent;
                return this;
            }
            throw new NullPointerException();
        }

        public AddFMContract.Injector build() {
            // Either setter may come first; only the state at build() counts.
            x.a(this.ownerMdnModule, OwnerMdnModule.class);
            x.a(this.attSignInComponent, AttSignInComponent.class);
            return new DaggerAddFMContract_Injector(this.ownerMdnModule, this.attSignInComponent);
        }

        public Builder ownerMdnModule(OwnerMdnModule ownerMdnModule) {
            if (ownerMdnModule != null) {
                this.ownerMdnModule = ownerMdnModule;
                return this;
            }
            throw new NullPointerException();
        }
    }

    @Override // com.fenlazo.signin.att.presentation.addfm.AddFMContract.Injector
    public AddFMPresenter createPresenter() {
        // Each call yields a fresh presenter with its own SignUpEvents and SignupInteractor.
        // signUpService() is requested here and again inside getSignupInteractor(), so the
        // component is asked twice.
        return new AddFMPresenter(OwnerMdnModule_ProvideOwnerMdnFactory.requireOwnerMdn(this.ownerMdnModule), (SignUpService) x.a(this.attSignInComponent.signUpService(), "Cannot return null from a non-@Nullable component method"), getSignupInteractor(), (ABExperimentService) x.a(this.attSignInComponent.abExperimentService(), "Cannot return null from a non-@Nullable component method"), new SignUpEvents());
    }

    @Override // com.fenlazo.signin.att.presentation.addfm.AddFMContract.Injector
    public void inject(AddFMView addFMView) {
        // The action is fetched from the component on each inject, so a second inject overwrites
        // the field.
        addFMView.dashBoardAction = (Action) x.a(this.attSignInComponent.dashboardAction(), "Cannot return null from a non-@Nullable component method");
    }

    private SignupInteractor getSignupInteractor() {
        // Argument order follows SignupInteractor's constructor. Services come from the component
        // on every call, and each interactor gets a new SignUpEvents.
        return new SignupInteractor((SignInHandler) x.a(this.attSignInComponent.signInHandler(), "Cannot return null from a non-@Nullable component method"), (UserCreationService) x.a(this.attSignInComponent.userCreationService(), "Cannot return null from a non-@Nullable component method"), (MeService) x.a(this.attSignInComponent.meService(), "Cannot return null from a non-@Nullable component method"), (UserFinderService) x.a(this.attSignInComponent.userFinderService(), "Cannot return null from a non-@Nullable component method"), (TosService) x.a(this.attSignInComponent.tosService(), "Cannot return null from a non-@Nullable component method"), (AppVersionPublisherService) x.a(this.attSignInComponent.appVersionPublisherService(), "Cannot return null from a non-@Nullable component method"), (SignUpService) x.a(this.attSignInComponent.signUpService(), "Cannot return null from a non-@Nullable component method"), (FirstTermsService) x.a(this.attSignInComponent.firstTermsService(), "Cannot return null from a non-@Nullable component method"), (SubscriptionService) x.a(this.attSignInComponent.subscriptionService(), "Cannot return null from a non-@Nullable component method"), new SignUpEvents());
    }

    private DaggerAddFMContract_Injector(OwnerMdnModule ownerMdnModule, AttSignInComponent attSignInComponent) {
        this.ownerMdnModule = ownerMdnModule;
        this.attSignInComponent = attSignInComponent;
    }
}
