/*
 * Carries the pn_gcm block of an event envelope: a DataV1 payload and a priority kept as a raw
 * string, not as EventPriority. Fields are public for Gson binding and are also reachable through
 * getters, setters and chaining methods; equals and hashCode compare both fields.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GcmDataV1 {
    @SerializedName("data")
    public DataV1 data = null;

    @SerializedName("priority")
    public String priority;
    public GcmDataV1(){
        data = null;
        priority = null;
    }
    public GcmDataV1 data(final DataV1 data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (GcmDataV1.class != o.getClass())) {
            return false;
        }
        final GcmDataV1 gcmDataV1 = (GcmDataV1) o;
        return Objects.equals(data, gcmDataV1.data) && Objects.equals(priority, gcmDataV1.priority);
    }

    public DataV1 getData() {
        return data;
    }

    public String getPriority() {
        return priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, priority);
    }

    public GcmDataV1 priority(final String priority) {
        this.priority = priority;
        return this;
    }

    public void setData(final DataV1 data) {
        this.data = data;
    }

    public void setPriority(final String priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class GcmDataV1 {\n");

        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        // For example, if data's toString is "class DataV1 {\n    x: 1\n}", its inner line gains
        // four more spaces, so it sits one level deeper under "data:".
        return o.toString().replace("\n", "\n    ");
    }
}
