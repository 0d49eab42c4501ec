/*
 * Annotation that draws a pulsing sonar marker centred on its first position and can move that
 * center smoothly between positions. startSonar picks the default or disruptive color and adds or
 * refreshes the marker. toggleSonarAnimation starts or stops the pulse as isSonarActive reports.
 * captureAnimatedValue and animateSonar animate the center from a saved point to the current first
 * position. Subclasses decide when the sonar is active and how its icon is drawn.
 */
package com.dallenia.safepath.family.core.map;

import android.animation.ValueAnimator;
import android.content.Context;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapInfoWindow;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MarkerBitmap;
import com.dallenia.maps.api.MarkerOptions;
import com.dallenia.maps.api.SonarOptions;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public abstract class SonarAnnotation extends MapAnnotation {
    /**
     * Raw radius, converted with pxToDp in createSonarOptions.
     */
    public final int radius;
    /**
     * Animation length in milliseconds, passed to ValueAnimator.setDuration.
     */
    public final int duration;
    /**
     * Start point for animateSonar, set by captureAnimatedValue.
     */
    public LatLng2 centerPosition;
    public int sonarColor;
    public final MarkerBitmap markerIcon;
    /**
     * Null until startSonar adds the marker; removeFromMap, recoloring and toggling do nothing
     * while it is null.
     */
    public MapInfoWindow marker;
    public MarkerOptions sonarMarker;
    public ValueAnimator animator;

    public abstract boolean isSonarActive();

    public abstract void updateSonarIcon(MarkerBitmap markerIcon, String identifier);

    public SonarAnnotation(Context context, com.bumptech.glide.RequestManager requestManager, MapProvider2 mapProvider, MapApi map, int radius, int duration) {
        super(context, requestManager, mapProvider, map);
        this.markerIcon = mapProvider.newMarkerBitmap(context);
        this.radius = radius;
        this.duration = duration;
        // Starts with the default color until startSonar picks one.
        this.sonarColor = androidx.core.content.ContextCompat.getColor(context, ColorResourceIds.sonarColorDefault);
    }

    @Override
    public final void removeFromMap() {
        if(marker != null) {
            map.removeMarker(marker);
        }
    }

    /**
     * Needs at least one position, since the sonar is centred on latLngs.get(0); with none it
     * returns and leaves the color unchanged.
     */
    public final void startSonar(String identifier, boolean disruptive) {
        if(latLngs == null || latLngs.isEmpty()) {
            return;
        }
        // disruptive selects sonarColorDisruptive, otherwise sonarColorDefault. An existing marker
        // is recolored before its icon is refreshed.
        sonarColor = androidx.core.content.ContextCompat.getColor(context, disruptive ? ColorResourceIds.sonarColorDisruptive : ColorResourceIds.sonarColorDefault);

        if(marker != null) {
            marker.updateSonarColor(sonarColor);
        }
        createSonarOptions(identifier);
        updateSonarIcon(markerIcon, identifier);

        // The first call adds the marker; later calls only replace its icon.
        if(marker == null) {
            marker = map.addMarker(sonarMarker);
        } else {
            marker.updateIcon(markerIcon);
        }
    }

    public final SonarOptions createSonarOptions(String identifier) {
        // The sonar radius is the pxToDp value of radius times 2.5 / 2, e.g. 40 becomes 50.
        // latLngs must be non-empty, because the sonar is centred on its first entry.
        return mapProvider.newSonarOptions("SONAR_ID_" + identifier, (LatLng2) latLngs.get(0), com.bumptech.glide.DisplayHelpers.pxToDp(context, (float) radius) * 2.5F / 2.0f, 0, sonarColor);
    }

    public final void captureAnimatedValue() {
        // Only a started animator has a current value worth keeping. Cancelling stops it at that
        // point, so animateSonar can resume from there.
        if(animator != null && animator.isStarted()) {
            this.centerPosition = (LatLng2) animator.getAnimatedValue();
            animator.cancel();
        }
    }

    public final void toggleSonarAnimation(Device device) {
        // isSonarActive decides whether the pulse starts or stops; with no marker nothing changes.
        if(isSonarActive()) {
            if(marker != null) {
                timber.log.Timber.i("startSonarAnimation", new Object[0]);
                marker.startSonar();
            }
        } else {
            if(marker != null) {
                timber.log.Timber.i("stopSonarAnimation", new Object[0]);
                marker.stopSonar();
            }
        }
    }

    public final void animateSonar() {
        // A new animator is built only when there is both a start point and a target; otherwise
        // any earlier animator is reused.
        if(centerPosition != null && latLngs != null && !latLngs.isEmpty()) {
            animator = ValueAnimator.ofObject(latLngEvaluator, new Object[]{centerPosition, latLngs.get(0)}).setDuration(duration);
            animator.addUpdateListener(new com.airbnb.lottie.AnimatorUpdateDispatcher(this, 10));
        }
        // Starts only when a marker exists and the animator is idle, so repeated calls do not
        // restart a running animation.
        if(marker != null && animator != null && !animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }
}
