/*
 * Mutable base record of how a device was provisioned: a ProvisionType plus a device type and
 * manufacturer, all null until set. equals, hashCode and toString are built on those three fields,
 * and SharedSecretProvision extends each of them with its own field.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.Manufacturer;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Objects;

public class Provision {
    private ProvisionType type;
    private DeviceType deviceType;
    private Manufacturer manufacturer;

    public Provision() {
        super();
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public Manufacturer getManufacturer() {
        return this.manufacturer;
    }

    public ProvisionType getType() {
        return this.type;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setType(ProvisionType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means a Provision never equals a SharedSecretProvision,
        // which keeps equals symmetric with the subclass override.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Provision provision = (Provision) obj;
        // Each field is compared with ==, so it matches only when both sides hold the same
        // instance or both are null. For the ProvisionType enum this is the same as value
        // equality.
        return (type == provision.type)
                && (deviceType == provision.deviceType)
                && (manufacturer == provision.manufacturer);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so an unset provision still hashes without error. It
        // uses the same three fields as equals.
        return Objects.hash(type, deviceType, manufacturer);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Provision{");
        sb.append("type=").append(type);
        sb.append(", deviceType=").append(deviceType);
        sb.append(", manufacturer=").append(manufacturer);
        sb.append('}');
        return sb.toString();
    }
}
