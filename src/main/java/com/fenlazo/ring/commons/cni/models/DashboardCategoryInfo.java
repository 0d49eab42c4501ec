package com.fenlazo.ring.commons.cni.models;

import java.util.Objects;

/**
 * Represents the information from an individual category on the dashboard view.
 */
public class DashboardCategoryInfo {

    public final Category category;
    public final Restriction categoryRestriction;
    public final int totalRestrictions;
    public final int enabledRestrictions;

    /**
     * Holds the required information to populate a category cell on the dashboard.
     */
    public DashboardCategoryInfo(CategoryRestrictions categoryRestrictionInfo) {
        // Throws NullPointerException on null before anything is read.
        Objects.requireNonNull(categoryRestrictionInfo);

        // This must run before the display getters below, which read the display restriction and
        // counts. The fields are final, so later changes to categoryRestrictionInfo are not
        // reflected in this snapshot.
        categoryRestrictionInfo.updateDisplayRestrictions();
        this.category = categoryRestrictionInfo.getCategory();
        this.categoryRestriction = categoryRestrictionInfo.getDisplayCategoryRestriction();
        this.totalRestrictions = categoryRestrictionInfo.getDisplayRestrictionsCount();
        this.enabledRestrictions = categoryRestrictionInfo.getEnabledDisplayRestrictionsCount();
    }

    public Category getCategory() {
        return category;
    }

    public Restriction getCategoryRestriction() {
        return categoryRestriction;
    }

    /**
     * @return The number of enabled restrictions for the category.
     */
    public int getEnabledRestrictionsCount() {
        return enabledRestrictions;
    }

    /**
     * @return The total number of restrictions available for the category.
     */
    public int getTotalRestrictionsCount() {
        return totalRestrictions;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("DashboardCategoryInfo{");
        buf.append("name='").append(category.getDisplayName()).append('\'');
        buf.append(", totalRestrictions=").append(totalRestrictions);
        buf.append(", enabledRestrictions=").append(enabledRestrictions);
        buf.append('}');
        return buf.toString();
    }
}
