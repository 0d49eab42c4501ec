package com.talvario.sdk;

import com.talvario.sdk.internal.types.TagImpactData;
import com.talvario.sdk.internal.types.TagPanicNotification;
import com.talvario.sdk.internal.types.TagStatus;

/**
 * What a tag connection tells its controller: the connection's progress (attempt, connecting,
 * connected with the tag's status, disconnecting, disconnected), data arriving from the tag, and
 * the tag's impact alerts, panic alerts and status notifications.
 */
interface TagCallbacks {
    void onConnectionAttempt();

    void onConnecting(String macAddress);

    void onConnected(String tagMacAddress, TagStatus tagStatus);

    void onDisconnecting(String macAddress);

    void onDisconnected(String description);

    void onDataReceived();

    void onImpact(TagImpactData tagImpactData);

    void onPanicNotification(TagPanicNotification panicNotification);

    void onNotifyStatus(byte[] data);
}
