package com.talvario.sdk.tuple;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.talvario.sdk.internal.types.EventSource;
import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.internal.types.PhoneOnlyStopReason;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.RecordingLevel;

/**
 * The start (recording level HIGH) or stop (LOW) of a drive, with how it came about. It travels in
 * the START_STOP_CHANGE broadcast, is written into the ticks, and names the event of log lines
 * about the drive. The drive id is set once the drive is known (TelematicsManager).
 */
public class StartStopTuple extends Tuple implements Parcelable, EventSource {
    @NonNull
    public final DriveStartStopMethod method;
    @NonNull
    public final RecordingLevel level;
    /** What set the drive off or ended it (a phone-only start or stop reason), if known. */
    @Nullable
    public final String trigger;
    /** Whether the drive was no real drive (a tag seen, or a start that came to nothing). */
    public final boolean phantom;
    /** Whether the car's Bluetooth started the drive. */
    public final boolean btAuto;
    /** The recorded test trip that a developer played back, if any. */
    @Nullable
    public String cannedTripIdentifier;
    @Nullable
    public String driveId;
    @Nullable
    public Double batteryDrainRate;
    public int count;

    StartStopTuple(long ts, @NonNull DriveStartStopMethod method, @NonNull RecordingLevel level, @Nullable String trigger,
                   boolean phantom, boolean btAuto) {
        super(ts);
        this.method = method;
        this.level = level;
        this.trigger = trigger;
        this.phantom = phantom;
        this.btAuto = btAuto;
    }

    StartStopTuple(@NonNull DriveStartStopMethod method, @NonNull RecordingLevel level, @Nullable String trigger,
                   boolean phantom, boolean btAuto) {
        super();
        this.method = method;
        this.level = level;
        this.trigger = trigger;
        this.phantom = phantom;
        this.btAuto = btAuto;
    }

    public static StartStopTuple getStart(@NonNull DriveStartStopMethod method) {
        return new StartStopTuple(method, RecordingLevel.HIGH, null, false, false);
    }

    public static StartStopTuple getStop(@NonNull DriveStartStopMethod method) {
        return new StartStopTuple(method, RecordingLevel.LOW, null, false, false);
    }

    public static StartStopTuple getTagStart() {
        return getStart(DriveStartStopMethod.TAG);
    }

    /**
     * A tag's stop; phantom when the tag was seen but no drive followed.
     */
    public static StartStopTuple getTagStop(boolean phantom) {
        return new StartStopTuple(DriveStartStopMethod.TAG, RecordingLevel.LOW, null, phantom, false);
    }

    public static StartStopTuple getAutomaticStart(boolean btAuto, @Nullable PhoneOnlyStartReason reason) {
        return new StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.HIGH,
                reason == null ? null : reason.name(), false, btAuto);
    }

    public static StartStopTuple getAutomaticStop(boolean phantom, boolean btAuto, @Nullable PhoneOnlyStopReason reason) {
        return new StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.LOW,
                reason == null ? null : reason.name(), phantom, btAuto);
    }

    /**
     * The stop written for a drive that ended while the app was not running.
     */
    public static StartStopTuple getInterruptedStop(@Nullable String driveId) {
        StartStopTuple t = new StartStopTuple(DriveStartStopMethod.FORCED, RecordingLevel.LOW, "INTERRUPTED", false, false);
        t.driveId = driveId;
        return t;
    }

    public boolean isPhantom() {
        return phantom;
    }

    /**
     * Sets the tuple's sequence number within its drive; returns the tuple.
     */
    public StartStopTuple setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public JsonObject toJsonEntryEvent() {
        JsonObject o = new JsonObject();
        o.addProperty("type", level == RecordingLevel.HIGH ? "start" : "stop");
        o.addProperty("method", method.name());
        if (driveId != null) {
            o.addProperty("drive_id", driveId);
        }
        if (trigger != null) {
            o.addProperty("trigger", trigger);
        }
        o.addProperty("phantom", phantom);
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ts);
        dest.writeString(method.name());
        dest.writeString(level.name());
        dest.writeString(trigger);
        dest.writeInt(phantom ? 1 : 0);
        dest.writeInt(btAuto ? 1 : 0);
        dest.writeString(cannedTripIdentifier);
        dest.writeString(driveId);
        dest.writeValue(batteryDrainRate);
        dest.writeInt(count);
    }

    public static final Creator<StartStopTuple> CREATOR = new Creator<StartStopTuple>() {
        @Override
        public StartStopTuple createFromParcel(Parcel in) {
            StartStopTuple t = new StartStopTuple(in.readLong(), DriveStartStopMethod.valueOf(in.readString()),
                    RecordingLevel.valueOf(in.readString()), in.readString(), in.readInt() != 0, in.readInt() != 0);
            t.cannedTripIdentifier = in.readString();
            t.driveId = in.readString();
            t.batteryDrainRate = (Double) in.readValue(Double.class.getClassLoader());
            t.count = in.readInt();
            return t;
        }

        @Override
        public StartStopTuple[] newArray(int size) {
            return new StartStopTuple[size];
        }
    };

    @Override
    public String toString() {
        return "StartStopTuple [" + (level == RecordingLevel.HIGH ? "start" : "stop") + " method=" + method
                + " driveId=" + driveId + " trigger=" + trigger + " phantom=" + phantom + " btAuto=" + btAuto
                + " count=" + count + " ts=" + ts + "]";
    }
}
