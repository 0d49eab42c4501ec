/*
 * Mutable pair of strings, a udid and a feature, set by the constructor and replaceable through
 * setters, with no validation, so either may be null.
 */
package com.dallenia.safepath.family.core.data.model;

public class PricePlanUpgradeInfo {
    private String udid;
    private String feature;

    public PricePlanUpgradeInfo(String udid, String feature) {
        this.udid = udid;
        this.feature = feature;
    }

    public String getFeature() {
        return this.feature;
    }

    public String getUdid() {
        return this.udid;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

}
