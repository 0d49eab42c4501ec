/*
 * Base holder for slider cards that pads each card horizontally and fades it in when it scrolls
 * into reach. start() ends any running animations, hides the card and stores a 500 ms linear alpha
 * animator. update() later starts that animator, once, when the scroll value reaches the card's
 * top. FadeAnimatorListener instances keep runningAnimators and the view's transient flag in step
 * with the animation. applyConstraints places a view around an anchor according to the card's
 * CardPosition.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.adapter.slidercard.CardPosition;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.animation.AnimationCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


public abstract class SliderCardViewHolder extends RecyclerView.ViewHolder implements AnimationCallback {

    /**
     * start() stores the pending fade-in animator here under FADE_IN_ANIMATOR_KEY until update()
     * takes it out.
     */
    public final LinkedHashMap animators;

    /**
     * Filled by the kind 1 FadeAnimatorListener on start and emptied by the kind 0 listener on
     * end.
     */
    public final ArrayList runningAnimators;

    public SliderCardViewHolder(ViewBinding binding, int parentPadding) {
        super(binding.getRoot());
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.animators = linkedHashMap;
        ArrayList arrayList = new ArrayList();
        this.runningAnimators = arrayList;
        View root = binding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        // Only the left and right padding are replaced; the top and bottom keep the layout's
        // values.
        root.setPadding(parentPadding, root.getPaddingTop(), parentPadding, root.getPaddingBottom());
    }

    /**
     * Hides the view for ONLY. Otherwise it ties the view's top and bottom to the anchor or to the
     * layout, using a margin of the truncated yOffset plus 4; for example, a yOffset of 10.7 gives
     * a margin of 14.
     */
    public static void applyConstraints(View view, View anchorView, ConstraintLayout constraintLayout, CardPosition position, float yOffset, boolean drawBelow) {
        if (position == CardPosition.ONLY) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so only the sides connected below
        // change when the set is applied.
        constraintSet.clone(constraintLayout);
        int viewId = view.getId();
        int anchorId = anchorView.getId();
        int layoutId = constraintLayout.getId();
        switch (position) {
            case START:
                constraintSet.connect(viewId, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM, (int) yOffset + 4);
                constraintSet.connect(viewId, ConstraintSet.BOTTOM, layoutId, ConstraintSet.BOTTOM, 0);
                break;
            case END:
                constraintSet.connect(viewId, ConstraintSet.TOP, layoutId, ConstraintSet.TOP, 0);
                constraintSet.connect(viewId, ConstraintSet.BOTTOM, anchorId, ConstraintSet.TOP, (int) yOffset + 4);
                break;
            // Reached only by MIDDLE, since ONLY returned above. drawBelow chooses between hanging
            // the view under the anchor and spanning the whole layout.
            default:
                if (drawBelow) {
                    constraintSet.connect(viewId, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM, 0);
                    constraintSet.connect(viewId, ConstraintSet.BOTTOM, layoutId, ConstraintSet.BOTTOM, 0);
                } else {
                    constraintSet.connect(viewId, ConstraintSet.TOP, layoutId, ConstraintSet.TOP, 0);
                    constraintSet.connect(viewId, ConstraintSet.BOTTOM, layoutId, ConstraintSet.BOTTOM, 0);
                }
                break;
        }
        constraintSet.applyTo(constraintLayout);
    }

    public void clearRunningAnimators() {
        ArrayList runningAnimators = this.runningAnimators;
        // Loops over a copy because end() runs onAnimationEnd at once, and the kind 0 listener
        // then removes the animator from runningAnimators, which would break iteration over the
        // live list.
        for (Animator runningAnimator : (List<Animator>) kotlin.collections.CollectionsKt.toList(runningAnimators)) {
            runningAnimator.end();
        }
        // Clearing also drops any animator that had no kind 0 listener to remove it.
        runningAnimators.clear();
        View view = this.itemView;
        view.setHasTransientState(false);
    }

    @Override
    public void start() {
        clearRunningAnimators();
        // Alpha 0 keeps the card invisible until update() starts the fade.
        itemView.setAlpha(0.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, View.ALPHA, new float[]{0.0F, 1.0F});
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500L);
        // Kind 1 handles the start callback and kind 0 handles the end callback of this one
        // animator.
        animator.addListener(new FadeAnimatorListener(this, 1));
        animator.addListener(new FadeAnimatorListener(this, 0));
        // A later start() replaces an animator stored under this key that was never started.
        this.animators.put("FADE_IN_ANIMATOR_KEY", animator);
    }

    @Override
    public void update(int scrollViewTop) {
        View view = this.itemView;
        // For example, a card whose top is 300 stays hidden at a scrollViewTop of 250 and fades in
        // at 320. Removing the entry makes later calls do nothing until start() runs again.
        if (scrollViewTop >= view.getTop()) {
            Animator animator = (Animator) this.animators.remove("FADE_IN_ANIMATOR_KEY");
            if (animator != null) {
                animator.start();
            }
        }
    }
}
