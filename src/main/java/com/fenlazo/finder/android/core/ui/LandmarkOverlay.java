/*
 * Places one map marker, either for a landmark or for an explicit position. The Landmark
 * constructor converts stored micro-degree coordinates and leaves icon and id unset; the other
 * constructor takes position, icon and id with no Landmark. draw must run first, because it
 * creates the marker that showInfoWindow, remove and setTitle use.
 */
package com.fenlazo.finder.android.core.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LongLat;

/**
 * Place marker for owner landmarks
 *
 */
public class LandmarkOverlay implements Overlay {

	private Landmark landmark;
	private Marker marker;
	private LatLng position;
	private BitmapDescriptor icon;
	private String landmarkId;

	public LandmarkOverlay(Landmark landmark) {
		this.landmark = landmark;
		LongLat longLat = landmark.getLocation();
		// coordinates are stored in micro-degrees
		this.position = new LatLng(longLat.getLatitude() / 1E06, longLat.getLongitude() / 1E06);
	}

	/**
	 * Overlays built here have no Landmark, so draw gives them an empty title and no snippet, and
	 * setTitle cannot be used on them.
	 */
	public LandmarkOverlay(LatLng position, BitmapDescriptor icon, String id) {
		this.landmarkId = id;
		this.position = position;
		this.icon = icon;
	}

	public String getLandmarkId() {
		return landmarkId;
	}

	@Override
	public void draw(GoogleMap map) {
		if (icon == null) {
			icon = BitmapDescriptorFactory.fromResource(R.drawable.content_places_icon);
		}
		String landmarkName = (landmark != null && landmark.getName() != null ? landmark.getName() : "");

		MarkerOptions markerOptions = new MarkerOptions().position(position).title(landmarkName).icon(icon);

		if (landmark != null && landmark.getAddress() != null) {
			markerOptions.snippet(landmark.getAddress().getFullAddress());
		}

		marker = map.addMarker(markerOptions);

		// An id given to the second constructor is kept; otherwise the marker's own id becomes the
		// landmark id on the first draw, and getLandmarkId returns null before that.
		if (landmarkId == null) {
			landmarkId = marker.getId();
		}
	}

	public void showInfoWindow() {
		marker.showInfoWindow();
	}

	@Override
	public void remove() {
		marker.remove();
	}

	public void setTitle() {
		marker.setTitle(landmark.getName());
	}

	public Landmark getLandMark() {
		return landmark;
	}

}
