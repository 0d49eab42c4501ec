/*
 * Drives a map screen inside a toolbar controller. On view creation it builds its collaborators
 * through the Dagger injector, starts the map provider inside a view stub, and works out a default
 * camera target and zoom, either from resource values or, behind a client flag, from a country
 * table read off the main thread. When the provider reports the map loaded, the camera goes to a
 * pending initial location or to the default, the stored street/satellite preference is applied,
 * and the presenter is told the map is ready. User markers are tracked by user id and place
 * markers by place, so later updates reuse, move or remove existing items. The halo list is shared
 * between zoom requests and the touch-timeout handler, and EventBus registration runs from
 * onViewCreated to onDestroyView.
 */
package com.fenlazo.locator.presentation.map.conductor;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.LowMemoryEvent;
import com.fenlazo.locator.events.map.AutoZoomMapRequestedEvent;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.presentation.map.CalculatedMapZoomResolverService;
import com.fenlazo.locator.presentation.map.DefaultMapZoomResolverService;
import com.fenlazo.locator.presentation.map.MapOptionsFactory;
import com.fenlazo.locator.presentation.map.animation.MarkerAnimator;
import com.fenlazo.locator.presentation.map.conductor.di.MapViewModule;
import com.fenlazo.locator.presentation.map.data.CountryRegion;
import com.fenlazo.locator.presentation.viewmodels.MapViewOptionAdapter;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.geo.map.CameraState;
import com.fenlazo.ring.common.geo.map.CircleOptions;
import com.fenlazo.ring.common.geo.map.LocationHalo;
import com.fenlazo.ring.common.geo.map.MapItem;
import com.fenlazo.ring.common.geo.map.MapProvider;
import com.fenlazo.ring.common.geo.map.MapViewTypePreference;
import com.fenlazo.ring.common.geo.map.MarkerOptions;
import com.fenlazo.ring.common.geo.map.TouchTimeoutExpired;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.ui.recyclerview.HorizontalDividerItemDecoration;
import com.fenlazo.util.android.FenlaZoApplication;


import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses fix the concrete view and presenter types. The class is its own view, its own map
 * provider callback target and its own map option listener, so the options adapter built in
 * getButtonView reports clicks straight back here.
 */
public abstract class BaseMapViewController<V extends BaseMapViewContract.View, P extends BaseMapViewContract.Presenter<V>> extends BaseToolbarController<V, P> implements
                                                                                                                                                                          BaseMapViewContract.View,
                                                                                                                                                                          MapProvider.Callbacks,
                                                                                                                                                                          BaseMapViewContract.OnMapOptionClickListener

