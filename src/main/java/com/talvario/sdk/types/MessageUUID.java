package com.talvario.sdk.types;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.DeviceEventTuple;

import java.util.HashMap;
import java.util.Map;

/**
 * Identifies one push message sent to one user on one device, so that its receipt, opening or
 * dismissal can be recorded as a device event. It travels in the push data under "message_uuid"
 * and in the notification's intents as extras.
 */
public class MessageUUID {
    static final String KEY_UUID = "message_uuid";
    static final String EXTRA_UUID = "com.talvario.extra.MESSAGE_UUID";
    static final String EXTRA_DEVICE_ID = "com.talvario.extra.MESSAGE_DEVICE_ID";
    static final String EXTRA_USER_ID = "com.talvario.extra.MESSAGE_USER_ID";

    @NonNull
    public final String uuid;
    @Nullable
    public final String deviceId;
    public final long userId;

    public MessageUUID(@NonNull String uuid, @Nullable String deviceId, long userId) {
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    /**
     * The message's id from the push data, or null when the message carries none.
     */
    @Nullable
    public static MessageUUID newInstance(@Nullable Map<String, String> data, String deviceId, long userId) {
        if (data == null) {
            return null;
        }
        String uuid = data.get(KEY_UUID);
        if (uuid == null || uuid.isEmpty()) {
            return null;
        }
        return new MessageUUID(uuid, deviceId, userId);
    }

    /**
     * The message's id from a notification intent's extras, or null when it carries none.
     */
    @Nullable
    public static MessageUUID newInstance(@Nullable Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getString(EXTRA_UUID) == null) {
            return null;
        }
        return new MessageUUID(extras.getString(EXTRA_UUID), extras.getString(EXTRA_DEVICE_ID),
                extras.getLong(EXTRA_USER_ID, 0L));
    }

    public void addToIntentExtras(@NonNull Intent intent) {
        intent.putExtra(EXTRA_UUID, uuid);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(EXTRA_USER_ID, userId);
    }

    /**
     * The device event that records what happened to the message.
     */
    public DeviceEventTuple createDeviceEventTuple(DeviceEvent event) {
        Map<String, Object> blob = new HashMap<>();
        blob.put(KEY_UUID, uuid);
        if (deviceId != null) {
            blob.put("device_id", deviceId);
        }
        blob.put("user_id", userId);
        return new DeviceEventTuple(event, blob);
    }

    @Override
    public String toString() {
        return "MessageUUID [uuid=" + uuid + ", deviceId=" + deviceId + ", userId=" + userId + "]";
    }
}
