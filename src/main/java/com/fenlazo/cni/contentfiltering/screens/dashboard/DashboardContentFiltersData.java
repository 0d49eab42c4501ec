package com.fenlazo.cni.contentfiltering.screens.dashboard;

import com.fenlazo.ring.commons.cni.models.DashboardCategoryInfo;

import java.util.List;

/**
 * What the content-filter dashboard shows: the member's filter categories and how many websites
 * are on the blocked and on the trusted list.
 */
public class DashboardContentFiltersData {
    public final List<DashboardCategoryInfo> dashboardCategories;
    public final int blockedWebsitesCount;
    public final int trustedWebsitesCount;

    public DashboardContentFiltersData(List<DashboardCategoryInfo> dashboardCategories, int blockedWebsitesCount, int trustedWebsitesCount) {
        this.dashboardCategories = dashboardCategories;
        this.blockedWebsitesCount = blockedWebsitesCount;
        this.trustedWebsitesCount = trustedWebsitesCount;
    }

    public List<DashboardCategoryInfo> getDashboardCategories() {
        return dashboardCategories;
    }

    public int getBlockedWebsitesCount() {
        return blockedWebsitesCount;
    }

    public int getTrustedWebsitesCount() {
        return trustedWebsitesCount;
    }
}
