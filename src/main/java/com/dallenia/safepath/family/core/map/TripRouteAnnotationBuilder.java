/*
 * Turns a history list into route line annotations on the map. itemAt builds the points for one
 * entry: the decoded trip path, or the entry's own location, followed by the location of the entry
 * before it. buildAnnotation keeps one LineAnnotation per point list in the inherited annotations
 * map. locationHelper must be set before itemAt reads the location of any non-trip entry.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.location.Location;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.logging.LazyLogArgs;

import java.util.ArrayList;
import java.util.List;

public final class TripRouteAnnotationBuilder extends AnnotationMapController {
    public FamilyEventHelpers locationHelper;

    public TripRouteAnnotationBuilder(Context context, RequestManager requestManager, SchedulerProvider schedulerProvider,
                               MapProvider2 mapProvider, ApptentiveSettingsProvider settingsProvider, LocationCache locationCache) {
        super(context, requestManager, schedulerProvider, mapProvider, settingsProvider, locationCache);
    }

    @Override
    public final void renderItems(List data) {
    }

    @Override
    public final MapAnnotation buildAnnotation(Object item) {
        List data = (List) item;
        Object[] objArr = {data};
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.d("buildAnnotation: %s", objArr);
        if (data != null) {
            // The point list itself is the key, and java.util lists compare by content, so two
            // lists with the same points share one LineAnnotation; a null list returns null.
            LineAnnotation lineAnnotation = (LineAnnotation) annotations.get(data);
            if (lineAnnotation != null) {
                return lineAnnotation;
            }
            MapApi map = this.map;
            MapProvider2 mapProvider2 = this.mapProvider;
            Context context = this.context;
            RequestManager requestManager = this.requestManager;
            LineAnnotation lineAnnotation2 = new LineAnnotation(context, requestManager, mapProvider2, map);
            // If another thread stored a line for the same key between the lookup and this put,
            // that one is kept and returned, so the returned line is the cached one.
            Object stored = annotations.putIfAbsent(data, lineAnnotation2);
            if (stored != null) {
                return (LineAnnotation) stored;
            }
            int logLevel = LazyLogArgs.DEFAULT_LEVEL;
            // joinToString turns the points into log text; this runs only when this call created
            // and stored the line.
            logger.d("line added to map: %s", LogTags.joinToString(data, null, 7));
            return lineAnnotation2;
        }
        return null;
    }

    @Override
    public final Object itemAt(int itemPosition, int diff, List items) {
        List<LatLng2> routePath = new ArrayList<>();
        // At position 0 there is no previous entry, so nothing is appended after the current
        // entry's points.
        HistoryItemEntry prevItemEntry = (itemPosition - 1 >= 0) ? (HistoryItemEntry) items.get(itemPosition - 1) : null;
        HistoryItemEntry itemEntry = (HistoryItemEntry) items.get(itemPosition);
        Location prevItemLocation = null;
        FamilyEventHelpers eventHelpers = locationHelper;
        if (prevItemEntry != null) {
            // A previous trip contributes its start location rather than a point taken from its
            // path.
            if (prevItemEntry.getEvent().getType() == NotificationType.Trip) {
                prevItemLocation = ((Trip) prevItemEntry.getEvent().getData()).getStartLocation();
            } else {
                prevItemLocation = eventHelpers.locationOf(prevItemEntry);
            }
        }

        NotificationType notificationType = itemEntry.getEvent().getType();
        if (notificationType == NotificationType.Trip) {
            String path = ((Trip) itemEntry.getEvent().getData()).getPath();
            // mapProvider decodes the path string into points; the previous entry's location, when
            // there is one, is then appended as the last point.
            routePath.addAll(mapProvider.decodePath(path));
            if (prevItemLocation != null) {
                routePath.add(mapProvider.newLatLng(prevItemLocation.getLatitude(), prevItemLocation.getLongitude()));
            }
        } else {
            Location location = eventHelpers.locationOf(itemEntry);
            // A non-trip entry yields a two-point segment only when both it and the previous entry
            // have a location; otherwise the list stays empty. Example: for [trip A, place B] at
            // position 1, the result is B's location followed by A's start location.
            if (location != null && prevItemLocation != null) {
                routePath.add(mapProvider.newLatLng(location.getLatitude(), location.getLongitude()));
                routePath.add(mapProvider.newLatLng(prevItemLocation.getLatitude(), prevItemLocation.getLongitude()));
            }
        }
        // Returns a new list on each call; at position 0 this is the decoded path for a trip and
        // an empty list for any other entry.
        return routePath;
    }

}
