/*
 * Holds the views of one schedule row; through ViewHolder it exposes the arrow image as the row's
 * view.
 */
package com.fenlazo.finder.android.core.ui;

import android.view.View;

public class ScheduleItemViewHolder implements ViewHolder{
    public TrackedTextView timeAndPlaceText;
    public TrackedTextView timePlaceDaysText;
    public TrackedImageView imgArrow;
    public View childColorBar;

    @Override
    public TrackedImageView getView() {
        return imgArrow;
    }
}
