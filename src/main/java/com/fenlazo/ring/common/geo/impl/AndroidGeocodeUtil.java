/*
 * Turns coordinates into addresses and place names, and text or the device time zone into
 * coordinates, by calling the platform Geocoder on RxJava schedulers. getAddress checks
 * GeocodeCache first; reverseGeocodeFirst stores the first Geocoder result there, so a point
 * already looked up skips the Geocoder. A missing Geocoder, an IOException or a null result is
 * logged and becomes an empty list, which each public method maps to its own fallback.
 * getLocationByTimezone reuses geocode, and getAddress reuses reverseGeocodeFirst.
 */
package com.fenlazo.ring.common.geo.impl;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenlazo.ring.common.analytics.GeocodeAnalytics;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.GeocodeCache;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GeocodeUtil implemented with the Android Geocoder
 *
 */
public class AndroidGeocodeUtil implements GeocodeUtil {

    private static final AtomicInteger count = new AtomicInteger(0);

    private static final long GEOCODER_ANALYTIC_THROTTLE = SystemClock.elapsedRealtime();

    public final Geocoder geocoder;
    public final Context context;

    public AndroidGeocodeUtil(Geocoder geocoder, Context context) {
        this.geocoder = geocoder;
        this.context = context;
    }

    /**
     * Gets a cached address or runs a fresh reverse lookup on the scheduled scheduler. Any error
     * is tracked in analytics and replaced by an address built from the coordinates, so
     * subscribers see a value, not an error. The fallback is built when the chain is assembled,
     * before subscription.
     */
    @Override
    public Maybe<GeocodeAddress> getAddress(LatLon latLon) {
        return Maybe.fromCallable(() -> {
            GeocodeAddress cachedResult = GeocodeCache.getCached(latLon);
            if (cachedResult == null) {
                // On a cache miss, asks for up to five results but keeps only the first.
                return reverseGeocodeFirst(latLon, 5);
            }
            return cachedResult;
        }).subscribeOn(Rx2Schedulers.getScheduledScheduler())
                .doOnError(throwable -> new GeocodeAnalytics().trackReverseGeocodeFailed(null))
                .onErrorReturnItem(new LatLon(latLon.getLat(), latLon.getLon()).toGeocodeAddress(context));
    }

    /**
     * Guesses a location from the device time zone ID by geocoding the part after the first slash.
     * Because geocode never emits an error and may return an empty list, firstElement completes
     * empty when nothing matches.
     */
    @Override
    public Maybe<LatLon> getLocationByTimezone() {
        return Observable.just(TimeZone.getDefault().getID())
                .subscribeOn(Rx2Schedulers.getIoScheduler())
                .map(timezoneString -> {
                    // For example, "America/Argentina/Buenos_Aires" has its first slash at index
                    // 7, so the query becomes "Argentina/Buenos_Aires". An ID with no slash, such
                    // as "UTC", fails the Maybe with the exception below.
                    int indexOfCity = timezoneString.indexOf('/');

                    if (indexOfCity < 0) {
                        throw new RuntimeException("can't parse city from TimeZone");
                    }
                    return timezoneString.substring(indexOfCity + 1);
                })
                .flatMapSingle(city -> geocode(city, 5, null))
                .flatMapIterable(list -> list)
                .map(GeocodeAddress::getLatLon)
                .firstElement();
    }

    /**
     * Never returns null: the list stays empty when the Geocoder is absent, throws IOException or
     * returns null.
     */
    public List<Address> reverseGeocodeList(LatLon latLon, int resultsCount) {
        List<Address> addressesList = new ArrayList<>();
        // The testing flag skips the presence check so tests can use a supplied Geocoder.
        if (Rx2Schedulers.getIsTesting() || Geocoder.isPresent()) {
            try {
                List<Address> list = geocoder.getFromLocation(latLon.getLat(), latLon.getLon(), resultsCount);
                if (list != null) {
                    addressesList.addAll(list);
                }
            }
            catch (IOException e) {
                Log.e(e.getMessage());
            }
        }
        else {
            Log.e("geocoder is not present");
        }
        return addressesList;
    }

