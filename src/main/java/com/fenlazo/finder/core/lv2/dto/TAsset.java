package com.fenlazo.finder.core.lv2.dto;

import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;

/**
 * Asset as returned by the server. id is the server's key. AssetDtoConverter copies only id,
 * contactPhone and name.
 */
public class TAsset {

    /**
     * Boxed Long that may be null. AssetDtoConverter passes it through unchanged.
     */
    private Long id;
    private String contactPhone;
    private TLocateNotification locateNotification;
    private String name;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean permittedToLocate;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the contactPhone property.
     *
     * @return possible object is {@link String }
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets the value of the contactPhone property.
     *
     * @param value allowed object is {@link String }
     */
    public void setContactPhone(String value) {
        this.contactPhone = value;
    }

    /**
     * Gets the value of the locateNotification property.
     *
     * @return possible object is {@link TLocateNotification }
     */
    public TLocateNotification getLocateNotification() {
        return locateNotification;
    }

    /**
     * Sets the value of the locateNotification property.
     *
     * @param value allowed object is {@link TLocateNotification }
     */
    public void setLocateNotification(TLocateNotification value) {
        this.locateNotification = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the permittedToLocate property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getPermittedToLocate() {
        return permittedToLocate;
    }

    /**
     * Sets the value of the permittedToLocate property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setPermittedToLocate(Boolean value) {
        this.permittedToLocate = value;
    }

}
