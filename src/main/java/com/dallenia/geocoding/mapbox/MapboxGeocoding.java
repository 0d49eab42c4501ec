/*
 * Implements GeocodingService against the Mapbox Geocoding API, turning coordinates into an
 * Address and place names into a list of addresses. Every request starts from one shared builder
 * setup (token, endpoint, device language, allowed feature types) and runs through a single static
 * OkHttp client. Reverse results go into a process-wide LRU cache keyed by coordinates rounded to
 * five decimals. The synchronous path fills the cache directly, and the asynchronous path fills it
 * from ReverseGeocodingCallback through cacheAddress. Forward searches are not cached.
 */
package com.dallenia.geocoding.mapbox;

import android.content.Context;
import android.location.Address;
import android.util.LruCache;
import android.util.Pair;

import com.mapbox.api.geocoding.v5.models.CarmenContext;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.core.exceptions.ServicesException;
import com.mapbox.geojson.Point;
import com.dallenia.geocoding.api.GeocodingCallback;
import com.dallenia.geocoding.api.GeocodingService;
import com.mapbox.core.utils.TextUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class MapboxGeocoding implements GeocodingService {

    /**
     * Static, so all instances share it and clearCache empties it for every one of them; once 256
     * keys are held, the least recently used entry is dropped.
     */
    private static final LruCache<Pair<Double, Double>, Address> CACHE = new LruCache<>(256);

    private static final int PRECISION_SCALE = 5;

    /**
     * Sent with every request, reverse and forward alike, to restrict which feature types may come
     * back.
     */
    private static final String[] GEOCODING_TYPES = new String[]{"address", "country", "region", "district", "locality", "neighborhood", "poi", "place"};

    /**
     * One client serves all requests from every instance, so its connection pool is reused across
     * calls.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    /**
     * Read only when a request is built; a null token makes each lookup throw NullPointerException
     * rather than report an error.
     */
    private String accessToken;

    public MapboxGeocoding(Context context, String accessToken, String inflightInterceptorType) {
        this.accessToken = accessToken;
    }

    public void disposeSdk() {
    }

    /**
     * A cache hit invokes the callback synchronously on the caller's thread, while a miss enqueues
     * a request whose result arrives later through ReverseGeocodingCallback. With a null callback,
     * a hit does nothing.
     */
    @Override
    public void getAddress(double latitude, double longitude, final GeocodingCallback geocodingCallback) {
        Address cached = getFromCache(latitude, longitude);
        if (cached == null) {
            try {
                // Arguments go longitude first, matching the parameter order of
                // buildMapboxReverseGeocoding.
                com.mapbox.api.geocoding.v5.MapboxGeocoding mapboxGeocoding = buildMapboxReverseGeocoding(longitude, latitude);
                mapboxGeocoding.enqueueCall(new ReverseGeocodingCallback(this, geocodingCallback, latitude, longitude));
            } catch (ServicesException e) {
                // ServicesException is raised while building the request, before anything is sent,
                // so the error has to be reported here rather than through the enqueued callback.
                Timber.e(e);
                if (geocodingCallback != null) {
                    geocodingCallback.onError();
                }
            }
        } else if (geocodingCallback != null) {
            Timber.Forest.d(latitude + ", " + longitude + " from CACHE is " + cached.toString(), new Object[0]);
            geocodingCallback.onAddressResolved(cached);
        }
    }

    /**
     * Blocks the calling thread for the network round trip on a cache miss. Any failure
     * (exception, non-2xx status, null body or no features) yields an empty Address in the default
     * locale instead of null, and that placeholder is never cached.
     */
    @Override
    public Address getAddress(double latitude, double longitude) {
        Address cached = getFromCache(latitude, longitude);
        if (cached == null) {
            try {
                Response<GeocodingResponse> execute = buildMapboxReverseGeocoding(longitude, latitude).executeCall();
                if (execute.isSuccessful()) {
                    Address address = parseGeocodingResponse(execute.body());
                    if (address != null) {
                        // Cached under the queried coordinates, not the feature's centre, so a
                        // repeat lookup at the same rounded point hits the cache.
                        addToCache(latitude, longitude, address);
                        Timber.Forest.d(latitude + ", " + longitude + " from NETWORK is " + address.toString(), new Object[0]);
                        return address;
                    }
                }
            } catch (ServicesException | IOException e) {
                Timber.e(e);
            }
            return new Address(Locale.getDefault());
        } else {
            Timber.Forest.d(latitude + ", " + longitude + " from CACHE is " + cached.toString(), new Object[0]);
            return cached;
        }
    }

    /**
     * Results are biased toward a point only when both coordinates are non-null. Returns the
     * features in API order mapped through buildAddress, or an empty list on an exception, a
     * non-2xx status, a null body or zero features.
     */
    @Override
    public List<Address> getAddresses(String locationName, Double latitude, Double longitude) {
        try {
            Response<GeocodingResponse> response = buildMapboxGeocoding(locationName, latitude, longitude)
                    .executeCall();
            GeocodingResponse geocodingResponse = response.body();
            if (response.isSuccessful() && geocodingResponse != null) {
                List<CarmenFeature> results = geocodingResponse.features();
                List<Address> addresses = new ArrayList<>();
                if (results.size() > 0) {
                    for (CarmenFeature c : results) {
                        addresses.add(buildAddress(c));
                    }
                    return addresses;
                }
            }
        } catch (ServicesException | IOException e) {
            Timber.e(e);
        }
        return Collections.emptyList();
    }

    @Override
    public void clearCache() {
        CACHE.evictAll();
    }

    // Cache keys are the coordinates rounded to PRECISION_SCALE decimal places.
    private static Address getFromCache(double latitude, double longitude) {
        // BigDecimal.valueOf starts from the double's decimal string, so with HALF_UP 48.8566149
        // becomes 48.85661 and 2.352225 becomes 2.35223; points that round to the same pair share
        // one entry.
        Double lat = BigDecimal.valueOf(latitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        Double lng = BigDecimal.valueOf(longitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        return CACHE.get(Pair.create(lat, lng));
    }

    /**
     * Must round exactly as getFromCache does, or stored entries would never be found again.
     */
    private static void addToCache(double latitude, double longitude, Address address) {
        Double lat = BigDecimal.valueOf(latitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        Double lng = BigDecimal.valueOf(longitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        CACHE.put(Pair.create(lat, lng), address);
    }

    /**
     * Public route into the private cache, used by ReverseGeocodingCallback to store asynchronous
     * results.
     */
    public static void cacheAddress(double latitude, double longitude, Address address) {
        addToCache(latitude, longitude, address);
    }

    /**
     * Public route to the private parser, used by ReverseGeocodingCallback.
     */
    public static Address toAddress(MapboxGeocoding geocoder, GeocodingResponse geocodingResponse) {
        return geocoder.parseGeocodingResponse(geocodingResponse);
    }

    private Address buildAddress(CarmenFeature f) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, f.placeName());
        if (f.context() != null) {
            for (CarmenContext component : f.context()) {
                if (component.id() != null) {
                    // Neighborhood is tested before locality, and components whose id matches none
                    // of these kinds are ignored.
                    if (component.id().contains("neighborhood")) {
                        address.setSubLocality(component.text());
                    } else if (component.id().contains("locality")) {
                        address.setLocality(component.text());
                    } else if (component.id().contains("place")) {
                        address.setSubAdminArea(component.text());
                    } else if (component.id().contains("region")) {
                        address.setAdminArea(component.text());
                    } else if (component.id().contains("country")) {
                        address.setCountryName(component.text());
                    }
                }
            }
        }
        Point point = f.center();
        if (point != null) {
            address.setLatitude(point.latitude());
            address.setLongitude(point.longitude());
        }
        return address;
    }

    /**
     * A null query throws NullPointerException, which the catch blocks in getAddresses do not
     * handle.
     */
    private com.mapbox.api.geocoding.v5.MapboxGeocoding buildMapboxGeocoding(String query, Double latitude, Double longitude) {
        com.mapbox.api.geocoding.v5.MapboxGeocoding mapboxGeocoding;
        if (latitude != null && longitude != null) {
            com.mapbox.api.geocoding.v5.MapboxGeocoding.Builder builder = getMapboxGeocodingBuilder();
            Point point = Point.fromLngLat(longitude, latitude);
            builder.proximity(point);
            if (query == null) {
                throw new NullPointerException("Null query");
            }
            builder.query(query);
            // The result limit reuses PRECISION_SCALE, so a search returns at most five features.
            builder.limit(PRECISION_SCALE);
            mapboxGeocoding = builder.build();
        } else {
            com.mapbox.api.geocoding.v5.MapboxGeocoding.Builder builder = getMapboxGeocodingBuilder();
            if (query == null) {
                throw new NullPointerException("Null query");
            }
            builder.query(query);
            builder.limit(PRECISION_SCALE);
            mapboxGeocoding = builder.build();
        }
        mapboxGeocoding.setCallFactory(new ClientInterceptor(OK_HTTP_CLIENT, 1));
        return mapboxGeocoding;
    }

    /**
     * Sends the point as a text query of longitude then latitude, comma-separated, and asks for
     * only the single best feature.
     */
    private com.mapbox.api.geocoding.v5.MapboxGeocoding buildMapboxReverseGeocoding(double longitude, double latitude) {
        com.mapbox.api.geocoding.v5.MapboxGeocoding.Builder builder = getMapboxGeocodingBuilder();
        Point point = Point.fromLngLat(longitude, latitude);
        String formatedLocation = String.format(Locale.US, "%s,%s",
                TextUtils.formatCoordinate(point.longitude()),
                TextUtils.formatCoordinate(point.latitude()));
        if (formatedLocation == null) {
            throw new NullPointerException("Null query");
        }
        builder.query(formatedLocation);
        builder.limit(1);
        com.mapbox.api.geocoding.v5.MapboxGeocoding mapboxGeocoding = builder.build();
        mapboxGeocoding.setCallFactory(new ClientInterceptor(OK_HTTP_CLIENT, 0));
        return mapboxGeocoding;
    }

    /**
     * Only the first feature is used; a null response or an empty feature list gives null, which
     * both callers treat as failure.
     */
    private Address parseGeocodingResponse(GeocodingResponse geocodingResponse) {
        if (geocodingResponse != null) {
            List<CarmenFeature> results = geocodingResponse.features();
            if (results.size() > 0) {
                return buildAddress(results.get(0));
            }
        }
        return null;
    }

    private String getCarmenAddress(List<CarmenContext> carmenAddresses, String type) {
        for (CarmenContext carmenAddress : carmenAddresses) {
            if (carmenAddress.id() != null && carmenAddress.id().contains(type)) {
                return carmenAddress.text();
            }
        }
        return null;
    }

    /**
     * Builder setup shared by every request: fixed endpoint and mapbox.places mode, the stored
     * token, and the allowed types. The language is the device's current language code, for
     * example "en", and is read again on each call.
     */
    private com.mapbox.api.geocoding.v5.MapboxGeocoding.Builder getMapboxGeocodingBuilder() {
        com.mapbox.api.geocoding.v5.MapboxGeocoding.Builder builder = com.mapbox.api.geocoding.v5.MapboxGeocoding.builder();
        builder.baseUrl("https://api.mapbox.com");
        builder.mode("mapbox.places");
        String accessToken = this.accessToken;
        if (accessToken == null) {
            throw new NullPointerException("Null accessToken");
        }
        builder.accessToken(accessToken);
        builder.languages(TextUtils.join(",", new String[]{Locale.getDefault().getLanguage()}));
        builder.geocodingTypes(GEOCODING_TYPES);
        return builder;
    }

}
