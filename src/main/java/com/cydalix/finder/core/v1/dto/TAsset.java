package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * A family member's phone on the parent's account: its id, display name and phone number.
 */
public class TAsset implements Serializable {
    private long id;
    private String name;
    private String contactPhone;

    public TAsset() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
