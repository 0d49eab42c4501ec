package com.dallenia.safepath.family.core.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.FamilyEventKey;
import com.dallenia.safepath.family.core.data.model.FamilyEventSource;
import com.dallenia.safepath.family.core.data.model.GeofenceEventType;
import com.dallenia.safepath.family.core.data.model.notification.FullGeofenceEvent;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.remote.FamilyEventApi;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.internal.operators.flowable.o2;
import io.reactivex.rxjava3.internal.operators.flowable.t2;

import java.lang.reflect.Type;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.e1;

import retrofit2.x0;

/**
 * Event store whose only working read is get(); the other operations throw
 * UnsupportedOperationException.
 */
public final class FamilyEventRepository implements MigrationStep {
    public static final Type listType = new TypeToken<List<FamilyEvent>>() {
    }.getType();
    public final FamilyEventApi remoteApi;
    public final Gson gson;
    public final GeocodingService geocodingApi;
    public final IsoDateFormatter dateHelper;

    public FamilyEventRepository(FamilyEventApi remoteApi, Gson gson, GeocodingService geocodingApi, IsoDateFormatter dateHelper) {
        this.remoteApi = remoteApi;
        this.gson = gson;
        this.geocodingApi = geocodingApi;
        this.dateHelper = dateHelper;
    }

    @Override
    public final io.reactivex.rxjava3.core.h getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.b delete(Object events) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.k saveAll(Object events) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.b refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.k update(Object events) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.h get(Object o) {
        // The request is a pair: a holds the FamilyEventKey, b the FamilyEventSource; if either is
        // null, an empty flowable is returned.
        androidx.core.util.b request = (androidx.core.util.b) o;
        if (request.b == null || request.a == null) {
            return io.reactivex.rxjava3.internal.operators.flowable.o0.b;
        }

        FamilyEventKey key = (FamilyEventKey) request.a;
        List<NotificationType> types = key.getTypes();
        boolean useGroupEvent = false;
        if (types != null && !types.isEmpty()) {
            // Copied before removing the marker so the key's own list is left unchanged.
            List<NotificationType> typesAux = new ArrayList<>(key.getTypes());
            // GeofenceGroupEvent is a client-side type: it is removed from the types sent to the
            // server and instead switches on grouping in parseEvents.
            useGroupEvent = typesAux.remove(NotificationType.GeofenceGroupEvent);
            types = typesAux;
        }

        // Ordinal 0 is account, 1 profile, 2 device scope; any other ordinal throws.
        switch (((FamilyEventSource) request.b).ordinal()) {
            case 1:
                return new o2(new t2(3, remoteApi.getProfileEvents(key.getId(), types, key.getAfter() != null ? IsoDateFormatter.toIsoString(key.getAfter()) : null, key.getBefore() != null ? IsoDateFormatter.toIsoString(key.getBefore()) : null, key.getSize()), new FamilyEventParseFunction(this, useGroupEvent, 0)), new FamilyEventRepositoryFunction(this, 0), 3);
            case 2:
                return new o2(new t2(3, remoteApi.getDeviceEvents(key.getId(), types, key.getAfter() != null ? IsoDateFormatter.toIsoString(key.getAfter()) : null, key.getBefore() != null ? IsoDateFormatter.toIsoString(key.getBefore()) : null, key.getSize()), new FamilyEventParseFunction(this, useGroupEvent, 1)), new FamilyEventRepositoryFunction(this, 1), 3);
            case 0:
                return new o2(new t2(3, remoteApi.getAccountEvents(key.getId(), types, key.getAfter() != null ? IsoDateFormatter.toIsoString(key.getAfter()) : null, key.getBefore() != null ? IsoDateFormatter.toIsoString(key.getBefore()) : null, key.getSize()), new FamilyEventParseFunction(this, useGroupEvent, 2)), new FamilyEventRepositoryFunction(this, 2), 3);
            default:
                throw new IncompatibleClassChangeError();
        }
    }

