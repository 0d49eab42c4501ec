/*
 * Shows one map marker for a location and slides it to each new location. bind rebuilds when
 * nothing has been bound yet, no marker exists, or the map style has changed: it records the
 * location and starts an icon download into imageTarget, which adds the marker once the bitmap
 * arrives. Otherwise bind animates the marker from currentPosition to the new point.
 * cancelAnimation, setLocation and bind all read and write currentPosition, latLngs, payload and
 * mapStyle.
 */
package com.dallenia.safepath.family.core.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Location;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapInfoWindow;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MapStyle;
import com.dallenia.maps.api.IconAnchor;
import com.dallenia.maps.api.MarkerBitmap;

import java.util.Arrays;
import java.util.Objects;

public final class AnimatedMarkerAnnotation
extends MapAnnotation {
    /**
     * Shared by every instance; each move slows down as it nears the new point.
     */
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    public String markerUrl;
    public String alternativeMarkerUrl;
    public int iconSize;
    public IconAnchor iconAnchor;
    public com.airbnb.lottie.AnimatorUpdateDispatcher animatorUpdateListener;
    public int animationDuration;
    public ValueAnimator animator;
    public MapInfoWindow marker;
    public MarkerBitmap markerBitmap;
    public MarkerImageTarget imageTarget;
    public LatLng2 currentPosition;
    public MapStyle mapStyle;
    public int zIndex;

    public AnimatedMarkerAnnotation(Context context, RequestManager requestManager, MapProvider2 mapProvider, MapApi map) {
        super(context, requestManager, mapProvider, map);
    }

    @Override
    public final void bind(Object item) {
        Location location = (Location) item;
        // payload null means bind has never run, marker null means no bitmap has been placed yet,
        // and a style mismatch means the other style's icon is needed, so each of these rebuilds
        // instead of animating.
        if (payload == null || marker == null || mapStyle != map.getStyle()) {
            this.cancelAnimation();
            // setLocation runs before the URL choice so that mapStyle holds the map's current
            // style; Streets picks markerUrl and any other style picks alternativeMarkerUrl.
            this.setLocation(location);
            this.removeFromMap();
            RequestBuilder glide = this.requestManager.asBitmap().load(
                    mapStyle == MapStyle.Streets ? markerUrl : alternativeMarkerUrl);
            RequestBuilder target = glide.apply(
                    new RequestOptions().override(this.iconSize, this.iconSize));
            target.into(imageTarget);
        } else {
            LatLng2 latLng = mapProvider.newLatLng(location.getLatitude(), location.getLongitude());
            // latLngs still holds the previous point here, so an unchanged point with unchanged
            // accuracy starts no animation.
            if (!Objects.equals(this.latLngs.get(0), latLng)
                    || ((Location) payload).getAccuracy() != location.getAccuracy()) {
                // Cancelling first stores the mid-flight position in currentPosition, so the new
                // animation starts where the marker visibly is instead of jumping.
                this.cancelAnimation();
                this.setLocation(location);
                animator = ValueAnimator.ofObject(this.latLngEvaluator, this.currentPosition,
                                                  this.latLngs.get(0));
                animator.setDuration(this.animationDuration).setInterpolator(INTERPOLATOR);
                animator.addUpdateListener(animatorUpdateListener);
                animator.start();
            }
        }

        LatLng2 latLng = (LatLng2) latLngs.get(0);
        // Runs on every path, so currentPosition holds the target even while an animation is still
        // running; cancelAnimation overwrites it with the mid-flight value when it is needed.
        currentPosition = mapProvider.newLatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    @Override
    public final void removeFromMap() {
        if (marker != null) {
            map.removeMarker(marker);
        }
    }

    public final void cancelAnimation() {
        if (animator != null && animator.isStarted()) {
            // Must be read before cancel, so the position the marker had reached is kept.
            currentPosition = (LatLng2) animator.getAnimatedValue();
            animator.cancel();
        }
    }

    public final void setLocation(Location location) {
        mapStyle = map.getStyle();
        payload = location;
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // Arrays.asList gives a fixed-size list of one point;
        // LocationAnnotationFactory.updateLocation later replaces that point with set.
        latLngs = Arrays.asList(mapProvider.newLatLng(lat, lng));
    }
}
