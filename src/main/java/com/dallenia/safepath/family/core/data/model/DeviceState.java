/*
 * Holds a state value plus an optional extra string, and can be sent through an Android Parcel.
 * writeToParcel writes state and then extra. The private Parcel constructor must read them back in
 * that same order, and CREATOR rebuilds instances only through that constructor.
 */
package com.dallenia.safepath.family.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Device state.
 */
public class DeviceState implements Parcelable
{
    private DeviceStateType state;
    private String extra;

    public DeviceState()
    {
    }

    private DeviceState(Parcel in)
    {
        // The value -1 marks a null state. Any other number is an index into
        // DeviceStateType.values(), so both ends must share the same constant order; for example,
        // 2 becomes the third constant.
        int tmpState = in.readInt();
        state = tmpState == -1 ? null : DeviceStateType.values()[tmpState];
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Mirror of the read: a null state is written as -1, otherwise its ordinal.
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeString(extra);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<DeviceState> CREATOR = new Creator<DeviceState>() {
        @Override
        public DeviceState createFromParcel(Parcel in)
        {
            return new DeviceState(in);
        }

        @Override
        public DeviceState[] newArray(int size)
        {
            return new DeviceState[size];
        }
    };

    public String getExtra()
    {
        return extra;
    }

    public DeviceStateType getState()
    {
        return state;
    }

    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public void setState(DeviceStateType state)
    {
        this.state = state;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceState that = (DeviceState) o;
        return state == that.state &&
               Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(state, extra);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "DeviceState{" + "state=" + state + ", extra='" + extra + '\'' + '}';
    }
}
