/*
 * Animator listener whose behaviour depends on index. With index 0, it returns the history list to
 * wrap_content height when the animation ends. With any other index, it removes the arrow's bottom
 * constraint in the history container when the animation starts.
 */
package com.dallenia.safepath.family.core.component;

import android.animation.Animator;
import android.view.ViewGroup;

public final class SliderCardAnimatorListener implements Animator.AnimatorListener {
   public final SliderCardView card;
   public final int index;

   public SliderCardAnimatorListener(SliderCardView card, int index) {
      this.index = index;
      this.card = card;
   }

   public void onAnimationStart(Animator method) {
      switch(this.index) {
      case 0:
         break;
      default:
         androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
         constraintSet.clone(this.card.binding.historyContainer);
         // Side 4 is ConstraintSet.BOTTOM, so only the arrow's bottom anchor is dropped;
         // SliderExpandListener connects it again when the expansion ends.
         constraintSet.clear(this.card.binding.arrow.getId(), 4);
         constraintSet.applyTo(this.card.binding.historyContainer);
      }

   }

   public void onAnimationRepeat(Animator method) {
   }

   public void onAnimationCancel(Animator method) {
   }

   /**
    * Index 0 pairs with HistoryListPreDrawListener, which fixed the list height before animating.
    */
   public void onAnimationEnd(Animator method) {
      switch(this.index) {
      case 0:
         this.card.binding.historyList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
         this.card.binding.historyList.requestLayout();
         break;
      default:
      }

   }
}
