package com.fenlazo.locator.data.dto;

import java.util.Date;

/**
 * The JSON form of the network location failed event that the app's event channels deliver: whose it is, in which group,
 * when, and its requestId.
 */
public class NetworkLocationFailedEventV1 {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
    public String requestId;
}
