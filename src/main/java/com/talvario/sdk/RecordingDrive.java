/*
 * Holds the state of a drive being recorded: its id, last update time, start method, current
 * location, distance and tag MAC. One constructor takes all the values directly; the other starts
 * a fresh drive from a start tuple. That constructor keeps the tuple's id only when it is made of
 * letters, digits and hyphens, and otherwise creates an upper-case random UUID. isRestartable
 * compares the drive's age in whole minutes with a limit read from preferences.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.util.Sp;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/* package */ class RecordingDrive {

    final String driveId;
    long lastUpdateTs;
    DriveStartStopMethod startMethod;
    boolean hasStartLocation;
    @Nullable
    Location currentLocation;
    float tripDistance;
    @Nullable
    final String tagMacAddress;
    long distanceCounter = 0;

    public RecordingDrive(String driveId, long lastUpdateTs, DriveStartStopMethod startMethod,
                          boolean hasStartLocation, Location currentLocation, float tripDistance, String tagMacAddress) {
        this.driveId = driveId;
        this.lastUpdateTs = lastUpdateTs;
        this.startMethod = startMethod;
        this.hasStartLocation = hasStartLocation;
        this.currentLocation = currentLocation;
        this.tripDistance = tripDistance;
        this.tagMacAddress = tagMacAddress;
    }

    /**
     * Age is truncated to whole minutes. Example: with a limit of 10, an update 9.5 minutes ago
     * gives 9 and is restartable, while 10 minutes gives 10 and is not. A negative age, from a
     * last update in the future, is not restartable, and any exception gives false.
     */
    public boolean isRestartable() {
        try {
            long minutes = Sp.getPreferenceAsLong(Sp.get(), 10L, "is_restartable_max_minutes", "10");
            long now = Clock.now();
            long diff = (now - this.lastUpdateTs) / 1000 / 60;
            if (diff >= 0 && diff < minutes) {
                CLog.i("RecordingDrive", "drive is restartable driveId=" + this.driveId);
                return true;
            } else {
                CLog.i("RecordingDrive", "drive is not restartable driveId=" + this.driveId);
                return false;
            }
        } catch (Exception ex) {
            CLog.e("RecordingDrive", "isRestartable", ex);
            return false;
        }


    }

    public RecordingDrive(StartStopTuple startTuple, @Nullable String tagMacAddress) {
        // An empty or invalid id falls through to a new UUID, so driveId is never null.
        if (startTuple.driveId != null && isValidDriveId(startTuple.driveId)) {
            NavigationIconButtons.logInfoBuilder(new StringBuilder("Using inputted driveId "), startTuple.driveId, "RecordingDrive");
            this.driveId = startTuple.driveId;
        } else {
            this.driveId = UUID.randomUUID().toString().toUpperCase(Locale.US);
        }

        this.lastUpdateTs = Clock.now();
        this.startMethod = startTuple.method;
        this.hasStartLocation = false;
        this.currentLocation = null;
        this.tripDistance = 0.0f;
        this.tagMacAddress = tagMacAddress;
    }

    /**
     * The pattern needs at least one character, so an empty string fails. "AB-12" matches; "AB_12"
     * and "AB 12" do not.
     */
    public static boolean isValidDriveId(@NonNull String driveId) {
        // Define the allowed characters using a regular expression
        String patternString = "^[a-zA-Z0-9-]+$";
        Pattern pattern = Pattern.compile(patternString);

        // Check if the input matches the pattern
        return pattern.matcher(driveId).matches();
    }

    @Override
    public String toString() {
        return "RecordingDrive [driveId=" + driveId + ", lastUpdateTS=" + lastUpdateTs + ", startMethod=" + startMethod + ", hasStartLocation=" + hasStartLocation + ", currentLocation=" + currentLocation + ", tripDistance=" + tripDistance + ", tagMacAddress=" + tagMacAddress + "]";
    }


}
