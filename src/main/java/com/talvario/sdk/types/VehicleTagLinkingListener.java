package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * A callback class for vehicle linking process.
 */
public interface VehicleTagLinkingListener {

    /**
     * Confirm that tag is being paired.
     *
     * @param tagMacAddress   Tag's MAC address.
     * @param isPrimaryDriver <code>true</code> if primary driver.
     * @param isAllowed       <code>true</code> if tag pairing is allowed.
     */
    void onTagLinkingConfirm(String tagMacAddress, boolean isPrimaryDriver, boolean isAllowed);

    /**
     * Vehicle has been successfully linked
     *
     * @param shortVehicleId short vehicle id of linked vehicle
     * @param vehicleId      vehicleId of linked vehicle
     */
    void onTagLinkingComplete(long shortVehicleId, String vehicleId);

    /**
     * Linking to vehicle failed
     *
     * @param shortVehicleId short vehicle id of linked vehicle
     * @param errorMessage   optional error message
     * @param error          {@link VehicleTagLinkingError} error
     */
    void onTagLinkingFailed(long shortVehicleId, @Nullable String errorMessage, VehicleTagLinkingError error);
}
