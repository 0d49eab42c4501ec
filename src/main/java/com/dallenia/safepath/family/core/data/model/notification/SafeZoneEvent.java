/*
 * Records a single safe zone event: the zone's id and name, whether it was IN or OUT, its origin,
 * where and when it happened, and whether to notify. It is a mutable bean whose equals checks
 * every field but compares the location through LocationUtils.isSameLocation rather than
 * Location.equals.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import android.location.Location;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.model.SafeZoneEventOrigin;
import com.dallenia.safepath.family.core.data.model.SafeZoneEventType;
import com.dallenia.safepath.family.core.location.LocationUtils;

import java.util.Date;
import java.util.Objects;

public class SafeZoneEvent {
    /**
     * Each of these may be null; equals compares them with Objects.equals.
     */
    private String id, safeZoneId, safeZoneName;
    private SafeZoneEventType event;
    private SafeZoneEventOrigin origin;
    private Location location;
    private Date date;
    /**
     * A primitive, so it defaults to false and can never be null.
     */
    private boolean doNotify;


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        SafeZoneEvent that = (SafeZoneEvent) o;
        // True only when all eight fields match; the enums are compared by identity, which is
        // exact for enum constants, and the Date through Date.equals, which compares millisecond
        // values.
        return this.doNotify != that.doNotify || !Objects.equals(this.id, that.id) || !Objects.equals(this.safeZoneId, that.safeZoneId) || !Objects.equals(this.safeZoneName, that.safeZoneName) || this.event != that.event || this.origin != that.origin || !LocationUtils.isSameLocation(this.location, that.location) || !Objects.equals(this.date, that.date) ? false : true;
    }

    public Date getDate() {
        return this.date;
    }

    public SafeZoneEventType getEvent() {
        return this.event;
    }

    public String getId() {
        return this.id;
    }

    public Location getLocation() {
        return this.location;
    }

    public SafeZoneEventOrigin getOrigin() {
        return this.origin;
    }

    public String getSafeZoneId() {
        return this.safeZoneId;
    }

    public String getSafeZoneName() {
        return this.safeZoneName;
    }

    /**
     * Every hashed field can be changed by a setter, so mutating an event while it is a HashMap
     * key or a HashSet member leaves it under the wrong hash.
     */
    public int hashCode() {
        // Leaves the location out, since equals() compares it through isSameLocation.
        return Objects.hash(new Object[]{this.id, this.safeZoneId, this.safeZoneName, this.event, this.origin, this.date, Boolean.valueOf(this.doNotify)});
    }

    public boolean isDoNotify() {
        return this.doNotify;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDoNotify(boolean doNotify) {
        this.doNotify = doNotify;
    }

    public void setEvent(SafeZoneEventType event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOrigin(SafeZoneEventOrigin origin) {
        this.origin = origin;
    }

    public void setSafeZoneId(String safeZoneId) {
        this.safeZoneId = safeZoneId;
    }

    public void setSafeZoneName(String safeZoneName) {
        this.safeZoneName = safeZoneName;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SafeZoneEvent{id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", safeZoneId='");
        sb.append(this.safeZoneId);
        sb.append('\'');
        sb.append(", safeZoneName='");
        sb.append(this.safeZoneName);
        sb.append('\'');
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", location=");
        // The location is printed with Location's own toString, not with the rule that equals
        // uses.
        sb.append(this.location);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", doNotify=");
        sb.append(this.doNotify);
        sb.append('}');
        return sb.toString();
    }
}
