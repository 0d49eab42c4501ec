/*
 * Holds one vehicle's record as a Parcelable: identifiers, descriptive strings, driver settings,
 * tag link data and a set of dates. writeToParcel and the Parcel constructor move all twenty
 * fields in one fixed order. Booleans and dates go through paired ParcelUtils helpers, and the
 * vehicle type goes through VehicleType's own parcel form. equals and hashCode both cover every
 * field. The fields that are not final can be changed after construction, which changes the hash
 * of an instance already stored in a hash-based collection.
 */
package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.talvario.sdk.util.ParcelUtils;

import java.util.Date;

/**
 * Describes a vehicle.
 */
public class Vehicle implements Parcelable {

    /**
     * Numeric vehicle id. equals compares it first, and hashCode starts from it by XOR-ing its
     * high and low 32-bit halves.
     */
    public final long shortVehicleId;

    /**
     * Vehicle unique identification string
     */
    public String vehicleId;

    /**
     * Vehicle registration (license plate)
     */
    @Nullable
    public String registration;

    /**
     * Vehicle VIN number
     */
    @Nullable
    public String vin;

    /**
     * Vehicle make
     */
    @Nullable
    public String make;

    /**
     * Vehicle model
     */
    @Nullable
    public String model;

    /**
     * Vehicle nick name
     */
    @Nullable
    public String nickname;

    /**
     * The ratio of this vehicle’s power to the baseline power vehicle, as a floating point number.
     */
    public float powerRatio;

    /**
     * Vehicle type (Car or Motorcycle)
     */
    public VehicleType vehicleType;

    /**
     * "Allow All Drivers" status
     */
    public boolean allowAllDrivers;

    /**
     * Short user id of the primary driver
     */
    public long primaryDriverShortUserId;

    /**
     * Icon ID
     */
    public int iconId;

    /**
     * Vehicle policy number
     */
    @Nullable
    public String policyNumber;

    /**
     * Vehicle group Id
     */
    @Nullable
    public String groupId;

    /**
     * Tag mac address of the vehicle.
     */
    public final @Nullable String tagMacAddress;

    /**
     * Date when tag at {@link #tagMacAddress} got linked
     */
    public final @Nullable Date tagLinkDate;

    /**
     * True if this vehicle is active.
     */
    public final boolean tagIsActive;

    /**
     * Effective date of the vehicle.
     */
    public final @Nullable Date effectiveDate;

    /**
     * Expiration date of the vehicle.
     */
    public final @Nullable Date expirationDate;

    /**
     * Date nearest to which recording on HW should start.
     */
    public final @Nullable Date startRecordingDate;

    /**
     * Assigns every argument directly, with no checks or copies. Each Date stays the same object
     * the caller passed, so a later change made through the caller's reference shows up in this
     * vehicle.
     */
    public Vehicle(long shortVehicleId, String vehicleId, @Nullable String registration, @Nullable String vin,
            @Nullable String make, @Nullable String model, @Nullable String nickname, float powerRatio,
            VehicleType vehicleType, boolean allowAllDrivers, long primaryDriverShortUserId,
            int iconId, @Nullable String policyNumber, @Nullable String groupId,
            @Nullable String tagMacAddress, @Nullable Date tagLinkDate, boolean tagIsActive,
            @Nullable Date effectiveDate, @Nullable Date expirationDate,
            @Nullable Date startRecordingDate) {
        this.shortVehicleId = shortVehicleId;
        this.vehicleId = vehicleId;
        this.registration = registration;
        this.vin = vin;
        this.make = make;
        this.model = model;
        this.nickname = nickname;
        this.powerRatio = powerRatio;
        this.vehicleType = vehicleType;
        this.allowAllDrivers = allowAllDrivers;
        this.primaryDriverShortUserId = primaryDriverShortUserId;
        this.iconId = iconId;
        this.policyNumber = policyNumber;
        this.groupId = groupId;
        this.tagMacAddress = tagMacAddress;
        this.tagLinkDate = tagLinkDate;
        this.tagIsActive = tagIsActive;
        this.effectiveDate = effectiveDate;
        this.expirationDate = expirationDate;
        this.startRecordingDate = startRecordingDate;
    }

