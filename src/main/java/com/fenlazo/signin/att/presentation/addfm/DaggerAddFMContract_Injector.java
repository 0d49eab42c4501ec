/*
 * Wires AddFMPresenter and AddFMView: a Builder collects an OwnerMdnModule and an
 * AttSignInComponent, build checks that both were set, and the resulting injector creates
 * presenters and fills the view's dashboard action. Every dependency is fetched from the component
 * at the moment it is needed, so this class caches nothing and each createPresenter call makes a
 * new presenter and a new SignupInteractor. A component method that returns null causes a
 * NullPointerException at the point of use instead of a half-built presenter.
 */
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

import dagger.internal.Preconditions;

public final class DaggerAddFMContract_Injector implements AddFMContract.Injector {
    public final OwnerMdnModule ownerMdnModule;
    public final AttSignInComponent attSignInComponent;

    /**
     * Both setters reject null at once, and build rejects any setter that was never called, so an
     * injector always holds two non-null references.
     */
    public static final class Builder {
        public OwnerMdnModule ownerMdnModule;
        public AttSignInComponent attSignInComponent;

        public Builder() {
        }

        public Builder attSignInComponent(AttSignInComponent attSignInComponent) {
            if (attSignInComponent != null) {
                this.attSignInComponent = attSignInComponent;
                return this;
            }
            throw new NullPointerException();
        }

        public AddFMContract.Injector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class; for
            // example, calling only attSignInComponent(...) and then build() fails here on
            // OwnerMdnModule before the component is checked.
            Preconditions.checkBuilderRequirement(this.ownerMdnModule, OwnerMdnModule.class);
            Preconditions.checkBuilderRequirement(this.attSignInComponent, AttSignInComponent.class);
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
        // Arguments are evaluated left to right, so the owner MDN comes from requireOwnerMdn
        // before any component lookup; a null from signUpService or abExperimentService aborts
        // creation with NullPointerException. SignUpEvents is constructed directly rather than
        // taken from the component.
        return new AddFMPresenter(OwnerMdnModule_ProvideOwnerMdnFactory.requireOwnerMdn(this.ownerMdnModule), (SignUpService) Preconditions.checkNotNull(this.attSignInComponent.signUpService(), "Cannot return null from a non-@Nullable component method"), getSignupInteractor(), (ABExperimentService) Preconditions.checkNotNull(this.attSignInComponent.abExperimentService(), "Cannot return null from a non-@Nullable component method"), new SignUpEvents());
    }

    @Override // com.fenlazo.signin.att.presentation.addfm.AddFMContract.Injector
    public void inject(AddFMView addFMView) {
        // The view receives the dashboard action straight into its field;
        // AddFMView_MembersInjector plays no part in this path.
        addFMView.dashBoardAction = (Action) Preconditions.checkNotNull(this.attSignInComponent.dashboardAction(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Pulls nine services from the component, each null-checked in argument order, plus a fresh
     * SignUpEvents; the first null stops construction. A new interactor is made for every
     * presenter.
     */
    private SignupInteractor getSignupInteractor() {
        return new SignupInteractor((SignInHandler) Preconditions.checkNotNull(this.attSignInComponent.signInHandler(), "Cannot return null from a non-@Nullable component method"), (UserCreationService) Preconditions.checkNotNull(this.attSignInComponent.userCreationService(), "Cannot return null from a non-@Nullable component method"), (MeService) Preconditions.checkNotNull(this.attSignInComponent.meService(), "Cannot return null from a non-@Nullable component method"), (UserFinderService) Preconditions.checkNotNull(this.attSignInComponent.userFinderService(), "Cannot return null from a non-@Nullable component method"), (TosService) Preconditions.checkNotNull(this.attSignInComponent.tosService(), "Cannot return null from a non-@Nullable component method"), (AppVersionPublisherService) Preconditions.checkNotNull(this.attSignInComponent.appVersionPublisherService(), "Cannot return null from a non-@Nullable component method"), (SignUpService) Preconditions.checkNotNull(this.attSignInComponent.signUpService(), "Cannot return null from a non-@Nullable component method"), (FirstTermsService) Preconditions.checkNotNull(this.attSignInComponent.firstTermsService(), "Cannot return null from a non-@Nullable component method"), (SubscriptionService) Preconditions.checkNotNull(this.attSignInComponent.subscriptionService(), "Cannot return null from a non-@Nullable component method"), new SignUpEvents());
    }

    /**
     * Private so that only Builder.build, after its checks, can create an instance.
     */
    private DaggerAddFMContract_Injector(OwnerMdnModule ownerMdnModule, AttSignInComponent attSignInComponent) {
        this.ownerMdnModule = ownerMdnModule;
        this.attSignInComponent = attSignInComponent;
    }
}
