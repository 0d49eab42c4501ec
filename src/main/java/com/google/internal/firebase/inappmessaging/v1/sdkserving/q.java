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
     * The animation of a (drive or trip) score, 0 to 100: the progress view (a score ring or a
     * progress bar) runs from 0 to the score over a second and the text counts along with it; a
     * ring's colours go back to the view's own (a passenger-only row greys them). Null when neither
     * view is given or the score is not a number.
     */
    public static android.animation.ValueAnimator y(android.view.View progressView, android.view.View scoreText, double score) {
        if ((progressView == null && scoreText == null) || Double.isNaN(score)) {
            return null;
        }
        float target = (float) Math.max(0.0, Math.min(100.0, score));
        if (progressView instanceof com.dallenia.safepath.family.core.component.CircleStrokeView) {
            com.dallenia.safepath.family.core.component.CircleStrokeView ring =
                    (com.dallenia.safepath.family.core.component.CircleStrokeView) progressView;
            ring.setInsideCircleColor(com.dallenia.safepath.family.core.ColorResourceIds.A);
            ring.setOutsideCircleColor(com.dallenia.safepath.family.core.ColorResourceIds.A);
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1000L);
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            if (progressView instanceof com.dallenia.safepath.family.core.component.CircleStrokeView) {
                ((com.dallenia.safepath.family.core.component.CircleStrokeView) progressView).setOutsideCircleAngle(value * 360f / 100f);
            } else if (progressView instanceof android.widget.ProgressBar) {
                ((android.widget.ProgressBar) progressView).setProgress(Math.round(value));
            }
            if (scoreText instanceof android.widget.TextView) {
                ((android.widget.TextView) scoreText).setText(String.valueOf(Math.round(value)));
            }
        });
        return animator;
    }

    /** A speed in km/h as the trip screens show it: the rounded value and its unit. */
    public static String r0(android.content.Context context, double speedKmph) {
        return Math.round(speedKmph) + " km/h";
    }
}
