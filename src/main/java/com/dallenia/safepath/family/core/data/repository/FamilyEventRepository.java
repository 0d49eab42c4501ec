/*
 * Loads the family event feed for a device, profile or account from FamilyEventApi and turns each
 * HTTP reply into one list of FamilyEvent objects. get picks the endpoint from the source in the
 * request pair and wraps the reply in ResponseMapper, which calls parseEvents on success.
 * parseEvents decodes the JSON with Gson, can fold geofence IN/OUT pairs into group events, then
 * runs every event through AddressEnricher kind 3 to add addresses. Failures become
 * RepositoryException values. The MigrationStep write methods and getAll/refresh throw.
 */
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

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Flowable;

import java.lang.reflect.Type;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class FamilyEventRepository implements MigrationStep {

    /**
     * Gson type token for the wildcard FamilyEvent list the server returns.
     */
    public static final Type listType = new TypeToken<List<FamilyEvent<?>>>() {
    }.getType();
    public final FamilyEventApi remoteApi;
    public final Gson gson;
    public final GeocodingService geocodingApi;
    public final IsoDateFormatter dateHelper;

    public FamilyEventRepository(FamilyEventApi familyEventApi,
                                 Gson gson,
                                 GeocodingService geocodingApi,
                                 IsoDateFormatter dateHelper) {
        this.remoteApi = familyEventApi;
        this.gson = gson;
        this.geocodingApi = geocodingApi;
        this.dateHelper = dateHelper;
    }

    /**
     * The exception is logged through Timber before being returned as a failed Completable. The
     * repository argument is not read.
     */
    public static io.reactivex.rxjava3.core.Completable errorCompletable(FamilyEventRepository familyEventRepository, Throwable error) {
        RepositoryException exception = new RepositoryException(kotlin.reflect.f0.errorType(error));
        timber.log.Timber.e(exception);
        return io.reactivex.rxjava3.core.Completable.error(exception);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object value) {
        List list = (List) value;
        // saveAll, replaceAll, getAll, refresh and update throw as soon as they are called, before
        // any stream exists, so callers must not invoke them on this repository.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(Object value) {
        List list = (List) value;
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * ResponseMapper checks for success and a non-null body before calling. A null body here still
     * gives an empty Flowable, and an IOException from reading the body propagates to the caller.
     */
    public io.reactivex.rxjava3.core.Flowable parseEvents(Response response, boolean shouldMerge) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) response.body();
        if (responseBody != null) {
            // string() reads the whole body into memory and consumes it, so the body can be read
            // only once.
            String json = responseBody.string();
            List eventList = (List) gson.fromJson(json, listType);

            // shouldMerge is true only when the request asked for GeofenceGroupEvent. The returned
            // list is then rebuilt from merged geofence groups plus the events kept by the filter
            // further down.
            if (shouldMerge) {
                List mergedEvents = new ArrayList<>();
                Map<String, List<FamilyEvent>> geofenceMessagesMap = new HashMap<>();

                FamilyEvent event;
                GeofenceEvent geofenceData;
                for (Iterator iterator = eventList.iterator(); iterator.hasNext(); ) {
                    event = (FamilyEvent) iterator.next();
                    if (event.getType() == NotificationType.GeofenceEvent) {
                        Object sosObject = event.getData();
                        if (sosObject instanceof GeofenceEvent) {
                            geofenceData = (GeofenceEvent) sosObject;
                            // The group key joins geofence id and udid with no separator, e.g.
                            // geofence "g1" on udid "u7" gives "g1u7". Only events whose payload
                            // really is a GeofenceEvent are grouped.
                            String id = geofenceData.getGeofenceId() + event.getUdid();
                            geofenceMessagesMap.computeIfAbsent(id, new com.fasterxml.jackson.databind.introspect.MappingFunction(7)).add(event);
                        }
                    }
                }

                // Each IN event is paired with a later OUT event of the same day into one group event.
                for (Map.Entry familyEvent : geofenceMessagesMap.entrySet()) {
                    List events = (List) familyEvent.getValue();
                    List filteredEvents = new ArrayList<>();
                    List finalEvents = new ArrayList<>();
                    // Sorting each group by the MappingFunction(6) key sets the order in which IN
                    // and OUT events meet in the walk below.
                    events.sort(Comparator.comparing(new com.fasterxml.jackson.databind.introspect.MappingFunction(6)));

                    GeofenceEvent geofenceEvent;
                    FamilyEvent latestInEvent = null;
                    Iterator eventIterator = events.iterator();
                    while (true) {
                        while (eventIterator.hasNext()) {
                            event = (FamilyEvent) eventIterator.next();
                            geofenceEvent = (GeofenceEvent) event.getData();
                            if (geofenceEvent == null) {
                                finalEvents.add(event);
                            } else if (geofenceEvent.getType() == GeofenceEventType.IN) {
                                // A second IN before any OUT flushes the earlier one unpaired. In
                                // IN, IN, OUT only the later IN is paired and the first stays a
                                // lone event.
                                if (latestInEvent != null) {
                                    finalEvents.add(latestInEvent);
                                }
                                latestInEvent = event;
                            } else if (geofenceEvent.getType() == GeofenceEventType.OUT) {
                                GeofenceEvent latestInAfterDataEvent = null;
                                if (latestInEvent != null) {
                                    latestInAfterDataEvent = (GeofenceEvent) latestInEvent.getData();
                                }
                                // Same day means the same calendar date in the device's default
                                // time zone. IN at 23:00 and OUT at 01:00 the next day stay
                                // separate, while IN 08:00 and OUT 17:00 on one day merge.
                                if (latestInAfterDataEvent != null && latestInAfterDataEvent.getCreatedAt().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isEqual(geofenceEvent.getCreatedAt().toInstant().atZone(ZoneId.systemDefault()).toLocalDate())) {
                                    // The group event copies id, date, eventId, account, device,
                                    // profile and udid from the IN event and carries both
                                    // originals inside FullGeofenceEvent.
                                    filteredEvents.add(
                                            new FamilyEvent(
                                                    latestInEvent.getId(),
                                                    NotificationType.GeofenceGroupEvent,
                                                    latestInEvent.getDate(),
                                                    latestInEvent.getEventId(),
                                                    new FullGeofenceEvent(latestInEvent, event),
                                                    latestInEvent.getAccount(),
                                                    latestInEvent.getDevice(),
                                                    latestInEvent.getProfile(),
                                                    latestInEvent.getUdid()
                                            )
                                    );
                                    // Clearing the pending IN stops it from being paired again or
                                    // flushed a second time after the walk.
                                    latestInEvent = null;
                                } else {
                                    // An OUT with no pending IN, or with one from another day, is
                                    // kept as a lone event and leaves the pending IN in place.
                                    finalEvents.add(event);
                                }
                            }
                        }
                        // An IN still pending when the group runs out had no OUT and is kept on
                        // its own.
                        if (latestInEvent != null) {
                            finalEvents.add(latestInEvent);
                        }
                        filteredEvents.addAll(finalEvents);
                        mergedEvents.addAll(filteredEvents);
                        // The outer loop runs exactly once per group; break leaves it after the
                        // inner iterator is drained.
                        break;
                    }
                }
                // Events from the full decoded list that pass BeanFilterPredicate(5) are appended
                // after the geofence groups.
                mergedEvents.addAll((Collection) eventList.stream().filter(new com.att.astb.lib.services.BeanFilterPredicate(5)).collect(Collectors.toList()));

                // This descending sort on the MappingFunction(5) key sets the returned order.
                // Because List.sort is stable, items with equal keys keep their append order from
                // above.
                mergedEvents.sort(Comparator.comparing(new com.fasterxml.jackson.databind.introspect.MappingFunction(5)).reversed());
                eventList = mergedEvents;
            }
            com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNull(eventList);
            io.reactivex.rxjava3.core.Flowable sourceFlowable = io.reactivex.rxjava3.core.Flowable.fromIterable(eventList);
            AddressEnricher addressEnricher = new AddressEnricher(this, 3);
            // toList waits for every enriched event, so subscribers get a single List item, which
            // is an empty list when there are no events.
            return sourceFlowable.map(addressEnricher).toList().toFlowable();
        } else {
            int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
            return io.reactivex.rxjava3.core.Flowable.empty();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object value) {
        FamilyEventKey key = null;
        androidx.core.util.Pair pair = (androidx.core.util.Pair) value;
        // value must be a non-null Pair of FamilyEventKey and FamilyEventSource. A null source or
        // a null key gives an empty Flowable, not an error.
        if (pair.second != null) {
            Object keyObject = pair.first;
            if (keyObject != null) {
                key = (FamilyEventKey) keyObject;
                List types = key.getTypes();
                boolean isGroupEvent = false;
                if (types != null && !types.isEmpty()) {
                    // The types list is copied before the removal so the caller's key is not
                    // modified.
                    types = new ArrayList<>(key.getTypes());
                    // GeofenceGroupEvent is never sent to the server; asking for it turns merging
                    // on. For example, types [GeofenceEvent, GeofenceGroupEvent] query
                    // [GeofenceEvent] with merge on. Null or empty types are passed on unchanged,
                    // with merge off.
                    isGroupEvent = types.remove(NotificationType.GeofenceGroupEvent);
                }

                // The switch uses the raw ordinal: 1 fetches device events, 2 profile events and 0
                // account events. Any other ordinal falls through to an empty Flowable.
                int sourceKey = ((FamilyEventSource) pair.second).ordinal();
                String after;
                String before;
                switch(sourceKey) {
                    case 1: {
                        FamilyEventApi remoteApi = this.remoteApi;
                        String fs = key.getId();
                        // Optional bounds become ISO strings through the static
                        // IsoDateFormatter.toIsoString, and an absent bound is sent as null.
                        if (key.getAfter() != null) {
                            Date afterDate = key.getAfter();
                            after = IsoDateFormatter.toIsoString(afterDate);
                        } else {
                            after = null;
                        }

                        if (key.getBefore() != null) {
                            Date beforeDate = key.getBefore();
                            before = IsoDateFormatter.toIsoString(beforeDate);
                        } else {
                            before = null;
                        }

                        io.reactivex.rxjava3.core.Single apiSource = remoteApi.getDeviceEvents(fs, types, after, before, key.getSize());
                        ResponseMapper mapper = new ResponseMapper(this, isGroupEvent, 0);
                        // onErrorReturn turns any upstream failure, whether a network error or the
                        // mapper's RepositoryException, into one emitted value from
                        // errorCompletable instead of an error signal.
                        return apiSource.flatMapPublisher(mapper).onErrorReturn(new AddressEnricher(this, 0));
                    }
                    case 2: {
                        FamilyEventApi api = this.remoteApi;
                        String id = key.getId();
                        String afterValue;
                        if (key.getAfter() != null) {
                            Date afterDate = key.getAfter();
                            afterValue = IsoDateFormatter.toIsoString(afterDate);
                        } else {
                            afterValue = null;
                        }

                        if (key.getBefore() != null) {
                            Date beforeDate = key.getBefore();
                            before = IsoDateFormatter.toIsoString(beforeDate);
                        } else {
                            before = null;
                        }

                        io.reactivex.rxjava3.core.Single apiSource = api.getProfileEvents(id, types, afterValue, before, key.getSize());
                        ResponseMapper mapper = new ResponseMapper(this, isGroupEvent, 1);
                        return apiSource.flatMapPublisher(mapper).onErrorReturn(new AddressEnricher(this, 1));
                    }
                    case 0: {
                        FamilyEventApi api = this.remoteApi;
                        String id = key.getId();
                        String afterValue;
                        if (key.getAfter() != null) {
                            Date afterDate = key.getAfter();
                            afterValue = IsoDateFormatter.toIsoString(afterDate);
                        } else {
                            afterValue = null;
                        }

                        if (key.getBefore() != null) {
                            Date beforeDate = key.getBefore();
                            before = IsoDateFormatter.toIsoString(beforeDate);
                        } else {
                            before = null;
                        }

                        io.reactivex.rxjava3.core.Single apiSource = api.getAccountEvents(id, types, afterValue, before, key.getSize());
                        ResponseMapper mapper = new ResponseMapper(this, isGroupEvent, 2);
                        return apiSource.flatMapPublisher(mapper).onErrorReturn(new AddressEnricher(this, 2));
                    }
                }
            }

            // Reached when the key is null or the source ordinal matches no case.
            int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
            return io.reactivex.rxjava3.core.Flowable.empty();
        } else {
            int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
            return io.reactivex.rxjava3.core.Flowable.empty();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object value) {
        List list = (List) value;
        throw new UnsupportedOperationException("Not implemented");
    }

}
