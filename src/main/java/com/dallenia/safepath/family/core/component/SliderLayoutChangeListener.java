/*
 * One-shot layout listener that, on the first layout change, unregisters itself and animates the
 * history container from its current height to the target height. The animation is linear, starts
 * after 500 ms, and its duration grows with the target height in dp. SliderCardAnimatorListener
 * with index 1 drops the arrow's bottom anchor at the start, and SliderExpandListener restores it
 * at the end, using resetHeight as the margin.
 */
package com.dallenia.safepath.family.core.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SliderLayoutChangeListener implements View.OnLayoutChangeListener {
   public final int targetHeight;
   public final SliderCardView card;
   public final int resetHeight;

   public SliderLayoutChangeListener(SliderCardView card, int height, int reset) {
      this.card = card;
      this.targetHeight = height;
      this.resetHeight = reset;
   }

   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removing the listener first ensures that later layout passes do not start a second
      // animation.
      view.removeOnLayoutChangeListener(this);
      ValueAnimator animator = ValueAnimator.ofInt(new int[]{this.card.binding.historyContainer.getHeight(), this.targetHeight});
      animator.setInterpolator(new LinearInterpolator());
      Context context = this.card.getContext();
      NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
      // The value passed on is 150 ms per 100 dp of target height, so a 200 dp target gives 300.
      animator.setDuration(com.afollestad.materialdialogs.utils.b.L0(com.bumptech.glide.DisplayHelpers.pxToDp(context, this.targetHeight) / 100.0F * 150L));
      animator.setStartDelay(500L);
      animator.addUpdateListener(new com.github.mikephil.charting.charts.HistoryListHeightUpdater(this.card, 5));
      animator.addListener(new SliderCardAnimatorListener(this.card, 1));
      animator.addListener(new SliderExpandListener(this.card, this.resetHeight));
      animator.start();
   }
}
