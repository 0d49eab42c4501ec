package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.locator.bizlogic.location.impl.BestLocationComparator;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.google.gson.Gson;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Keeps each member's best known location event in its preferences file (as JSON, keyed by the
 * user id): a new event replaces the kept one only when the comparator finds it better.
 */
public class LocationStoreImpl implements LocationStore {

    private static final Gson GSON = new Gson();

    public final BestLocationComparator comparator;
    public final SharedPreferences preferences;

    public LocationStoreImpl(BestLocationComparator comparator, SharedPreferences preferences) {
        this.comparator = comparator;
        this.preferences = preferences;
    }

    /** The kept event of the user, once; nothing when none is kept. */
    @Override
    public Observable<LocationEvent> getLastLocation(String userId) {
        return Maybe.fromCallable(() -> read(userId)).toObservable();
    }

    @Override
    public synchronized void saveLocationEvent(LocationEvent locationEvent) {
        if (locationEvent == null || locationEvent.getUserId() == null) {
            return;
        }
        LocationEvent kept = read(locationEvent.getUserId());
        if (comparator.isBetterLocation(kept, locationEvent)) {
            preferences.edit().putString(locationEvent.getUserId(), GSON.toJson(locationEvent)).apply();
        }
    }

    private LocationEvent read(String userId) {
        String json = preferences.getString(userId, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, LocationEvent.class);
        } catch (RuntimeException e) {
            Log.e(e, "unreadable location of %s", userId);
            return null;
        }
    }
}
