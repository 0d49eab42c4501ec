package com.fenlazo.locator.presentation.maintabs.places.search;

import android.text.TextUtils;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The Presenter for a Places Search
 */
public class SearchAddressPresenter extends BasePresenter<SearchAddressContract.View> implements SearchAddressContract.Presenter {

    public final String address;
    public final GeocodeUtil geocodeUtil;
    public final LocalDeviceLocationService deviceLocationService;

    // Last known device location, passed to the geocoder
    public volatile LatLon lastLocation = null;
    // Disposable for the search text box
    public Disposable searchDisposable;

    /**
     * Constructor
     *
     * @param address the prefilled address
     * @param geocodeUtil the geocode util for geocoding
     * @param deviceLocationService the device location service
     */
    @Inject
    public SearchAddressPresenter(final String address,
                                  final GeocodeUtil geocodeUtil,
                                  final LocalDeviceLocationService deviceLocationService) {
        this.address = address;
        this.geocodeUtil = geocodeUtil;
        this.deviceLocationService = deviceLocationService;
    }

    /**
     * The starting search runs before any location is known, so the first geocode always gets a
     * null lastLocation.
     */
    @Override
    public void onStart() {
        super.onStart();

        // search with the starting address
        search(address);

        // attempt to get the current location. This is not critical and can fail without
        // impact on search
        addDisposable(deviceLocationService.getCurrentLocationStream()
                                          .subscribeOn(Rx2Schedulers.getIoScheduler())
                                          .observeOn(Rx2Schedulers.getIoScheduler())
                                          .map(source -> new LatLon(source.getLatitude(), source.getLongitude()))
                                          .take(3L)
                                          .subscribe((Consumer<LatLon>) location -> {
            // Only searches started after this point use the location. The starting search has
            // already been issued without it.
            this.lastLocation = location;
        }, (Consumer<Throwable>) throwable -> Log.e(throwable, "Failed to fetch location")));
    }

    /**
     * Search with the given query
     * @param query the query
     */
    @Override
    public void search(final String query) {
        // immediately return if query string is empty
        if (TextUtils.isEmpty(query)) {
            // A null or empty query keeps both the shown results and the current searchDisposable
            // untouched.
            return;
        }

        // Only one search is tracked in searchDisposable. The earlier one is handled here before
        // the field is replaced.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // The geocode below passes 10 and lastLocation as they stand. lastLocation stays null
        // until the location stream in onStart delivers a value.
        Log.a("search address query: %s", query);

        // Geocode with the query at current location
        searchDisposable = geocodeUtil.geocode(query, 10, lastLocation)
                .doOnSuccess(addresses -> Log.a("search found %s", addresses.size()))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(addresses -> {
                    // show addresses
                    getView().showAddresses(addresses);
                },
                throwable -> {
                    // Failures are only logged. The view keeps whatever results it showed before.
                    Log.e(throwable, "Failed to find items");
                });

        // Registered through addDisposable as well as being kept in searchDisposable.
        addDisposable(searchDisposable);
    }
}
