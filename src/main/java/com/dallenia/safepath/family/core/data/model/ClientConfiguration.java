/*
 * Bundles a General section, a list of per-device DeviceConfiguration entries and a JsonObject of
 * extras, with two lookups into the device list. One lookup finds the first entry of a given class
 * and builds a default instance when there is none. The other finds the first entry whose type
 * matches and returns null when there is none. The list starts empty, general starts as a new
 * General, and extras stays null until set.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientConfiguration {
    private List<DeviceConfiguration> deviceConfigurations = new ArrayList();
    private JsonObject extras;
    private General general = new General();

    public JsonObject getExtras() {
        return this.extras;
    }

    public void setExtras(JsonObject value) {
        this.extras = value;
    }

    public General getGeneral() {
        return this.general;
    }

    public void setGeneral(General general2) {
        this.general = general2;
    }

    public List<DeviceConfiguration> getDeviceConfigurations() {
        return this.deviceConfigurations;
    }

    public void setDeviceConfigurations(List<DeviceConfiguration> deviceConfigurations2) {
        this.deviceConfigurations = deviceConfigurations2;
    }

    public <T extends DeviceConfiguration> T getDeviceConfiguration(Class<T> deviceConfigurationClass) {
        List<DeviceConfiguration> deviceConfigurations2 = this.deviceConfigurations;
        // Walks the list for the first entry that is an instance of the class, so an entry of a
        // subclass also matches; a null list is treated as empty.
        Objects.requireNonNull(deviceConfigurationClass);
        int index = -1;
        if (deviceConfigurations2 != null) {
            for (int i = 0; i < deviceConfigurations2.size(); i++) {
                if (deviceConfigurationClass.isInstance(deviceConfigurations2.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            return deviceConfigurationClass.cast(this.deviceConfigurations.get(index));
        }
        // The fallback is built through a public no-argument constructor and is not added to the
        // list, so changes to it are lost unless the caller stores it. A missing or failing
        // constructor is rethrown as a RuntimeException.
        try {
            return deviceConfigurationClass.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ReflectiveOperationException | SecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public DeviceConfiguration getDeviceConfiguration(DeviceType type) {
        List<DeviceConfiguration> deviceConfigurations2 = this.deviceConfigurations;
        int index = -1;
        if (deviceConfigurations2 != null) {
            for (int i = 0; i < deviceConfigurations2.size(); i++) {
                // Types are compared by reference with ==, so a null type matches an entry whose
                // type is null. A null element in the list throws NullPointerException.
                if (matchesType(type, deviceConfigurations2.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            return this.deviceConfigurations.get(index);
        }
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        return "ClientConfiguration{, general=" + this.general + ", deviceConfigurations=" + this.deviceConfigurations + ", extras=" + this.extras + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClientConfiguration that = (ClientConfiguration) o;
        // Equality and hashing cover general, the device list in order, and extras.
        if (Objects.equals(this.general, that.general) && Objects.equals(this.deviceConfigurations, that.deviceConfigurations) && Objects.equals(this.extras, that.extras)) {
            return true;
        }
        return false;
    }

    public static boolean matchesType(DeviceType deviceType, DeviceConfiguration deviceConfiguration) {
        return matchesDeviceType(deviceType, deviceConfiguration);
    }

    private static boolean matchesDeviceType(DeviceType deviceType, DeviceConfiguration deviceConfiguration) {
        return deviceConfiguration.getType() == deviceType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.general, this.deviceConfigurations, this.extras});
    }
}
