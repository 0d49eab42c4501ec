/*
 * Settings for a marker passed to MapApi.addMarker. The id, elevation and clickable flag are fixed
 * at construction; the position, icon, anchor, info window, sonar and flags can change before the
 * marker is added. A new instance anchors at Center, starts with its info window visible and has
 * no bitmap, info window or sonar.
 */
package com.dallenia.maps.api;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class MarkerOptions {
    private final String id;
    private LatLng2 position;
    private final int elevation;
    private final boolean clickable;
    /**
     * Boolean flags not set in the constructor start false.
     */
    private boolean isLocationDevice;

    private IconAnchor iconAnchor;
    private MarkerBitmap markerBitmap;
    private InfoWindow infoWindow;
    private boolean shouldInfoWindowStartVisible;
    private boolean alwaysCallListener;
    private SonarOptions sonarOptions;
    /**
     * The id and position must not be null; elevation and clickable cannot change afterwards.
     */
    public MarkerOptions(String id, LatLng2 position, int elevation, boolean clickable) {
        NullChecks.requireNonNullParameter(id, "id");
        NullChecks.requireNonNullParameter(position, "position");
        this.id = id;
        this.position = position;
        this.elevation = elevation;
        this.clickable = clickable;
        // These two defaults differ from the language defaults; every other optional field stays
        // null or false.
        this.iconAnchor = IconAnchor.Center;
        this.shouldInfoWindowStartVisible = true;
    }

    public boolean getAlwaysCallListener() {
        return alwaysCallListener;
    }

    public final boolean getClickable() {
        return clickable;
    }

    public final int getElevation() {
        return elevation;
    }

    public IconAnchor getIconAnchor() {
        return iconAnchor;
    }

    public final String getId() {
        return id;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public MarkerBitmap getMarkerBitmap() {
        return markerBitmap;
    }

    public final LatLng2 getPosition() {
        return position;
    }

    public boolean getShouldInfoWindowStartVisible() {
        return shouldInfoWindowStartVisible;
    }

    public SonarOptions getSonarOptions() {
        return sonarOptions;
    }

    public boolean isLocationDevice() {
        return isLocationDevice;
    }

    public void setAlwaysCallListener(boolean alwaysCallListener) {
        this.alwaysCallListener = alwaysCallListener;
    }

    /**
     * Rejects null, so getIconAnchor never returns null.
     */
    public void setIconAnchor(IconAnchor iconAnchor) {
        NullChecks.requireNonNullParameter(iconAnchor, "<set-?>");
        this.iconAnchor = iconAnchor;
    }

    public void setInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void setLocationDevice(boolean locationDevice) {
        this.isLocationDevice = locationDevice;
    }

    public void setMarkerBitmap(MarkerBitmap markerBitmap) {
        this.markerBitmap = markerBitmap;
    }

    /**
     * Rejects null, so the position is never null; the other reference setters accept null.
     */
    public final void setPosition(LatLng2 position) {
        NullChecks.requireNonNullParameter(position, "<set-?>");
        this.position = position;
    }

    public void setShouldInfoWindowStartVisible(boolean shouldInfoWindowStartVisible) {
        this.shouldInfoWindowStartVisible = shouldInfoWindowStartVisible;
    }

    public void setSonarOptions(SonarOptions sonarOptions) {
        this.sonarOptions = sonarOptions;
    }
}
