package com.dallenia.safepath.family.core.data.model.notification;

import java.util.Date;

/**
 * A notification that the server pushes about a device: its type, texts, time and the data of that
 * type (read by NotificationDeserializer into the type's data class).
 */
public class Notification<T> {
    private String id;
    private String udid;
    private NotificationType type;
    private String title;
    private String body;
    private Date createdAt;
    private T data;

    public Notification() {
    }

    /** A view of another notification with its data read as T. */
    @SuppressWarnings("unchecked")
    public Notification(Notification<?> notification) {
        this.id = notification.id;
        this.udid = notification.udid;
        this.type = notification.type;
        this.title = notification.title;
        this.body = notification.body;
        this.createdAt = notification.createdAt;
        this.data = (T) notification.data;
    }

    public String getId() {
        return id;
    }

    public String getUdid() {
        return udid;
    }

    public NotificationType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getDate() {
        return createdAt;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
