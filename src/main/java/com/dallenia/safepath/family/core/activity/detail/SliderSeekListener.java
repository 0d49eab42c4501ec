package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Bridges seek bar events to the trip details activity.
 */
public final class SliderSeekListener implements com.warkiz.widget.f {
    public final TripDetailsActivity activity;

    public SliderSeekListener(TripDetailsActivity tripDetailsActivity) {
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void a(androidx.compose.ui.node.q1 seekParams) {
        NullChecks.checkNotNull(seekParams, "seekParams");
        // Progress is forwarded on every change so the view can follow the drag.
        this.activity.seekProgressUpdate(seekParams.a);
    }

    @Override
    public final void b(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNull(indicatorSeekBar, "seekBar");
        // Stops any running animation so it does not fight the user's touch.
        this.activity.cancelSliderAnimator();
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNull(indicatorSeekBar, "seekBar");
        int progress = indicatorSeekBar.getProgress();
        TripDetailsActivity tripDetailsActivity = this.activity;
        int indexFromProgress = tripDetailsActivity.getIndexFromProgress(progress);
        // On release the thumb snaps to the progress of the nearest event index.
        tripDetailsActivity.animateSliderProgress(indicatorSeekBar, this.activity.getProgressFromIndex(indexFromProgress));
        // The index is range checked against eventList because progress can map outside the list,
        // for example when the list is empty.
        if (indexFromProgress >= 0 && indexFromProgress < this.activity.eventList.size()) {
            this.activity.handleSelectedInfo(indexFromProgress);
        }
    }

    @Override
    public final void d() {
    }
}
