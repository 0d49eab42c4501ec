package com.fenlazo.ring.common.geo;

import androidx.room.Room;

import com.fenlazo.ring.common.geo.impl.AddressUtil;
import com.fenlazo.util.android.FenlaZoApplication;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the addresses that reverse geocoding found, by their point rounded to four decimals (about
 * ten metres), in the geocoding cache's database. An entry not read for 30 days is dropped. Its
 * calls touch the database, so they run off the main thread.
 */
public final class GeocodeCache {

    private static final long MAX_UNUSED_MILLIS = TimeUnit.DAYS.toMillis(30);

    private static GeocodeCacheDatabase database;

    private GeocodeCache() {
    }

    private static synchronized GeocodeCacheDao getDao() {
        if (database == null) {
            database = Room.databaseBuilder(FenlaZoApplication.getAppContext(), GeocodeCacheDatabase.class,
                    "geocode_cache").build();
        }
        return database.getDao();
    }

    private static String cacheKey(LatLon latLon) {
        return String.format(Locale.US, "%.4f,%.4f", latLon.getLat(), latLon.getLon());
    }

    /**
     * @return the address kept for the point, or null when none is
     */
    public static GeocodeAddress getCached(LatLon latLon) {
        GeocodeCacheDao dao = getDao();
        List<GeocodeEntity> found = dao.findByCacheKey(cacheKey(latLon));
        if (found.isEmpty()) {
            return null;
        }
        GeocodeEntity entity = found.get(0);
        dao.updateLastAccess(entity.getId(), System.currentTimeMillis());
        GeocodeAddress address = new GeocodeAddress(Locale.getDefault());
        address.setThoroughfare(entity.getStreetAddress());
        address.setLocality(entity.getCity());
        address.setAdminArea(entity.getState());
        address.setLatitude(entity.getGeocodeLat());
        address.setLongitude(entity.getGeocodeLon());
        return address;
    }

    /**
     * Keeps the address found for the point, and drops the entries not read for 30 days.
     */
    public static void addItem(LatLon latLon, GeocodeAddress address) {
        GeocodeCacheDao dao = getDao();
        long now = System.currentTimeMillis();
        dao.insert(new GeocodeEntity(null, cacheKey(latLon), latLon.getLon(), latLon.getLat(),
                AddressUtil.getStreetAddress(address),
                address.getLocality() != null ? address.getLocality() : "",
                address.getAdminArea() != null ? address.getAdminArea() : "",
                address.getLongitude(), address.getLatitude(), now));
        dao.deleteOlderThan(now - MAX_UNUSED_MILLIS);
    }
}
