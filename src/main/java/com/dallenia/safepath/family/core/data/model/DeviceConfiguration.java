/*
 * Abstract base for per-device settings that carries only a type, which ClientConfiguration uses
 * to find an entry by type. Equality needs the same runtime class and the same type. Instances of
 * one subclass that differ only in subclass fields are therefore equal unless that subclass
 * overrides equals.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Objects;

public abstract class DeviceConfiguration {
    private DeviceType type;

    public DeviceType getType() {
        return this.type;
    }

    public void setType(DeviceType value) {
        this.type = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "DeviceConfiguration{type=" + this.type + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this.type == ((DeviceConfiguration) o).type) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.type});
    }
}