    /**
     * Rebuilds a vehicle from a parcel written by writeToParcel. A Parcel carries no field names,
     * so each read must match the write at the same position in both type and order, or every
     * later value is shifted.
     */
    public Vehicle(Parcel in) {
        shortVehicleId = in.readLong();
        vehicleId = in.readString();
        registration = in.readString();
        vin = in.readString();
        make = in.readString();
        model = in.readString();
        nickname = in.readString();
        powerRatio = in.readFloat();
        // Reads with VehicleType's class loader so its CREATOR can be found; a vehicleType written
        // as null comes back as null.
        vehicleType = in.readParcelable(VehicleType.class.getClassLoader());
        // This boolean and the later booleans and dates use ParcelUtils readers paired with the
        // writeBoolean and writeDate calls in writeToParcel.
        allowAllDrivers = ParcelUtils.readBoolean(in);
        primaryDriverShortUserId = in.readLong();
        iconId = in.readInt();
        policyNumber = in.readString();
        groupId = in.readString();
        tagMacAddress = in.readString();
        tagLinkDate = ParcelUtils.readDate(in);
        tagIsActive = ParcelUtils.readBoolean(in);
        effectiveDate = ParcelUtils.readDate(in);
        expirationDate = ParcelUtils.readDate(in);
        startRecordingDate = ParcelUtils.readDate(in);
    }

    /**
     * Framework entry point that unparcels Vehicle objects and arrays; createFromParcel hands the
     * parcel to the Parcel constructor.
     */
    public static Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the primitive fields first, then each nullable reference, and returns false at the
     * first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the Vehicle class, so an instance of a subclass never equals a Vehicle.
        if (o == null || Vehicle.class != o.getClass()) {
            return false;
        }

        Vehicle vehicle = (Vehicle) o;

