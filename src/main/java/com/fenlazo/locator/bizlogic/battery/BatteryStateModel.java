/*
 * Holds one immutable battery reading, built from the five parts, from this device's level, from a
 * battery event or from the server's stored state, with empty() when nothing is known. Any of the
 * five parts may be null. Equality and the hash cover all five fields, including the timestamp.
 */
package com.fenlazo.locator.bizlogic.battery;

import com.fenlazo.ring.commons.entities.BatteryState;
import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;

import java.util.Date;
import java.util.Objects;

/** A device's battery as the screens show it: whose, which device, the level, the charging state and when. */
public class BatteryStateModel {

    private final String userId;
    private final String deviceId;
    private final Integer level;
    private final BatteryStatus status;
    private final Date timestamp;

    public BatteryStateModel(String userId, String deviceId, Integer level, BatteryStatus status, Date timestamp) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.level = level;
        this.status = status;
        this.timestamp = timestamp;
    }

    /** This device's level, read now. */
    public BatteryStateModel(String deviceId, int level) {
        // Only the device id and level are known here, so userId and status stay null and the time
        // is taken now. For example, new BatteryStateModel("d1", 80) has level 80, no status and
        // the current Date.
        this(null, deviceId, level, null, new Date());
    }

    /** The state that a battery event carries. */
    public BatteryStateModel(BatteryStateEvent event) {
        this(event.userId, event.deviceId, event.level, event.status, event.timestamp);
    }

    /** The last known state that the server kept. */
    public BatteryStateModel(BatteryState state) {
        // Keeps no user or device id. Two models built from different devices' states that share
        // level, status and time are therefore equal.
        this(null, null, state.level, state.getStatus(), state.timestamp);
    }

    /** No state known. */
    public static BatteryStateModel empty() {
        return new BatteryStateModel(null, null, null, null, null);
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getLevel() {
        return level;
    }

    public BatteryStatus getStatus() {
        return status;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BatteryStateModel)) {
            return false;
        }
        BatteryStateModel that = (BatteryStateModel) other;
        // Objects.equals treats two nulls as equal, so two empty() models compare equal. Two
        // readings that differ only by one millisecond of timestamp do not.
        return Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(level, that.level) && status == that.status
                && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, deviceId, level, status, timestamp);
    }
}
