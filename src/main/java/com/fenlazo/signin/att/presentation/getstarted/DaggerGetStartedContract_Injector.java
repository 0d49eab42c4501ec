/*
 * Wires the get-started screen from an AttSignInComponent. getPresenter builds a
 * GetStartedPresenter from the component's terms service and attribution utilities plus a new
 * SignInEvents, and injectMembers sets the view's diagnostics Action. The component is set once
 * through the Builder, which rejects null and will not build without it. Each value the component
 * returns is null-checked before use.
 */
package com.fenlazo.signin.att.presentation.getstarted;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;

import dagger.internal.Preconditions;

public final class DaggerGetStartedContract_Injector implements GetStartedContract.Injector {
    public final AttSignInComponent attSignInComponent;

    private DaggerGetStartedContract_Injector(AttSignInComponent attSignInComponent) {
        this.attSignInComponent = attSignInComponent;
    }

    @Override
    public GetStartedPresenter getPresenter() {
        // The component is consulted on every call, so presenters share these services only if the
        // component hands back the same instances.
        FirstTermsService firstTermsService = this.attSignInComponent.firstTermsService();
        Preconditions.checkNotNull(firstTermsService, "Cannot return null from a non-@Nullable component method");
        SignInEvents signInEvents = new SignInEvents();
        AttributionUtils attributionUtils = this.attSignInComponent.attributionUtils();
        Preconditions.checkNotNull(attributionUtils, "Cannot return null from a non-@Nullable component method");
        return new GetStartedPresenter(firstTermsService, signInEvents, attributionUtils);
    }

    @Override
    public void injectMembers(GetStartedView getStartedView) {
        Action diagnosticsAction = this.attSignInComponent.diagnosticsAction();
        Preconditions.checkNotNull(diagnosticsAction, "Cannot return null from a non-@Nullable component method");
        // The null check above means this path never assigns a null diagnosticsAction to the view.
        getStartedView.diagnosticsAction = diagnosticsAction;
    }

    public static final class Builder {
        public AttSignInComponent attSignInComponent;

        public Builder() {
        }

        public Builder setAttSignInComponent(AttSignInComponent attSignInComponent2) {
            if (attSignInComponent2 == null) {
                throw new NullPointerException();
            }
            this.attSignInComponent = attSignInComponent2;
            return this;
        }

        /**
         * Fails, naming AttSignInComponent, if setAttSignInComponent was never called.
         */
        public GetStartedContract.Injector build() {
            Preconditions.checkBuilderRequirement(this.attSignInComponent, AttSignInComponent.class);
            return new DaggerGetStartedContract_Injector(this.attSignInComponent);
        }
    }
}
