/*
 * Relays IndicatorSeekBar events to the LocationHistoryActivity passed in, reading and writing
 * that activity's fields and binding directly. Each drag step sends slider analytics and forwards
 * the progress. Touch start sets userInteractingWithSlider, stops the slider animator and all
 * pending handler messages, and recenters the map when its button is showing. Touch end clears the
 * flag, animates the thumb to the nearest history point and refreshes the seek bar's accessibility
 * description.
 */
package com.dallenia.safepath.family.core.activity.history;

import android.view.View;


import android.view.accessibility.AccessibilityEvent;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class LocationHistorySliderListener implements OnSeekChangeListener {
    public final LocationHistoryActivity activity;

    public LocationHistorySliderListener(LocationHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        NullChecks.checkNotNullParameter(seekParams, "seekParams");
        LocationHistoryActivity locationHistoryActivity = this.activity;
        locationHistoryActivity.sendUserSliderAnalytics();
        locationHistoryActivity.seekProgressUpdate(seekParams.progress);
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNullParameter(indicatorSeekBar, "seekBar");
        LocationHistoryActivity locationHistoryActivity = this.activity;
        locationHistoryActivity.userInteractingWithSlider = true;
        locationHistoryActivity.sendUserSliderAnalytics();
        locationHistoryActivity.cancelSliderAnimator();
        // A null token removes every queued callback and message on the activity's handler, so
        // none of them runs while the user drags.
        locationHistoryActivity.handler.removeCallbacksAndMessages(null);
        View view = locationHistoryActivity.getBinding().mapRecenterImageView;
        NullChecks.checkNotNullExpressionValue(view, "mapRecenterImageView");
        // A visible recenter button is treated as a click so the map
        // recenters when dragging begins.
        if (view.getVisibility() == View.VISIBLE) {
            locationHistoryActivity.onMapRecenterClicked();
        }
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        NullChecks.checkNotNullParameter(indicatorSeekBar, "seekBar");
        LocationHistoryActivity locationHistoryActivity = this.activity;
        locationHistoryActivity.userInteractingWithSlider = false;
        // Snap the slider to the nearest history item position
        float step = 100.0f / ((float) kotlin.collections.CollectionsKt.getLastIndex(locationHistoryActivity.historyItemIndexes));
        float progress = (float) locationHistoryActivity.getBinding().areaManagementCircleSeekBar.getProgress();
        // Truncation picks the point at or below the progress: at 60 with step 25 the index is 2,
        // giving the candidates 50 and 75.
        int index = (int) (progress / step);
        float nextStep = ((float) (index + 1)) * step;
        // Index 0 is mapped to 0 directly because, with a single history item, step is infinite
        // and 0 times infinity would be NaN.
        float previousStep = index == 0 ? 0.0f : ((float) index) * step;
        // Ties go to the lower point. At 60 the gaps are 15 up and 10 down, so the thumb snaps to
        // 50; at 70 the gaps are 5 up and 20 down, so it snaps to 75.
        if (nextStep - progress < progress - previousStep) {
            locationHistoryActivity.animateSliderProgress(locationHistoryActivity.getBinding().areaManagementCircleSeekBar.getProgressFloat(), nextStep);
        } else {
            locationHistoryActivity.animateSliderProgress(locationHistoryActivity.getBinding().areaManagementCircleSeekBar.getProgressFloat(), previousStep);
        }
        // The percent argument is the integer progress, since dividing by 100 and multiplying by
        // 100 cancel out.
        // The focused event's message and time follow it (this layout has no start/end labels).
        String string = locationHistoryActivity.getString(com.dallenia.safepath.family.shared.StringResourceIds.location_history_seek_bar_content_description_updated, Integer.valueOf((int) ((progress / 100.0f) * 100.0f)), locationHistoryActivity.getBinding().messageTextView1.getText(), locationHistoryActivity.getBinding().descriptionTextView1.getText());
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        locationHistoryActivity.getBinding().areaManagementCircleSeekBar.setContentDescription(string);
        // The accessibility focus event has the updated description announced.
        locationHistoryActivity.getBinding().areaManagementCircleSeekBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    public final void d() {
    }
}
