/*
 * Dagger injector that builds AttNotificationsSettingsPresenter from the SdkProvisions it holds.
 * The nested Builder must receive non-null provisions through setProvisions, and build checks them
 * before calling the private constructor. On each call, getPresenter fetches three services from
 * provisions, rejects any null one, and creates SettingsEvents itself instead of taking it from
 * provisions.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

/**
 * The DaggerAttNotificationsSettingsView_Injector.
 */
public final class DaggerAttNotificationsSettingsView_Injector implements AttNotificationsSettingsView.Injector {

    /**
     * Source of the three services. It is read again on every getPresenter call, so nothing is
     * cached here.
     */
    public final SdkProvisions provisions;

    private DaggerAttNotificationsSettingsView_Injector(SdkProvisions provisionsParam) {
        this.provisions = provisionsParam;
    }

    @Override
    public AttNotificationsSettingsPresenter getPresenter() {
        CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
        // checkNotNullFromComponent throws if a provisions method returned null, so the presenter
        // never receives a null service. The same check follows each of the three lookups.
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = provisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        FilterSortUserService filterSortUserService = provisions.filterSortUserService();
        Preconditions.checkNotNullFromComponent(filterSortUserService);
        // Every presenter gets its own new SettingsEvents, which does not come from provisions.
        return new AttNotificationsSettingsPresenter(currentGroupAndUserService, userFinderService, filterSortUserService, new SettingsEvents());
    }

    /**
     * The Builder for Injector.
     */
    public static final class Builder {

        public SdkProvisions provisions;

        public Builder() {
        }

        /**
         * A null argument is rejected at once with NullPointerException; the builder itself is
         * returned for chaining.
         */
        public Builder setProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        /**
         * Builds an instance of {@link AttNotificationsSettingsView.Injector}.
         */
        public AttNotificationsSettingsView.Injector build() {
            // Fails if setProvisions was never called, so the injector always holds non-null
            // provisions.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerAttNotificationsSettingsView_Injector(provisions);
        }
    }
}
