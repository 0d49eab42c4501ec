/*
 * End-of-expansion listener. When the animation ends, it anchors the arrow's bottom to the
 * parent's bottom with the stored margin and lets the history container size itself through
 * wrap_content again. Start, repeat and cancel callbacks do nothing.
 */
package com.dallenia.safepath.family.core.component;

import android.animation.Animator;
import android.view.ViewGroup;

public final class SliderExpandListener implements Animator.AnimatorListener {
   public final SliderCardView card;
   public final int marginBottom;

   public SliderExpandListener(SliderCardView card, int marginBottom) {
      this.card = card;
      this.marginBottom = marginBottom;
   }

   public void onAnimationStart(Animator method) {
   }

   public void onAnimationRepeat(Animator method) {
   }

   public void onAnimationCancel(Animator method) {
   }

   public void onAnimationEnd(Animator method) {
      androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
      constraintSet.clone(this.card.binding.historyContainer);
      // Connects arrow BOTTOM (4) to the parent (id 0, ConstraintSet.PARENT_ID) BOTTOM, using
      // marginBottom pixels.
      constraintSet.connect(this.card.binding.arrow.getId(), 4, 0, 4, this.marginBottom);
      constraintSet.applyTo(this.card.binding.historyContainer);
      // Replaces any fixed height the container held, so it follows its content again.
      this.card.binding.historyContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      this.card.binding.historyContainer.requestLayout();
   }
}
