package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.CircleStrokeView;

/**
 * Binding of the score slider card: header, title, detail and label texts, the options menu, the
 * trip's map image with its start description, and the score ring with its number.
 */
public final class SliderCardScoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View headerView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView labelView;
    public final View menuView;
    public final ImageView mapImageView;
    public final TextView startDescription;
    /** The trip's end (its address), shown beside startDescription. */
    public final TextView endDescription;
    public final CircleStrokeView scoreProgressBar;
    public final TextView scoreProgressTextView;

    public SliderCardScoreBinding(ConstraintLayout rootView, View headerView, TextView titleView, TextView detailView,
            TextView labelView, View menuView, ImageView mapImageView, TextView startDescription, TextView endDescription,
            CircleStrokeView scoreProgressBar, TextView scoreProgressTextView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.labelView = labelView;
        this.menuView = menuView;
        this.mapImageView = mapImageView;
        this.startDescription = startDescription;
        this.endDescription = endDescription;
        this.scoreProgressBar = scoreProgressBar;
        this.scoreProgressTextView = scoreProgressTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