{

    /**
     * Stub the provider builds the map into during onCreate; it is set to null again in
     * onDestroyView.
     */
    public ViewStub mapPlaceholder;
    /**
     * The provider and the four fields below stay null until onViewCreated fills them from the
     * injector; isMapReady is the only method here that checks for null first.
     */
    public MapProvider mapProvider;
    /**
     * Replaced in onMapLoaded by a new animator built from the application context, so the
     * injector's instance is used only until the map loads.
     */
    public MarkerAnimator markerAnimator;
    public MapOptionsFactory mapOptionsFactory;
    public DefaultMapZoomResolverService defaultZoomResolver;
    public CalculatedMapZoomResolverService calculatedZoomResolver;
    /**
     * Set by showMapViewOptions and dismissed either by an option click or by the negative button
     * of request code 1.
     */
    public DialogFragment optionsDialog;
    /**
     * defaultLat, defaultLon and defaultZoom are the target of resetCamera. They are set in
     * onViewCreated, may be overwritten later by the background country lookup, and are also set
     * by setDefaultAndInitialLocation.
     */
    public float defaultLat;
    public float defaultLon;
    public float defaultZoom;

    /**
     * Pending initial location. onMapLoaded prefers it over the defaults, and setInitialView2
     * clears it once the camera has moved there or keeps it while it can't move.
     */
    public LatLon defaultLocation;

    /**
     * Current user models keyed by user id. When this map is non-empty, moveCameraTo and
     * setInitialView2 leave the camera alone, and the auto-zoom event builds one halo per entry.
     */
    public final Map<String, MapUserViewModel> userModels = new HashMap<>();
    /**
     * Markers keyed by the same user id as userModels; showUserLocation creates one per id and
     * reuses it after that.
     */
    public final Map<String, MapItem> userMapItems = new HashMap<>();
    /**
     * Keyed by Place, so the diffing in addPlaceMarkers depends on Place's equals and hashCode.
     */
    public final Map<Place, MapItem> placeMapItems = new HashMap<>();
    /**
     * Last halos shown: one halo from a zoomed showUserLocation, or one per user from the
     * auto-zoom event. TouchTimeoutExpired shows them again.
     */
    public List<LocationHalo> haloList = new ArrayList<>();

    // whether the map is enabled
    public boolean mapEnabled = true;

    public BaseMapViewController() {
    }

    public BaseMapViewController(Bundle args) {
        super(args);
    }

    /**
     * provides the Mode of the map used for Zoom Resolver
     *
     * @return
     */
    public MapMode getMapMode() {
        // Passed to both zoom resolvers; subclasses override it to get a different zoom for their
        // screen.
        return MapMode.DASHBOARD;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapPlaceholder = (ViewStub) view.findViewById(R.id.map_placeholder);
        // Paired with the unregister in onDestroyView, so the @Subscribe handlers below only run
        // while the view exists.
        EventBus.getDefault().register(this);

        final Activity activity = getActivity();
        if (activity == null) {
            // The activity is needed both to build MapViewModule and to read the default-position
            // resources below.
            throw new IllegalStateException("Activity null while creating view?");
        }

        // A new injector is built on every view creation, and each of its getters calls the module
        // again.
        final Injector injector = new DaggerBaseMapViewController_Injector.Builder()
                                                                      .sdkProvisions(SdkProvisions.instance.get())
                                                                      .mapViewModule(new MapViewModule(activity))
                                                                      .build();
        mapProvider = injector.getMapProvider();
        markerAnimator = injector.getMarkerAnimator();
        mapOptionsFactory = injector.getMapOptionsFactory();
        defaultZoomResolver = injector.getDefaultZoomResolver();
        calculatedZoomResolver = injector.getCalculatedZoomResolver();

        // Map state saved by onSaveViewState under "mapData" is handed back to the provider; on
        // first creation this stays null.
        Bundle mapSavedInstanceState = null;
        if (savedInstanceState != null) {
            mapSavedInstanceState = savedInstanceState.getBundle("mapData");
        }
        // The callback target is set before onCreate, so the provider has it from the start.
        mapProvider.setCallbackListener(this);
        mapProvider.onCreate(mapSavedInstanceState, mapPlaceholder);
        // isMapInteractive is read only here, so the touchable state is fixed when the view is
        // created.
        mapProvider.setMapTouchable(isMapInteractive());
        TypedValue typedValue = new TypedValue();
        activity.getResources().getValue(R.integer.map_default_undefined_value, typedValue, true);

        // Marker value meaning "not configured"; validateDefaultValue rejects any default equal to
        // it.
        float undefValue = typedValue.getFloat();

        // In the flag branch, lat and lon are not checked against the marker value; only the zoom
        // is validated for both branches.
        if (ClientFlags.get().defaultMapPositionToUserCountry) {
            // look up the default position of the device's country off the main thread
            runOnActivity(Completable.fromAction(() -> {
                Gson gson = new GsonBuilder().create();
                // If the asset can't be read, getAssetJsonData returns null and the parse or loop
                // fails; that failure goes to the doOnError log and the camera is not reset.
                CountryRegion[] regions = gson.fromJson(getAssetJsonData(), CountryRegion[].class);
                Locale locale = Locale.getDefault();
                // The default locale's country code is compared against each region's alpha-2
                // code. The first match sets lat from latlng[0] and lon from latlng[1]; with no
                // match, the fields keep their previous values.
                String country = locale.getCountry();
                for (int index = 0; index < regions.length; index++) {
                    CountryRegion region = regions[index];
                    if (region.getAlpha2Code().equals(country)) {
                        defaultLat = region.getLatlng()[0];
                        defaultLon = region.getLatlng()[1];
                        return;
                    }
                }
            }).subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .doOnError(t -> Log.e(t, "Error while loading json"))
                    .subscribe(() -> {
                        // This runs back on the main thread. If the map is not ready yet,
                        // onMapLoaded calls resetCamera later and picks up the new values then.
                        if (mapProvider.isMapReady()) {
                            resetCamera();
                        }
                    }));
        } else {
            activity.getResources().getValue(R.integer.map_default_lat, typedValue, true);
            // If the lat resource equals the marker value, view creation fails with
            // IllegalArgumentException; the same holds for lon on the next line.
            defaultLat = validateDefaultValue(typedValue.getFloat(), undefValue);
            activity.getResources().getValue(R.integer.map_default_lon, typedValue, true);
            defaultLon = validateDefaultValue(typedValue.getFloat(), undefValue);
        }

        // The resolved default zoom must also differ from the marker value.
        defaultZoom = validateDefaultValue(defaultZoomResolver.resolveZoom(getViewContext(), getMapMode()), undefValue);
    }

    /**
     * Sizes the buffer from available(), reads the asset once and decodes it as UTF-8. Returns
     * null if opening or reading throws IOException.
     */
    public static String getAssetJsonData() {
        String json;
        try {
            InputStream is = FenlaZoApplication.getAppContext()
                                                    .getAssets()
                                                    .open("countries_regions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    //region Default Map location

    public final float validateDefaultValue(float value, float undefinedValue) {
        // Uses exact float equality, so only a value identical to the marker fails; any other
        // value, including 0, is returned unchanged.
        if (value != undefinedValue) {
            return value;
        }
        throw new IllegalArgumentException("The default values for a positioning of the map view ("
                                                   + "map_default_lat, map_default_long, map_default_zoom) "
                                                   + "must be overridden in a carrier specific flavor.");
    }

    /**
     * The doubles are narrowed to float for resetCamera, and the full LatLon is kept as the
     * pending location for onMapLoaded and setInitialView2.
     */
    public void setDefaultAndInitialLocation(LatLon location) {
        defaultLat = (float) location.getLat();
        defaultLon = (float) location.getLon();
        defaultLocation = location;
    }
    //endregion

    @Override
    public void onDestroyView(final View view) {
        EventBus.getDefault().unregister(this);
        if (getActivity() != null) {
            mapProvider.setMapView(view);
        }
        // clean up if not already done in onMapUnloaded()
        userMapItems.clear();
        placeMapItems.clear();
        onMapUnloaded();
        // Uses the same progress key that onMapLoaded and setInitialView2 hide.
        hideProgress("google_map");
        mapPlaceholder = null;
        super.onDestroyView(view);
    }

    @Override
    public void onDetach(final View view) {
        super.onDetach(view);
        // Pairs with onResume in onAttach, then cancels any pending touch timeout on the camera.
        mapProvider.onPause();
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null) {
            cameraController.cancelTouchTimeout();
        }
    }

    public void onViewRefresh() {
    }

    @Override
    public void removeUser(String userId) {
        // Removes both the model and the marker; an unknown id changes nothing.
        userModels.remove(userId);
        MapItem marker = userMapItems.remove(userId);
        if (marker != null) {
            marker.remove();
        }
    }

    @Override
    public void clearUserMarkers() {
        // userModels is left intact, so moveCameraTo and setInitialView2 still see users as
        // present after this call.
        for (MapItem marker : userMapItems.values()) {
            marker.remove();
        }
        userMapItems.clear();
    }

    @Override
    public boolean isMapReady() {
        // Guards the case where onViewCreated has not yet created the provider.
        return mapProvider != null && mapProvider.isMapReady();
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        mapProvider.setMapEnabled(enabled);
        // The flag also gates the re-centering in the TouchTimeoutExpired handler.
        this.mapEnabled = enabled;
    }

    @Override
    public boolean onMarkerClick(MapItem marker) {
        return false;
    }

    @Override
    public void resetCamera() {
        // Does nothing while the provider has no camera controller.
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null) {
            cameraController.moveTo(new LatLon(defaultLat, defaultLon), defaultZoom);
        }
    }

    /**
     * Whether this map allows user interaction.
     *
     * @return <code>true</code> if user interaction is enabled, otherwise <code>false</code>
     */
    public boolean isMapInteractive() {
        // Read once in onViewCreated through setMapTouchable.
        return true;
    }

    @Override
    public void clearAll() {
        resetCamera();
        // The keys are copied because the loop removes from userModels; iterating its live key set
        // while removing would throw ConcurrentModificationException.
        List<String> users = new ArrayList<>(userModels.keySet());
        for (String userId : users) {
            userModels.remove(userId);
            MapItem marker = userMapItems.remove(userId);
            if (marker != null) {
                marker.remove();
            }
        }
        clearPlaceMarkers();
        onMapUnloaded();
    }

    @Override
    public void onMapLoaded() {
        // If the controller is destroyed or being destroyed, the method returns without moving the
        // camera or notifying the presenter.
        if (!isDestroyed() && !isBeingDestroyed()) {
            hideProgress("google_map");
            markerAnimator = new MarkerAnimator(getApplicationContext());
        } else {
            return;
        }
        // A pending initial location wins over the defaults. If users are already shown,
        // setInitialView2 keeps the location pending instead of moving.
        if (defaultLocation != null) {
            setInitialView2(defaultLocation);
        } else {
            resetCamera();
        }
        // The map type follows the stored satellite preference; otherwise the default type is
        // used.
        mapProvider.setMapType(MapViewTypePreference.isMapSatellite() ? MapProvider.MapType.Satellite : MapProvider.MapType.Default);
        ((BaseMapViewContract.Presenter) this.getPresenter()).onMapViewReady();
    }

    @Override
    public void onCameraChanged(final CameraState cameraState) {
    }

    @Override
    public void onSaveViewState(final View view, final Bundle outState) {
        Bundle mapBundle = new Bundle();
        // Stored under "mapData", the key onViewCreated reads back.
        mapProvider.onSaveInstanceState(mapBundle);
        outState.putBundle("mapData", mapBundle);
        super.onSaveViewState(view, outState);
    }

    @Override
    public void onMapUnloaded() {
    }

    @Override
    public void showUserLocation(final MapUserViewModel user, final boolean isZoomed) {
        if (isZoomed) {
            Log.debug("ZOOM showUserLocation %s (%s)", user.user.getDisplayName(), user.user.getId());
        } else {
            Log.debug("showUserLocation %s (%s)", user.user.getDisplayName(), user.user.getId());
        }
        // The user id keys both userMapItems and userModels.
        String id = user.user.getId();
        LatLon location = user.getLatLon();
        float accuracyRadius = user.getUncertainty();
        MapItem marker = userMapItems.get(id);
        // A marker and its uncertainty circle are created only on the first update for an id;
        // later calls reuse the item and only change its icon and position.
        if (marker == null) {
            MarkerOptions markerOptions = mapOptionsFactory.createUserMarkerOptions(user);
            CircleOptions circleOptions = mapOptionsFactory.createUncertaintyCircleOptions(user);
            marker = mapProvider.addItem(markerOptions, circleOptions);
            userMapItems.put(id, marker);
        }

        // The accessibility description is built from the user's display name.
        String fragment = getString(R.string.user_map_content_description, new Object[]{user.user.getDisplayName()});
        marker.setIcon(user.bitmap, fragment);

        // The accuracy radius is passed only when zoomed; e.g. a 50 m uncertainty passes 50.0 when
        // zoomed and 0.0 otherwise.
        markerAnimator.animateMarker(marker, location, isZoomed ? accuracyRadius : 0.0D);
        userModels.put(id, user);

        if (isZoomed) {
            CameraController cameraController = mapProvider.getCameraController();
            if (cameraController != null) {
                // focus on the latest user update being requested
                cameraController.focusOn(marker);
                // Each zoomed update raises this marker's z-index by one, so the marker focused
                // most recently sits above the others.
                marker.setZIndex(marker.getZIndex() + 1);
            }

            if (mapProvider.getCameraController() != null) {
                Float autoZoom = calculatedZoomResolver.resolveZoom(getViewContext(), getMapMode());
                LatLon latLng = user.getLatLon();
                float uncertainty = user.getUncertainty();
                // Replaces any earlier halos with this single user's halo; the touch-timeout
                // handler re-shows it.
                haloList = Collections.singletonList(new LocationHalo(latLng, uncertainty));

                // With a null resolver result, the halos are shown at the current zoom level.
                if (autoZoom == null) {
                    // if zoom lvl resolver returns null, don't zoom
                    mapProvider.getCameraController().showHalos(haloList);
                } else {
                    mapProvider.getCameraController().showHalos(haloList, autoZoom);
                }
            }
        }
    }

    @Override
    public void addPlaceMarkers(Collection<Place> places) {
        // This is a live view of the map's keys, so its size reflects the changes made below.
        Set<Place> currentPlaces = placeMapItems.keySet();
        boolean needsDiff = false;

        // If the sizes match and every place is already present, nothing has changed and the
        // method returns.
        if (places.size() == currentPlaces.size() && currentPlaces.containsAll(places)) {
            // If the collection size and contents are identical, we can skip all of the below calculations.
            return;
        }

        // Both diffs are computed before the map changes. The removal set copies the live key set
        // so that the additions don't leak into it; e.g. current {A,B} and new [B,C] add C and
        // remove A.
        Set<Place> diffToAdd = new HashSet<>(places);
        diffToAdd.removeAll(currentPlaces);

        Set<Place> diffToRemove = new HashSet<>(currentPlaces);
        diffToRemove.removeAll(places);

        for (Place place : diffToAdd) {
            Log.debug("Added Place %s on map", place.getName());
            // Place markers are created without a circle.
            placeMapItems.put(place, mapProvider.addItem(mapOptionsFactory.createPlaceMarkerOptions(place), null));
            needsDiff = true;
        }

        for (Place place : diffToRemove) {
            MapItem marker = placeMapItems.remove(place);
            if (marker != null) {
                marker.remove();
                needsDiff = true;
            }
        }

        if (needsDiff) {
            // currentPlaces is read after the changes, so the example above logs "2 -> 2".
            Log.debug("addPlaceMarkers %s -> %s needed diff", currentPlaces.size(), places.size());
        }
    }

    @Override
    public void clearPlaceMarkers() {
        for (MapItem mapItem : placeMapItems.values()) {
            mapItem.remove();
        }
        placeMapItems.clear();
    }

    // EventBus handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutoZoomMapRequestedEvent event) {
        Log.debug(event.getClass().getSimpleName());
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null) {
            // The zoom is resolved once before the stream runs. With no users, the list is empty
            // and haloList becomes empty too.
            Float autoZoom = calculatedZoomResolver.resolveZoom(getViewContext(), getMapMode());
            runOnActivity(Observable.fromIterable(userModels.values())
                                .map(c -> new LocationHalo(c.getLatLon(), c.getUncertainty()))
                                .toList()
                                .doOnSuccess(l -> haloList = l)
                                .subscribe(list -> {
                                    if (autoZoom == null) {
                                        // if zoom lvl resolver returns null, don't zoom
                                        cameraController.showHalos(list);
                                    } else {
                                        cameraController.showHalos(list, autoZoom);
                                    }
                                }));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LowMemoryEvent event) {
        Log.debug(event.getClass().getSimpleName());
        mapProvider.onLowMemory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ResetTouchTimeout event) {
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null) {
            cameraController.resetTouchTimeout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TouchTimeoutExpired event) {
        Log.debug("TouchTimeoutExpired, zoom back to selected");
        CameraController cameraController = mapProvider.getCameraController();
        // Re-shows the last halos without a zoom level, and only while the map is enabled.
        if (cameraController != null && mapEnabled) {
            cameraController.showHalos(haloList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ShowLocationTypeIndicator event) {
        // Forwards to the setLocationTypeIndicator hook, which does nothing in this class.
        setLocationTypeIndicator(event.isLocationFromDevice());
    }

    @Override
    public void onAttach(final View view) {
        super.onAttach(view);
        // Pairs with onPause in onDetach.
        mapProvider.onResume();
    }

    /**
     * closes the map options dialog
     *
     * @param requestId
     */
    @Override
    public void onDialogNegativeClick(final int requestId) {
        // Request code 1 is the map options dialog opened by showMapViewOptions.
        if (requestId == 1 && optionsDialog != null) {
            optionsDialog.dismiss();
        }
    }

    /**
     * provides the view listing the map options
     *
     * @param requestId
     * @return
     */
    @Override
    public View getButtonView(final int requestId) {
        // For request 1, the options list is inflated with this controller as the click listener;
        // any other code gets null.
        if (requestId == 1) {
            final View v = getLayoutInflater().inflate(R.layout.map_option_list_view, null, false);
            final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);

            final RecyclerView.Adapter adapter = new MapViewOptionAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration(recyclerView.getContext()));

            recyclerView.setAdapter(adapter);
            return v;
        } else {
            return null;
        }
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getActivity());
    }

    /**
     * invoked on click of change map button
     */
    @Override
    public void showMapViewOptions() {
        //show
        optionsDialog = createDialogBuilder().setTitle(R.string.change_map_view)
                                      .setNegativeButton(R.string.cancel)
                                      .setRequestCode(1)
                                      .setCancelable(true)
                                      .setUsesCustomView(true)
                                      .show();
    }

    /**
     * moves the camera to the requested location if no users are shown on the map
     *
     * @param location
     */
    public void moveCameraTo(LatLon location) {
        // Uses a fixed zoom of 15 and does nothing while any user model is held.
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null && userModels.isEmpty()) {
            cameraController.moveTo(location, 15.0f);
        }
    }

    /**
     * Handles Map menu click events
     */
    @Override
    public void onMapOptionClick(final MapViewOptionAdapter.MapOption option) {
        // Any option other than STREET selects the satellite type.
        final boolean isMapTypeStreet = option == MapViewOptionAdapter.MapOption.STREET;
        // The type changes only on a ready map, but the dialog is dismissed either way.
        if (isMapReady()) {
            if (isMapTypeStreet) {
                mapProvider.setMapType(MapProvider.MapType.Default);
            } else {
                mapProvider.setMapType(MapProvider.MapType.Satellite);
            }
        }
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
    }

    @Override
    public void moveCamera(LatLon location, double zoom) {
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null) {
            // A zoom of 0 means 15: moveCamera(loc, 0) animates to zoom 15, while moveCamera(loc,
            // 12) uses 12. Unlike resetCamera, this animates.
            double moveToZoom = zoom == 0f ? 15f : zoom;
            cameraController.animateTo(location, moveToZoom);
        }
    }

    @Override
    public void setInitialView2(LatLon location) {
        // Moves at zoom 8 only when a camera exists and no users are shown; otherwise the location
        // stays pending for onMapLoaded.
        hideProgress("google_map");
        CameraController cameraController = mapProvider.getCameraController();
        if (cameraController != null && userModels.isEmpty()) {
            cameraController.moveTo(location, 8);
            defaultLocation = null;
            Log.debug("setInitialView and move Camera");
        } else {
            defaultLocation = location;
            Log.debug("setInitialView but waiting for map to be ready");
        }
    }

    /**
     * Sets the location updated from network/device
     *
     * @param isDeviceLocation
     */
    @Override
    public void setLocationTypeIndicator(boolean isDeviceLocation) {
        // Override to set a label or icon showing the latest was from network/device.
    }

    /**
     * Implemented by DaggerBaseMapViewController_Injector; onViewCreated calls each getter once.
     */
    public interface Injector {

        MapProvider getMapProvider();

        MarkerAnimator getMarkerAnimator();

        MapOptionsFactory getMapOptionsFactory();

        DefaultMapZoomResolverService getDefaultZoomResolver();

        CalculatedMapZoomResolverService getCalculatedZoomResolver();
    }
}
