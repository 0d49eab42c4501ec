/*
 * Carries a recording level across a Parcel as its constant's name. writeToParcel writes name()
 * and CREATOR reads it back with valueOf, so both sides must use the same constant names.
 */
package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How densely a drive is recorded.
 */
public enum RecordingLevel implements Parcelable {
    LOW,
    HIGH;

    public static final Creator<RecordingLevel> CREATOR = new Creator<RecordingLevel>() {
        @Override
        public RecordingLevel createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException for a name that no constant has.
            return RecordingLevel.valueOf(in.readString());
        }

        @Override
        public RecordingLevel[] newArray(int size) {
            return new RecordingLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
