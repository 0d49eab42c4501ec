/*
 * Carries what the collision screen needs from its launching intent: the event id, the crashed
 * device's udid, the crash location and the event type. It is written to a Parcel here and read
 * back by IntentDataCreator, so both must keep the same field order; equals and hashCode use all
 * four fields.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEventType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CollisionActivityIntentData implements Parcelable {
    public static final Parcelable.Creator<CollisionActivityIntentData> CREATOR = new IntentDataCreator();
    public final CollisionEventType collisionEventType;
    public final long eventId;
    public final Location location;
    public final String udid;

    /**
     * Only location is checked for null; udid and collisionEventType may be null, and the hash,
     * equality and parcel code all allow for that.
     */
    public CollisionActivityIntentData(long eventId2, String str, Location location2, CollisionEventType collisionEventType2) {
        NullChecks.checkNotNullParameter(location2, "location");
        this.eventId = eventId2;
        this.udid = str;
        this.location = location2;
        this.collisionEventType = collisionEventType2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollisionActivityIntentData)) {
            return false;
        }
        CollisionActivityIntentData collisionActivityIntentData = (CollisionActivityIntentData) obj;
        return this.eventId == collisionActivityIntentData.eventId && NullChecks.areEqual(this.udid, collisionActivityIntentData.udid) && NullChecks.areEqual(this.location, collisionActivityIntentData.location) && this.collisionEventType == collisionActivityIntentData.collisionEventType;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.eventId) * 31;
        String str = this.udid;
        int i = 0;
        // Folds the fields in the order eventId, udid, location, type with multiplier 31; a null
        // udid or a null type contributes 0.
        int hashCode2 = (this.location.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        CollisionEventType collisionEventType2 = this.collisionEventType;
        if (collisionEventType2 != null) {
            i = collisionEventType2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "CollisionActivityIntentData(eventId=" + this.eventId + ", udid=" + this.udid + ", location=" + this.location + ", collisionEventType=" + this.collisionEventType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.eventId);
        parcel.writeString(this.udid);
        // The location is written as a Parcelable with the same flags, so the creator can rebuild
        // it with this class's loader.
        parcel.writeParcelable(this.location, i);
        CollisionEventType collisionEventType2 = this.collisionEventType;
        // A 0/1 flag comes before the type so that the reader knows whether a name string follows;
        // the name is read back with valueOf, so renaming an enum constant makes parcels holding
        // the old name fail to read.
        if (collisionEventType2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(collisionEventType2.name());
    }
}