    /**
     * Only a real Geocoder hit is cached. The coordinate-based fallback below is not cached, so a
     * later call for the same point tries the Geocoder again.
     */
    public GeocodeAddress reverseGeocodeFirst(LatLon latLon, int resultsCount) {
        List<Address> list = reverseGeocodeList(latLon, resultsCount);
        if (list.size() > 0) {
            GeocodeAddress geocodeAddress = new GeocodeAddress(list.get(0));
            GeocodeCache.addItem(latLon, geocodeAddress);
            return geocodeAddress;
        }
        return new LatLon(latLon.getLat(), latLon.getLon()).toGeocodeAddress(context);
    }

    /**
     * Forward geocoding on the scheduled scheduler. No match gives an empty list. An error further
     * down the chain, such as in the GeocodeAddress constructor, is replaced by a one-item list
     * holding the default address.
     */
    @Override
    public Single<List<GeocodeAddress>> geocode(String address, int resultsCount, LatLon nearByCenter) {
        return Observable.just(address)
                .subscribeOn(Rx2Schedulers.getScheduledScheduler())
                .map(input -> {
                    if (Geocoder.isPresent()) {
                        try {
                            List<Address> list = geocoder.getFromLocationName(input, resultsCount);
                            if (list != null) {
                                return list;
                            }
                        }
                        catch (IOException e) {
                            Log.e(e.getMessage());
                        }
                    }
                    else {
                        Log.e("Geocoder is not present!");
                    }
                    // Reached when the Geocoder is absent, throws IOException or returns null.
                    return new ArrayList<Address>();
                })
                .flatMapIterable(list -> list)
                .map(GeocodeAddress::new)
                .toList()
                .onErrorReturnItem(Collections.singletonList(GeocodeAddress.Companion.createDefault(context)));
    }

    /**
     * Builds a "street, city, region" label from the first of up to five reverse-geocode results.
     * If there are no results the label is empty, is filtered out, and the default address's
     * street line is emitted instead.
     */
    @Override
    public Observable<String> getPlaceName(LatLon latLon) {
        com.google.android.gms.maps.model.LatLng geocodeCoordinate = new com.google.android.gms.maps.model.LatLng(latLon.getLat(), latLon.getLon());

        return Observable.just(geocodeCoordinate)
                .subscribeOn(Rx2Schedulers.getScheduledScheduler())
                .map(latLng -> {
                    List<Address> addressesList = new ArrayList<>();
                    if (Geocoder.isPresent()) {
                        try {
                            List<Address> list = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5);
                            if (list != null) {
                                addressesList.addAll(list);
                            }
                        }
                        catch (IOException e) {
                            Log.e(e.getMessage());
                        }
                    }
                    return addressesList;
                })
                .map(list -> {
                    if (list.size() > 0) {
                        Address address = list.get(0);
                        String streetAddress = AddressUtil.getStreetAddress(address);

                        String city = null;
                        String country;

                        // The city falls back from locality to sub-locality to sub-admin area, and
                        // stays null if all three are missing.
                        if (address.getLocality() != null) {
                            city = address.getLocality();
                        }
                        else if (address.getSubLocality() != null) {
                            city = address.getSubLocality();
                        }
                        else if (address.getSubAdminArea() != null) {
                            city = address.getSubAdminArea();
                        }

                        country = address.getCountryName();
                        if (address.getAdminArea() != null) {
                            AddressUtil.State state = AddressUtil.State.fromName(address.getAdminArea());
                            if (AddressUtil.State.UNKNOWN != state) {
                                // a recognized state is shown in place of the country
                                country = state.displayName;
                            }
                        }

                        // Joins whatever is present: both give "city, country", one alone gives
                        // just that part, and neither gives an empty place. In that last case the
                        // result is "street, ", which still passes the empty filter.
                        String place = "";
                        if (country != null) {
                            place = city != null ? city + ", " + country : country;
                        }
                        else if (city != null) {
                            place = city;
                        }

                        streetAddress += (", " + place);
                        return streetAddress;
                    }
                    return "";
                })
                .filter((Predicate<String>) s -> !TextUtils.isEmpty(s))
                .defaultIfEmpty(GeocodeAddress.Companion.createDefault(context).getStreetAddress());
    }
}
