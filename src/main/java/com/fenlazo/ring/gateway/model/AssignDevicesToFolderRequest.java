/*
 * Request body holding a list of device id strings under the JSON key deviceIds. The list starts
 * empty, so addDeviceIdsItem works on a fresh instance, while deviceIds and setDeviceIds store the
 * caller's list itself rather than a copy. Duplicates and nulls are kept as added, because only
 * List.add is used.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssignDevicesToFolderRequest {
    @SerializedName("deviceIds")
    public List<String> deviceIds = new ArrayList<String>();

    /**
     * Appends to the current list; after setDeviceIds(null) this throws NullPointerException.
     */
    public AssignDevicesToFolderRequest addDeviceIdsItem(String deviceIdsItem) {
        this.deviceIds.add(deviceIdsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || AssignDevicesToFolderRequest.class != o.getClass())
            return false;
        AssignDevicesToFolderRequest assignDevicesToFolderRequest = (AssignDevicesToFolderRequest) o;
        // Order matters: [a, b] does not equal [b, a].
        return Objects.equals(this.deviceIds, assignDevicesToFolderRequest.deviceIds);
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceIds);
    }

    public AssignDevicesToFolderRequest deviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
        return this;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssignDevicesToFolderRequest {\n");

        // The list prints in its usual [a, b] form.
        sb.append("    deviceIds: ").append(toIndentedString(deviceIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
