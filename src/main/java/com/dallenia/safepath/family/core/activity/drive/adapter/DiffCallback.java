/*
 * Tells RecyclerView's DiffUtil how to match rows of the drive list, where each row is either a
 * date Header or a trip Item. areItemsTheSame decides identity, with headers matched by date and
 * items by event id. areContentsTheSame decides whether a matched row must be redrawn. A Header
 * and an Item never match in either method.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Date;

public final class DiffCallback extends DiffUtil.ItemCallback {
    /**
     * Headers have the same contents when both date and expanded state match; the header's trips
     * list is not compared here, unlike in Header.equals.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Row row = (Row) obj;
        Row row2 = (Row) obj2;
        if (row instanceof Header) {
            if (row2 instanceof Header) {
                Header header = (Header) row;
                Header header2 = (Header) row2;
                if (!NullChecks.areEqual(header.date, header2.date) || header.isExpanded != header2.isExpanded) {
                    return false;
                }
                return true;
            }
        }
        if (!(row instanceof Header) && (row2 instanceof Header)) {
            return false;
        }
        if (row instanceof Item) {
            if (row2 instanceof Item) {
                Item item = (Item) row;
                Trip trip = item.trip;
                Date endedAt = trip.getEndedAt();
                Trip trip2 = ((Item) row2).trip;
                // Items compare the trip's end time, occupant score and occupant type, plus the
                // row's icon and title; a change in any other trip field does not trigger a
                // rebind.
                if (!NullChecks.areEqual(endedAt, trip2.getEndedAt()) || item.icon != ((Item) row2).icon || trip.getOccupantScore() != trip2.getOccupantScore() || !NullChecks.areEqual(item.title, ((Item) row2).title) || trip.getOccupantType() != trip2.getOccupantType()) {
                    return false;
                }
                return true;
            }
        }
        if (!(row instanceof Item) && (row2 instanceof Item)) {
            return false;
        }
        // Pairs that are neither two Headers nor two Items end here as different.
        return false;
    }

    /**
     * Identity keys are a header's date and an item's event id, so a trip whose details change
     * keeps its row and only gets a contents check.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Row row = (Row) obj;
        Row row2 = (Row) obj2;
        if (row instanceof Header) {
            if (row2 instanceof Header) {
                return NullChecks.areEqual(((Header) row).date, ((Header) row2).date);
            }
        }
        // Reached unless both rows are Headers; a non-Header row paired with a Header skips to the
        // final false.
        if ((row instanceof Header) || !(row2 instanceof Header)) {
            if (row instanceof Item) {
                if (row2 instanceof Item) {
                    if (((Item) row).event.getId() == ((Item) row2).event.getId()) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }
}
