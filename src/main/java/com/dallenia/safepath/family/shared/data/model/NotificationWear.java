/*
 * Packages a notification as a DataWearable with the fixed type "NOTIFICATION_DATA_TYPE". It
 * carries a title, message, tag, the related DeviceWear, a notification type string, a
 * NotificationBarChannel and a dismissal id. All seven fields are set once in the constructor and
 * only read afterwards. toString appends the DataWearable text.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.Objects;

public class NotificationWear extends DataWearable {
    private String title;
    private String message;
    private String tag;
    private DeviceWear deviceWear;
    private String notificationType;
    private NotificationBarChannel channel;
    private String dismissalId;

    public NotificationWear(String path, String title, String message, String tag, DeviceWear deviceWear, String notificationType, NotificationBarChannel channel, String dismissalId) {
        // The type tag is fixed, while the path comes from the caller.
        super("NOTIFICATION_DATA_TYPE", path);
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.deviceWear = deviceWear;
        this.notificationType = notificationType;
        this.channel = channel;
        this.dismissalId = dismissalId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public DeviceWear getDeviceWear() {
        return deviceWear;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public NotificationBarChannel getChannel() {
        return channel;
    }

    public String getDismissalId() {
        return dismissalId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationWear that = (NotificationWear) o;
        // super.equals is not consulted, so two notifications with the same seven fields but
        // different paths compare equal. channel is an enum and is compared by identity.
        return Objects.equals(title, that.title) &&
                Objects.equals(message, that.message) &&
                Objects.equals(tag, that.tag) &&
                Objects.equals(deviceWear, that.deviceWear) &&
                Objects.equals(notificationType, that.notificationType) &&
                channel == that.channel &&
                Objects.equals(dismissalId, that.dismissalId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, keeping the two consistent.
        return Objects.hash(title, message, tag, deviceWear, notificationType, channel, dismissalId);
    }

    @NonNull
    @Override
    public String toString() {
        return "NotificationWear{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", tag='" + tag + '\'' +
                ", deviceWear=" + deviceWear +
                ", notificationType='" + notificationType + '\'' +
                ", channel=" + channel +
                ", dismissalId='" + dismissalId + '\'' +
                "} " + super.toString();
    }
}
