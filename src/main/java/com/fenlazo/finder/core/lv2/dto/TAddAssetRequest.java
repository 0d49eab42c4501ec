package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;

/**
 * Body for one asset in addAssets. All fields are set by AssetDtoConverter, and the caller
 * supplies the notification and email.
 */
public class TAddAssetRequest {
    /**
     * Filled from Asset.getPhoneNumber.
     */
    private String contactPhone;
    /**
     * Filled from Asset.getName. The response TAsset carries it back as name.
     */
    private String displayName;
    private TLocateNotification locateNotification;
    private String ownerEmail;

    /**
     * Gets the value of the contactPhone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets the value of the contactPhone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContactPhone(String value) {
        this.contactPhone = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the locateNotification property.
     *
     * @return possible object is
     * {@link TLocateNotification }
     */
    public TLocateNotification getLocateNotification() {
        return locateNotification;
    }

    /**
     * Sets the value of the locateNotification property.
     *
     * @param value allowed object is
     *              {@link TLocateNotification }
     */
    public void setLocateNotification(TLocateNotification value) {
        this.locateNotification = value;
    }

    /**
     * Gets the value of the ownerEmail property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOwnerEmail() {
        return ownerEmail;
    }

    /**
     * Sets the value of the ownerEmail property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOwnerEmail(String value) {
        this.ownerEmail = value;
    }

}
