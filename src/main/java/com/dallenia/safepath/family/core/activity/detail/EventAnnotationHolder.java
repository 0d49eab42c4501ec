/*
 * Handles taps on trip event markers on a map built from a path layer and a marker layer.
 * updateSelection first recentres the camera on the start of the event's path, then changes which
 * marker is shown as selected. Selection is held in each TripEvent's selected flag. Every change
 * reaches the map by reloading that marker through markerLayer.loadAnnotationAsync with the new
 * state, under the caller's CompositeDisposable. A repeat tap on a selected event clears it, while
 * a tap on another event clears the old marker and selects the new one.
 */
package com.dallenia.safepath.family.core.activity.detail;

import androidx.annotation.NonNull;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.LineAnnotationBuilder;
import com.dallenia.safepath.family.core.map.MapAnnotation;
import com.dallenia.safepath.family.core.map.MapController;
import com.dallenia.safepath.family.core.map.TripEventAnnotationBuilder;
import com.dallenia.safepath.family.core.map.TripEventMarker;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Objects;
import java.util.stream.Collectors;

public final class EventAnnotationHolder extends MapController {

    public final LineAnnotationBuilder pathLayer;
    public final TripEventAnnotationBuilder markerLayer;
    public final MapEventListener helper;

    public EventAnnotationHolder(
            @NonNull MapProvider2 mapProvider,
            @NonNull ApptentiveSettingsProvider clientConfigurationService,
            @NonNull LocationCache locationManager,
            LineAnnotationBuilder pathLayer,
            TripEventAnnotationBuilder markerLayer) {

        super(mapProvider, clientConfigurationService, locationManager);

        this.pathLayer = pathLayer;
        this.markerLayer = markerLayer;

        helper = new MapEventListener(this, 0);
    }

    @Override
    public final boolean isMapReady() {
        // Each layer tracks its own readiness, so the controller counts as ready only when the
        // base and both layers report ready.
        return super.isMapReady() && pathLayer.isMapReady() && markerLayer.isMapReady();
    }

    public EventAnnotationListener selectionState;

    public final void updateSelection(TripEvent tripEvent, @NonNull CompositeDisposable compositeDisposable) {
        NullChecks.checkParameterNotNull(tripEvent, "tripEvent");
        NullChecks.checkParameterNotNull(compositeDisposable, "compositeDisposable");

        // The event's encoded path is decoded and its first point becomes the camera target, so
        // the decoded path must hold at least one point.
        final List<LatLng2> point =  mapProvider.decodePath(tripEvent.getPath());
        final LatLng2 coordinates = point.get(0);

        // Centre on the first point of the path, keeping the current zoom level
        float zoom = markerLayer.map.getZoom();
        // The zoom is read before the readiness check, but the camera moves only when the marker
        // layer is ready; otherwise the selection logic runs without moving.
        if (markerLayer.isMapReady()) {
            timber.log.Timber.i("zoomToDefaultLocation", new Object[0]);
            markerLayer.map.moveCamera(coordinates, zoom);
        }

        final Collection<Object> annotations = markerLayer.annotations.values();
        // Finds markers hit by a repeat tap. The event is already selected, the marker's info
        // window is hidden or it has no map object, and the marker id equals the event id. With no
        // map object the compared id is null, which matches only a null event id.
        final List<TripEventMarker> markers = annotations
                                                   .stream()
                                                   .filter(it -> it instanceof TripEventMarker)
                                                   .map(it -> (TripEventMarker) it)
                                                   .filter(marker -> tripEvent.isSelected() && (Objects.isNull(marker.marker) || !marker.marker.isInfoWindowVisible()) && NullChecks.areEqual(marker.marker != null? marker.marker.getId(): null, tripEvent.getTripEventId()))
                                                   .collect(Collectors.toList());

        // Example: event 7 is selected and its info window is closed. Tapping it again finds
        // marker 7 here, so deselecting is true, the event is cleared and marker 7 is redrawn
        // unselected.
        final boolean deselecting = !markers.isEmpty();
        if (deselecting) {
            tripEvent.setSelected(false);
            markers.forEach(marker -> markerLayer.loadAnnotationAsync(marker, tripEvent, compositeDisposable, false));
        }

        if (!tripEvent.isSelected()) {
            final var selectedTripId = tripEvent.getTripEventId();

            // Looks for one other marker still drawn as selected: it has a different id, its own
            // event is flagged selected, and it has exactly two selection icons that differ. Only
            // the first such marker is cleared.
            final Optional<TripEventMarker> selected = annotations.stream()
                                                         .filter(it -> it instanceof TripEventMarker)
                                                         .map(it -> (TripEventMarker) it)
                                                         .filter(marker ->  !NullChecks.areEqual(marker.marker != null? marker.marker.getId(): null, selectedTripId) && eventOf(marker).isSelected() && (marker.selectionIcons.size() == 2 && !NullChecks.areEqual(marker.selectionIcons.get(0), marker.selectionIcons.get(1))))
                                                         .findFirst();

            selected.ifPresent(marker -> {
                final TripEvent tripEventMarker = eventOf(marker);
                tripEventMarker.setSelected(false);
                markerLayer.loadAnnotationAsync(marker, tripEventMarker, compositeDisposable, false);
            });

            // Example: marker 3 is selected and marker 5 is tapped. The step above clears 3, and
            // here marker 5 matches with an unselected event, so the tapped event is flagged
            // selected and redrawn with true. Markers with a visible info window lose their flag
            // and the window is hidden.
            annotations.forEach(annotation -> {
                // Selects the matching marker only when its own event is not already selected and
                // this is not a second tap.
                if (!deselecting && annotation instanceof TripEventMarker && NullChecks.areEqual(((TripEventMarker) annotation).marker != null? ((TripEventMarker) annotation).marker.getId(): null, selectedTripId) && (!eventOf((TripEventMarker) annotation).isSelected())) {
                    tripEvent.setSelected(true);
                    markerLayer.loadAnnotationAsync((MapAnnotation) annotation, tripEvent, compositeDisposable, true);
                }

                else if (annotation instanceof TripEventMarker && (Objects.nonNull(((TripEventMarker) annotation).marker) && ((TripEventMarker) annotation).marker.isInfoWindowVisible())) {
                    eventOf((TripEventMarker) annotation).setSelected(false);
                    ((TripEventMarker) annotation).marker.updateInfoWindowVisibility(false);
                }
            });
        }
    }

    /** The trip event that a marker shows: the first of the (event, place name) pair it is bound to. */
    private static TripEvent eventOf(TripEventMarker marker) {
        // The payload must be a Pair whose first element is a TripEvent, or the casts throw
        // ClassCastException.
        return (TripEvent) ((androidx.core.util.Pair) marker.payload).first;
    }
}
