package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallenia.safepath.family.core.FamilyApplication;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's way to its Hilt component from code that Hilt does not inject (workers' bases,
 * notification bars, static helpers), which the shrinker moved here. Only the members that the
 * files call stand here.
 */
public final class q {
    private q() {
    }

    /** The application's component (the app's ApplicationComponent), built on first use. */
    public static Object K0() {
        return ((GeneratedComponentManager<?>) FamilyApplication.instance).generatedComponent();
    }

    /**
     * The animation that shows a drive score (0 to 100) on a score ring and its text: the ring's arc
     * and the number grow together from 0 to the score over a second; both the ring's colours go
     * back to the view's own (a passenger-only row greys them). Null when there is no score to show
     * (no ring or text, or a score that is not a number).
     */
    public static android.animation.ValueAnimator y(com.dallenia.safepath.family.core.component.CircleStrokeView ring,
            android.widget.TextView text, Number score) {
        if (ring == null || text == null || score == null || Double.isNaN(score.doubleValue())) {
            return null;
        }
        float value = (float) Math.max(0.0, Math.min(100.0, score.doubleValue()));
        ring.setInsideCircleColor(com.dallenia.safepath.family.core.ColorResourceIds.A);
        ring.setOutsideCircleColor(com.dallenia.safepath.family.core.ColorResourceIds.A);
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, value);
        animator.setDuration(1000L);
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float current = (Float) animation.getAnimatedValue();
            ring.setOutsideCircleAngle(current * 360f / 100f);
            text.setText(String.valueOf(Math.round(current)));
        });
        return animator;
    }

    /** The time zone as the crash reports name it: its id, like "Europe/Paris". */
    public static String P0(java.util.TimeZone timeZone) {
        return timeZone.getID();
    }

    /**
     * Shows a score on a score card: the bar is filled to the whole score and the text shows it,
     * so 72.9 reads 72 (the drive score screen shows its score the same way).
     */
    public static void m(double score, ProgressBar progressBar, TextView textView) {
        int wholeScore = (int) score;
        progressBar.setProgress(wholeScore);
        textView.setText(String.valueOf(wholeScore));
    }

    /**
     * The animation of a trip's score on a progress bar (the trip sheet's score): the bar runs from
     * 0 to the score (0-100) and the text counts along with it. Null when neither view is given.
     */
    public static android.animation.Animator y(ProgressBar progressView, TextView scoreText, double score) {
        if (progressView == null && scoreText == null) {
            return null;
        }
        int target = (int) Math.round(Math.max(0.0, Math.min(100.0, score)));
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(0, target);
        animator.setDuration(350L);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            if (progressView != null) {
                progressView.setProgress(value);
            }
            if (scoreText != null) {
                scoreText.setText(String.valueOf(value));
            }
        });
        return animator;
    }

    /** A speed in km/h as the trip screens show it: the rounded value and its unit. */
    public static String r0(android.content.Context context, double speedKmph) {
        return Math.round(speedKmph) + " km/h";
    }
}
