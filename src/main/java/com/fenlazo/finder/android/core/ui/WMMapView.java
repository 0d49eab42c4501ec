/*
 * Wraps a Google Maps MapView so it can show location halos for assets and landmark markers,
 * center and zoom the camera on them, and report taps to a listener. The GoogleMap arrives
 * asynchronously in setupMap. Until it does, isMapReady is false and most add methods drop their
 * overlays without storing them. The listeners installed once the map arrives route taps, marker
 * clicks, long presses and camera moves through the locationOverlays and landmarkOverlays
 * collections. Centering on locate data waits until the map has a visible region, then steps the
 * zoom level until the accuracy halo fills a configured share of the view.
 */
package com.fenlazo.finder.android.core.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.interfaces.HaloClickCallback;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper around the MapView
 *
 */

public class WMMapView extends MapView {

    /**
     * Landmark overlays that have been drawn, in the order they were added. Marker clicks and
     * place-marker removal search this list.
     */
    private List<LandmarkOverlay> landmarkOverlays = new ArrayList<LandmarkOverlay>();
    /**
     * Holds one overlay per asset id. LinkedHashMap keeps insertion order, which sets the draw
     * order, and removing a key before putting it again moves that asset to the end.
     */
    private Map<Long, LocationOverlay> locationOverlays = new LinkedHashMap<Long, LocationOverlay>();
    /**
     * Held weakly so the map view does not keep the registering activity from being garbage
     * collected.
     */
    private WeakReference<HaloClickCallback> haloClickCallback;

    /**
     * Updated on every intercepted touch. It is true when the last touch fell outside the area
     * inset by the offsets below, and addCreatePlacemarker reads it.
     */
    private boolean touchOutside;
    /**
     * These offsets are pixel values read from dimension resources in setupMap.
     */
    private float offsetY;
    private float offsetX;
    private float offsetBottomY;

    private WMMapListener listener;

    /**
     * True once MapsInitializer reports success. This flag does not depend on whether the
     * GoogleMap object has arrived yet.
     */
    private boolean mapInitialized = false;

    public static GestureDetector gestureDetector;

    public void setWMMapListener(WMMapListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host. Each call is skipped when no listener has been set.
     */
    public interface WMMapListener {
        void onMapClicked(LatLng pos);
        void onMarkerClicked(Marker marker, LandmarkOverlay overlay);
        void onLongPress(WMMapView mapView, LatLng press);
    }

    public WMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode (layout preview) the map is not set up, so map stays null and every
        // readiness check fails.
        if (!this.isInEditMode()) {
            setupMap(context);
        }
    }

