package com.cydalix.finder.core.v1.dto.signup;

import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;

import java.io.Serializable;

/**
 * A family member to add at sign-up: name, phone number and how the member is told of locates.
 */
public class TAssetInfo implements Serializable {
    private String name;
    private String phoneNumber;
    private TLocateNotification locateNotification;

    public TAssetInfo() {
    }

    public TAssetInfo(String name, String phoneNumber, TLocateNotification locateNotification) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.locateNotification = locateNotification;
    }
}
