/*
 * Builds an anonymized record of a Bluetooth device through getTuple, the only way to construct
 * one since the constructor is private. getTuple maps the major class and profile ints to enums,
 * tests pairing against a set of raw lowercase MAC addresses, then hashes and shortens the MAC
 * and, when a preference allows, the name. Equality covers all six fields and tolerates nulls.
 */
package com.talvario.sdk.tuple;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.CLog;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.Locale;
import java.util.Set;

public final class BluetoothDeviceTuple extends Tuple {
    private static final String TAG = "BluetoothDeviceTuple";
    final DeviceClass majorDeviceClass;
    /**
     * Full device class int, kept beside the coarser major class enum.
     */
    final int btDeviceClass;
    final boolean paired;
    final String mac;
    final String name;
    final BtProfile profile;

    public enum DeviceClass {
        AUDIO_VIDEO,
        COMPUTER,
        HEALTH,
        IMAGING,
        MISC,
        NETWORKING,
        PERIPHERAL,
        PHONE,
        TOY,
        UNCATEGORIZED,
        WEARABLE,
        UNKNOWN
    }

    public enum BtProfile {
        HEADSET,
        A2DP,
        HEALTH,
        GATT_SERVER,
        GATT,
        UNKNOWN
    }

    private BluetoothDeviceTuple(final DeviceClass majorDeviceClass, final int btDeviceClass, final boolean paired, final String mac, final String name, BtProfile profile) {
        this.majorDeviceClass = majorDeviceClass;
        this.btDeviceClass = btDeviceClass;
        this.paired = paired;
        this.mac = mac;
        this.name = name;
        this.profile = profile;
    }

    /**
     * paired must hold addresses in lowercase, since the lookup below lowercases the device
     * address with Locale.US; an uppercase entry such as AA:BB:CC:DD:EE:FF never matches.
     */
    public static BluetoothDeviceTuple getTuple(BluetoothDevice device, int profile, final Set<String> paired) {
        // Assumes getBluetoothClass() is non-null; it is read twice, once for the major class and
        // once for the full class.
        int deviceClassInt = device.getBluetoothClass().getMajorDeviceClass();

        final int btDeviceClass = device.getBluetoothClass().getDeviceClass();

        final DeviceClass majorDeviceClass;
        switch (deviceClassInt) {
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
                majorDeviceClass = DeviceClass.AUDIO_VIDEO;
                break;
            case BluetoothClass.Device.Major.COMPUTER:
                majorDeviceClass = DeviceClass.COMPUTER;
                break;
            case BluetoothClass.Device.Major.HEALTH:
                majorDeviceClass = DeviceClass.HEALTH;
                break;
            case BluetoothClass.Device.Major.IMAGING:
                majorDeviceClass = DeviceClass.IMAGING;
                break;
            case BluetoothClass.Device.Major.MISC:
                majorDeviceClass = DeviceClass.MISC;
                break;
            case BluetoothClass.Device.Major.NETWORKING:
                majorDeviceClass = DeviceClass.NETWORKING;
                break;
            case BluetoothClass.Device.Major.PERIPHERAL:
                majorDeviceClass = DeviceClass.PERIPHERAL;
                break;
            case BluetoothClass.Device.Major.PHONE:
                majorDeviceClass = DeviceClass.PHONE;
                break;
            case BluetoothClass.Device.Major.TOY:
                majorDeviceClass = DeviceClass.TOY;
                break;
            case BluetoothClass.Device.Major.UNCATEGORIZED:
                majorDeviceClass = DeviceClass.UNCATEGORIZED;
                break;
            case BluetoothClass.Device.Major.WEARABLE:
                majorDeviceClass = DeviceClass.WEARABLE;
                break;
            // Unlisted major classes fall to UNKNOWN silently, unlike the profile switch below,
            // which logs.
            default:
                majorDeviceClass = DeviceClass.UNKNOWN;
                break;
        }
        final BtProfile btProfile;
        switch (profile) {
            case BluetoothProfile.HEADSET: {
                btProfile = BtProfile.HEADSET;
                break;
            }
            case BluetoothProfile.A2DP: {
                btProfile = BtProfile.A2DP;
                break;
            }
            case BluetoothProfile.HEALTH: {
                btProfile = BtProfile.HEALTH;
                break;
            }
            case BluetoothProfile.GATT: {
                btProfile = BtProfile.GATT;
                break;
            }
            case BluetoothProfile.GATT_SERVER: {
                btProfile = BtProfile.GATT_SERVER;
                break;
            }
            // Any unlisted profile int becomes UNKNOWN and logs a warning rather than throwing.
            default: {
                btProfile = BtProfile.UNKNOWN;
                CLog.w(TAG, "Unexpected Bluetooth Profile " + profile);
                break;
            }
        }

        String name = device.getName();
        // The null check short-circuits, so a nameless device skips the preference read and keeps
        // a null name; when the preference is unset, the AppConfiguration default decides.
        if (name != null && Sp.get().getBoolean("hash_bluetooth_device_name", AppConfiguration.PREF_HASH_BLUETOOTH_DEVICE_NAME_DEFAULT)) {
            name = StringUtils.hash(name);
            name = StringUtils.getShortenedString(name, 16);
        }

        String mac = device.getAddress().toLowerCase(Locale.US);
        // Pairing must be tested before the MAC is hashed below, because the set holds raw
        // addresses and a hashed value would never match.
        boolean isPaired = paired.contains(mac);

        mac = StringUtils.hash(mac);
        // The stored MAC is the hash shortened with a limit of 16, so equality and hashing compare
        // this derived value, not the raw address.
        mac = StringUtils.getShortenedString(mac, 16);
        return new BluetoothDeviceTuple(majorDeviceClass, btDeviceClass, isPaired, mac, name, btProfile);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BluetoothDeviceTuple that = (BluetoothDeviceTuple) o;

        if (btDeviceClass != that.btDeviceClass) return false;
        if (paired != that.paired) return false;
        if (majorDeviceClass != that.majorDeviceClass) return false;
        // Null-safe compares for mac and name; enums use reference equality.
        if (mac != null ? !mac.equals(that.mac) : that.mac != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return profile == that.profile;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, mirroring the null handling in equals.
        int result = majorDeviceClass != null ? majorDeviceClass.hashCode() : 0;
        result = 31 * result + btDeviceClass;
        result = 31 * result + (paired ? 1 : 0);
        result = 31 * result + (mac != null ? mac.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // mac and name print quoted, showing the hashed forms wherever hashing applied.
        return "BluetoothDeviceTuple{" +
                "majorDeviceClass=" + majorDeviceClass +
                ", btDeviceClass=" + btDeviceClass +
                ", paired=" + paired +
                ", mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", profile=" + profile +
                '}';
    }
}
