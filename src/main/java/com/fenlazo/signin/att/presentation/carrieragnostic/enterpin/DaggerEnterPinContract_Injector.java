/*
 * Wires EnterPinPresenter from an OwnerMdnModule and an AttSignInComponent gathered by the
 * Builder, both of which build requires. Each createPresenter call reads the owner MDN through
 * requireOwnerMdn, fetches SignInService and EmailsService from the component, and adds a fresh
 * SignInEvents, so no presenter is reused.
 */
package com.fenlazo.signin.att.presentation.carrieragnostic.enterpin;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;
import com.fenlazo.signin.att.data.signin.SignInService;
import com.fenlazo.signin.att.internal.di.AttSignInComponent;
import com.fenlazo.signin.att.internal.di.OwnerMdnModule;
import com.fenlazo.signin.att.internal.di.OwnerMdnModule_ProvideOwnerMdnFactory;

import dagger.internal.Preconditions;

public final class DaggerEnterPinContract_Injector implements EnterPinContract.Injector {
    public final OwnerMdnModule ownerMdnModule;
    public final AttSignInComponent attSignInComponent;

    public static final class Builder {
        public OwnerMdnModule ownerMdnModule;
        public AttSignInComponent attSignInComponent;

        public Builder() {
        }

        /**
         * A null argument throws NullPointerException at once, leaving any value set earlier in
         * place.
         */
        public Builder attSignInComponent(AttSignInComponent attSignInComponent) {
            if (attSignInComponent != null) {
                this.attSignInComponent = attSignInComponent;
                return this;
            }
            throw new NullPointerException();
        }

        public EnterPinContract.Injector build() {
            // Both checks run before construction, so a missing module or component surfaces as
            // IllegalStateException at build time, the module being checked first.
            Preconditions.checkBuilderRequirement(this.ownerMdnModule, OwnerMdnModule.class);
            Preconditions.checkBuilderRequirement(this.attSignInComponent, AttSignInComponent.class);
            return new DaggerEnterPinContract_Injector(this.ownerMdnModule, this.attSignInComponent);
        }

        public Builder ownerMdnModule(OwnerMdnModule ownerMdnModule) {
            if (ownerMdnModule != null) {
                this.ownerMdnModule = ownerMdnModule;
                return this;
            }
            throw new NullPointerException();
        }
    }

    @Override // com.fenlazo.signin.att.presentation.carrieragnostic.enterpin.EnterPinContract.Injector
    public EnterPinPresenter createPresenter() {
        // Argument order fixes lookup order: owner MDN, then SignInService, then EmailsService; a
        // null service throws NullPointerException and no presenter is made.
        return new EnterPinPresenter(OwnerMdnModule_ProvideOwnerMdnFactory.requireOwnerMdn(this.ownerMdnModule), (SignInService) Preconditions.checkNotNull(this.attSignInComponent.signInService(), "Cannot return null from a non-@Nullable component method"), (EmailsService) Preconditions.checkNotNull(this.attSignInComponent.emailsService(), "Cannot return null from a non-@Nullable component method"), new SignInEvents());
    }

    /**
     * EnterPinView takes nothing from this injector; the method leaves the view as it is.
     */
    @Override // com.fenlazo.signin.att.presentation.carrieragnostic.enterpin.EnterPinContract.Injector
    public void inject(EnterPinView enterPinView) {
    }

    /**
     * Private, so instances come only from Builder.build with both references already checked.
     */
    private DaggerEnterPinContract_Injector(OwnerMdnModule ownerMdnModule, AttSignInComponent attSignInComponent) {
        this.ownerMdnModule = ownerMdnModule;
        this.attSignInComponent = attSignInComponent;
    }
}
