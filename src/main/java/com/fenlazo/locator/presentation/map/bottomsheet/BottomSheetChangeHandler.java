/*
 * Animates Conductor controller changes by sliding views vertically inside their container. An
 * entering view rises from the container's bottom edge until its visible height shows, and a
 * leaving view drops back below that edge. Heights come from each view's on-screen visible
 * rectangle, measured when the animator is built rather than while it runs. When the set ends,
 * every child of the container has its Y set back to 0.
 */
package com.fenlazo.locator.presentation.map.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetChangeHandler extends AnimatorChangeHandler {

    public BottomSheetChangeHandler() {
        // Sets a 200 ms duration; the second argument is AnimatorChangeHandler's
        // remove-from-view-on-push flag.
        super(200, true);
    }

    @Override
    public void resetFromView(@NonNull View from) {
        // Views are reset by the animator's end listener.
    }

    @Override
    public Animator getAnimator(@NonNull final ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush, boolean toAddedToView) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorAnimateds = new ArrayList<>();

        // Example: a container with visible height 1000 and a sheet with visible height 300 gives
        // a resting translation of 700, so an entering view goes 1000 to 700 and a leaving view
        // goes 700 to 1000.
        int parentHeight = getVisibleHeight(container);
        if (isPush && to != null) {
            if (from != null) {
                int viewHeight = getVisibleHeight(from);
                animatorAnimateds.add(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, new float[] {(float) (parentHeight - viewHeight), (float) parentHeight}));
            }
            int viewHeight = getVisibleHeight(to);
            animatorAnimateds.add(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, new float[] {(float) parentHeight, (float) (parentHeight - viewHeight)}));
        } else if (!isPush && from != null) {
            if (to != null) {
                int viewHeight = getVisibleHeight(to);
                animatorAnimateds.add(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, new float[] {(float) parentHeight, (float) (parentHeight - viewHeight)}));
            }
            int viewHeight = getVisibleHeight(from);
            animatorAnimateds.add(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, new float[] {(float) (parentHeight - viewHeight), (float) parentHeight}));
        }

        animatorSet.playTogether(animatorAnimateds);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Covers every child of the container, not only from and to, and sets absolute Y
                // rather than clearing the translation.
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    child.setY(0f);
                }
            }
        });

        return animatorSet;
    }

    @Override
    public ControllerChangeHandler copy() {
        return new BottomSheetChangeHandler();
    }

    /**
     * The boolean result of getGlobalVisibleRect is ignored. Only the on-screen part of the view
     * counts, so a view clipped by its parent or the screen reports less than its full height.
     */
    public final int getVisibleHeight(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);

        return bounds.bottom - bounds.top;
    }
}
