/*
 * Holds the source and user id that DashboardBannerView reads from its arguments, for the injector
 * and factories to read back through the getters.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

/**
 * Dagger Module
 */
public class DashboardBannerModule {

    public final String source;
    public final String userId;

    public String getSource() {
        return this.source;
    }

    public String getUserId() {
        return this.userId;
    }

    public DashboardBannerModule(String source, String userId) {
        this.source = source;
        this.userId = userId;
    }
}
