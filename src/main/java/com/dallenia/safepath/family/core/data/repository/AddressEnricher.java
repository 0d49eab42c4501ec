/*
 * Serves as one RxJava Function with two uses chosen by kind. Kinds 0, 1 and 2 take a Throwable
 * and hand it to FamilyEventRepository.errorCompletable. Any other kind takes a FamilyEvent, fills
 * in an address on its payload and returns the same event. FamilyEventRepository.get passes kinds
 * 0 to 2 to onErrorReturn, and parseEvents maps each parsed event through kind 3, using the
 * repository's geocodingApi for the lookup.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.location.Location;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.model.notification.ScheduledAlert;
import com.dallenia.safepath.family.core.data.model.notification.Sos;
import com.dallenia.safepath.family.core.data.model.notification.Waypoint;

public final class AddressEnricher implements io.reactivex.rxjava3.functions.Function {
    /**
     * Fixed at construction and read on every apply call to pick the branch.
     */
    public final int kind;
    public final FamilyEventRepository repository;

    public AddressEnricher(FamilyEventRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object value) {
        int id = this.kind;
        FamilyEventRepository repository = this.repository;
        switch (id) {
            case 0: {
                // Because get uses these kinds with onErrorReturn, the Completable returned here
                // is emitted as the stream's last item instead of an error signal.
                Throwable error = (Throwable) value;
                return FamilyEventRepository.errorCompletable(repository, error);
            }
            case 1: {
                Throwable error = (Throwable) value;
                return FamilyEventRepository.errorCompletable(repository, error);
            }
            case 2: {
                Throwable error = (Throwable) value;
                return FamilyEventRepository.errorCompletable(repository, error);
            }
            default: {
                // The payload casts below rely on the event type matching its data class; a
                // mismatch throws ClassCastException, which fails the stream. A null payload or a
                // null location leaves the event untouched.
                FamilyEvent event = (FamilyEvent) value;
                NotificationType type = event.getType();
                GeocodingService geocodingApi = repository.geocodingApi;
                // This check stands apart from the else-if chain below, but one type value can
                // match at most one of the four branches.
                if (type == NotificationType.Waypoint) {
                    Waypoint data = (Waypoint) event.getData();
                    if (data != null) {
                        Location location = data.getLocation();
                        if (location != null) {
                            // The geocoder result goes through c.addressLineOrEmpty with true and
                            // is written into the payload, so the event object itself is changed
                            // and returned.
                            data.setAddress(com.bumptech.glide.c.addressLineOrEmpty(geocodingApi.getAddress(location.getLatitude(),
                                    location.getLongitude()), true));
                        }
                    }
                }
                if (event.getType() == NotificationType.Sos) {
                    Sos data = (Sos) event.getData();
                    if (data != null) {
                        Location location = data.getLocation();
                        if (location != null) {
                            data.setAddress(com.bumptech.glide.c.addressLineOrEmpty(geocodingApi.getAddress(location.getLatitude(),
                                    location.getLongitude()), true));
                        }
                    }
                } else if (event.getType() == NotificationType.ScheduledAlert) {
                    ScheduledAlert data = (ScheduledAlert) event.getData();
                    if (data != null) {
                        Location location = data.getLocation();
                        if (location != null) {
                            data.setAddress(com.bumptech.glide.c.addressLineOrEmpty(geocodingApi.getAddress(location.getLatitude(),
                                    location.getLongitude()), true));
                        }
                    }
                } else if (event.getType() == NotificationType.CollisionEvent) {
                    Collision data = (Collision) event.getData();
                    if (data != null && data.getLocation() != null) {
                        Location location = data.getLocation();
                        data.setAddress(com.bumptech.glide.c.addressLineOrEmpty(geocodingApi.getAddress(location.getLatitude(),
                                location.getLongitude()), true));
                    }
                }
                // Events of any other type, such as geofence events, pass through without an
                // address lookup.
                return event;
            }
        }
    }
}
