package com.fenlazo.finder.core.lv2.dto;

/**
 * Time zone change request. adjustAlerts is boxed and may be null.
 */
public class TChangeAccountTimeZoneRequest {
    private Boolean adjustAlerts;
    private String timezone;

    /**
     * Gets the value of the adjustAlerts property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getAdjustAlerts() {
        return adjustAlerts;
    }

    /**
     * Sets the value of the adjustAlerts property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setAdjustAlerts(Boolean value) {
        this.adjustAlerts = value;
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return possible object is {@link String }
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

}
