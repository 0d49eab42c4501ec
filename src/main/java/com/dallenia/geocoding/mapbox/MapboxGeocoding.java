package com.dallenia.geocoding.mapbox;

import android.content.Context;
import android.location.Address;
import android.util.LruCache;
import android.util.Pair;

import com.mapbox.api.geocoding.v5.e;
import com.mapbox.api.geocoding.v5.models.k;
import com.mapbox.api.geocoding.v5.models.l;
import com.mapbox.core.exceptions.ServicesException;
import com.mapbox.geojson.Point;
import com.dallenia.geocoding.api.GeocodingCallback;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.x0;

import timber.log.d;

public class MapboxGeocoding implements GeocodingService {

    /**
     * Shared by every instance and process-wide; keys are rounded coordinates, so nearby points
     * within the rounding share one entry.
     */
    private static final LruCache<Pair<Double, Double>, Address> CACHE = new LruCache<>(256);

    /**
     * Decimal places used for cache keys; also sent as the result limit on forward lookups.
     */
    private static final int PRECISION_SCALE = 5;

    private static final String[] GEOCODING_TYPES = new String[]{"address", "country", "region", "district", "locality", "neighborhood", "poi", "place"};

    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    private String accessToken;

    public MapboxGeocoding(Context context, String accessToken, String inflightInterceptorType) {
        this.accessToken = accessToken;
    }

    public void disposeSdk() {
    }

    @Override
    public void getAddress(double latitude, double longitude, final GeocodingCallback geocodingCallback) {
        // A cache hit answers synchronously on the calling thread; a miss answers later from the
        // network callback.
        Address cached = getFromCache(latitude, longitude);
        if (cached == null) {
            try {
                e mapboxGeocoding = buildMapboxReverseGeocoding(longitude, latitude);
                mapboxGeocoding.a().g0(new ReverseGeocodingCallback(this, geocodingCallback, latitude, longitude));
            } catch (ServicesException e) {
                d.b(e);
                // A null callback is allowed; errors and cache hits are then dropped silently.
                if (geocodingCallback != null) {
                    geocodingCallback.onError();
                }
            }
        } else if (geocodingCallback != null) {
            d.a.a(latitude + ", " + longitude + " from CACHE is " + cached.toString(), new Object[0]);
            geocodingCallback.onAddressResolved(cached);
        }
    }

    @Override
    public Address getAddress(double latitude, double longitude) {
        Address cached = getFromCache(latitude, longitude);
        if (cached == null) {
            try {
                // Blocking network call; must not run on the main thread.
                x0 execute = buildMapboxReverseGeocoding(longitude, latitude).a().k();
                if (execute.f()) {
                    Address address = parseGeocodingResponse((l) execute.a());
                    if (address != null) {
                        addToCache(latitude, longitude, address);
                        d.a.a(latitude + ", " + longitude + " from NETWORK is " + address.toString(), new Object[0]);
                        return address;
                    }
                }
            } catch (ServicesException | IOException e) {
                d.b(e);
            }
            // Never returns null: failures and empty results yield a blank Address that is not
            // cached, so the next call retries the network.
            return new Address(Locale.getDefault());
        } else {
            d.a.a(latitude + ", " + longitude + " from CACHE is " + cached.toString(), new Object[0]);
            return cached;
        }
    }

    @Override
    public List<Address> getAddresses(String locationName, Double latitude, Double longitude) {
        try {
            // Latitude and longitude are optional; only when both are given is the search biased
            // toward that point.
            x0 response = buildMapboxGeocoding(locationName, latitude, longitude)
                    .a().k();
            l geocodingResponse = (l) response.a();
            if (response.f() && geocodingResponse != null) {
                List<k> results = geocodingResponse.b();
                List<Address> addresses = new ArrayList<>();
                // An empty result list falls through to the shared immutable empty list, so
                // callers must not modify the returned list.
                if (results.size() > 0) {
                    for (k c : results) {
                        addresses.add(buildAddress(c));
                    }
                    return addresses;
                }
            }
        } catch (ServicesException | IOException e) {
            d.b(e);
        }
        return Collections.emptyList();
    }

    @Override
    public void clearCache() {
        CACHE.evictAll();
    }

