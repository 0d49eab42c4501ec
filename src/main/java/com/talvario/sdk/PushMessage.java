/*
 * Holds the fields of one push notification: target view and URL, custom text, friend id, note id
 * and an optional message UUID. The first four are final; noteId and messageUUID can be reassigned
 * after construction. The integer constants are the note ids.
 */
package com.talvario.sdk;

import androidx.annotation.Nullable;

import com.talvario.sdk.types.MessageUUID;

public class PushMessage {
    public static final int NOTE_ID_FB_CONNECT = 45017;
    public static final int NOTE_ID_FRIEND_REQUESTS = 45012;
    public static final int NOTE_ID_NEW_ACHIEVEMENTS = 45016;
    public static final int NOTE_ID_NEW_FRIENDS = 45014;
    public static final int NOTE_ID_NEW_RESULTS = 45015;
    public static final String NOTIFICATIION_OPEN_FB_DIALOG = "com.talvario.drivewell.NOTIFICATION_OPEN_FB_DIALOG";
    public static final String NOTIFICATION_TARGET_FRIEND_ID = "com.talvario.drivewell.NOTIFICATION_TARGET_FRIEND_ID";

    /**
     * Lists four of the five note ids; NOTE_ID_FB_CONNECT is not in it.
     */
    public static final int[] INFO_NOTE_LIST = new int[]{NOTE_ID_FRIEND_REQUESTS, NOTE_ID_NEW_FRIENDS, NOTE_ID_NEW_RESULTS, NOTE_ID_NEW_ACHIEVEMENTS};
    public final String targetView;
    public final String targetUrl;
    public final String customText;
    public final int targetFriendId;
    /**
     * Not final, so callers may change the note id after the message is built.
     */
    public int noteId;
    @Nullable
    public MessageUUID messageUUID;

    public PushMessage(String targetView, String targetUrl, String customText, int targetFriendId, int noteId, @Nullable MessageUUID messageUUID) {
        this.targetView = targetView;
        this.targetUrl = targetUrl;
        this.customText = customText;
        this.targetFriendId = targetFriendId;
        this.noteId = noteId;
        this.messageUUID = messageUUID;
    }

    /**
     * Prints every field except messageUUID, so two messages differing only in UUID log the same
     * text.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PushMessage [targetView=");
        buffer.append(targetView);
        buffer.append(", targetUrl=");
        buffer.append(targetUrl);
        buffer.append(", customText=");
        buffer.append(customText);
        buffer.append(", targetFriendId=");
        buffer.append(targetFriendId);
        buffer.append(", noteId=");
        buffer.append(noteId);
        buffer.append("]");
        return buffer.toString();
    }

}
