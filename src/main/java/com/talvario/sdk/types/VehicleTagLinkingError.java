package com.talvario.sdk.types;

/**
 * An enum class of vehicle tag linking errors
 */
public enum VehicleTagLinkingError {

    /**
     * Tag with given mac address was not found
     */
    SCANNING_ERROR_TAG_NOT_FOUND(1),
    /**
     * No tags found
     */
    SCANNING_ERROR_NO_TAGS_FOUND(2),
    /**
     * Network connection is not available
     */
    SERVER_ERROR_NETWORK_CONNECTION_NOT_AVAILABLE(3),
    /**
     * Vehicle is already linked
     */
    SERVER_ERROR_VEHICLE_ALREADY_LINKED(4),
    /**
     * Tag with given mac address is already linked
     */
    SERVER_ERROR_TAG_ALREADY_LINKED(5),
    /**
     * Unknown tag
     */
    SERVER_ERROR_UNKNOWN_TAG(6),
    /**
     * Unspecified server error
     */
    SERVER_ERROR_UNKNOWN(7),
    /**
     * Error when reading from tag
     */
    ERROR_READ_FROM_TAG_FAILED(8),
    /**
     * Error when writing to tag
     */
    ERROR_WRITE_TO_TAG_FAILED(9),
    /**
     * Unsupported indication mode
     */
    ERROR_UNSUPPORTED_INDICATION_MODE(10),
    /**
     * Activation commands failed
     */
    ERROR_ACTIVATION_COMMANDS_FAILED(11);

    /**
     * Numeric code kept separate from ordinal(), so reordering the constants does not change
     * fromKey results.
     */
    private final int key;

    VehicleTagLinkingError(int key) {
        this.key = key;
    }

    /**
     * Scans every constant, which is linear in the number of errors. A key that matches no
     * constant throws IllegalArgumentException rather than returning null.
     */
    public static VehicleTagLinkingError fromKey(int key) {
        for (VehicleTagLinkingError errorType : VehicleTagLinkingError.values()) {
            if (errorType.getKey() == key) {
                return errorType;
            }
        }
        throw new IllegalArgumentException("Key " + key + " does not exist");
    }

    public int getKey() {
        return key;
    }
}
