/*
 * Callback interface for tag events: connection and disconnection, per-tag status and name
 * changes, impact and panic events, errors and raw received bytes, each as its own method.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.types.TagImpactData;
import com.talvario.sdk.internal.types.TagPanicNotification;
import com.talvario.sdk.internal.types.TagStatus;

interface TagCallback {

    void onConnected();

    void onTagConnected(String macAddress);

    void onStatusUpdate(String macAddress, TagStatus sensorStatus);

    void onTagNameChanged(String tagName);

    void onImpact(TagImpactData tagImpactData);

    void onPanic(TagPanicNotification tagPanicNotification);

    void onDisconnected();

    void onTagError(String error);

    void onDataReceived(byte[] value);
}
