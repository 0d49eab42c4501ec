/*
 * Pulse animation driven by one lazily built ValueAnimator: the radius goes from 0 up to the set
 * radius and back to 0 while alpha fades from 1 to 0, repeating every 1800 ms without end.
 * Subclasses implement animate to draw a frame from a radius and an alpha.
 */
package com.dallenia.maps.api;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class Sonar {
    private final String id;
    private final float radius;

    private static final SonarCompanion Companion = new SonarCompanion();
    @Deprecated
    public static final String SONAR_ANIMATOR_PROPERTY_ALPHA = "SONAR_ANIMATOR_PROPERTY_ALPHA";
    @Deprecated
    public static final String SONAR_ANIMATOR_PROPERTY_RADIUS = "SONAR_ANIMATOR_PROPERTY_RADIUS";

    @Deprecated
    public static final long SONAR_ANIMATOR_DURATION_MS = 1800L;
    /**
     * Lazy holder, so the animator and its update listener exist only once start, stop or
     * isPlaying first needs them.
     */
    private final kotlin.Lazy sonarAnimator;
    public Sonar(String id, float radius) {
        NullChecks.requireNonNullParameter(id, "id");
        this.id = id;
        this.radius = radius;
        this.sonarAnimator = kotlin.LazyKt.lazy(new BuildAnimatorFunction(this));
    }

    // Endlessly repeating pulse: the radius grows and shrinks back while the alpha fades out
    public static final ValueAnimator _access$buildAnimator(Sonar sonar) {
        // Three keyframes are spread evenly over 1800 ms: radius 0 at 0 ms, the full radius at 900
        // ms and 0 again at 1800 ms.
        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat(SONAR_ANIMATOR_PROPERTY_RADIUS, 0.0F,
                sonar.radius, 0.0F);
        // Alpha reaches 0 halfway, at 900 ms, and stays there, so the shrinking half of each cycle
        // is invisible.
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(SONAR_ANIMATOR_PROPERTY_ALPHA, 1.0F, 0.0F,
                0.0F);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(radiusHolder, alphaHolder);
        animator.setDuration(SONAR_ANIMATOR_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new com.airbnb.lottie.AnimatorUpdateDispatcher(sonar, 5));
        return animator;
    }

    public final String getId() {
        return id;
    }

    public final float getRadius() {
        return radius;
    }

    public abstract void animate(float radius, float alpha);

    public final boolean isPlaying() {
        // isStarted also covers an animator that was started but has not yet drawn its first
        // frame, so start never starts it twice.
        return ((ValueAnimator) this.sonarAnimator.getValue()).isStarted() || ((ValueAnimator) this.sonarAnimator.getValue()).isRunning();
    }

    public void start() {
        if (!isPlaying()) {
            ((ValueAnimator) this.sonarAnimator.getValue()).start();
        }
    }

    public final void stop() {
        // end jumps the animator to its final values, radius 0 and alpha 0, before it stops.
        if (isPlaying()) {
            ((ValueAnimator) this.sonarAnimator.getValue()).end();
        }
    }
}