    public WMMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            setupMap(context);
        }
    }

    private GoogleMap map;
    private void setupMap(Context context) {
        // map is always null during construction, so the async request is always made. Its
        // callback runs later, after the constructor has returned.
        if (map == null) {
            getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    map = googleMap;
                    if (isMapReady()) {
                        map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                            @Override
                            public void onMapLongClick(LatLng position) {
                                if (listener != null) {
                                    listener.onLongPress(WMMapView.this, position);
                                }
                            }
                        });
                        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                LandmarkOverlay overlay = null;
                                for (LandmarkOverlay ov : landmarkOverlays) {
                                    // The first overlay whose id equals either the place-marker id
                                    // or the tapped marker's id is chosen. A place marker that
                                    // comes earlier in the list is therefore reported for any
                                    // tapped marker. If nothing matches, overlay is null.
                                    if (ov.getLandmarkId().equals(Conf.getStr("PLACE_MARKER_ID")) || ov.getLandmarkId().equals(
                                            marker.getId())) {
                                        overlay = ov;
                                        break;
                                    }
                                }
                                if (listener != null) {
                                    listener.onMarkerClicked(marker, overlay);
                                }
                                // Returning true consumes the click, so the map skips its default
                                // marker handling of centering the camera and opening the info
                                // window.
                                return true;
                            }
                        });
                        // The map click, camera and map-mode handling all need the map, so they
                        // are installed here, once it exists.
                        setMapModeAndClickAndZoomListeners();

                        // The bottom padding is the action button size plus 26 pixels. This keeps
                        // the map's own controls and the camera center above the buttons.
                        int buttonWidth = Math.round(getResources().getDimension(R.dimen.asset_action_item_size)) + 26;
                        map.setPadding(0, 0, 0, buttonWidth);
                    }

                }
            });
        }

        if (MapsInitializer.initialize(context)==ConnectionResult.SUCCESS) {
            mapInitialized = true;
        }

        offsetX = context.getResources().getDimension(R.dimen.create_place_offset_x);
        offsetY = context.getResources().getDimension(R.dimen.create_place_offset_y);
        offsetBottomY = context.getResources().getDimension(R.dimen.create_place_offset_bottom_y);
    }

    public boolean isMapInitialized() {
        return mapInitialized;
    }

    private boolean isMapReady() {
        return map != null;
    }

    /**
     * Adds one location overlay on the map view
     *
     * @param locateData the locate data for the location overlay
     * @param assetId the asset ID for the location overlay
     */
    public void addLocationOverlay(LocateData locateData, long assetId) {
        if (locateData != null) {
            clearLocationOverlays();
            centerOnLocateData(locateData);
            putLocationOverlay(new LocationOverlay(getContext(), locateData, assetId, true));
        }
    }

    /**
     * Adds or replaces the current overlay for the specified asset and actually draw it on the map.
     *
     * @param locateOverlay LocationOverlay, which is expected to contain asset ID
     */
    private void putLocationOverlay(LocationOverlay locateOverlay) {
        // Without a map, the overlay is neither stored nor drawn.
        if (!isMapReady()) {
            return;
        }

        // Removing the old entry first erases its drawing and moves the asset to the end of the
        // map's order, so an asset never has two overlays on screen.
        LocationOverlay preExistingOverlay = locationOverlays.remove(locateOverlay.getAssetId());
        if (preExistingOverlay != null) {
            preExistingOverlay.remove();
        }

        locationOverlays.put(locateOverlay.getAssetId(), locateOverlay);
        locateOverlay.draw(map);
    }

    /**
     * Sets the location overlay on the map view and optionally centers the map
     *
     * NOTE: this one does not clear current location overlays.
     *
     * @param subject asset to use.
     * @param center if the map should center on the locate data
     */
    public void setLocationOverlay(Asset subject, boolean center) {
        if (subject != null) {
            LocateData locateData = subject.getLocateData();
            if (locateData != null) {
                // Overlays for other assets are left in place.
                putLocationOverlay(new LocationOverlay(getContext(), locateData, subject.getId(), false));
            }
            // If center is true and the asset has no locate data, centerOnLocateData(null) falls
            // back to the cached zip code or the configured initial position.
            if (center) {
                centerOnLocateData(locateData);
            }
        }
    }

    /**
     * Refreshes the map view, this will clear off the old overlays and replace them by others, given
     * in the parameters.
     *
     * The overlay of the current subject is put in last, and the map is centered on the
     * current subject's location if it has one.
     *
     * @param subjectList the subjects to show. (One overlay for each subject)
     * @param assetId the ID of the current subject (for centering purposes)
     */
    public void refreshOverlays(List<Asset> subjectList, Long assetId) {
        // A null subjectList only clears the overlays and leaves the camera where it is.
        clearLocationOverlays();
        LocationOverlay current = null;
        LocateData currentLocation = null;
        if (subjectList != null) {
            for (Asset subject : subjectList) {
                LocateData locateData = subject.getLocateData();
                if (locateData != null) {
                    if (subject.getId() == assetId) {
                        currentLocation = locateData;
                        current = new LocationOverlay(getContext(), locateData, subject.getId(), false);
                    } else {
                        // Unlike putLocationOverlay, this stores overlays even when the map is not
                        // ready. They are drawn only if the map is ready.
                        locationOverlays.put(subject.getId(), new LocationOverlay(getContext(), locateData, subject.getId(), false));
                    }
                }
            }

            // if one of the items was the current asset, then place its overlay
            // after all others.
            if (current != null) {
                // Example: with assets 1, 2 and 3 and current asset 2, the order becomes 1, 3, 2,
                // so asset 2's halo is drawn over the others.
                locationOverlays.put(current.getAssetId(), current);
            }

            if(isMapReady()) {
                for (LocationOverlay overlay : locationOverlays.values()) {
                    overlay.draw(map);
                }
            }
            // If the current asset is missing from the list or has no locate data, the camera does
            // not move.
            if (currentLocation != null) {
                centerOnLocateData(currentLocation);
            }

        }
    }

    /**
     * Adds a list of landmark overlays to the map.
     *
     * @param landmarkList the list of landmarks to add
     */
    public void addLandmarkOverlays(List<Landmark> landmarkList) {
        if (landmarkList == null) {
            return;
        }

        clearLandmarks();
        // Locks the caller's list while iterating, so other code that synchronizes on the same
        // list cannot change it mid-loop. The overlays are lost if the map is not ready, because
        // addLandmarkOverlay drops them.
        synchronized (landmarkList) {
            for (Landmark landmark : landmarkList) {
                addLandmarkOverlay(new LandmarkOverlay(landmark));
            }
        }
    }

    public void setMapModeAndClickAndZoomListeners() {
        if (!isMapReady()) {
            Log.e("Map is not ready, cannot call setMapModeAndClickAndZoomListeners");
            return;
        }

        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng pos) {
                boolean isLocateData = false;
                LocationOverlay locateOverlay = null;
                // Overlays are tested in map order and the first one whose outer circle contains
                // the tap is used. Overlays with no outer circle drawn are skipped.
                for (LocationOverlay overlay : locationOverlays.values()) {
                    // Determine whether the click falls inside this overlay's halo
                    if (overlay == null) {
                        continue;
                    }
                    Circle lc = overlay.getOuterCircle();
                    if (lc == null) {
                        continue;
                    }
                    LatLng center = lc.getCenter();
                    double radius = lc.getRadius();
                    float results[] = new float[1];
                    // distanceBetween writes the distance in meters into results[0], which is
                    // compared with the circle radius, also in meters. For example, a tap 40 m
                    // from the center of a circle with a 50 m radius counts as inside.
                    Location.distanceBetween(pos.latitude, pos.longitude, center.latitude, center.longitude, results);
                    isLocateData = results[0] < radius;
                    if (isLocateData) {
                        locateOverlay = overlay;
                        break;
                    }
                }

                // The halo callback fires only for a hit on an asset other than the current one,
                // and only while the registering activity is still alive. onMapClicked is reported
                // for every tap, hit or not.
                if (haloClickCallback != null && haloClickCallback.get() != null &&
                        isLocateData && locateOverlay.getAssetId() != LocationOverlay.getCurrentAssetId()) {
                    haloClickCallback.get().onHaloClickListener(locateOverlay.getAssetId());
                }
                if (listener != null) {
                    listener.onMapClicked(pos);
                }
            }
        });

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                for (LocationOverlay locationO : locationOverlays.values()) {
                    // On each camera move, every location overlay can reposition its marker for
                    // the new view.
                    locationO.adjustMarker(map);
                }
            }
        });

        // modes is indexed by the configured mode constants. Indexes that match neither constant
        // are ignored.
        boolean[] modes = DataStore.getMapModes();
        for (int i = 0; i < modes.length; i++) {
            if (i == Conf.getInt("MODE_SATELLITE")) {
                if (modes[i]) {
                	// With satellite on, the map uses the hybrid type (imagery with labels),
                	// otherwise the normal map. The location overlays are then redrawn against the
                	// new type.
                	map.setMapType(GoogleMap.MAP_TYPE_HYBRID);	
                } else {
                	map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                
                if(isMapReady()) {
                    for (LocationOverlay overlay : locationOverlays.values()) {
                        overlay.redraw(map);
                    }
                }
            }
            else if (i == Conf.getInt("MODE_TRAFFIC")) {
            	map.setTrafficEnabled(modes[i]);
            }
        }
    }

    private double getLatitudeSpan() {
        if (!this.isMapReady()) {
            Log.e("Map is not ready, cannot call getLatitudeSpan");
            return 0;
        }
        VisibleRegion vr = map.getProjection().getVisibleRegion();

        // The span is the latitude difference in degrees times 1,000,000, made positive. For
        // example, a southwest latitude of 40.0 and a northeast latitude of 40.5 give 500000.
        // Without a map it returns 0, which centerWithAccuracy treats as having no visible region
        // yet.
        double latSpanInM = vr.latLngBounds.southwest.latitude - vr.latLngBounds.northeast.latitude;
        latSpanInM *= 1000000;
        if (latSpanInM > 0) return latSpanInM;
        return -1 * latSpanInM;
    }

    private double getLongitudeSpan() {
        if (!this.isMapReady()) {
            Log.e("Map is not ready, cannot call getLongitudeSpan");
            return 0;
        }
        VisibleRegion vr = map.getProjection().getVisibleRegion();

        double longSpanInM = vr.latLngBounds.southwest.longitude - vr.latLngBounds.northeast.longitude;
        longSpanInM *= 1000000;
        if (longSpanInM > 0) return longSpanInM;
        return -1 * longSpanInM;
    }

    private LatLng pendingLocation;
    private void centerWithAccuracy(final int accuracy, LatLng latlng) {
        // Stored so that zoomToHalo, which may run later from the handler, centers on the most
        // recent request.
        pendingLocation = latlng;
        // Wait until the map has a visible region before zooming to the halo
        if (getLatitudeSpan() == 0) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getLatitudeSpan() == 0) {
                        handler.postDelayed(this, 100);
                    } else {
                        zoomToHalo(accuracy);
                    }
                }
            }, 100);
        } else {
            zoomToHalo(accuracy);
        }
    }


    private float getZoomLevel() {
        return map.getCameraPosition().zoom;
    }

    private void zoomToHalo(int accuracy) {
        final double PIXELS_PER_METER = 8.998308181762695;
        double x = getLatitudeSpan();
        double y = getLongitudeSpan();
        float z = getZoomLevel();
        // The halo size to fit is twice the accuracy radius, scaled by the fixed factor above.
        double pixelsToFill = (PIXELS_PER_METER * accuracy) * 2;

        float maxPercentage = Conf.getFloat("MAX_HALO_RADIUS_PERCENTAGE") / 100.0f;
        float minPercentage = Conf.getFloat("MIN_HALO_RADIUS_PERCENTAGE") / 100.0f;

        // Each step changes the zoom by one level, halving the spans when zooming in and doubling
        // them when zooming out. The loop stops when the halo fits, when it reaches zoom level 15
        // or 1, or after 100 steps.
        int i = 100;
        int reqZ = (int) z;
        while (i-- > 0) {
            int ret = compareHaloRadius(x, y, pixelsToFill, maxPercentage, minPercentage);
            if (ret == 0) {
                break;
            } else if (ret < 0) {
                // Too small: zoom in
                if (reqZ != 15) {
                    reqZ++;
                    x = x / 2;
                    y = y / 2;
                } else {
                    break;
                }
            } else {
                // Too big: zoom out
                if (reqZ != 1) {
                    reqZ--;
                    x = x * 2;
                    y = y * 2;
                } else {
                    break;
                }
            }
        }


        // reqZ starts as the truncated zoom, so a fractional starting level such as 12.5 differs
        // from z even when no step was taken, and the camera recenters at 12. The chosen level is
        // saved to DataStore only in this branch.
        if (reqZ != z) {
            centerCamera(pendingLocation, reqZ);
            DataStore.setLastLocationZoomLevel(reqZ);
        } else {
            moveCameraToLatLng(pendingLocation);
        }
    }

    /**
     * Compares the halo to each span as a ratio. It returns -1 (zoom in) when either ratio is
     * below the minimum, 1 (zoom out) when either is above the maximum, and 0 otherwise. The
     * minimum is checked first, so it wins when the two ratios disagree. Example: pixelsToFill
     * 900, spans 10000, min 0.2 and max 0.5 give 0.09, which returns -1. After two zoom-ins the
     * spans are 2500, giving 0.36, which returns 0.
     */
    private int compareHaloRadius(double x, double y, double pixelsToFill, float maxPercentage, float minPercentage) {
        double xpadding =  pixelsToFill / x;
        double ypadding =  pixelsToFill / y;

        if (xpadding < minPercentage || ypadding < minPercentage) {
            return -1;
        } else if (xpadding > maxPercentage || ypadding > maxPercentage) {
            return 1;
        } else {
            return 0;
        }
    }

    private void moveCamera(CameraUpdate cameraUpdate) {
        map.moveCamera(cameraUpdate);
    }

    /**
     * Centers map around given LongLat.
     *
     * @param longLat
     */
    public void centerCamera(LongLat longLat) {
        // LongLat holds coordinates as integers scaled by 1,000,000. For example, 40712800 becomes
        // 40.7128.
        moveCameraToLatLng(new LatLng((double) longLat.getLatitude()/1000000.0d,
                (double) longLat.getLongitude()/1000000.0d));
    }

    /**
     * Centers map around given LatLng.
     *
     * @param latlng
     */
    private void moveCameraToLatLng(LatLng latlng) {
        // Any exception from the move is swallowed, including the one thrown when map is still
        // null, and the camera stays where it is.
        try {
            moveCamera(CameraUpdateFactory.newLatLng(latlng));
        } catch (Exception ise) {
            // ignored
        }
    }

    /**
     * Centers map around given LatLng.
     *
     * @param latlng
     * @param zoomLevel
     */
    public void centerCamera(LatLng latlng, float zoomLevel) {
        // If the combined move throws, centering and zooming are tried as two separate moves, and
        // a failure in either is ignored.
        try {
            moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel));
        } catch (Exception ise) {
            // fall back to centering first and zooming separately
            moveCameraToLatLng(latlng);
            try {
                moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            } catch(Exception e) {
                // ignored
            }
        }
    }

    /**
    * Centers the map on the given locate data, or on the cached zip code location
    * or the initial map position when there is none.
    *
    */
    private void centerOnLocateData(LocateData locateData) {
        float zoomLevel;
        double lat, lon;
        if (locateData == null) {
            // With no locate data, the camera centers on the cached zip code at citywide zoom. If
            // no zip code is cached, it uses the configured initial coordinates at zoom 3.
            zoomLevel = Conf.getInt("CITYWIDE_ZOOM_LEVEL");
            // try to use the cached zip code location
            if (AccountManager.cachedParentZipcodeLocation() != null) {
                LongLat longLat = AccountManager.cachedParentZipcodeLocation();
                lat = (double) longLat.getLatitude()/1000000.0d;
                lon = (double) longLat.getLongitude()/1000000.0d;
            } else {
                lat = Conf.getDouble("INITIAL_MAP_LAT");
                lon = Conf.getDouble("INITIAL_MAP_LON");
                zoomLevel = 3.0f;
            }
            centerCamera(new LatLng(lat, lon), zoomLevel);
        } else {
            LongLat longLat = locateData.getLongLat();
            // The accuracy radius, truncated to whole meters, decides the zoom in
            // centerWithAccuracy.
            centerWithAccuracy((int) locateData.getAccuracy().getAccuracyRadiusInMeters(), new LatLng(
                    (double) longLat.getLatitude()/1000000.0d, (double) longLat.getLongitude()/1000000.0d));
        }
        
    }

    public void addLandmarkOverlay(LandmarkOverlay location) {
        // When the map is not ready, the overlay is neither stored nor drawn.
        if (!isMapReady()) {
            return;
        }
        landmarkOverlays.add(location);
        location.draw(map);
    }
    
    public void addLandmarkOverlay(LandmarkOverlay landmarkOverlay, LongLat centerLongLat) {
        addLandmarkOverlay(landmarkOverlay);
        // Centers on the given point at the configured places zoom, even when the overlay was
        // dropped.
        centerCamera(new LatLng((double) centerLongLat.getLatitude()/1000000.0d,
                (double) centerLongLat.getLongitude()/1000000.0d), (float) Conf.getInt("ZOOM_LEVEL_PLACES"));
    }

    public void addCreatePlacemarker(LandmarkOverlay location, LongLat longLat) {
        // Removing any existing place marker first keeps at most one on the map. Unlike
        // addLandmarkOverlay, this method does not check whether the map is ready.
        removePlaceMarker();
        landmarkOverlays.add(location);
        location.draw(map);

        // Recenters at the current zoom only when the last touch was outside the inset area.
        if (touchOutside) {
            centerCamera(new LatLng((double) longLat.getLatitude()/1000000.0d,
                    (double) longLat.getLongitude()/1000000.0d), getZoomLevel());
        }
    }

    public void removePlaceMarker() {
        // The markers are removed from the map and from landmarkOverlays.
        Iterator<LandmarkOverlay> it = landmarkOverlays.iterator();
        while (it.hasNext()) {
            LandmarkOverlay landmarkO = it.next();
            if (landmarkO.getLandmarkId().equals(Conf.getStr("PLACE_MARKER_ID"))) {
                landmarkO.remove();
                it.remove();
            }
        }
    }

    /**
     * Method for cleaning up overlays when there is a change to the overlays.
     */
    private void clearLocationOverlays() {
        // Both the overlay's drawing and its marker are removed before the map is cleared.
        for (LocationOverlay locO : locationOverlays.values()) {
            locO.remove();
            locO.removeMarker();
        }
        locationOverlays.clear();
    }

    public void clearLandmarks() {
        for (LandmarkOverlay landO : landmarkOverlays) {
            landO.remove();
        }
        landmarkOverlays.clear();
    }

    public void updateLandmarkTitle(long id, String title) {
        for (LandmarkOverlay overlay : landmarkOverlays) {
            // Only the first landmark with a matching id is renamed. Its marker title is refreshed
            // and its info window is shown.
            if (overlay.getLandMark().getId() == id) {
                overlay.getLandMark().setName(title);
                overlay.setTitle();
                overlay.showInfoWindow();
                break;
            }
        }
    }

    public void registerHaloClickCallback(Activity haloCallback) {
        // The cast throws ClassCastException if the activity does not implement HaloClickCallback.
        this.haloClickCallback = new WeakReference<HaloClickCallback>((HaloClickCallback)haloCallback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The inset area uses offsetX on both sides, offsetY at the top and offsetBottomY at the
        // bottom. For example, a width of 1080 with offsetX 40 accepts x from 40 to 1040.
        float maxWidth = this.getWidth() - offsetX;
        float maxHeight = this.getHeight() - offsetBottomY;


        boolean isInsideX = (offsetX <= ev.getX() && ev.getX() <= maxWidth);
        boolean isInsideY = (offsetY <= ev.getY() && ev.getY() <= maxHeight);
        touchOutside = !(isInsideX && isInsideY);

        // Always returns false, so touches are only observed here and still reach the map.
        return false;
    }
}
