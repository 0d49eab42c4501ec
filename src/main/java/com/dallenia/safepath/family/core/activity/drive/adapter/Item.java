/*
 * One trip row of the drive list, with its display title, an int icon, the Trip it shows and the
 * FamilyEvent it came from; DiffCallback uses the event's id as the row's identity.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class Item extends Row {
    public final FamilyEvent event;
    public final int icon;
    public final Trip trip;
    public final String title;

    public Item(String title, int icon, Trip trip, FamilyEvent event) {
        // Only trip and event are null-checked; title is stored as given.
        NullChecks.checkNotNullParameter(trip, "trip");
        NullChecks.checkNotNullParameter(event, "event");
        this.title = title;
        this.icon = icon;
        this.trip = trip;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality covers all four fields, a stricter test than DiffCallback's contents check,
        // which looks at only some trip fields plus icon and title.
        if (this != obj) {
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!NullChecks.areEqual(this.title, item.title)) {
                return false;
            }
            if (this.icon != item.icon) {
                return false;
            }
            if (!NullChecks.areEqual(this.trip, item.trip)) {
                return false;
            }
            if (!NullChecks.areEqual(this.event, item.event)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title enters first and hashStep folds in the icon; then the running value is multiplied
        // by 31 before the trip is added, and again before the event is added.
        return this.event.hashCode() + ((this.trip.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.icon, this.title.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(title=" + this.title + ", icon=" + this.icon + ", trip=" + this.trip + ", event=" + this.event + ")";
    }
}
