/*
 * Holds one trip event row and turns a trip event into its display label. The constructor keeps
 * the root view's context and sets a click dispatcher, built with the owning TripDetailsAdapter,
 * on the item view. getEventLabel tests the event's class in a fixed order and returns the
 * matching string resource.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.drive.CollisionTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.HardAccelerationTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.HardBrakeTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.HardTurnTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.OverspeedTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.PhoneUsageTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.StartEndTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

public final class TripEventViewHolder extends RecyclerView.ViewHolder {

    public final TripDetailsAdapter listener;
    public final LayoutBinding binding;
    public final Context context;

    public static final int DEFAULT_TYPE = 0;

    public TripEventViewHolder(TripDetailsAdapter listener, LayoutBinding binding) {
        super(binding.getRootLayout());
        this.listener = listener;
        this.binding = binding;
        // Set once in the constructor, so the listener stays with the holder through every rebind.
        this.itemView.setOnClickListener(new ViewClickDispatcher(3, listener, this));
        Context context = binding.getRootLayout().getContext();
        this.context = context;
    }

    /**
     * The first instanceof check that matches decides the label. A StartEndTripEvent is split by
     * isStart(): true gives the trip_detail_start string and false gives trip_detail_end.
     */
    public final String getEventLabel(TripEvent tripEvent) {
        if (tripEvent instanceof HardTurnTripEvent) {
            String string = context.getString(StringResourceIds.trip_detail_turns);
            return string;
        } else if (tripEvent instanceof HardBrakeTripEvent) {
            String string2 = context.getString(StringResourceIds.trip_detail_brakes);
            return string2;
        } else if (tripEvent instanceof HardAccelerationTripEvent) {
            String string3 = context.getString(StringResourceIds.trip_detail_accelerations);
            return string3;
        } else if (tripEvent instanceof PhoneUsageTripEvent) {
            String string4 = context.getString(StringResourceIds.trip_detail_phone);
            return string4;
        } else if (tripEvent instanceof OverspeedTripEvent) {
            String string5 = context.getString(StringResourceIds.trip_detail_over_speed);
            return string5;
        } else if (tripEvent instanceof CollisionTripEvent) {
            String string6 = context.getString(StringResourceIds.trip_detail_collision);
            return string6;
        } else if (tripEvent instanceof StartEndTripEvent) {
            String string7;
            if (((StartEndTripEvent) tripEvent).isStart()) {
                string7 = context.getString(StringResourceIds.trip_detail_start);
                return string7;
            }
            string7 = this.context.getString(StringResourceIds.trip_detail_end);
            return string7;
        }
        // Any other event type, and null (instanceof is false for null), gets an empty label
        // instead of an exception.
        return "";
    }

}