        if (shortVehicleId != vehicle.shortVehicleId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(vehicle.powerRatio, powerRatio) != 0) {
            return false;
        }
        if (allowAllDrivers != vehicle.allowAllDrivers) {
            return false;
        }
        if (primaryDriverShortUserId != vehicle.primaryDriverShortUserId) {
            return false;
        }
        if (iconId != vehicle.iconId) {
            return false;
        }
        if (tagIsActive != vehicle.tagIsActive) {
            return false;
        }
        // Each nullable field matches when both sides are null or when equals holds; a null and a
        // non-null never match.
        if (vehicleId != null ? !vehicleId.equals(vehicle.vehicleId) : vehicle.vehicleId != null) {
            return false;
        }
        if (registration != null ? !registration.equals(vehicle.registration) : vehicle.registration != null) {
            return false;
        }
        if (vin != null ? !vin.equals(vehicle.vin) : vehicle.vin != null) {
            return false;
        }
        if (make != null ? !make.equals(vehicle.make) : vehicle.make != null) {
            return false;
        }
        if (model != null ? !model.equals(vehicle.model) : vehicle.model != null) {
            return false;
        }
        if (nickname != null ? !nickname.equals(vehicle.nickname) : vehicle.nickname != null) {
            return false;
        }
        // Identity comparison is enough because VehicleType is an enum.
        if (vehicleType != vehicle.vehicleType) {
            return false;
        }
        if (policyNumber != null ? !policyNumber.equals(vehicle.policyNumber) : vehicle.policyNumber != null) {
            return false;
        }
        if (groupId != null ? !groupId.equals(vehicle.groupId) : vehicle.groupId != null) {
            return false;
        }
        if (tagMacAddress != null ? !tagMacAddress.equals(vehicle.tagMacAddress) : vehicle.tagMacAddress != null) {
            return false;
        }
        // Dates are compared by their millisecond value through Date.equals.
        if (tagLinkDate != null ? !tagLinkDate.equals(vehicle.tagLinkDate) : vehicle.tagLinkDate != null) {
            return false;
        }
        if (effectiveDate != null ? !effectiveDate.equals(vehicle.effectiveDate) : vehicle.effectiveDate != null) {
            return false;
        }
        if (expirationDate != null ? !expirationDate.equals(vehicle.expirationDate) : vehicle.expirationDate != null) {
            return false;
        }
        return startRecordingDate != null ? startRecordingDate.equals(vehicle.startRecordingDate) : vehicle.startRecordingDate == null;
    }

    /**
     * Folds the same fields equals compares into a running result, multiplying by 31 at each step,
     * so equal vehicles hash alike. Null references add 0. Longs are reduced to int by XOR of
     * their high and low halves, e.g. 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        int result = (int) (shortVehicleId ^ (shortVehicleId >>> 32));
        result = 31 * result + (vehicleId != null ? vehicleId.hashCode() : 0);
        result = 31 * result + (registration != null ? registration.hashCode() : 0);
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        result = 31 * result + (make != null ? make.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        // Both 0.0f and -0.0f fail the != test and add 0, while equals tells them apart; this
        // stays consistent because unequal objects may share a hash.
        result = 31 * result + (powerRatio != +0.0f ? Float.floatToIntBits(powerRatio) : 0);
        result = 31 * result + (vehicleType != null ? vehicleType.hashCode() : 0);
        result = 31 * result + (allowAllDrivers ? 1 : 0);
        result = 31 * result + (int) (primaryDriverShortUserId ^ (primaryDriverShortUserId >>> 32));
        result = 31 * result + iconId;
        result = 31 * result + (policyNumber != null ? policyNumber.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (tagMacAddress != null ? tagMacAddress.hashCode() : 0);
        result = 31 * result + (tagLinkDate != null ? tagLinkDate.hashCode() : 0);
        result = 31 * result + (tagIsActive ? 1 : 0);
        result = 31 * result + (effectiveDate != null ? effectiveDate.hashCode() : 0);
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        result = 31 * result + (startRecordingDate != null ? startRecordingDate.hashCode() : 0);
        return result;
    }

    /**
     * Wraps the string fields in quotes and leaves numbers, the enum and dates unquoted; a null
     * string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "Vehicle{"
                + "shortVehicleId=" + shortVehicleId
                + ", vehicleId='" + vehicleId + '\''
                + ", registration='" + registration + '\''
                + ", vin='" + vin + '\''
                + ", make='" + make + '\''
                + ", model='" + model + '\''
                + ", nickname='" + nickname + '\''
                + ", powerRatio=" + powerRatio
                + ", vehicleType=" + vehicleType
                + ", allowAllDrivers=" + allowAllDrivers
                + ", primaryDriverShortUserId=" + primaryDriverShortUserId
                + ", iconId=" + iconId
                + ", policyNumber='" + policyNumber + '\''
                + ", groupId='" + groupId + '\''
                + ", tagMacAddress='" + tagMacAddress + '\''
                + ", tagLinkDate=" + tagLinkDate
                + ", tagIsActive=" + tagIsActive
                + ", effectiveDate=" + effectiveDate
                + ", expirationDate=" + expirationDate
                + ", startRecordingDate=" + startRecordingDate
                + '}';
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Adding, removing
     * or reordering a field needs the same change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(shortVehicleId);
        dest.writeString(vehicleId);
        dest.writeString(registration);
        dest.writeString(vin);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(nickname);
        dest.writeFloat(powerRatio);
        // Passes flags on to the nested VehicleType write.
        dest.writeParcelable(vehicleType, flags);
        ParcelUtils.writeBoolean(dest, allowAllDrivers);
        dest.writeLong(primaryDriverShortUserId);
        dest.writeInt(iconId);
        dest.writeString(policyNumber);
        dest.writeString(groupId);
        dest.writeString(tagMacAddress);
        ParcelUtils.writeDate(dest, tagLinkDate);
        ParcelUtils.writeBoolean(dest, tagIsActive);
        ParcelUtils.writeDate(dest, effectiveDate);
        ParcelUtils.writeDate(dest, expirationDate);
        ParcelUtils.writeDate(dest, startRecordingDate);
    }
}
