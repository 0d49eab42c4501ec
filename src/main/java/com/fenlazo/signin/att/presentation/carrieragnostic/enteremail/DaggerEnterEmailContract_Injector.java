/*
 * Wires EnterEmailPresenter and EnterEmailView from a single AttSignInComponent supplied through
 * the Builder. createPresenter builds a new presenter from the component's EmailsService and a
 * fresh SignUpEvents on every call, and inject sets the view's support action.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.enteremail;

import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.signin.att.analytics.SignUpEvents;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;

import dagger.internal.Preconditions;

public final class DaggerEnterEmailContract_Injector implements EnterEmailContract.Injector {
    public final AttSignInComponent attSignInComponent;

    public static final class Builder {
        public AttSignInComponent attSignInComponent;

        public Builder() {
        }

        /**
         * Passing null throws NullPointerException immediately; never calling this at all is
         * caught later by build.
         */
        public Builder attSignInComponent(AttSignInComponent attSignInComponent) {
            if (attSignInComponent != null) {
                this.attSignInComponent = attSignInComponent;
                return this;
            }
            throw new NullPointerException();
        }

        public EnterEmailContract.Injector build() {
            // Throws IllegalStateException if the component was never set, so the injector never
            // holds a null component.
            Preconditions.checkBuilderRequirement(this.attSignInComponent, AttSignInComponent.class);
            return new DaggerEnterEmailContract_Injector(this.attSignInComponent);
        }
    }

    @Override // com.fenlazo.signin.att.presentation.carrieragnostic.enteremail.EnterEmailContract.Injector
    public EnterEmailPresenter createPresenter() {
        // A null EmailsService from the component throws NullPointerException with this message
        // instead of reaching the presenter.
        return new EnterEmailPresenter((EmailsService) Preconditions.checkNotNull(this.attSignInComponent.emailsService(), "Cannot return null from a non-@Nullable component method"), new SignUpEvents());
    }

    @Override // com.fenlazo.signin.att.presentation.carrieragnostic.enteremail.EnterEmailContract.Injector
    public void inject(EnterEmailView enterEmailView) {
        enterEmailView.attSupportAction = (Action) Preconditions.checkNotNull(this.attSignInComponent.attSupportAction(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reachable only through Builder.build, which has already checked the component.
     */
    private DaggerEnterEmailContract_Injector(AttSignInComponent attSignInComponent) {
        this.attSignInComponent = attSignInComponent;
    }
}
