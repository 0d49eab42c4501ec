/*
 * Groups the device states that drive detection watches as enums sharing the DeviceStateChange
 * interface. One listener can take any change and tell its kind from getDeviceStateType without
 * knowing which enum it came from.
 */
package com.talvario.sdk.types;

/**
 * The states of the device that the drive detection watches. Each change is posted on the bus
 * and names its kind.
 */
public final class Device {
    /**
     * Never instantiated; it only holds the nested types.
     */
    private Device() {
    }

    /**
     * A change of one of the device's states.
     */
    public interface DeviceStateChange {
        /**
         * Every constant of one enum returns the same text, so the text tells the kind of state
         * and the constant's name tells its value.
         */
        String getDeviceStateType();
    }

    /**
     * This is the only state with four values, so code that switches on it must handle each one
     * rather than treat it as on or off.
     */
    public enum LocationPermissionState implements DeviceStateChange {
        ALWAYS,
        WHEN_IN_USE,
        PERMISSION_DENIED,
        SYSTEM_DISABLED;

        @Override
        public String getDeviceStateType() {
            return "location permission";
        }
    }

    public enum ActivityRecognitionPermissionState implements DeviceStateChange {
        GRANTED,
        DENIED;

        @Override
        public String getDeviceStateType() {
            return "activity recognition permission";
        }
    }

    public enum BluetoothPermissionState implements DeviceStateChange {
        GRANTED,
        DENIED;

        @Override
        public String getDeviceStateType() {
            return "bluetooth permission";
        }
    }

    public enum BluetoothState implements DeviceStateChange {
        ON,
        OFF;

        @Override
        public String getDeviceStateType() {
            return "bluetooth";
        }
    }

    public enum GPSProviderChange implements DeviceStateChange {
        ENABLED,
        DISABLED;

        @Override
        public String getDeviceStateType() {
            return "gps provider";
        }
    }

    public enum NetlocProviderChange implements DeviceStateChange {
        ENABLED,
        DISABLED;

        @Override
        public String getDeviceStateType() {
            return "network location provider";
        }
    }

    public enum IgnoreBatteryOptimizationState implements DeviceStateChange {
        ON,
        OFF;

        @Override
        public String getDeviceStateType() {
            return "ignore battery optimization";
        }
    }

    public enum NetworkState implements DeviceStateChange {
        CONNECTED,
        DISCONNECTED;

        @Override
        public String getDeviceStateType() {
            return "network";
        }
    }

    /**
     * Unlike the other on/off states, this one has a third value, UNKNOWN, so a check for OFF does
     * not cover every value that isn't ON.
     */
    public enum WiFiState implements DeviceStateChange {
        ON,
        OFF,
        UNKNOWN;

        @Override
        public String getDeviceStateType() {
            return "wifi";
        }
    }
}
