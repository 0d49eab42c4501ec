/*
 * Holds one event made of id, userId, groupId and a timestamp, bound from JSON by Gson through the
 * @SerializedName keys. Values are set by field access, by setters or by the chaining methods that
 * return this. equals, hashCode and toString each use all four fields in the same order.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class GdprExportReadyEventV1 {
    @SerializedName("id")

    public String id;

    @SerializedName("userId")

    public String userId;

    @SerializedName("groupId")

    public String groupId;

    /**
     * Parsed into java.util.Date, so the accepted JSON date format comes from the Gson
     * configuration that reads it, not from this class; equals on two Dates compares their
     * millisecond values.
     */
    @SerializedName("timestamp")
    public Date timestamp;



    /**
     * All fields start null; EventMapping registers this class with LOW priority.
     */
    public GdprExportReadyEventV1() {
        id = null;
        userId = null;
        groupId = null;
        timestamp = null;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps equals symmetric: a subclass with the same four values is
        // never equal to an instance of this class.
        if ((o == null) || (GdprExportReadyEventV1.class != o.getClass())) {
            return false;
        }
        final GdprExportReadyEventV1 gdprExportReadyEventV1 = (GdprExportReadyEventV1) o;
        return Objects.equals(id, gdprExportReadyEventV1.id) && Objects.equals(userId, gdprExportReadyEventV1.userId)
                && Objects.equals(groupId, gdprExportReadyEventV1.groupId)
                && Objects.equals(timestamp, gdprExportReadyEventV1.timestamp);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public GdprExportReadyEventV1 groupId(final String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal events give equal hashes; changing a
        // field after storing the event as a hash key changes its hash.
        return Objects.hash(id, userId, groupId, timestamp);
    }

    public GdprExportReadyEventV1 id(final String id) {
        this.id = id;
        return this;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTimestamp(final Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public GdprExportReadyEventV1 timestamp(final Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class GdprExportReadyEventV1 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public GdprExportReadyEventV1 userId(final String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
