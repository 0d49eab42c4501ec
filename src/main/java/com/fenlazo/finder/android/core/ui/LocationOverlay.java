/*
 * Shows an asset's location on a Google map either as an accuracy halo of stacked circles or, when
 * that halo would be small on screen, as a round pin marker. The constructor reads the locate
 * data, colors and stroke widths. draw appends circles to a list that remove empties and
 * getOuterCircle reads by index. adjustMarker switches between halo and pin using the markerShown
 * flag, and a static current asset id, shared by every instance, decides which halos use the
 * selected color.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Accuracy;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.List;

/**
 * Location circle layer.
 */
public class LocationOverlay implements Overlay {

	/**
	 * Shared by all instances; it stays -1 until setCurrentAssetId is called, and draw compares
	 * each overlay's assetId with it.
	 */
	private static long currentAssetId = -1;
    
    private final int selectedHaloColor;
    private final int haloColor;
    private final int assetColor;
    private final float outerCircleWidth;
    private final float selectedCircleWidth;
    private final float circleWidth;
    private final long assetId;
    private final Context context;
    
    private List<Circle> circles;
    private LatLng center;
    private Accuracy accuracy;
    private Marker marker;
    private Bitmap haloBitmap;
    private boolean markerShown;
    private boolean highlighted = false;

    public LocationOverlay(Context context, LocateData locateData, long assetId, boolean highlighted) {
        this.assetId = assetId;
        this.highlighted = highlighted;
        this.context = context;

        setLocateData(locateData);
        
        haloColor = ContextCompat.getColor(context, R.color.location_halo_default);
        selectedHaloColor = ContextCompat.getColor(context,R.color.location_halo_selected_asset);
        AssetResource assetResource = ResourceUtil.getAssetResource(assetId);
        // Without an asset resource the color is 0, which as an ARGB int is fully transparent;
        // strokes and the pin use it as is.
        this.assetColor = assetResource != null ? assetResource.getAssetColor() : 0;
        Resources resources = context.getResources();
        circleWidth = resources.getDimension(R.dimen.location_circle_width);
        selectedCircleWidth = resources.getDimension(R.dimen.location_circle_selected_asset_width);
        outerCircleWidth = resources.getDimension(R.dimen.location_outer_circle_width);

        circles = new ArrayList<>();
    }

	/**
	 * Leaves accuracy and center untouched when the data or its coordinates are null, and returns
	 * whether a center was set; draw and adjustMarker read both fields. Dividing by 1E06 turns
	 * 52500000 into 52.5 degrees.
	 */
	private boolean setLocateData(LocateData locateData) {
		boolean located = false;

		if (locateData != null) {
        	this.accuracy = locateData.getAccuracy();
        	
        	LongLat longLat = locateData.getLongLat();
        	if (longLat != null) {
            	// coordinates are stored in micro-degrees
            	this.center = new LatLng(longLat.getLatitude() / 1E06, longLat.getLongitude() / 1E06);
            	located = true;
            }
        }
		return located;
	}
	
	/**
	 * remove comes first so the circles from the previous draw leave the map and the list before
	 * new ones are appended.
	 */
	public void redraw(GoogleMap googleMap) {
		remove();
		draw(googleMap);
	}

    @Override
    public void draw(GoogleMap googleMap) {
        // The radius is at least 4 meters: an accuracy of 2.5 gives 4, and an accuracy of 30 gives
        // 30.
        double metersRadius = 4;

        double accuracyMetersRadius = accuracy.getAccuracyRadiusInMeters();
        if (!(accuracyMetersRadius < metersRadius)) {
            metersRadius = accuracyMetersRadius;
        }

        // The selected fill applies when this overlay was created highlighted or when its asset is
        // the shared current asset.
        int fillColor = highlighted || assetId == currentAssetId ? selectedHaloColor : haloColor;

        Circle outerCircle = googleMap.addCircle(new CircleOptions()
                .center(center)
                .radius(metersRadius)
                .zIndex(1.0f)
                .strokeColor(assetColor)
                .strokeWidth(selectedCircleWidth)
                .fillColor(fillColor));

        // This circle is added first so that it sits at index 0.
        circles.add(outerCircle);

        float strokeWidth = selectedCircleWidth;

        // With the flag off only the outer circle is drawn. With it on, a selected overlay gets a
        // border wider by the outer width plus an inner circle at the selected width, while other
        // overlays get only an inner circle at the normal width.
        if (Conf.getBool("LOCATION_OVERLAY_DRAW_BORDER")) {
            if (highlighted || assetId == currentAssetId) {
                boolean[] mapModes = DataStore.getMapModes();
                // The map mode flags are indexed by the configured satellite index, and the border
                // color follows whether that mode is on.
                boolean satelliteView = mapModes[Conf.getInt("MODE_SATELLITE")];
                int strokeColor = satelliteView ?
                        ContextCompat.getColor(context, R.color.location_outer_stroke_satellite_view) :
                        ContextCompat.getColor(context, R.color.location_outer_stroke_regular_view);
                Circle border = googleMap.addCircle(new CircleOptions()
                        .center(center)
                        .radius(metersRadius)
                        .zIndex(1.0f)
                        .strokeColor(strokeColor)
                        .strokeWidth(outerCircleWidth + selectedCircleWidth));

                circles.add(border);
            } else {
                strokeWidth = circleWidth;
            }

            Circle innerCircle = googleMap.addCircle(new CircleOptions()
                    .center(center)
                    .radius(metersRadius)
                    .zIndex(1.0f)
                    .strokeColor(assetColor)
                    .strokeWidth(strokeWidth));

            circles.add(innerCircle);
        }
    }

