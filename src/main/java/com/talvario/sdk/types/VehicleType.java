package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvario.sdk.CLog;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the type of a vehicle.
 */
public enum VehicleType implements Parcelable {
    /**
     * A normal car. This is not a motorcycle or like-vehicle.
     */
    @SerializedName(value = "CAR", alternate = {"car", "Car"})
    CAR,

    /**
     * A motorcyle or like-vehicle.
     */
    @SerializedName(value = "MOTORCYCLE", alternate = {"motorcycle", "Motorcycle"})
    MOTORCYCLE;

    private static final String TAG = "VehicleType";

    /**
     * Converts vehicle type code to a vehicle type
     *
     * @param vehicleType - Vehicle type code
     * @return VehicleType
     */
    public static VehicleType getVehicleType(int vehicleType) {
        // Code 0 is CAR and 1 is MOTORCYCLE. Any other code is logged and falls back to CAR, so it
        // never throws.
        switch (vehicleType) {
            case 0:
                return VehicleType.CAR;
            case 1:
                return VehicleType.MOTORCYCLE;
            default:
                CLog.w(TAG, "Unexpected Vehicle code type " + vehicleType);
                return VehicleType.CAR;
        }
    }

    /**
     * Converts vehicle type to a vehicle type code
     *
     * @param vehicleType - Vehicle type
     * @return Vehicle type code
     */
    public static int getVehicleTypeCode(VehicleType vehicleType) {
        // Null maps to the CAR code 0, matching the fallback in getVehicleType.
        if (vehicleType == null) {
            return 0;
        }
        switch (vehicleType) {
            case CAR:
                return 0;
            case MOTORCYCLE:
                return 1;
            default:
                CLog.w(TAG, "Unexpected Vehicle type " + vehicleType);
                return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not the type code, so the parcel form depends on declaration order.
        dest.writeInt(ordinal());
    }

    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel in) {
            // An int outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
            return VehicleType.values()[in.readInt()];
        }

        @Override
        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };
}