    // Cache keys are the coordinates rounded to PRECISION_SCALE decimal places.
    private static Address getFromCache(double latitude, double longitude) {
        // Example: 37.774929 becomes 37.77493 with HALF_UP, so 37.7749294 maps to the same key.
        Double lat = BigDecimal.valueOf(latitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        Double lng = BigDecimal.valueOf(longitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        return CACHE.get(Pair.create(lat, lng));
    }

    private static void addToCache(double latitude, double longitude, Address address) {
        Double lat = BigDecimal.valueOf(latitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        Double lng = BigDecimal.valueOf(longitude).setScale(PRECISION_SCALE, RoundingMode.HALF_UP).doubleValue();
        CACHE.put(Pair.create(lat, lng), address);
    }

    public static void cacheAddress(double latitude, double longitude, Address address) {
        addToCache(latitude, longitude, address);
    }

    public static Address toAddress(MapboxGeocoding geocoder, l geocodingResponse) {
        return geocoder.parseGeocodingResponse(geocodingResponse);
    }

    /**
     * Maps result components by type; a component whose type list holds several of these names is
     * matched by the first branch in this order.
     */
    private Address buildAddress(k f) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, f.h());
        if (f.b() != null) {
            for (com.mapbox.api.geocoding.v5.models.a component : f.b()) {
                if (component.b() != null) {
                    if (component.b().contains("neighborhood")) {
                        address.setSubLocality(component.e());
                    } else if (component.b().contains("locality")) {
                        address.setLocality(component.e());
                    } else if (component.b().contains("place")) {
                        address.setSubAdminArea(component.e());
                    } else if (component.b().contains("region")) {
                        address.setAdminArea(component.e());
                    } else if (component.b().contains("country")) {
                        address.setCountryName(component.e());
                    }
                }
            }
        }
        Point point;
        double[] c = f.k();
        // Center is stored as longitude then latitude; anything but two values leaves the position
        // unset.
        if (c == null || c.length != 2) {
            point = null;
        } else {
            point = Point.fromLngLat(c[0], c[1]);
        }
        if (point != null) {
            address.setLatitude(point.latitude());
            address.setLongitude(point.longitude());
        }
        return address;
    }

    private e buildMapboxGeocoding(String query, Double latitude, Double longitude) {
        e mapboxGeocoding;
        if (latitude != null && longitude != null) {
            com.mapbox.api.geocoding.v5.d builder = getMapboxGeocodingBuilder();
            Point point = Point.fromLngLat(longitude, latitude);
            String formattedLocation = String.format(Locale.US, "%s,%s", BillingDebugUtils.formatCoordinate(point.longitude()), point.latitude());
            com.mapbox.api.geocoding.v5.a geocodingBuilder = (com.mapbox.api.geocoding.v5.a) builder;
            geocodingBuilder.h = formattedLocation;
            if (query == null) {
                // A null query fails with NullPointerException rather than reaching the builder.
                throw new NullPointerException("Null query");
            }
            geocodingBuilder.c = query;
            geocodingBuilder.j = String.valueOf(PRECISION_SCALE);
            mapboxGeocoding = builder.a();
        } else {
            com.mapbox.api.geocoding.v5.d builder = getMapboxGeocodingBuilder();
            com.mapbox.api.geocoding.v5.a geocodingBuilder = (com.mapbox.api.geocoding.v5.a) builder;
            if (query == null) {
                throw new NullPointerException("Null query");
            }
            geocodingBuilder.c = query;
            geocodingBuilder.j = String.valueOf(PRECISION_SCALE);
            mapboxGeocoding = builder.a();
        }
        mapboxGeocoding.c = new ClientInterceptor(OK_HTTP_CLIENT, 1);
        return mapboxGeocoding;
    }

    private e buildMapboxReverseGeocoding(double longitude, double latitude) {
        com.mapbox.api.geocoding.v5.d builder = getMapboxGeocodingBuilder();
        Point point = Point.fromLngLat(longitude, latitude);
        String formatedLocation = String.format(Locale.US, "%s,%s",
                BillingDebugUtils.formatCoordinate(point.longitude()),
                BillingDebugUtils.formatCoordinate(point.latitude()));
        com.mapbox.api.geocoding.v5.a geocodingBuilder = (com.mapbox.api.geocoding.v5.a) builder;
        if (formatedLocation == null) {
            throw new NullPointerException("Null query");
        }
        geocodingBuilder.c = formatedLocation;
        // Reverse lookups request a single result.
        geocodingBuilder.j = String.valueOf(1);
        e mapboxGeocoding = builder.a();
        mapboxGeocoding.c = new ClientInterceptor(OK_HTTP_CLIENT, 0);
        return mapboxGeocoding;
    }

    private Address parseGeocodingResponse(l geocodingResponse) {
        if (geocodingResponse != null) {
            List<k> results = geocodingResponse.b();
            // Only the first result is used; an empty list gives null, which callers treat as
            // failure.
            if (results.size() > 0) {
                return buildAddress(results.get(0));
            }
        }
        return null;
    }

    /**
     * Returns the name of the first component whose types contain the given type, or null when
     * none match.
     */
    private String getCarmenAddress(List<com.mapbox.api.geocoding.v5.models.a> carmenAddresses, String type) {
        for (com.mapbox.api.geocoding.v5.models.a carmenAddress : carmenAddresses) {
            if (carmenAddress.b() != null && carmenAddress.b().contains(type)) {
                return carmenAddress.e();
            }
        }
        return null;
    }

    private com.mapbox.api.geocoding.v5.d getMapboxGeocodingBuilder() {
        com.mapbox.api.geocoding.v5.a builder = new com.mapbox.api.geocoding.v5.a();
        builder.a = new ArrayList<>();
        builder.b = new ArrayList<>();
        builder.f = "https://api.mapbox.com";
        builder.d = "mapbox.places";
        String accessToken = this.accessToken;
        if (accessToken == null) {
            // A null token is rejected when a request is built, not in the constructor.
            throw new NullPointerException("Null accessToken");
        }
        builder.e = accessToken;
        // Results are requested in the device's current language, read at each request.
        builder.k = BillingDebugUtils.join(",", new String[]{Locale.getDefault().getLanguage()});
        builder.i = BillingDebugUtils.join(",", GEOCODING_TYPES);
        return builder;
    }

}
