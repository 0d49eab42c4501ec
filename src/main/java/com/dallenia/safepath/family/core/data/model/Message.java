/*
 * A chat message carrying a typed payload from one party to another, plus static helpers that
 * build and split conversation IDs of the form profileId_remotePeerId. conversationId and seen are
 * marked transient, so serializers that honour the modifier leave them out.
 */
package com.dallenia.safepath.family.core.data.model;

import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

public class Message {

    public final static String ID_SEPARATOR = "_";
    private transient String conversationId;
    private Date createdAt;
    private String from;
    private int id;
    private String payload;
    private Long payloadDataId;
    /**
     * Starts false and changes only through setSeen; it plays no part in equals or hashCode.
     */
    private transient boolean seen = false;
    private String to;
    private PayloadType type;

    /**
     * Joins with ID_SEPARATOR: profile "12" and peer "34" give "12_34", and a null argument
     * becomes the text "null".
     */
    public static String buildConversationId(final String profileId, final String remotePeerId) {
        return profileId + Message.ID_SEPARATOR + remotePeerId;
    }

    public static String getRemotePeerIdFromConversationId(final String conversationId) {
        Timber.d("getRemotePeerIdFromConversationId(%s)", conversationId);
        // split takes a regex, and "_" has no special meaning in one, so "12_34" yields ["12",
        // "34"] and "34" is returned. A string without the separator yields one element and null,
        // and a null conversationId throws NullPointerException here.
        final String[] ids = conversationId.split(Message.ID_SEPARATOR);
        return ids.length > 1 ? ids[1] : null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final Message message = (Message) object;
        // Compares id, type, payload, sender, recipient, creation time and conversation ID;
        // payloadDataId and seen are left out, so a message marked seen still equals its unseen
        // copy.
        return Objects.equals(getId(), message.getId()) &&
                Objects.equals(type, message.type) &&
                Objects.equals(payload, message.payload) &&
                Objects.equals(from, message.from) &&
                Objects.equals(to, message.to) &&
                Objects.equals(createdAt, message.createdAt) &&
                Objects.equals(conversationId, message.conversationId);
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getFrom() {
        return this.from;
    }

    public int getId() {
        return this.id;
    }

    public String getPayload() {
        return this.payload;
    }

    public Long getPayloadDataId() {
        return this.payloadDataId;
    }

    public boolean getSeen() {
        return this.seen;
    }

    public String getTo() {
        return this.to;
    }

    public PayloadType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values equals compares, keeping the two consistent.
        return Objects.hash(getId(), type, payload, from, to, createdAt, conversationId);
    }

    public void setConversationId(final String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreatedAt(final Date pCreatedAt) {
        this.createdAt = pCreatedAt;
    }

    public void setFrom(final String pFrom) {
        this.from = pFrom;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setPayload(final String pPayload) {
        this.payload = pPayload;
    }

    public void setPayloadDataId(final Long pPayloadDataId) {
        this.payloadDataId = pPayloadDataId;
    }

    public void setSeen(final boolean seen) {
        this.seen = seen;
    }

    public void setTo(final String pTo) {
        this.to = pTo;
    }

    public void setType(final PayloadType pType) {
        this.type = pType;
    }

    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", type=" + type +
                ", payload='" + payload + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", createdAt=" + createdAt +
                ", payloadDataId=" + payloadDataId +
                ", conversationId='" + conversationId + '\'' +
                ", seen=" + seen +
                '}';
    }

}
