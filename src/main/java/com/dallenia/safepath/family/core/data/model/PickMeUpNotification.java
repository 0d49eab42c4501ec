/*
 * Holds one pick-up request between a requester and a provider, identified by their udids, along
 * with its date, place, address and status, so that it can be compared, logged and passed between
 * Android components as a Parcelable. Instances come from a PickMeUp through the public
 * constructor, from another notification through setNotification, or from a Parcel through
 * CREATOR. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order: id, requester udid, provider udid, date, location, address, status.
 */
package com.dallenia.safepath.family.core.data.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Objects;

public class PickMeUpNotification implements Parcelable {


    /**
     * A boxed Long, so a missing id stays null and is not confused with zero when parcelled.
     */
    private Long id;
    private String requesterUdid;
    private String providerUdid;
    private Date pickupDate;
    private Location pickupLocation;
    private String pickupAddress;
    private PickMeUpStatus status;

    /**
     * Accepts nulls: two nulls are equal, a single null is not, and otherwise the instance equals
     * decides.
     */
    public static boolean equals(PickMeUpNotification a, PickMeUpNotification b) {
        return Objects.equals(a, b);
    }

    public Long getId() {
        return id;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public Location getPickupLocation() {
        return pickupLocation;
    }

    public String getProviderUdid() {
        return providerUdid;
    }

    public String getRequesterUdid() {
        return requesterUdid;
    }

    public PickMeUpStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so notifications that are equal get
        // equal hash codes.
        return Objects.hash(id, pickupDate, pickupLocation, pickupAddress, providerUdid, requesterUdid, status);
    }

    public void setId(Long notificationId) {
        id = notificationId;
    }

    /**
     * Copies every field from the given notification by reference, so the Date and Location
     * objects end up shared by both notifications; a null argument throws NullPointerException.
     */
    public void setNotification(PickMeUpNotification pickMeUpNotification) {
        id = pickMeUpNotification.id;
        requesterUdid = pickMeUpNotification.getRequesterUdid();
        providerUdid = pickMeUpNotification.getProviderUdid();
        pickupDate = pickMeUpNotification.getPickupDate();
        pickupLocation = pickMeUpNotification.getPickupLocation();
        pickupAddress = pickMeUpNotification.getPickupAddress();
        status = pickMeUpNotification.getStatus();
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupDate(Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setProviderUdid(String providerUdid) {
        this.providerUdid = providerUdid;
    }

    public void setRequesterUdid(String requesterUdid) {
        this.requesterUdid = requesterUdid;
    }

    public void setStatus(PickMeUpStatus status) {
        this.status = status;
    }


    @NonNull
    @Override
    public String toString() {
        return "PickMeUpNotification{" +
                "id=" + id + '\'' +
                ", requesterUdid='" + requesterUdid + '\'' +
                ", providerUdid='" + providerUdid + '\'' +
                ", pickupDate=" + pickupDate + '\'' +
                ", pickupLocation='" + pickupLocation + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", status=" + status + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id
        if (id == null) {
            dest.writeByte((byte) 0); //0 means null and non zero represents not null
        } else {
            dest.writeByte((byte) 1);
            // The long is written only after a flag byte of 1, so the reader knows whether one
            // follows.
            dest.writeLong(id);
        }
        dest.writeString(requesterUdid);
        dest.writeString(providerUdid);
        // The Date goes through Java serialization, which also carries a null.
        dest.writeSerializable(pickupDate);
        // writeParcelable records the Location's class name before its data, so the reader can
        // rebuild it, and it also handles null.
        dest.writeParcelable(pickupLocation, flags);
        dest.writeString(pickupAddress);
        // The enum is sent as its constant name, so reading it back depends on PickMeUpStatus
        // keeping its names; reordering the constants does no harm here.
        dest.writeString(status == null ? null : status.name());
    }

    /**
     * Parcel looks up this static field to rebuild instances, as the Parcelable contract requires.
     */
    public static final Parcelable.Creator<PickMeUpNotification> CREATOR = new Parcelable.Creator<PickMeUpNotification>() {
        @Override
        public PickMeUpNotification createFromParcel(Parcel in) {
            return new PickMeUpNotification(in);
        }

        @Override
        public PickMeUpNotification[] newArray(int size) {
            return new PickMeUpNotification[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any drift between the two
     * shifts every later field.
     */
    private PickMeUpNotification(Parcel in) {
        // Id
        byte id_not_null = in.readByte();
        // Only a zero flag means null; any nonzero byte means a long follows.
        if (id_not_null == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        requesterUdid = in.readString();
        providerUdid = in.readString();
        pickupDate = (Date) in.readSerializable();
        // Location's class loader lets the Parcel find the Location class while unmarshalling.
        pickupLocation = in.readParcelable(Location.class.getClassLoader());
        pickupAddress = in.readString();
        // a null status is written as a null string
        String statusName = in.readString();
        // valueOf throws IllegalArgumentException if the parcelled name no longer matches a
        // constant.
        status = statusName == null ? null : PickMeUpStatus.valueOf(statusName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PickMeUpNotification that = (PickMeUpNotification) o;
        // True only when all seven fields match under Objects.equals, which lets either side be
        // null; the Location is compared with its own equals.
        return !Objects.equals(id, that.id) || !Objects.equals(pickupDate, that.pickupDate) ||
                !Objects.equals(pickupLocation, that.pickupLocation) ||
                !Objects.equals(pickupAddress, that.pickupAddress) ||
                !Objects.equals(providerUdid, that.providerUdid) ||
                !Objects.equals(requesterUdid, that.requesterUdid) ||
                !Objects.equals(status, that.status) ? false : true;

    }

    /**
     * Reads the udids from the PickMeUp's requester and provider, so both must be non-null or a
     * NullPointerException is thrown.
     */
    public PickMeUpNotification(PickMeUp pnInfo) {
        id = pnInfo.getId();
        requesterUdid = pnInfo.getRequester().getUdid();
        providerUdid = pnInfo.getProvider().getUdid();
        pickupDate = pnInfo.getPickupDate();
        pickupLocation = pnInfo.getPickupLocation();
        pickupAddress = pnInfo.getPickupAddress();
        status = pnInfo.getStatus();
    }
}
