/*
 * Holds a pick-me-up request as a plain mutable bean with a getter and a setter for each field and
 * no checks, so any field may be null until it is set. The Date and Location are stored and
 * returned without copying, so changing a returned object changes this request too.
 */
package com.dallenia.safepath.family.core.data.model;

import android.location.Location;

import java.util.Date;

/**
 * A pick-me-up request as the server sends it: the requesting and the providing device, where and
 * when to pick up, and the request's status.
 */
public class PickMeUp {
    /**
     * This is a boxed Long, so it can be null. Unboxing it to long while it is unset throws a
     * NullPointerException.
     */
    private Long id;
    private Device requester;
    private Device provider;
    private Date pickupDate;
    /**
     * This is the pickup fix. pickupAddress is kept separately, and nothing here derives one from
     * the other.
     */
    private Location pickupLocation;
    private String pickupAddress;
    private PickMeUpStatus status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Device getRequester() {
        return requester;
    }

    public void setRequester(Device requester) {
        this.requester = requester;
    }

    public Device getProvider() {
        return provider;
    }

    public void setProvider(Device provider) {
        this.provider = provider;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public Location getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public PickMeUpStatus getStatus() {
        return status;
    }

    public void setStatus(PickMeUpStatus status) {
        this.status = status;
    }
}