    /**
     * Turns a raw HTTP response into events; a missing body yields an empty flowable instead of an
     * error.
     */
    public final io.reactivex.rxjava3.core.h parseEvents(x0<e1> response, boolean useGroupEvent) {
        e1 responseBody = response.a();
        if (responseBody == null) {
            return io.reactivex.rxjava3.internal.operators.flowable.o0.b;
        }
        List<FamilyEvent> events = gson.fromJson(responseBody.g(), listType);

        // Pairs IN and OUT geofence events into single GeofenceGroupEvent entries; events of all
        // other types pass through unchanged.
        if (useGroupEvent) {
            List<FamilyEvent> finalList = new ArrayList<>();
            Map<String, List<FamilyEvent>> groups = new HashMap<>();

            for (FamilyEvent event : events) {
                if (event.getType() == NotificationType.GeofenceEvent && event.getData() instanceof GeofenceEvent) {
                    GeofenceEvent geofenceEvent = (GeofenceEvent) event.getData();
                    // The key concatenates geofence id and udid, so each device's visits to each
                    // geofence are paired separately.
                    groups.computeIfAbsent(geofenceEvent.getGeofenceId() + event.getUdid(), str -> new ArrayList<>()).add(event);
                }
            }

            for (Map.Entry<String, List<FamilyEvent>> group : groups.entrySet()) {
                List<FamilyEvent> currentList = group.getValue();
                List<FamilyEvent> aux = new ArrayList<>();
                List<FamilyEvent> lonelyEvents = new ArrayList<>();
                // Sorted ascending so that each OUT meets the latest IN before it.
                currentList.sort(Comparator.comparing(a -> a.getDate()));

                FamilyEvent currentInEvent = null;
                for (FamilyEvent event : currentList) {
                    GeofenceEvent geofenceEvent = (GeofenceEvent) event.getData();
                    if (geofenceEvent == null)
                        lonelyEvents.add(event);
                    else if (geofenceEvent.getType() == GeofenceEventType.IN) {
                        // Two INs in a row: the earlier one has no OUT and is kept on its own.
                        if (currentInEvent != null)
                            lonelyEvents.add(currentInEvent);

                        currentInEvent = event;
                    } else if (geofenceEvent.getType() == GeofenceEventType.OUT) {
                        // An OUT pairs only with an open IN from the same local calendar day in
                        // the device's default zone; e.g. IN at 23:50 and OUT at 00:10 the next
                        // day stay separate.
                        if (currentInEvent == null || currentInEvent.getData() == null || !((GeofenceEvent) currentInEvent.getData()).getCreatedAt().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                                .isEqual(geofenceEvent.getCreatedAt().toInstant().atZone(ZoneId.systemDefault()).toLocalDate())) {
                            lonelyEvents.add(event);
                            continue;
                        }

                        // The merged event takes the IN's id, date and owners, so it sorts by
                        // entry time.
                        aux.add(new FamilyEvent(currentInEvent.getId(), NotificationType.GeofenceGroupEvent, currentInEvent.getDate(), currentInEvent.getEventId(), new FullGeofenceEvent(currentInEvent, event),
                                currentInEvent.getAccount(), currentInEvent.getDevice(), currentInEvent.getProfile(), currentInEvent.getUdid()));
                        currentInEvent = null;
                    }
                }

                // An IN still open at the end of the group is kept on its own.
                if (currentInEvent != null)
                    lonelyEvents.add(currentInEvent);

                aux.addAll(lonelyEvents);
                finalList.addAll(aux);
            }
            // Geofence events that were not grouped because their data was not a GeofenceEvent are
            // dropped here, since this filter re-adds only other types.
            finalList.addAll(events.stream().filter(event -> event.getType() != NotificationType.GeofenceEvent).collect(Collectors.toList()));
            // Newest first, across paired, lonely and non-geofence events alike.
            finalList.sort(Comparator.comparing(FamilyEvent::getDate).reversed());
            events = finalList;
        }

        com.bumptech.glide.c.t0(events);
        return new io.reactivex.rxjava3.internal.operators.flowable.f(new o2(io.reactivex.rxjava3.core.h.m(events), new FamilyEventRepositoryFunction(this, 3), 2)).p();
    }

    /**
     * Wraps any failure in a RepositoryException, logs it, and returns an error stream in place of
     * the original throwable.
     */
    public static io.reactivex.rxjava3.internal.operators.completable.u toRepositoryError(FamilyEventRepository repository, Throwable throwable) {
        RepositoryException exception = new RepositoryException(kotlin.reflect.f0.S(throwable));
        timber.log.d.b(exception);
        return io.reactivex.rxjava3.core.h.g(exception);
    }
}
