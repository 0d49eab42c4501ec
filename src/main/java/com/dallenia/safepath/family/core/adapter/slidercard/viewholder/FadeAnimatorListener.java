/*
 * Animator listener whose behavior depends on kind. Kind 1 records a starting animator on a
 * SliderCardViewHolder and marks its item view as transient. Kind 0 removes the finished animator
 * and clears the transient flag once none remain. Any other kind strips all listeners from a
 * finished animator whose target is a StrokeLabelHolder. SliderCardViewHolder.start attaches one
 * kind 1 and one kind 0 listener to the same fade animator, so together they bracket each run.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.animation.Animator;
import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.animation.StrokeLabelHolder;

import java.util.ArrayList;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final int kind;

    public final Object target;

    public FadeAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SliderCardViewHolder sliderCardViewHolder = (SliderCardViewHolder) obj;
                sliderCardViewHolder.getClass();
                NullChecks.checkNotNullParameter(animator, "animator");
                ArrayList runningAnimators = sliderCardViewHolder.runningAnimators;
                runningAnimators.remove(animator);
                // The transient flag is cleared only after the last tracked animator ends, so
                // overlapping animations keep the view marked until all of them finish.
                if (runningAnimators.isEmpty()) {
                    View view = sliderCardViewHolder.itemView;
                    view.setHasTransientState(false);
                    return;
                }
                return;
            case 1:
                break;
            default:
                ((StrokeLabelHolder) obj).getClass();
                animator.removeAllListeners();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only kind 1 acts on start. setHasTransientState(true) tells RecyclerView not to recycle
        // this view while it animates.
        if (this.kind != 1) {
            return;
        }
        SliderCardViewHolder sliderCardViewHolder = (SliderCardViewHolder) this.target;
        sliderCardViewHolder.getClass();
        NullChecks.checkNotNullParameter(animator, "animator");
        ArrayList runningAnimators = sliderCardViewHolder.runningAnimators;
        runningAnimators.add(animator);
        View view = sliderCardViewHolder.itemView;
        view.setHasTransientState(true);
    }
}
