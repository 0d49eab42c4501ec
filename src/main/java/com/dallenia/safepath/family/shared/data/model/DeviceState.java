/*
 * Parcelable pair of a DeviceStateType and an optional extra string. The state travels as its enum
 * ordinal, with -1 for null, so DeviceStateType must keep the same constant order on both ends of
 * a parcel. CREATOR uses the public two-argument constructor, which ignores its int and delegates
 * to the private parcel reader.
 */
package com.dallenia.safepath.family.shared.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType;

import java.util.Objects;

public class DeviceState implements Parcelable {
    private DeviceStateType state;
    private String extra;

    public DeviceState(Parcel in, int unused) {
        this(in);
    }

    private DeviceState(@NonNull Parcel in) {
        // -1 marks a null state
        int enumCodeState = in.readInt();
        // -1 yields a null state, and 2 yields the third constant. An ordinal outside the enum
        // makes values() indexing throw ArrayIndexOutOfBoundsException.
        state = enumCodeState == -1 ? null : DeviceStateType.values()[enumCodeState];
        extra = in.readString();
    }

    public DeviceState() {
    }

    public static final Creator<DeviceState> CREATOR = new Creator<DeviceState>() {
        @Override
        public DeviceState createFromParcel(Parcel in) {
            return new DeviceState(in, 0);
        }

        @Override
        public DeviceState[] newArray(int size) {
            return new DeviceState[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceState other = (DeviceState) obj;
        // Enum constants are singletons, so == is enough for the state, and two null states are
        // equal.
        return (state == other.state) &&
                Objects.equals(extra, other.extra);
    }

    public String getExtra() {
        return extra;
    }

    public DeviceStateType getState() {
        return state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, extra);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setState(DeviceStateType state) {
        this.state = state;
    }

    @NonNull
    @Override
    public String toString() {
        return "DeviceState{" +
                "state=" + state +
                ", extra='" + extra + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writing the ordinal means that reordering DeviceStateType constants changes what parcels
        // written before the change decode to.
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeString(extra);
    }
}
