/*
 * Creates EditEmailPresenter instances from an SdkProvisions. The Builder takes provisions through
 * setProvisions, and build() checks that they were set. The injector keeps them, and each
 * getPresenter call fetches the emails, current group-and-user and user-finder services,
 * null-checks each one, and passes them to a new presenter.
 */
package com.fenlazo.locator.presentation.settings.account.email;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Preconditions;

public final class DaggerEditEmailContract_Injector implements EditEmailContract.Injector {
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

        public EditEmailContract.Injector build() {
            // build() throws IllegalStateException naming SdkProvisions if setProvisions was never
            // called.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerEditEmailContract_Injector(this.provisions);
        }
    }

    private DaggerEditEmailContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public EditEmailPresenter getPresenter() {
        EmailsService providedEmailsService = this.provisions.emailsService();
        // A null from provisions throws NullPointerException here with the non-@Nullable component
        // message, so the presenter never receives a null service.
        Preconditions.checkNotNullFromComponent(providedEmailsService);
        EmailsService emailsService = providedEmailsService;
        CurrentGroupAndUserService providedGroupAndUserService = this.provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(providedGroupAndUserService);
        CurrentGroupAndUserService currentGroupAndUserService = providedGroupAndUserService;
        // Like the two above, this value goes to the Preconditions check with the non-@Nullable message before it is
        // passed on.
        UserFinderService userFinderService = this.provisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        // Order matters: emails service first, then current group-and-user, then user finder,
        // matching the presenter constructor and the factory in this package.
        EditEmailPresenter editEmailPresenter = new EditEmailPresenter(emailsService, currentGroupAndUserService, userFinderService);
        return editEmailPresenter;
    }
}
