package com.airbnb.lottie;

import android.animation.ValueAnimator;

import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.Sonar;
import com.dallenia.safepath.family.core.map.AnimatedMarkerAnnotation;
import com.dallenia.safepath.family.core.map.TripEventMarker;

/**
 * The app's animator update listeners, one class for several owners; the kind picks the owner.
 * Kind 5: a map Sonar's pulse, which hands each frame's radius and alpha to Sonar.animate.
 * Kinds 11 and 12: a location marker and a trip event marker gliding to a new point; each frame's
 * point moves the marker on the map.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public AnimatorUpdateDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 5:
                float radius = (Float) animation.getAnimatedValue(Sonar.SONAR_ANIMATOR_PROPERTY_RADIUS);
                float alpha = (Float) animation.getAnimatedValue(Sonar.SONAR_ANIMATOR_PROPERTY_ALPHA);
                ((Sonar) this.owner).animate(radius, alpha);
                return;
            case 11: {
                AnimatedMarkerAnnotation annotation = (AnimatedMarkerAnnotation) this.owner;
                if (annotation.marker != null) {
                    annotation.marker.updatePosition((LatLng2) animation.getAnimatedValue());
                }
                return;
            }
            case 12: {
                TripEventMarker marker = (TripEventMarker) this.owner;
                if (marker.marker != null) {
                    marker.marker.updatePosition((LatLng2) animation.getAnimatedValue());
                }
                return;
            }
            default:
                throw new IllegalStateException("no update listener of kind " + this.kind);
        }
    }
}
