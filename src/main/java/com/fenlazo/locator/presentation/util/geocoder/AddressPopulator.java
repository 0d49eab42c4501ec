package com.fenlazo.locator.presentation.util.geocoder;

import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Fills in the street address of location events that have none, from the reverse geocoder. An
 * event whose address can't be had passes on without one.
 */
public class AddressPopulator {

    public final GeocodeUtil geocodeUtil;

    public AddressPopulator(GeocodeUtil geocodeUtil) {
        this.geocodeUtil = geocodeUtil;
    }

    /** For a stream of many members' events: each event in turn, in order. */
    public ObservableTransformer<LocationEvent, LocationEvent> populateAddresses() {
        return upstream -> upstream.concatMap(this::withAddress);
    }

    /** For one member's event. */
    public ObservableTransformer<LocationEvent, LocationEvent> fillLocationEventAddress() {
        return upstream -> upstream.concatMap(this::withAddress);
    }

    private Observable<LocationEvent> withAddress(LocationEvent event) {
        if (event.getAddress() != null || event.getLatitude() == null || event.getLongitude() == null) {
            return Observable.just(event);
        }
        return geocodeUtil.getAddress(event.getLatLon())
                .map(event::setAddress)
                .defaultIfEmpty(event)
                .onErrorReturn(error -> {
                    Log.d("no address for %s: %s", event.getId(), error);
                    return event;
                })
                .toObservable();
    }
}
