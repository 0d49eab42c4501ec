/*
 * Lists a trip's events, diffed by trip event id. Each row's views are found once when the row is
 * created and kept in a LayoutBinding on the holder. The bind sets the icon, label and start time
 * at once. The location is a start or end event's safe zone name, else an address looked up for
 * the first point of the decoded path; that address arrives later and is matched to the row
 * through the view's tag.
 */
package com.dallenia.safepath.family.core.adapter;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.geocoding.api.GeocodingCallback;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.shared.data.model.drive.StartEndTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

import java.util.List;

/**
 * The trip details screen's list of trip events (start, the events, end): each row shows the
 * event's icon, its label, its start time and the place where it began (the start/end safe zone's
 * name, else the address of the event's first point). A tap goes to itemClickListener.
 */
public final class TripDetailsAdapter extends ListAdapter<TripEvent, TripEventViewHolder> {

    /** The layout index of the trip event row in the shared LayoutBinding. */
    private static final int TRIP_EVENT_LAYOUT = 19;

    public final MapProvider2 mapProvider;
    /**
     * Turns a point into an address through a callback that may answer after the row has been
     * bound to something else.
     */
    public final GeocodingService geocodingService;
    public TripEventClickListener itemClickListener;

    public TripDetailsAdapter(MapProvider2 mapProvider, GeocodingService geocodingService) {
        super(new DiffUtil.ItemCallback<TripEvent>() {
            @Override
            public boolean areItemsTheSame(@NonNull TripEvent oldItem, @NonNull TripEvent newItem) {
                // Rows are the same event when their trip event ids match; contents are compared
                // with the events' own equals.
                return oldItem.getTripEventId().equals(newItem.getTripEventId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TripEvent oldItem, @NonNull TripEvent newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.mapProvider = mapProvider;
        this.geocodingService = geocodingService;
    }

    @Override
    public TripEvent getItem(int position) {
        // Widened from ListAdapter's protected getItem to public, so code holding this adapter can
        // read a row's event.
        return super.getItem(position);
    }

    @NonNull
    @Override
    public TripEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_trip_event_info, parent, false);
        // The views go into plain Object slots, so onBindViewHolder casts each one back to
        // ImageView or TextView.
        LayoutBinding binding = new LayoutBinding((ConstraintLayout) view,
                (Object) view.findViewById(ViewIdHolder.trip_event_image_view),
                (Object) view.findViewById(ViewIdHolder.trip_event_location_text_view),
                (Object) view.findViewById(ViewIdHolder.trip_event_time_text_view),
                (Object) view.findViewById(ViewIdHolder.trip_event_info_text_view),
                TRIP_EVENT_LAYOUT);
        return new TripEventViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TripEventViewHolder holder, int position) {
        TripEvent event = getItem(position);
        LayoutBinding binding = holder.binding;
        ((ImageView) binding.imageView).setImageResource(iconOf(event));
        ((TextView) binding.titleView).setText(holder.getEventLabel(event));
        ((TextView) binding.textView).setText(
                android.text.format.DateUtils.formatDateTime(holder.context, event.getStartedAt().getTime(),
                        android.text.format.DateUtils.FORMAT_SHOW_TIME));
        // Text and tag are cleared first. Otherwise a recycled row would keep the previous event's
        // address, and a null tag makes any lookup still running for that event fail its check.
        TextView locationView = (TextView) binding.secondaryView;
        locationView.setText("");
        locationView.setTag(null);
        // Only start and end events can carry a safe zone name; when they have one, no address is
        // looked up.
        String safeZoneName = event instanceof StartEndTripEvent ? ((StartEndTripEvent) event).getSafeZoneName() : null;
        if (safeZoneName != null) {
            locationView.setText(safeZoneName);
            return;
        }
        // A missing path, or one that decodes to no points, leaves the location empty.
        List<LatLng2> points = event.getPath() != null ? mapProvider.decodePath(event.getPath()) : null;
        if (points == null || points.isEmpty()) {
            return;
        }
        LatLng2 point = points.get(0);
        String eventId = event.getTripEventId();
        // The tag is set before the lookup starts, so even an immediate answer finds its own event
        // id.
        locationView.setTag(eventId);
        geocodingService.getAddress(point.getLatitude(), point.getLongitude(), new GeocodingCallback() {
            @Override
            public void onAddressResolved(Address address) {
                // The row may have been rebound to another event while the address was looked up.
                if (address != null && eventId.equals(locationView.getTag())) {
                    // The text is set through post, so it runs on the view's UI thread whatever
                    // thread the callback answers on; only the address's first line is shown.
                    locationView.post(() -> locationView.setText(address.getAddressLine(0)));
                }
            }

            @Override
            public void onError() {
                // A failed lookup is only logged, and the location stays empty.
                timber.log.Timber.w("No address for trip event %s", eventId);
            }
        });
    }

    /** The event's round icon, by its type (the same shapes as the map's trip event markers). */
    private static int iconOf(TripEvent event) {
        // Maps the event's type to its drawable. A type not listed gives 0, and
        // setImageResource(0) leaves the row without an icon.
        switch (event.getType()) {
            case HardAcceleration:
                return DrawableIds.shape_circle_event_rapid_accel;
            case HardBrake:
                return DrawableIds.shape_circle_event_hard_brakes;
            case HardTurn:
                return DrawableIds.shape_circle_event_hard_turns;
            case PhoneUsage:
                return DrawableIds.shape_circle_event_phone_usage;
            case Overspeed:
                return DrawableIds.shape_circle_event_over_speed;
            case Collision:
                return DrawableIds.shape_circle_event_collision;
            case StartEnd:
                // Start and end share the StartEnd type; the cast to StartEndTripEvent lets
                // isStart pick the start circle or the end circle.
                return ((StartEndTripEvent) event).isStart()
                        ? DrawableIds.shape_circle_event_start : DrawableIds.shape_circle_event_end;
            default:
                return 0;
        }
    }
}