    public void adjustMarker(GoogleMap map) {
        double latSpan = latitudeSpan(map);
        double lonSpan = longitudeSpan(map);
        double metersRadius = this.accuracy.getAccuracyRadiusInMeters();
        // The diameter is twice the accuracy radius scaled by the constant factor, then compared
        // with the spans that latitudeSpan and longitudeSpan return multiplied by 1E06.
        double metersDiameter = 2 * metersRadius * 8.998308181762695;
        // If the halo diameter is less than the given percentage of the map's
        // latitude or longitude span then show the pin.
        float percentage = (float) Conf.getFloat("HALO_VISIBILITY_THRESHOLD_PERCENTAGE") / 100;
        // A configured threshold of 5 gives a fraction of 0.05. The pin is chosen when the ratio
        // is below it for either span, so one narrow axis is enough. The markerShown checks make
        // repeated calls switch only once each way.
        if (metersDiameter / lonSpan < percentage ||
                metersDiameter / latSpan < percentage) {
            if (!markerShown) {
                addMarker(map);
                markerShown = true;
                // The halo is removed after the pin is added, which leaves the circle list empty.
                remove();
            }
        // Otherwise hide the pin and show the halo.
        } else {
            if (markerShown) {
                // removeMarker checks markerShown itself, so the flag is cleared only after that
                // call.
                removeMarker();
                markerShown = false;
                draw(map);
            }
        }
    }

    public void addMarker(GoogleMap googleMap) {
        // The pin bitmap is built once per overlay as a filled oval in the asset color at the pin
        // size, then reused on later calls. Anchoring at 0.5, 0.5 centres it on the location.
        if (haloBitmap == null) {
            int size = context.getResources().getDimensionPixelSize(R.dimen.pin_radius_drawable);
            haloBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(haloBitmap);
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(assetColor);
            circle.setBounds(0, 0, haloBitmap.getWidth(), haloBitmap.getHeight());
            circle.draw(canvas);
        }
        marker = googleMap.addMarker(new MarkerOptions()
                    .position(center)
                    .icon(BitmapDescriptorFactory.fromBitmap(haloBitmap))
                    .anchor(0.5f, 0.5f));
    }

    public void removeMarker() {
        if (markerShown) {
            marker.remove();
        }
    }

    private double latitudeSpan(GoogleMap map) {
        double latSpan = 0;
        if (map != null) {
            VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
            double topLat = visibleRegion.latLngBounds.northeast.latitude;
            double bottomLat = visibleRegion.latLngBounds.southwest.latitude;
            // The northeast latitude is normally the larger one, so the difference comes out
            // negative and is flipped. A null map yields a span of 0.
            latSpan = (bottomLat - topLat) * 1E06;
            // The span may not be negative.
            if (latSpan <= 0) {
                latSpan *= -1;
            }
        }
        return latSpan;
    }

    private double longitudeSpan(GoogleMap map) {
        double lonSpan = 0;
        if (map != null) {
            VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
            double leftLong = visibleRegion.latLngBounds.northeast.longitude;
            double rightLong = visibleRegion.latLngBounds.southwest.longitude;
            lonSpan = (rightLong - leftLong) * 1E06;
            // The span may not be negative.
            if (lonSpan <= 0) {
                lonSpan *= -1;
            }
        }
        return lonSpan;
    }

    @Override
    public void remove() {
		// Every circle in the list is taken off the map and the list is emptied, so a later draw
		// starts again from index 0.
		for (Circle c : circles) {
			c.remove();
		}
		circles.clear();
    }
    
    public static long getCurrentAssetId() {
    	return currentAssetId;
    }
    public static void setCurrentAssetId(long assetId) {
    	LocationOverlay.currentAssetId = assetId;
    }
    
    public long getAssetId() {
    	return this.assetId;
    }
    
    public Circle getOuterCircle() {
    	// Index 0 is the first circle added by draw: the outer circle carrying the fill. There is
    	// none while the halo is removed (for example while the pin is shown).
    	return circles.isEmpty() ? null : circles.get(0);
    }
    
}
