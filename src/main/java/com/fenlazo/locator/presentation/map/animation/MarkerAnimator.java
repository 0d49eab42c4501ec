/*
 * Moves a map item smoothly from its current position and radius to new ones. animateMarker reads
 * the start values once, then runs a ValueAnimator from 0 to 1 over the platform's medium
 * animation time. On each frame it sets the item's latitude, longitude and radius to values
 * interpolated between start and target.
 */
package com.fenlazo.locator.presentation.map.animation;

import android.animation.ValueAnimator;
import android.content.Context;

import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.MapItem;

/** Glides a map marker and its circle from where they are to a new place and radius. */
public class MarkerAnimator {
    public final long duration;
    public final DoubleInterpolator interpolator = DoubleInterpolator.DEFAULT;

    public MarkerAnimator(Context context) {
        // The platform's config_mediumAnimTime is given in milliseconds, the unit setDuration
        // expects.
        duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    public void animateMarker(final MapItem marker, final LatLon to, final double radius) {
        // The start values are captured before the animator runs, so every frame interpolates from
        // the same origin and not from the value the previous frame set.
        final LatLon from = marker.getPosition();
        final double fromRadius = marker.getRadius();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // Latitude and longitude are blended separately. For example, at fraction 0.5 a move
            // from 10 to 20 latitude sets 15.
            marker.setPosition(new LatLon(interpolator.interpolate(fraction, from.getLat(), to.getLat()),
                    interpolator.interpolate(fraction, from.getLon(), to.getLon())));
            marker.setRadius(interpolator.interpolate(fraction, fromRadius, radius));
        });
        animator.start();
    }
}
