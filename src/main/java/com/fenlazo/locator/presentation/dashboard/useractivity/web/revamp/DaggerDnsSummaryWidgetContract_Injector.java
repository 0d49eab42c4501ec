/*
 * Builds a DnsSummaryWidgetPresenter on demand from services exposed by an SdkProvisions instance.
 * A caller first passes SdkProvisions to the Builder, then calls build(), and asks the resulting
 * injector for a presenter through getPresenter(). Each getPresenter() call runs the whole
 * construction again, so every call returns a new presenter with a new DashboardAnalytics and
 * ConnectivityHelper. The services themselves come from whatever SdkProvisions returns at that
 * moment. A null from any provision method stops construction with a NullPointerException rather
 * than handing the presenter a null dependency.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.web.revamp;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.webapp.DnsSummaryService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.WebAppDialogService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.util.ConnectivityHelper;

import dagger.internal.Preconditions;

public final class DaggerDnsSummaryWidgetContract_Injector implements DnsSummaryWidgetContract.Injector {
    /**
     * The only source of dependencies; it is kept for the injector's lifetime and read afresh on
     * each presenter request.
     */
    public final SdkProvisions sdkProvisions;

    /**
     * Wraps the provisioned Android Context in a new ConnectivityHelper, once per presenter built.
     */
    private ConnectivityHelper getConnectivityHelper() {
        Context context = sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return new ConnectivityHelper(context);
    }

    private DnsSummaryWidgetPresenter getDnsSummaryWidgetPresenter() {
        DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
        DnsSummaryService dnsSummaryService = sdkProvisions.dnsSummaryService();
        Preconditions.checkNotNullFromComponent(dnsSummaryService);
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
        Preconditions.checkNotNullFromComponent(singleDeviceService);
        WebAppDialogService webAppDialogService = sdkProvisions.webAppDialogService();
        Preconditions.checkNotNullFromComponent(webAppDialogService);
        // The ConnectivityHelper is created last, after all five provisioned services have passed
        // their null checks.
        return new DnsSummaryWidgetPresenter(dashboardAnalytics, dnsSummaryService, userFinderService, enrollmentStateManager, singleDeviceService, webAppDialogService, getConnectivityHelper());
    }

    @Override // com.fenlazo.locator.presentation.dashboard.useractivity.web.revamp.DnsSummaryWidgetContract.Injector
    public DnsSummaryWidgetContract.Presenter getPresenter() {
        return getDnsSummaryWidgetPresenter();
    }

    private DaggerDnsSummaryWidgetContract_Injector(SdkProvisions sdkProvisions2) {
        this.sdkProvisions = sdkProvisions2;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions2) {
            // Null is rejected at once, so build() can only fail when this setter was never
            // called.
            if (sdkProvisions2 == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions2;
            return this;
        }

        public DnsSummaryWidgetContract.Injector build() {
            // Throws IllegalStateException naming SdkProvisions if setSdkProvisions was skipped.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerDnsSummaryWidgetContract_Injector(this.sdkProvisions);
        }
    }
}
