/*
 * Forwards IndicatorSeekBar events to TripDetailsActivity. While the bar is dragged, each progress
 * value goes to seekProgressUpdate, and a touch start cancels any running slider animation. On
 * release the progress is converted to an event index, and the bar is animated to the exact
 * progress of that index. The matching event is then selected, but only if the index lies within
 * the event list.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class SliderSeekListener implements OnSeekChangeListener {
    public final TripDetailsActivity activity;

    public SliderSeekListener(TripDetailsActivity tripDetailsActivity) {
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        NullChecks.checkNotNull(seekParams, "seekParams");
        this.activity.seekProgressUpdate(seekParams.progress);
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNull(indicatorSeekBar, "seekBar");
        // Cancelling at touch start stops an earlier release animation from moving the bar while
        // the user drags it.
        this.activity.cancelSliderAnimator();
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNull(indicatorSeekBar, "seekBar");
        int progress = indicatorSeekBar.getProgress();
        TripDetailsActivity tripDetailsActivity = this.activity;
        int indexFromProgress = tripDetailsActivity.getIndexFromProgress(progress);
        tripDetailsActivity.animateSliderProgress(indicatorSeekBar, this.activity.getProgressFromIndex(indexFromProgress));
        // Bounds check before handleSelectedInfo, since the index from getIndexFromProgress is not
        // trusted to fit eventList; with an empty list every index fails and nothing is selected.
        if (indexFromProgress >= 0 && indexFromProgress < this.activity.eventList.size()) {
            this.activity.handleSelectedInfo(indexFromProgress);
        }
    }

    public final void d() {
    }
}
