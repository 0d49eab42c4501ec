/*
 * Puts a Google map on a screen and relays its events. onCreate swaps the screen's ViewStub for a
 * touch-aware map view and asks for the map. onMapReady then builds the camera controller, applies
 * the touch and map-type settings kept in fields, and wires camera, marker-click and load
 * listeners to the callbacks. Lifecycle calls reach the map view only while it exists, and
 * setMapView drops the view and all map state.
 */
package com.fenlazo.ring.common.geo.impl.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.geo.map.CameraState;
import com.fenlazo.ring.common.geo.map.CircleOptions;
import com.fenlazo.ring.common.geo.map.MapItem;
import com.fenlazo.ring.common.geo.map.MapProvider;
import com.fenlazo.ring.common.geo.map.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * The map provider over Google Maps: a {@link TouchAwareMapView} in the place of the screen's
 * placeholder, its map's camera under a {@link GoogleCameraController}, and the markers and
 * circles of the items drawn. Settings made before the map is ready are applied when it is.
 */
public class GoogleMapProvider implements MapProvider, OnMapReadyCallback {
    public final Activity activity;
    public TouchAwareMapView mapView;
    public GoogleMap map;
    public GoogleCameraController cameraController;
    /**
     * Read at each event rather than when the listeners are wired, so callbacks set before or
     * after the map is ready are both reached; null silences events.
     */
    public Callbacks callbacks;
    /**
     * Set by the map's loaded callback. isMapReady needs it as well as a map, because the map
     * object is handed over before it has finished rendering.
     */
    public boolean mapLoaded = false;
    /**
     * touchable and mapType remember settings made before the map exists, and onMapReady applies
     * them.
     */
    public boolean touchable = true;
    public MapType mapType = MapType.Default;
    /**
     * Lets a marker click be traced back to the item that addItem returned; setMapView clears it.
     */
    public final Map<Marker, MapItem> items = new HashMap<>();

    public GoogleMapProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setCallbackListener(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, ViewStub placeholder) {
        mapView = new TouchAwareMapView(activity);
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        // The map view takes the stub's slot: the same index in the parent, the stub's inflated id
        // when it has one, and its layout params, so the layout around it is unchanged.
        int index = parent.indexOfChild(placeholder);
        parent.removeViewInLayout(placeholder);
        if (placeholder.getInflatedId() != View.NO_ID) {
            mapView.setId(placeholder.getInflatedId());
        }
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        if (layoutParams != null) {
            parent.addView(mapView, index, layoutParams);
        } else {
            parent.addView(mapView, index);
        }
        // The view must get onCreate, with any saved state, before the map is requested;
        // onMapReady then arrives asynchronously.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        cameraController = new GoogleCameraController(activity, googleMap);
        if (mapView != null) {
            // Registers the camera controller for the map view's touches. The guard covers a view
            // already dropped by setMapView.
            mapView.addTouchListener(cameraController);
        }
        googleMap.getUiSettings().setAllGesturesEnabled(touchable);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        applyMapType();
        // Move events fire while the camera travels and idle events once it stops; both report the
        // target and zoom through getCameraState.
        googleMap.setOnCameraMoveListener(() -> {
            if (callbacks != null) {
                callbacks.onCameraMove(getCameraState());
            }
        });
        googleMap.setOnCameraIdleListener(() -> {
            if (callbacks != null) {
                callbacks.onCameraChanged(getCameraState());
            }
        });
        googleMap.setOnMarkerClickListener(marker -> {
            MapItem item = items.get(marker);
            // Returning true consumes the click. False, which is also returned for a marker not in
            // items or when there are no callbacks, lets Google Maps run its default marker
            // behaviour.
            return callbacks != null && item != null && callbacks.onMarkerClick(item);
        });
        googleMap.setOnMapLoadedCallback(() -> {
            mapLoaded = true;
            if (callbacks != null) {
                callbacks.onMapLoaded();
            }
        });
    }

    public final CameraState getCameraState() {
        // Needs map to be set; it is called from the camera listeners, which exist only after
        // onMapReady.
        CameraPosition position = map.getCameraPosition();
        return new CameraState(new LatLon(position.target.latitude, position.target.longitude), position.zoom);
    }

    @Override
    public void setMapView(View view) {
        // Tears down the whole map: the view is destroyed and every piece of map state is reset.
        // Later lifecycle calls and isMapReady then see no map until onCreate runs again.
        if (mapView != null) {
            mapView.onDestroy();
        }
        items.clear();
        mapView = null;
        map = null;
        cameraController = null;
        mapLoaded = false;
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean isMapReady() {
        // True only after both steps have happened: onMapReady set map, and the loaded callback
        // set mapLoaded.
        return map != null && mapLoaded;
    }

    @Override
    public void setMapTouchable(boolean touchable) {
        // Stored for onMapReady when the map is not there yet, and applied at once otherwise.
        this.touchable = touchable;
        if (map != null) {
            map.getUiSettings().setAllGesturesEnabled(touchable);
        }
    }

    /** A disabled map is drawn half transparent. */
    @Override
    public void setMapEnabled(boolean enabled) {
        if (mapView != null) {
            mapView.setEnabled(enabled);
            mapView.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void setMapType(MapType mapType) {
        this.mapType = mapType;
        applyMapType();
    }

    public final void applyMapType() {
        if (map != null) {
            // Satellite picks Google's satellite type; any other value falls back to the normal
            // map.
            map.setMapType(mapType == MapType.Satellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public CameraController getCameraController() {
        return cameraController;
    }

    /** The map must be ready (the screens draw their items once it has loaded). */
    @Override
    public MapItem addItem(MarkerOptions markerOptions, CircleOptions circleOptions) {
        if (map == null) {
            throw new IllegalStateException("Map is not ready");
        }
        LatLon position = markerOptions.getPosition();
        com.google.android.gms.maps.model.MarkerOptions googleMarker = new com.google.android.gms.maps.model.MarkerOptions()
                .position(new LatLng(position.getLat(), position.getLon()))
                .anchor(markerOptions.getAnchorU(), markerOptions.getAnchorV())
                .alpha(markerOptions.getAlpha())
                .zIndex(markerOptions.getZIndex());
        if (markerOptions.getIcon() != null) {
            // Without an icon, the marker keeps Google's default pin.
            googleMarker.icon(BitmapDescriptorFactory.fromBitmap(markerOptions.getIcon()));
        }
        Marker marker = map.addMarker(googleMarker);
        Circle circle = null;
        if (circleOptions != null) {
            LatLon center = circleOptions.getCenter();
            circle = map.addCircle(new com.google.android.gms.maps.model.CircleOptions()
                    .center(new LatLng(center.getLat(), center.getLon()))
                    .radius(circleOptions.getRadius())
                    .fillColor(circleOptions.getFillColor())
                    .strokeColor(circleOptions.getStrokeColor())
                    .strokeWidth(circleOptions.getStrokeWidth())
                    .zIndex(markerOptions.getZIndex()));
        }
        MapItem item = new GoogleMapItem(marker, circle);
        items.put(marker, item);
        return item;
    }
}
