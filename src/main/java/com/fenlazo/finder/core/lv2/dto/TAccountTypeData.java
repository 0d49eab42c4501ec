package com.fenlazo.finder.core.lv2.dto;

/**
 * Account limits and eligibility. Every field is a boxed type and may be null when the server
 * leaves it out, so unboxing without a check can throw NullPointerException.
 */
public class TAccountTypeData {

    private TAccountType accountType;
    /**
     * Read together with canGoAboveMaxAssets and maxNumberAssets. This class doesn't derive any of
     * these from the others.
     */
    private Boolean atMaxAssets;
    private Boolean canGetTrial;
    private Boolean canGoAboveMaxAssets;
    /**
     * Boxed Long, and null when absent. Compare it with care, since == on Long compares
     * references.
     */
    private Long maxNumberAssets;

    /**
     * Gets the value of the accountType property.
     *
     * @return possible object is {@link TAccountType }
     */
    public TAccountType getAccountType() {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     *
     * @param value allowed object is {@link TAccountType }
     */
    public void setAccountType(TAccountType value) {
        this.accountType = value;
    }

    /**
     * Gets the value of the atMaxAssets property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getAtMaxAssets() {
        return atMaxAssets;
    }

    /**
     * Sets the value of the atMaxAssets property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setAtMaxAssets(Boolean value) {
        this.atMaxAssets = value;
    }

    /**
     * Gets the value of the canGetTrial property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getCanGetTrial() {
        return canGetTrial;
    }

    /**
     * Sets the value of the canGetTrial property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCanGetTrial(Boolean value) {
        this.canGetTrial = value;
    }

    /**
     * Gets the value of the canGoAboveMaxAssets property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getCanGoAboveMaxAssets() {
        return canGoAboveMaxAssets;
    }

    /**
     * Sets the value of the canGoAboveMaxAssets property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCanGoAboveMaxAssets(Boolean value) {
        this.canGoAboveMaxAssets = value;
    }

    /**
     * Gets the value of the maxNumberAssets property.
     *
     * @return possible object is {@link Long }
     */
    public Long getMaxNumberAssets() {
        return maxNumberAssets;
    }

    /**
     * Sets the value of the maxNumberAssets property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setMaxNumberAssets(Long value) {
        this.maxNumberAssets = value;
    }

}
