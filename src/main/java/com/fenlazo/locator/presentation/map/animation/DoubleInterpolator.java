/*
 * Maps an animation fraction onto a value between two doubles; DEFAULT delegates to
 * Interpolations.interpolate.
 */
package com.fenlazo.locator.presentation.map.animation;

import app.animation.Interpolations;

public interface DoubleInterpolator {

    DoubleInterpolator DEFAULT = Interpolations::interpolate;

    double interpolate(float fraction, double start, double end);
}
