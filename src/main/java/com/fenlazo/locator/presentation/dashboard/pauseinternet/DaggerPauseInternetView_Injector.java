/*
 * Dagger component that builds a PauseInternetPresenter from services held by a single
 * SdkProvisions. The Builder takes and checks the provisions, build wraps them, and each
 * createPresenter call fetches the services again and returns a new presenter. The class caches no
 * presenter or service.
 */
package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerPauseInternetView_Injector implements PauseInternetView.Injector {
    /**
     * Sole source of services, fixed when Builder.build runs.
     */
    public final SdkProvisions sdkProvisions;

    private DaggerPauseInternetView_Injector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public PauseInternetPresenter createPresenter() {
        // Each service goes through the Preconditions check with the same message before use, and the services are
        // fetched in the presenter constructor's argument order.
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        PauseInternetService pauseInternetService = sdkProvisions.pauseInternetService();
        Preconditions.checkNotNullFromComponent(pauseInternetService);
        // The only dependency created here rather than taken from sdkProvisions, so it gets no
        // null check and a new instance comes with each presenter.
        DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
        EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        AdminService adminService = sdkProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
        Preconditions.checkNotNullFromComponent(singleDeviceService);
        return new PauseInternetPresenter(userFinderService, pauseInternetService, dashboardAnalytics, enrollmentStateManager, adminService, singleDeviceService);
    }

    /**
     * Reusable: each build call creates a separate injector that shares the same provisions.
     */
    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Null is refused when set; build also passes the field to the Preconditions check, which covers a Builder
            // whose setter was never called.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public PauseInternetView.Injector build() {
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerPauseInternetView_Injector(sdkProvisions);
        }
    }
}
