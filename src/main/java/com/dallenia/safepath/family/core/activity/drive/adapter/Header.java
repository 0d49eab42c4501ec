/*
 * Holds one date heading of the drive list with that day's trips and whether the heading is
 * expanded; it is the Header kind of Row that DiffCallback tells apart from Item.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Date;
import java.util.List;

public final class Header extends Row {
    public final Date date;
    public final List trips;
    public final boolean isExpanded;

    public Header(Date date, List trips, boolean isExpanded) {
        // Only date is checked for null here.
        NullChecks.checkNotNullParameter(date, "date");
        this.isExpanded = isExpanded;
        this.date = date;
        this.trips = trips;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise all three fields must match,
        // including the trips list, which DiffCallback's contents check leaves out.
        if (this != obj) {
            if (!(obj instanceof Header)) {
                return false;
            }
            Header header = (Header) obj;
            if (this.isExpanded != header.isExpanded) {
                return false;
            }
            if (!NullChecks.areEqual(this.date, header.date)) {
                return false;
            }
            if (!NullChecks.areEqual(this.trips, header.trips)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out to (b*31 + date)*31 + trips, with b = Boolean.hashCode(isExpanded), which is
        // 1231 for true and 1237 for false.
        return this.trips.hashCode() + ((this.date.hashCode() + (Boolean.hashCode(this.isExpanded) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", trips=");
        return android.support.v4.media.SharedSnippets.endToString(sb, this.trips, ")");
    }
}
