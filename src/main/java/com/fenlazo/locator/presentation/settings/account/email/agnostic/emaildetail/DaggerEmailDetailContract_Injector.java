/*
 * Builds email-detail presenters from an SdkProvisions source. The Builder must receive provisions
 * before build(), and each getPresenter() call asks the provisions for the EmailsService and
 * creates a new presenter around it together with a new SettingsEvents.
 */
package com.fenlazo.locator.presentation.settings.account.email.agnostic.emaildetail;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Preconditions;

public final class DaggerEmailDetailContract_Injector implements EmailDetailContract.Injector {

    public final SdkProvisions provisions;

    public static final class Builder {

        public SdkProvisions provisions;

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        public EmailDetailContract.Injector build() {
            // Throws IllegalStateException when setProvisions was never called, so an injector
            // never exists without provisions.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerEmailDetailContract_Injector(this.provisions);
        }
    }

    @Override // com.fenlazo.locator.presentation.settings.account.email.agnostic.emaildetail.EmailDetailContract.Injector
    public EmailDetailPresenter getPresenter() {
        EmailsService emailsService = this.provisions.emailsService();
        // Fails fast with NullPointerException if provisions returns null, instead of passing null
        // into the presenter.
        Preconditions.checkNotNullFromComponent(emailsService);
        // SettingsEvents is created here directly, so every presenter gets its own instance.
        return new EmailDetailPresenter(emailsService, new SettingsEvents());
    }

    @Override // com.fenlazo.locator.presentation.settings.account.email.agnostic.emaildetail.EmailDetailContract.Injector
    public void inject(EmailDetailView emailDetailView) {
    }

    private DaggerEmailDetailContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }
}
