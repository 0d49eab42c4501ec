/*
 * Receives the message data and refreshed tokens forwarded by MKFirebaseMessagingService.
 */
package com.att.halox.common.core;

import java.util.Map;

public interface FireBaseNotificationListener {
    public void onMessageReceived(Map<String, String> cachedData);
    public void onTokenRefresh(String refreshedToken);
}
