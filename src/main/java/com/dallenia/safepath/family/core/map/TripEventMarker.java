/*
 * Map marker for one trip event, bound from a Pair whose first element is the TripEvent. bind
 * takes one of three paths. On a first bind, or while no marker exists, it reloads the icon. If
 * the map style and selection are unchanged, it only animates the marker from its last shown
 * position to the event's new first path point. Any other change reloads the icon again. Icons
 * load through Glide at iconSize square into updateCallback, and animatedPosition holds the
 * marker's last position, so each new animation starts from there.
 */
package com.dallenia.safepath.family.core.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import com.dallenia.maps.api.InfoWindow;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapInfoWindow;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MapStyle;
import com.dallenia.maps.api.MarkerBitmap;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

import java.util.List;
import java.util.Objects;

public final class TripEventMarker extends MapAnnotation {
    /**
     * Shared by every instance; gives position animations their easing.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public MapStyle mapStyle;
    public final MarkerBitmap iconBitmap;
    public MapInfoWindow marker;
    public final InfoWindow infoWindow;
    /**
     * Needs at least two Integer resource ids: index 0 for an unselected event, index 1 for a
     * selected one.
     */
    public final List selectionIcons;
    public final String tripEventKey;
    public final int iconSize;
    public final MarkerImageTarget updateCallback;
    public final int duration;
    public ValueAnimator animator;
    public final com.airbnb.lottie.AnimatorUpdateDispatcher animatorListener;
    /**
     * Start point for the next animation: the first path point after each bind, or the value where
     * an interrupted animation stopped.
     */
    public LatLng2 animatedPosition;
    // The selected state that the loaded icon shows; the caller flips the bound event's own flag.
    public boolean iconSelected;

    @Override
    public final void removeFromMap() {
        if (marker != null) {
            marker.remove();
        }
    }

    @Override
    public final void bind(Object data) {

        // data must be an androidx Pair; a null first element leaves the marker untouched.
        androidx.core.util.Pair value = (androidx.core.util.Pair) data;
        TripEvent tripEvent = (TripEvent) value.first;

        if (tripEvent == null) return;
        TripEvent model = tripEvent;

        // No earlier payload or no marker yet, so this is treated as a fresh bind.
        if (payload == null || marker == null) {
            // Freezes a running animation at its current point, so the next animation starts from
            // there.
            if (animator != null && Objects.requireNonNull(this.animator).isStarted()) {
                this.animatedPosition = (LatLng2) Objects.requireNonNull(this.animator).getAnimatedValue();
                Objects.requireNonNull(this.animator).cancel();
            }

            this.mapStyle = map.getStyle();
            this.payload = data;
            if(value.first instanceof TripEvent) {
                // The decoded path must hold at least one point, since bind reads latLngs.get(0)
                // at the end.
                this.latLngs = mapProvider.decodePath(((TripEvent)value.first).getPath());
            }

            // Drops the old marker before the new icon load.
            removeFromMap();

            final int groupSize = iconSize;

            this.iconSelected = model.isSelected();
            Object selectionIcon = model.isSelected() ? selectionIcons.get(1) : selectionIcons.get(0);
            com.bumptech.glide.RequestBuilder request = requestManager.asBitmap().load((Integer) selectionIcon)
                    .apply(new com.bumptech.glide.request.RequestOptions().override(groupSize, groupSize));
            // Glide loads the bitmap scaled to iconSize by iconSize and hands it to
            // updateCallback.
            request.into(updateCallback);

        } else if (mapStyle == map.getStyle() && iconSelected == model.isSelected()) {

            // Reached only when the style, compared by reference, and the selection are unchanged,
            // so only the position may move.
            LatLng2 key = mapProvider.decodePath(((TripEvent) value.first).getPath()).get(0);

            // If the first point is the same there is nothing to do; otherwise the marker moves.
            if ( ! Objects.equals(this.latLngs.get(0), key)) {
                // update position

                if (animator != null && Objects.requireNonNull(this.animator).isStarted()) {
                    this.animatedPosition = (LatLng2) Objects.requireNonNull(this.animator).getAnimatedValue();
                    Objects.requireNonNull(this.animator).cancel();
                }
                mapStyle = map.getStyle();
                this.payload = value;
                if (value.first instanceof TripEvent) {
                    this.latLngs = mapProvider.decodePath(((TripEvent) value.first).getPath());
                }
                // Animates from the last known position to the new first point over duration
                // milliseconds, easing out; e.g. a first point that moves from A to B yields
                // values running from A to B.
                this.animator = ValueAnimator.ofObject(latLngEvaluator, animatedPosition, latLngs.get(0)).setDuration(duration);
                Objects.requireNonNull(this.animator).setInterpolator((decelerateInterpolator));
                Objects.requireNonNull(this.animator).addUpdateListener(animatorListener);
                Objects.requireNonNull(this.animator).start();
            }
        } else {
            // Style or selection changed: the icon is reloaded as on a first bind, so flipping
            // selection shows the other icon.
            if (animator != null && Objects.requireNonNull(animator).isStarted()) {
                animatedPosition = (LatLng2) Objects.requireNonNull(animator).getAnimatedValue();
                Objects.requireNonNull(animator).cancel();
            }
            mapStyle = map.getStyle();
            payload = value;
            if ((value.first instanceof TripEvent)) {
                latLngs = mapProvider.decodePath(((TripEvent) value.first).getPath());
            }
            removeFromMap();

            int groupSize = iconSize;
            iconSelected = model.isSelected();
            com.bumptech.glide.RequestBuilder request = requestManager.asBitmap().load((Integer) (((TripEvent) value.first).isSelected() ? selectionIcons.get(1) : selectionIcons.get(0)))
                    .apply(new com.bumptech.glide.request.RequestOptions().override(groupSize, groupSize));
            request.into(updateCallback);
        }
        // Runs after every path: the first point, copied into a new LatLng2, becomes
        // animatedPosition. A running animator already holds its own start and end values, so this
        // does not alter it.
        LatLng2 key2 = (LatLng2) latLngs.get(0);
        this.animatedPosition = mapProvider.newLatLng(key2.getLatitude(), key2.getLongitude());
    }

    public TripEventMarker(Context context, com.bumptech.glide.RequestManager requestManager, MapProvider2 mapProvider, MapApi map, int iconSize, int duration, List selectionIcons, String tripEventKey) {
        super(context, requestManager, mapProvider, map);
        this.iconBitmap = mapProvider.newMarkerBitmap(context);
        this.infoWindow = mapProvider.newInfoWindow(context);
        this.iconSize = iconSize;
        this.updateCallback = new MarkerImageTarget(this,context, 1);
        this.mapStyle = map.getStyle();
        this.duration = duration;
        this.animator = null;
        // Created once and attached to each new animator that bind builds.
        this.animatorListener = new com.airbnb.lottie.AnimatorUpdateDispatcher(this, 12);
        this.selectionIcons = selectionIcons;
        this.tripEventKey = tripEventKey;
    }
}
