/*
 * One-shot pre-draw hook that waits until the card's history list has a nonzero height. It then
 * unregisters itself, fixes the list at the target height and, after 500 ms, starts a
 * RecyclerAnimationHelper animation between the target height and the measured height.
 * SliderCardAnimatorListener with index 0 puts the list back to wrap_content when that animation
 * ends.
 */
package com.dallenia.safepath.family.core.component;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.animation.RecyclerAnimationHelper;

public final class HistoryListPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final SliderCardView card;
   public final int targetHeight;

   public HistoryListPreDrawListener(SliderCardView card, int height) {
      this.card = card;
      this.targetHeight = height;
   }

   public boolean onPreDraw() {
      SliderCardView card = this.card;
      int measuredHeight = card.binding.historyList.getHeight();
      // A zero height means the list is not laid out yet, so the listener stays registered and
      // this frame is cancelled.
      if (measuredHeight == 0) {
         return false;
      } else {
         card.binding.historyList.getViewTreeObserver().removeOnPreDrawListener(this);
         card.binding.historyList.getLayoutParams().height = this.targetHeight;
         card.binding.historyList.requestLayout();
         RecyclerView historyList = card.binding.historyList;
         NullChecks.checkNotNullExpressionValue(historyList, "historyList");
         ValueAnimator animator = (new RecyclerAnimationHelper(historyList, this.targetHeight, measuredHeight)).create();
         // If create() returns null, no end listener is added, and the list keeps the fixed target
         // height.
         if (animator != null) {
            animator.setStartDelay(500L);
            animator.addListener(new SliderCardAnimatorListener(card, 0));
            animator.start();
         }

         // Returning false cancels this frame, so the list is first drawn with its new height.
         return false;
      }
   }
}
