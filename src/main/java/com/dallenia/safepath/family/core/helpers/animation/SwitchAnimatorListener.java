/*
 * Animator listener tied to one RecyclerAnimationHelper, whose int mode is fixed at construction
 * and picks the callback that acts, as the comment below says.
 */
package com.dallenia.safepath.family.core.helpers.animation;

import android.animation.Animator;

import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.SliderCardViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

// Mode 0 clears the slider card holders when the animation ends; any other mode notifies the holders when it starts.
public final class SwitchAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final RecyclerAnimationHelper owner;

    public SwitchAnimatorListener(RecyclerAnimationHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                break;
            default:
                // Walks the owner's stored holders list rather than a fresh collection, so only
                // callbacks already placed there are started; the cast assumes every element is an
                // AnimationCallback.
                for (AnimationCallback holder : (ArrayList<AnimationCallback>) this.owner.holders) {
                    holder.start();
                }
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // Builds a new list from the RecyclerView at end time instead of using
                // owner.holders, and every animatable holder in it must be a SliderCardViewHolder
                // or the cast throws ClassCastException.
                Iterator<AnimationCallback> iterator = ((ArrayList<AnimationCallback>) this.owner.collectAnimatableHolders()).iterator();
                while (iterator.hasNext()) {
                    ((SliderCardViewHolder) iterator.next()).trackedItems.clear();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }
}
