/*
 * Holds the beacon UUID byte arrays and enums used by the tag code; TagScanner compares its UUID
 * filters against the 16 bytes at offset 9 of each BLE scan record.
 */
package com.talvario.sdk;

/**
 *
 * Constants for Tag Devices available in the app
 */
public final class TagConstants {

    public static final int MANUFACTURER_CODE = 0x004C;

    /**
     * Each UUID array used as a scan filter must hold at least 16 bytes, because TagScanner reads
     * indexes 0 to 15 of every filter with no length check.
     */
    public static final byte[] SVR_UUID_ACTIVE = new byte[]{0x37, (byte) 0xE3, (byte) 0xC1, (byte) 0x99, (byte) 0xE7, 0x44, 0x4F, (byte) 0x8E, (byte) 0xAA, (byte) 0xFC, (byte) 0x9D, 0x12, (byte) 0xE0, 0x39, (byte) 0x8C, (byte) 0x92};
    public static final byte[] SVR_UUID_PARKED = new byte[]{0x37, (byte) 0xE3, (byte) 0xC2, (byte) 0x99, (byte) 0xE7, 0x44, 0x4F, (byte) 0x8E, (byte) 0xAA, (byte) 0xFC, (byte) 0x9D, 0x12, (byte) 0xE0, 0x39, (byte) 0x8C, (byte) 0x92};
    public static final byte[] SVR_UUID_INACTIVE = new byte[]{0x37, (byte) 0xE3, (byte) 0xC3, (byte) 0x99, (byte) 0xE7, 0x44, 0x4F, (byte) 0x8E, (byte) 0xAA, (byte) 0xFC, (byte) 0x9D, 0x12, (byte) 0xE0, 0x39, (byte) 0x8C, (byte) 0x92};

    /**
     * When TagScanner gets a null or empty filter list, it uses this UUID and
     * DRIVEWELL_GENERIC_UUID as its filters.
     */
    public static final byte[] LINKME_UUID = new byte[]{0x37, (byte) 0xE4, (byte) 0xC1, (byte) 0x99, (byte) 0xE7, 0x44, 0x4F, (byte) 0x8E, (byte) 0xAA, (byte) 0xFC, (byte) 0x9D, 0x12, (byte) 0xE0, 0x39, (byte) 0x8C, (byte) 0x92};
    public static final byte[] INACTIVATE_UUID = new byte[]{0x34, 0x00, 0x00, (byte) 0xDD, 0x35, 0x35, 0x40, 0x76, (byte) 0x9F, (byte) 0x89, 0x25, (byte) 0xD6, 0x22, 0x71, (byte) 0xAD, (byte) 0x96};
    /**
     * Besides exact matching, TagScanner matches this UUID loosely, skipping bytes 1 and 2,
     * whenever it is among the filters or no filters are given.
     */
    public static final byte[] DRIVEWELL_GENERIC_UUID = new byte[]{0x34, 0x00, 0x00, (byte) 0xDD, 0x35, 0x35, 0x40, 0x76, (byte) 0x9F, (byte) 0x89, 0x25, (byte) 0xD6, 0x22, 0x71, (byte) 0xAD, (byte) 0x95};

    public static final byte[] XYZ_IBEACON_UUID_b = new byte[]{(byte) 0xB8, (byte) 0xFE, (byte) 0xD8, 0x63, (byte) 0x9F, 0x1C, 0x44, 0x7C, (byte) 0x8F, (byte) 0x82, (byte) 0xDF, 0x0C, 0x2E, 0x06, 0x7D, (byte) 0xEA};

    public enum Transport {

        WIFI,
        BLUETOOTH,
    }

    public enum Camera {CABIN}

    public enum TriggerSource {

        TAG,
        APP_BUTTON,
        SIRI,
    }

    public enum SourceDevice {

        DRIVER,
        RIDER,
        TAG,
    }
}
