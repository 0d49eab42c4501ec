/*
 * Builds UserActivityGraphCardPresenter instances for one graph card. Each providePresenter call
 * takes CurrentGroupAndUserService and PhoneActivityService from SdkProvisions, creates a
 * DashboardAnalytics, reads the graph type from the module, constructs the presenter and passes it
 * through Module.bindPresenter. Unlike the activity card injector, this Builder requires an
 * explicit module as well as SdkProvisions, because the module supplies the graph type.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.phoneactivity.PhoneActivityService;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;

import dagger.internal.Preconditions;

/**
 * Dagger implementation for #Injector.
 *
 */
public final class DaggerUserActivityGraphCardContract_Injector implements UserActivityGraphCardContract.Injector {
    public final UserActivityGraphCardContract.Module module;

    public final SdkProvisions sdkProvisions;

    /**
     * Each service and the graph type are null-checked as soon as they are obtained, so a null
     * fails here instead of inside the presenter.
     */
    private UserActivityGraphCardPresenter getUserActivityGraphCardPresenter() {
        CurrentGroupAndUserService groupAndUserService = sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(groupAndUserService);
        PhoneActivityService phoneActivityService = sdkProvisions.phoneActivityService();
        Preconditions.checkNotNullFromComponent(phoneActivityService);
        // A new DashboardAnalytics is created for each presenter, so cards never share one.
        DashboardAnalytics analytics = new DashboardAnalytics();
        CompoundGraphType graphType = module.getDefaultGraphType();
        Preconditions.checkNotNullFromProvides((Object) graphType);
        return new UserActivityGraphCardPresenter(groupAndUserService, phoneActivityService, analytics, graphType);
    }

    @Override
    public UserActivityGraphCardContract.Presenter providePresenter() {
        // The value returned by bindPresenter is null-checked before it is returned.
        UserActivityGraphCardContract.Presenter presenter = module.bindPresenter(getUserActivityGraphCardPresenter());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    private DaggerUserActivityGraphCardContract_Injector(UserActivityGraphCardContract.Module module, SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.module = module;
    }

    public static final class Builder {
        public UserActivityGraphCardContract.Module module;

        public SdkProvisions sdkProvisions;

        /**
         * A null module is rejected immediately. build() separately rejects a module that was
         * never set.
         */
        public Builder setModule(UserActivityGraphCardContract.Module module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        /**
         * Returns an instance of the {@link Injector}
         */
        public UserActivityGraphCardContract.Injector build() {
            // Both requirements are checked, and build() throws if either setter was skipped. No
            // default module is created, because only the caller knows the graph type.
            Preconditions.checkBuilderRequirement(module, UserActivityGraphCardContract.Module.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerUserActivityGraphCardContract_Injector(module, sdkProvisions);
        }
    }
}
