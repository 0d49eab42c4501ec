/*
 * Dagger injector that builds NotificationsSettingsPresenter from the SdkProvisions it holds. The
 * nested Builder must be given non-null provisions through setProvisions, and build checks them
 * before calling the private constructor. On each createPresenter call, it fetches the
 * group-and-user, user-finder and filter-sort services from provisions, rejects any null one, and
 * passes them to a new presenter.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

/**
 * The DaggerNotificationsSettingsView_Injector.
 */
public final class DaggerNotificationsSettingsView_Injector implements NotificationsSettingsView.Injector {

    /**
     * Read on every createPresenter call; the services are not cached between presenters.
     */
    public final SdkProvisions provisions;

    private DaggerNotificationsSettingsView_Injector(SdkProvisions provisionsParam) {
        this.provisions = provisionsParam;
    }

    @Override
    public NotificationsSettingsPresenter createPresenter() {
        CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
        // Throws if provisions returned null for this service, so a null service never reaches the
        // presenter. The next two lookups are guarded the same way.
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = provisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        FilterSortUserService filterSortUserService = provisions.filterSortUserService();
        Preconditions.checkNotNullFromComponent(filterSortUserService);
        // Arguments follow the presenter constructor order; each presenter is a new instance.
        return new NotificationsSettingsPresenter(currentGroupAndUserService, userFinderService, filterSortUserService);
    }

    /**
     * The Builder for Injector.
     */
    public static final class Builder {

        public SdkProvisions provisions;

        public Builder() {
        }

        /**
         * A null argument fails immediately with NullPointerException; returns this builder for
         * chaining.
         */
        public Builder setProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        /**
         * Builds an instance of {@link NotificationsSettingsView.Injector}.
         */
        public NotificationsSettingsView.Injector build() {
            // Throws when setProvisions was skipped, so build requires provisions to be set first.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerNotificationsSettingsView_Injector(provisions);
        }
    }
}
