/*
 * Marks a safe zone event as IN or OUT, and travels through a Parcel as its ordinal int.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled by its ordinal.
 */

public enum SafeZoneEventType implements Parcelable {
    IN,
    OUT;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Since the ordinal is written, adding or reordering constants changes what existing
        // parcels decode to.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SafeZoneEventType> CREATOR = new Parcelable.Creator<SafeZoneEventType>() {
        @Override
        public SafeZoneEventType createFromParcel(Parcel parcel) {
            // An int outside 0..1 makes this lookup throw ArrayIndexOutOfBoundsException; values()
            // also builds a new array on every call.
            return SafeZoneEventType.values()[parcel.readInt()];
        }

        @Override
        public SafeZoneEventType[] newArray(int size) {
            return new SafeZoneEventType[size];
        }
    };
}
