/*
 * A Visibility transition that grows views from zero to full scale as they appear and shrinks them
 * to zero as they disappear. Both axes scale together around the view's pivot.
 */
package com.dallenia.safepath.family.core.component;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class ScaleTransition extends Visibility {
    public static ObjectAnimator createScaleAnimator(View view, float fromValue, float toValue) {
        // Setting the start scale at once keeps the view from showing at its current scale before
        // the animator's first frame.
        view.setScaleX(fromValue);
        view.setScaleY(fromValue);
        final ObjectAnimator result = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromValue, toValue),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromValue, toValue));

        // The animator is returned unstarted; the transition framework runs it.
        return result;
    }

    @Override
    public final ObjectAnimator onAppear(final ViewGroup sceneRoot, final View view, final TransitionValues startValues,
            final TransitionValues endValues) {
        return createScaleAnimator(view, 0f, 1f);
    }

    @Override
    public final ObjectAnimator onDisappear(final ViewGroup sceneRoot, final View view, final TransitionValues startValues,
            final TransitionValues endValues) {
        return createScaleAnimator(view, 1f, 0f);
    }
}
