package com.talvario.sdk.util;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Writes and reads the values that Parcel has no method for; a null date travels as -1.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeBoolean(Parcel dest, boolean value) {
        dest.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel in) {
        return in.readInt() != 0;
    }

    public static void writeDate(Parcel dest, @Nullable Date date) {
        dest.writeLong(date == null ? -1L : date.getTime());
    }

    @Nullable
    public static Date readDate(Parcel in) {
        long time = in.readLong();
        return time == -1L ? null : new Date(time);
    }
}
