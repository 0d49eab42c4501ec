/*
 * Injector for the change-email screen. Its Builder must be given an SdkProvisions before build()
 * succeeds. getPresenter then reads the emails service from those provisions, checks that it is
 * non-null, and pairs it with a fresh SettingsEvents to create a ChangeEmailPresenter.
 */
package com.fenlazo.locator.presentation.settings.account.email.agnostic.changeemail;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Preconditions;

public final class DaggerChangeEmailContract_Injector implements ChangeEmailContract.Injector {
    public final SdkProvisions provisions;

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public ChangeEmailContract.Injector build() {
            // Throws IllegalStateException naming SdkProvisions if setProvisions was not called
            // first.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerChangeEmailContract_Injector(this.provisions);
        }
    }

    private DaggerChangeEmailContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public ChangeEmailPresenter getPresenter() {
        EmailsService providedEmailsService = this.provisions.emailsService();
        // Throws NullPointerException with the non-@Nullable component message if provisions
        // return no emails service.
        Preconditions.checkNotNullFromComponent(providedEmailsService);
        EmailsService emailsService = providedEmailsService;
        // Created on each call rather than taken from provisions, so presenters do not share it.
        SettingsEvents settingsEvents = new SettingsEvents();
        ChangeEmailPresenter changeEmailPresenter = new ChangeEmailPresenter(emailsService, settingsEvents);
        return changeEmailPresenter;
    }

    @Override
    public void inject(ChangeEmailView changeEmailView) {
    }
}
