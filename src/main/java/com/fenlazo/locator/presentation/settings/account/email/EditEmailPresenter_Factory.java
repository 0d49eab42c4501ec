/*
 * Dagger factory for EditEmailPresenter that keeps three providers and calls each of them on every
 * get(), building a new presenter from the values they return.
 */
package com.fenlazo.locator.presentation.settings.account.email;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditEmailPresenter_Factory implements Factory<EditEmailPresenter> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;

    /**
     * Parameters arrive in presenter-argument order (emails, group-and-user, user finder),
     * although the fields are declared in a different order; no null checks are made.
     */
    public EditEmailPresenter_Factory(Provider<EmailsService> provider, Provider<CurrentGroupAndUserService> provider2, Provider<UserFinderService> provider3) {
        this.emailsServiceProvider = provider;
        this.currentGroupAndUserServiceProvider = provider2;
        this.userFinderServiceProvider = provider3;
    }

    @Override
    public EditEmailPresenter get() {
        return new EditEmailPresenter(this.emailsServiceProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.userFinderServiceProvider.get());
    }
}
