/*
 * Describes one pick-up event: the notification it concerns, two statuses and a flag for automatic
 * initiation. Instances are filled through setters and compared field by field; the notification
 * is compared through PickMeUpNotification.equals, which accepts nulls.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.safepath.family.core.data.model.PickMeUpNotification;
import com.dallenia.safepath.family.core.data.model.PickMeUpStatus;

import java.util.Objects;

public class PickMeUpEvent {
    private PickMeUpNotification pickMeUp;
    /**
     * Boxed, so it can be null as well as true or false; equals compares it with Objects.equals.
     */
    private Boolean autoInitiated;
    /**
     * These statuses are separate from the status held inside pickMeUp, and equals checks both of
     * them.
     */
    private PickMeUpStatus status, oldStatus;

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        PickMeUpEvent that = (PickMeUpEvent) o;
        // A mismatch in any one of the four fields makes the events unequal; every field may be
        // null.
        if (!PickMeUpNotification.equals(this.pickMeUp, that.pickMeUp) || !Objects.equals(this.autoInitiated, that.autoInitiated) || !Objects.equals(this.status, that.status) || !Objects.equals(this.oldStatus, that.oldStatus)) {
            return false;
        }
        return true;
    }

    public Boolean getAutoInitiated() {
        return this.autoInitiated;
    }

    public PickMeUpStatus getOldStatus() {
        return this.oldStatus;
    }

    public PickMeUpNotification getPickMeUp() {
        return this.pickMeUp;
    }

    public PickMeUpStatus getStatus() {
        return this.status;
    }

    public int hashCode() {
        // oldStatus is left out of the hash, which still agrees with equals, because events that
        // are equal also match on the three hashed fields.
        return Objects.hash(new Object[]{this.pickMeUp, this.autoInitiated, this.status});
    }

    public void setAutoInitiated(Boolean autoInitiated) {
        this.autoInitiated = autoInitiated;
    }

    public void setOldStatus(PickMeUpStatus oldStatus) {
        this.oldStatus = oldStatus;
    }

    public void setPickMeUp(PickMeUpNotification pickMeUp) {
        this.pickMeUp = pickMeUp;
    }

    public void setStatus(PickMeUpStatus status) {
        this.status = status;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PickMeUpEvent{pickMeUp='");
        sb.append(this.pickMeUp);
        sb.append('\'');
        sb.append(", autoInitiated=");
        sb.append(this.autoInitiated);
        sb.append('\'');
        sb.append(", status=");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", oldStatus=");
        sb.append(this.oldStatus);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
