package com.fenlazo.locator.data.dto;

import java.util.Date;

/**
 * The JSON form of the contact sync event that the app's event channels deliver: whose it is, in which group,
 * when, and its deviceId.
 */
public class ContactSyncEventV1 {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
    public String deviceId;
}
