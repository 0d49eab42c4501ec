/*
 * Holds one sync event made of just an id and a deviceId, both strings bound from JSON by Gson
 * through @SerializedName keys. EventMapping registers it with HIGH priority. Getters, setters and
 * chaining methods all touch these two fields, which equals, hashCode and toString also use.
 */
package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IosMdmSyncEventV1 {
    @SerializedName("id")
    public String id;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * Both fields start null, so a bound event whose JSON lacks deviceId keeps null and prints
     * "null".
     */
    public IosMdmSyncEventV1(){
        id=null;
        deviceId=null;
    }

    public IosMdmSyncEventV1 deviceId(final String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass with the same id and deviceId is never equal; hashCode
        // below hashes the same pair to stay consistent.
        if (o == null || IosMdmSyncEventV1.class != o.getClass()) {
            return false;
        }
        final IosMdmSyncEventV1 iosMdmSyncEventV1 = (IosMdmSyncEventV1) o;
        return Objects.equals(id, iosMdmSyncEventV1.id) && Objects.equals(deviceId, iosMdmSyncEventV1.deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, deviceId);
    }

    public IosMdmSyncEventV1 id(final String id) {
        this.id = id;
        return this;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class IosMdmSyncEventV1 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
