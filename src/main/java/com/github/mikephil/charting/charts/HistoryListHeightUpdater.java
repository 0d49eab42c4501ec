package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;

import com.dallenia.safepath.family.core.component.SliderCardView;

/**
 * The app's own update step of the slider card's expand animation (kept in the package its caller
 * names): each animated value becomes the history list's height.
 */
public final class HistoryListHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SliderCardView card;
    public final int index;

    public HistoryListHeightUpdater(SliderCardView card, int index) {
        this.card = card;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.card.getBinding().historyList.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        this.card.getBinding().historyList.requestLayout();
    }
}
