/*
 * Supplies TrustContactCardPresenter instances by calling each of its two providers' get once per
 * presenter, so each presenter receives whatever those providers hand out at that moment.
 */
package com.fenlazo.locator.presentation.dashboard.trustcontact;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrustContactCardPresenter_Factory implements Factory<TrustContactCardPresenter> {
    public final Provider<CurrentGroupAndUserService> groupAndUserProvider;
    public final Provider<UserFinderService> userFinderProvider;

    public TrustContactCardPresenter_Factory(Provider<CurrentGroupAndUserService> groupAndUserProvider, Provider<UserFinderService> userFinderProvider) {
        this.groupAndUserProvider = groupAndUserProvider;
        this.userFinderProvider = userFinderProvider;
    }

    @Override
    public TrustContactCardPresenter get() {
        // Argument order must match the presenter constructor: the group-and-user service first,
        // then the user finder.
        return new TrustContactCardPresenter(this.groupAndUserProvider.get(), this.userFinderProvider.get());
    }
}
