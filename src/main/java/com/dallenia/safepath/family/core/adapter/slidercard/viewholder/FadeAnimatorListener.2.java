package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.animation.Animator;

import java.util.ArrayList;

// kind 0 handles the end of an animation, any other kind handles its start
final public class FadeAnimatorListener implements Animator.AnimatorListener {

    public final int kind;
    public final ScoreViewHolder holder;
    /**
     * Kind 1 registers the animator as it starts and kind 0 unregisters it at its end, so the item
     * view only loses its transient state when every running animator has finished.
     */
    public FadeAnimatorListener(ScoreViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ScoreViewHolder scoreViewHolder = this.holder;
                ArrayList<Animator> list = scoreViewHolder.runningAnimators;
                // Cancelled animators still reach onAnimationEnd, so they are removed here as
                // well.
                list.remove(animator);
                if (list.isEmpty()) {
                    scoreViewHolder.itemView.setHasTransientState(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ScoreViewHolder scoreViewHolder = this.holder;
                ArrayList<Animator> list = scoreViewHolder.runningAnimators;
                list.add(animator);
                // Transient state keeps the recycler from reusing this view while an animator
                // runs.
                scoreViewHolder.itemView.setHasTransientState(true);
                return;
        }
    }
}
