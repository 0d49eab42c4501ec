/*
 * Holds one immutable location fix, built from an Android location, from explicit values or from a
 * Parcel. The Android path replaces NaN coordinates with 0 and replaces NaN or absent speed,
 * bearing and accuracy with the INVALID_ constants or null. It also forces the timestamp into a
 * sane range and takes the source from the caller or from the provider name. Parcel writing and
 * reading must keep the same field order, and a round trip keeps only the GPS flag for the source.
 * equals and hashCode compare position, motion and accuracy values but ignore ts, epoch, source
 * and the mock flag.
 */
package com.talvario.sdk.tuple;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.CLog;
import com.talvario.sdk.Clock;
import com.talvario.sdk.internal.types.LocationSource;
import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.util.MathUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location extends Tuple implements Serializable, Parcelable, Cloneable {

    /**
     * Fixed Java serialization version; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -8731107216262539631L;

    public final double lat;
    public final double lon;
    /**
     * Gson writes these short-named fields under the JSON keys given by SerializedName, so
     * renaming the Java fields does not change the JSON.
     */
    @SerializedName("altitude")
    public final double alt;
    @SerializedName("horizontal_accuracy")
    public final float acc;
    @SerializedName("speed")
    public final float sp;
    @SerializedName("heading")
    public final float b;
    /**
     * Every constructor keeps time equal to epoch / 1000.0; for example, an epoch of 1500 gives a
     * time of 1.5.
     */
    public final double time;
    public final long epoch;
    /**
     * Java serialization and, by default, Gson skip this transient field, so a deserialized copy
     * can carry a null source, which toString tolerates.
     */
    public final transient LocationSource source;
    public final boolean gps;
    /**
     * The Android and Parcel constructors only ever store true or null here; false appears only if
     * a caller passes it to the explicit constructors.
     */
    public final Boolean isFromMockProvider;
    @Nullable
    public final Double verticalAccuracy;
    @Nullable
    public final Double speedAccuracy;
    @Nullable
    public final Double headingAccuracy;

    /**
     * Marker values stored in acc, sp and b when the Android fix lacks the value or it is NaN.
     */
    public static float INVALID_SPEED = -1.0f;
    public static float INVALID_BEARING = -1.0f;
    public static float INVALID_ACCURACY = -1.0f;

    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<Location> CREATOR = new Creator<com.talvario.sdk.tuple.Location>() {
        @Override
        public com.talvario.sdk.tuple.Location createFromParcel(Parcel source) {
            return new com.talvario.sdk.tuple.Location(source);
        }

        @Override
        public com.talvario.sdk.tuple.Location[] newArray(int size) {
            return new com.talvario.sdk.tuple.Location[size];
        }
    };

    /**
     * Cloner.
     */
    @Override
    public Location clone() {
        // The copy has the same field values, including ts; time is recomputed from epoch, so it
        // matches the original.
        return new Location(this.ts, this.lat, this.lon, this.alt, this.acc, this.sp, this.b, this.epoch, this.gps, this.isFromMockProvider, this.source, this.verticalAccuracy, this.speedAccuracy, this.headingAccuracy);
    }

    /**
     * Convert an Android Location to our internal structure, and attempt to recover sanity.
     * The location source is guessed from the provider.
     */
    public Location(@NonNull android.location.Location loc) {
        this(loc, null);
    }

    /**
     * Convert an Android Location to our internal structure, and attempt to recover sanity. We can
     * optionally provide a @link{LocationSource} to force the source of this location, instead of
     * guessing it from the provider.
     *
     * @param loc    Android Location structure
     * @param source This location's source
     */
    public Location(@NonNull android.location.Location loc, LocationSource source) {
        // Both ts and epoch come from getSaneTime, so an out-of-range fix time is replaced by the
        // current clock for both.
        super(getSaneTime(loc.getTime()));

        acc = (loc.hasAccuracy() && !Double.isNaN(loc.getAccuracy())) ? loc.getAccuracy() : INVALID_ACCURACY;
        // NaN coordinates become 0 rather than a marker value, so such a fix looks the same as one
        // at latitude or longitude 0.
        lat = Double.isNaN(loc.getLatitude()) ? 0 : loc.getLatitude();
        lon = Double.isNaN(loc.getLongitude()) ? 0 : loc.getLongitude();
        alt = Double.isNaN(loc.getAltitude()) ? 0 : loc.getAltitude();
        sp = (loc.hasSpeed() && !Double.isNaN(loc.getSpeed())) ? loc.getSpeed() : INVALID_SPEED;
        b = (loc.hasBearing() && !Double.isNaN(loc.getBearing())) ? loc.getBearing() : INVALID_BEARING;
        epoch = getSaneTime(loc.getTime());
        time = epoch / 1000.0;

        // Only the first coercion is logged until resetStats clears the flag. For example, a fix
        // time of 0 is replaced by Clock.now() and produces one warning.
        if (loc.getTime() != epoch && !sDidCoercedEpoch) {
            sDidCoercedEpoch = true;
            CLog.w("Location", "Coerced epoch " + loc.getTime() + " -> " + epoch);
        }

        // These optional accuracies stay null when absent or NaN, unlike acc, sp and b, which fall
        // back to marker values.
        verticalAccuracy = loc.hasVerticalAccuracy() && !Double.isNaN(loc.getVerticalAccuracyMeters())
                ? (double) loc.getVerticalAccuracyMeters()
                : null;
        speedAccuracy = loc.hasSpeedAccuracy() && !Double.isNaN(loc.getSpeedAccuracyMetersPerSecond())
                ? (double) loc.getSpeedAccuracyMetersPerSecond()
                : null;
        headingAccuracy = loc.hasBearingAccuracy() && !Double.isNaN(loc.getBearingAccuracyDegrees())
                ? (double) loc.getBearingAccuracyDegrees()
                : null;

        boolean gps;

        if (source != null) {
            // If source is specified, just use it.
            this.source = source;
            // An explicit source decides the gps flag, and any source other than GPS gives false.
            gps = this.source == LocationSource.GPS;
        } else {
            // Otherwise, guess based on provider.
            String prov = loc.getProvider();

            if ("gps".equals(prov)) {
                this.source = LocationSource.GPS;
                gps = true;
            } else if ("network".equals(prov)) {
                this.source = LocationSource.NETLOC;
                gps = false;
            } else {
                // Fixes from an unknown provider are classed by a heuristic. With speed present,
                // an accuracy of 12 gives GPS, while an accuracy of 80, or no speed at all, gives
                // NETLOC.
                if (loc.hasSpeed() && loc.getAccuracy() < 50) {
                    this.source = LocationSource.GPS;
                    gps = true;
                } else {
                    this.source = LocationSource.NETLOC;
                    gps = false;
                }

                CLog.v("Location", "provider=" + prov + " gps=" + gps);
            }
        }

        this.gps = gps;

        // Non-mock fixes store null instead of false.
        if (loc.isFromMockProvider()) {
            isFromMockProvider = true;
        } else {
            isFromMockProvider = null;
        }
    }

    /**
     * Create a GPS location at lat,lon with all other values defaulted.
     */
    public Location(double lat, double lon) {
        // ts is set only by the implicit super() call, and epoch and time are 0, so this fix
        // carries no real time. Its acc of 1.0 and its sp and b of 0.0 are real values, not
        // INVALID markers.
        this.lat = lat;
        this.lon = lon;
        this.alt = 0;
        this.acc = 1.0f;
        this.sp = 0.0f;
        this.b = 0.0f;
        this.epoch = 0;
        this.time = 0.0;
        this.source = LocationSource.GPS;
        this.gps = true;
        this.isFromMockProvider = null;

        this.verticalAccuracy = null;
        this.speedAccuracy = null;
        this.headingAccuracy = null;
    }

    public Location(long ts, double lat, double lon, double alt, float acc, float sp, float b, long epoch, boolean gps, Boolean isFromMockProvider, LocationSource source) {
        // Delegates with all three optional accuracies null.
        this(ts, lat, lon, alt, acc, sp, b, epoch, gps, isFromMockProvider, source, null, null, null);
    }

    public Location(long ts, double lat, double lon, double alt, float acc, float sp, float b, long epoch, boolean gps, Boolean isFromMockProvider, LocationSource source, Double verticalAccuracy, Double speedAccuracy, Double headingAccuracy) {
        // Stores the values as given, without the NaN or time-range checks of the Android
        // constructor.
        super(ts);
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.acc = acc;
        this.sp = sp;
        this.b = b;
        this.epoch = epoch;
        this.time = epoch / 1000.0;
        this.gps = gps;
        this.isFromMockProvider = isFromMockProvider;

        this.source = source;

        this.verticalAccuracy = verticalAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.headingAccuracy = headingAccuracy;
    }

    public Location(Parcel parcel) {
        // Reads fields in exactly the order writeToParcel writes them; a change to one must be
        // mirrored in the other.
        super(parcel.readLong());
        lat = parcel.readDouble();
        lon = parcel.readDouble();
        alt = parcel.readDouble();
        acc = parcel.readFloat();
        sp = parcel.readFloat();
        b = parcel.readFloat();
        epoch = parcel.readLong();
        time = epoch / 1000.0;
        gps = (1 == parcel.readInt());
        // Only the gps flag is parcelled, so any source other than GPS comes back as NETLOC.
        source = gps ? LocationSource.GPS : LocationSource.NETLOC;
        // A written 0 means not mock and is restored as null.
        isFromMockProvider = 1 == parcel.readInt() ? true : null;
        double fVal = parcel.readDouble();
        // A stored 0.0 marks an absent accuracy and is restored as null.
        verticalAccuracy = fVal != 0.0 ? fVal : null;
        fVal = parcel.readDouble();
        speedAccuracy = fVal != 0.0 ? fVal : null;
        fVal = parcel.readDouble();
        headingAccuracy = fVal != 0.0 ? fVal : null;
    }

    /**
     * Set once a coerced epoch has been logged; it is shared by all instances and cleared only by
     * resetStats.
     */
    private static boolean sDidCoercedEpoch = false;

    /**
     * Keeps ts if it is in range. Otherwise it tries Clock.now() and, if that is also out of
     * range, uses System.currentTimeMillis() without any further check.
     */
    private static long getSaneTime(long ts) {
        if (ts < 1483228800000L || ts > 1893456000000L) {
            ts = Clock.now();   // sane time is between Jan 1, 2017 and Jan 1 2030

            if (ts < 1483228800000L || ts > 1893456000000L) {
                ts = System.currentTimeMillis();    // fall back to the system clock
            }
        }

        return ts;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    /**
     * Convenience method to compute distance.
     */
    public float distanceTo(Location endPoint) {
        // Android computes the distance in meters on the WGS84 ellipsoid and writes it into
        // results[0]; altitude is ignored.
        float[] results = new float[1];
        android.location.Location.distanceBetween(lat, lon, endPoint.lat, endPoint.lon, results);

        return results[0];
    }

    /**
     * Equals operator. Does not include ts.
     *
     * @param o Other
     * @return True iff equal in lat, lon, alt, acc, sp, b, the accuracies and gps
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Compares exact classes, so subclasses are never equal to a Location. Timestamps and
        // source are left out, in hashCode too.
        if (o == null || Location.class != o.getClass()) {
            return false;
        }

        Location location = (Location) o;

        // Double.compare and Float.compare treat NaN as equal to NaN and tell 0.0 apart from -0.0,
        // unlike ==.
        if (Double.compare(location.lat, lat) != 0) {
            return false;
        }

        if (Double.compare(location.lon, lon) != 0) {
            return false;
        }

        if (Double.compare(location.alt, alt) != 0) {
            return false;
        }

        if (Float.compare(location.acc, acc) != 0) {
            return false;
        }

        if (Float.compare(location.sp, sp) != 0) {
            return false;
        }

        if (Float.compare(location.b, b) != 0) {
            return false;
        }

        if (!MathUtil.isDoubleEqual(location.verticalAccuracy, verticalAccuracy)) {
            return false;
        }
        if (!MathUtil.isDoubleEqual(location.speedAccuracy, speedAccuracy)) {
            return false;
        }
        if (!MathUtil.isDoubleEqual(location.headingAccuracy, headingAccuracy)) {
            return false;
        }

        return gps == location.gps;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Hashes the same fields that equals compares, using the usual 31-multiplier scheme and
        // folding each double's 64 bits into 32 by xoring the two halves.
        temp = Double.doubleToLongBits(lat);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(alt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (acc != +0.0f ? Float.floatToIntBits(acc) : 0);
        result = 31 * result + (sp != +0.0f ? Float.floatToIntBits(sp) : 0);
        result = 31 * result + (b != +0.0f ? Float.floatToIntBits(b) : 0);
        result = 31 * result + (gps ? 1 : 0);
        // Each nullable accuracy adds 0 when null and its float bits otherwise.
        result = 31 * result + (verticalAccuracy != null ? Float.floatToIntBits(verticalAccuracy.floatValue()) : 0);
        result = 31 * result + (speedAccuracy != null ? Float.floatToIntBits(speedAccuracy.floatValue()) : 0);
        result = 31 * result + (headingAccuracy != null ? Float.floatToIntBits(headingAccuracy.floatValue()) : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Coordinates print as X unless location logging is enabled in AppConfiguration. age is
        // Clock.now() minus epoch, so it differs between calls.
        return "[gps=" + gps + ", lat=" + (AppConfiguration.isLocationLoggingEnabled() ? lat : "X") + ", lon=" + (AppConfiguration.isLocationLoggingEnabled() ? lon : "X") + ", alt=" + alt + ", acc=" + acc + ", sp=" + sp + ", b=" + b + ", ts=" + ts + " src=" + (source != null ? source.toString() : "") + ", age=" + (Clock.now() - epoch) + ", vAcc=" + verticalAccuracy + ", spAcc=" + speedAccuracy + ", bAcc=" + headingAccuracy + "]";
    }

    /**
     * Returns the SimpleLocation form of a Location.
     */
    public static SimpleLocation getSimpleLocation(Location loc) {
        // Only ts, position, altitude and source carry over; accuracy, speed, bearing and the
        // flags are dropped.
        return new SimpleLocation(loc.ts, loc.lat, loc.lon, loc.alt, loc.source);
    }

    /**
     * Reset statistics.
     */
    public static void resetStats() {
        // Allows the next coerced epoch to be logged again.
        sDidCoercedEpoch = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel format that the Parcel constructor reads.
        dest.writeLong(ts);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(alt);
        dest.writeFloat(acc);
        dest.writeFloat(sp);
        dest.writeFloat(b);
        dest.writeLong(epoch);
        dest.writeInt(gps ? 1 : 0);
        // isFromMockProvider is null for non-mock locations
        dest.writeInt(Boolean.TRUE.equals(isFromMockProvider) ? 1 : 0);
        // Null accuracies are written as 0, which the reader turns back into null.
        dest.writeDouble(verticalAccuracy != null ? verticalAccuracy : 0);
        dest.writeDouble(speedAccuracy != null ? speedAccuracy : 0);
        dest.writeDouble(headingAccuracy != null ? headingAccuracy : 0);

    }
}
