package com.fenlazo.ring.common.geo;

import android.content.Context;

import androidx.room.Room;

import com.fenlazo.ring.common.geo.impl.AddressUtil;
import com.fenlazo.util.android.FenlaZoApplication;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The reverse-geocoding results kept on the device (GeocodeCacheDatabase), by the point asked for
 * rounded to about 10 m. Entries not read for 30 days are dropped when a new one is added. Called
 * off the main thread (the database refuses the main thread).
 */
public final class GeocodeCache {
    private static final long MAX_UNUSED_MILLIS = TimeUnit.DAYS.toMillis(30);
    private static volatile GeocodeCacheDatabase database;

    private GeocodeCache() {
    }

    /** The address cached for the point, or null. */
    public static GeocodeAddress getCached(LatLon latLon) {
        List<GeocodeEntity> entities = getDao().findByCacheKey(cacheKey(latLon));
        if (entities.isEmpty()) {
            return null;
        }
        GeocodeEntity entity = entities.get(0);
        getDao().updateLastAccess(entity.getId(), System.currentTimeMillis());
        GeocodeAddress address = new GeocodeAddress(Locale.getDefault());
        address.setThoroughfare(entity.getStreetAddress());
        address.setAddressLine(0, entity.getStreetAddress());
        address.setLocality(entity.getCity());
        address.setAdminArea(entity.getState());
        address.setLatitude(entity.getGeocodeLat());
        address.setLongitude(entity.getGeocodeLon());
        return address;
    }

    /** Keeps the address found for the point. */
    public static void addItem(LatLon latLon, GeocodeAddress address) {
        long now = System.currentTimeMillis();
        getDao().deleteOlderThan(now - MAX_UNUSED_MILLIS);
        getDao().insert(new GeocodeEntity(null, cacheKey(latLon), latLon.getLon(), latLon.getLat(),
                AddressUtil.getStreetAddress(address), nonNull(address.getLocality()), nonNull(address.getAdminArea()),
                address.getLongitude(), address.getLatitude(), now));
    }

    private static String cacheKey(LatLon latLon) {
        return String.format(Locale.US, "%.4f,%.4f", latLon.getLat(), latLon.getLon());
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static GeocodeCacheDao getDao() {
        if (database == null) {
            synchronized (GeocodeCache.class) {
                if (database == null) {
                    Context context = FenlaZoApplication.getAppContext();
                    database = Room.databaseBuilder(context, GeocodeCacheDatabase.class, "geocode_cache").build();
                }
            }
        }
        return database.getDao();
    }
}
