/*
 * Holds a four-part version (major, minor, beta, appId) as shorts, with value equality and
 * Parcelable support. The parcel form stores each short as an int in a fixed order, and the
 * private Parcel constructor casts each back to short, so values round-trip unchanged.
 */
package com.talvario.sdk.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A class for storing Version data
 */
public class Version implements Parcelable {

    public short major;
    public short minor;
    public short beta;
    public short appId;

    public Version(short major, short minor, short beta, short appId) {
        this.major = major;
        this.minor = minor;
        this.beta = beta;
        this.appId = appId;
    }

    /**
     * Copies the four values, so the new instance can be changed without affecting v; a null v
     * throws NullPointerException.
     */
    public Version(Version v) {
        this.major = v.major;
        this.minor = v.minor;
        this.beta = v.beta;
        this.appId = v.appId;
    }

    /**
     * Reads four ints in the order writeToParcel writes them; the short cast loses nothing because
     * each int came from a short.
     */
    private Version(Parcel in) {
        this.major = (short) in.readInt();
        this.minor = (short) in.readInt();
        this.beta = (short) in.readInt();
        this.appId = (short) in.readInt();
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    /**
     * Returns the same CREATOR instance held in the static field.
     */
    public static Creator<Version> getCreator() {
        return CREATOR;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Version.class != o.getClass()) {
            return false;
        }

        final Version other = (Version) o;
        return this.major == other.major && this.minor == other.minor &&
                this.beta == other.beta && this.appId == other.appId;

    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four shorts into an array, so the result depends on their order;
        // equal versions give equal hashes.
        return Objects.hash(this.major, this.minor, this.beta, this.appId);
    }

    @Override
    public String toString() {
        return "Version [major=" + major +
                ", minor=" + minor +
                ", beta=" + beta +
                ", appid=" + appId + "]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(beta);
        dest.writeInt(appId);
    }
}
