package com.fenlazo.locator.presentation.map.conductor;

import com.fenlazo.locator.presentation.viewmodels.MapViewOptionAdapter;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.Place;

import java.util.Collection;

/**
 * Contract between a map controller and its presenter. The controller calls
 * Presenter.onMapViewReady only after the map has loaded.
 */
public interface BaseMapViewContract {

    /**
     * These are map actions a presenter can request from the view. isMapReady lets a caller check
     * whether the map can be used before acting on it.
     */
    interface View extends ConductorContract.View {

        /**
         * Show the indicator for location type
         * @param isDeviceLocation
         */
        void setLocationTypeIndicator(boolean isDeviceLocation);

        /**
         * Remove all user markers
         */
        void clearUserMarkers();

        /**
         * Remove a specific user by user id
         *
         * @param userId
         */
        void removeUser(String userId);

        /**
         * Indicates if the map is loaded and the SDK is ready
         *
         * @return boolean if map is loaded and ready to be interacted with
         */
        boolean isMapReady();

        /**
         * Set the current map view enabled or disabled
         *
         * @param enabled
         */
        void setMapEnabled(boolean enabled);

        /**
         * Remove all place markers
         *
         */
        void clearPlaceMarkers();

        /**
         * Move the camera to given location with the given zoom
         */
        void moveCamera(LatLon location, double zoom);

        /**
         * Set the initial camera position
         */
        void setInitialView2(LatLon location);

        /**
         * Resets the map to its original location and zoom settings
         */
        void resetCamera();

        /**
         * clear user markers and place markers
         */
        void clearAll();

        /**
         * Show a user's location on the map, optionally zooming to it
         *
         * @param user
         * @param isZoomed
         */
        void showUserLocation(MapUserViewModel user, boolean isZoomed);

        /**
         * Show set of places on the map
         *
         * @param place
         */
        void addPlaceMarkers(Collection<Place> place);

        /**
         * Invoked when the map view is unloaded.
         */
        void onMapUnloaded();

        /**
         * Call to show a view with the heading, "Change Map View" and a list of
         * {@link MapViewOptionAdapter.MapOption}:
         * Street and Satellite
         */
        void showMapViewOptions();
    }

    /**
     * onMapLoaded calls onMapViewReady after it has placed the camera and set the map type. It
     * skips the call once the controller is destroyed or being destroyed.
     */
    interface Presenter<V extends View> extends ConductorContract.Presenter<V> {

        /**
         * Invoked when the map view is loaded.
         */
        void onMapViewReady();
    }

    /**
     * BaseMapViewController implements this. The chosen option sets the map type if the map is
     * ready, then closes the options dialog.
     */
    interface OnMapOptionClickListener {

        /**
         * Handle onclick events for map option list
         *
         * @param which
         */
        void onMapOptionClick(MapViewOptionAdapter.MapOption which);
    }
}
