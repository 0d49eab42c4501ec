/*
 * Rebuilds CollisionActivityIntentData from a Parcel in the order it was written: the id, the
 * udid, the location, then a flag, followed by the event type's name only when the flag is
 * nonzero.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEventType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class IntentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        return new CollisionActivityIntentData(parcel.readLong(), parcel.readString(), (Location) parcel.readParcelable(CollisionActivityIntentData.class.getClassLoader()), parcel.readInt() == 0 ? null : CollisionEventType.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty typed array of the requested size, which Android uses for parceled
        // arrays.
        return new CollisionActivityIntentData[i];
    }
}
