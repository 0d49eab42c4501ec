package com.fenlazo.finder.core.lv2.dto;

/**
 * A single account attribute. How data is read depends on type, for example a locale string for
 * LOCALE.
 */
public class TAccountInfo {

    private String data;
    private TAccountInfoType type;

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link String }
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link String }
     */
    public void setData(String value) {
        this.data = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link TAccountInfoType }
     */
    public TAccountInfoType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link TAccountInfoType }
     */
    public void setType(TAccountInfoType value) {
        this.type = value;
    }

}
