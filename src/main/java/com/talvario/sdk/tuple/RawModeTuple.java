package com.talvario.sdk.tuple;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tuple to record the raw mode decision for a drive.
 */
public class RawModeTuple extends Tuple {
    final public String driveId;
    
    /**
     * True if the drive is in raw mode.
     */
    final public boolean rawMode;

    /**
     * The random number and threshold are null when no random decision was made.
     */
    final public float rawModePercentage;

    /*
     * Random number and threshold used for the raw mode decision, if any.
     **/

    @Nullable
    public final Long randomNumber;

    @Nullable
    public final Long rawModeThreshold;


    /**
     * Stores the decision as given; it does not check it against the percentage, random number or
     * threshold.
     */
    public RawModeTuple(boolean rawMode, float rawModePercentage, String driveId, @Nullable Long randomNumber, @Nullable Long rawModeThreshold) {
        this.rawMode = rawMode;
        this.rawModePercentage = rawModePercentage;
        this.driveId = driveId;
        this.randomNumber = randomNumber;
        this.rawModeThreshold = rawModeThreshold;
    }

    @NonNull
    @Override
    public String toString() {
        // Produces JSON-like text by hand; the drive id is not escaped, and the two nullable
        // fields print as the bare word null when absent.
        return "{" +
                "\"raw_mode\":\"" + rawMode +
                "\", \"drive_id\":\"" + driveId +
                "\", \"raw_mode_percentage\":" + rawModePercentage +
                ", \"random_number\":" + randomNumber +
                ", \"raw_mode_threshold\":" + rawModeThreshold +
                "}";
    }
}
