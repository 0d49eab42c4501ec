/*
 * Groups the twenty-five views of the slider card so SliderCardView can reach them through named
 * fields. There is no inflate or bind method: the caller looks up every view and hands them to the
 * constructor, which stores each without checking it. getRoot narrows its return type to
 * ConstraintLayout, so callers get the root without a cast.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dallenia.safepath.family.core.component.ScoresSliderCardView;

/**
 * Binding of view_slider_card, the profile screen's slider card: its header, details button,
 * history list and empty state, progress bar, score and ranking views and social media row, in
 * the order SliderCardView looks them up.
 */
public final class SliderCardBinding implements ViewBinding {
    /**
     * Root of the card; getRoot returns it typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * A TextView used as the extend control, not a Button.
     */
    public final TextView extendButton;
    public final ConstraintLayout headerContainer;
    public final RecyclerView historyList;
    public final ConstraintLayout main;
    public final ConstraintLayout noEvents;
    public final TextView noEventsText;
    /**
     * The Material LinearProgressIndicator. sliderCardProgressBar, despite its name, is a
     * ConstraintLayout and not a progress view.
     */
    public final LinearProgressIndicator progressBar;
    public final TextView progressDescription;
    public final TextView progressTitle;
    /**
     * rankingView and scoreView share the ScoresSliderCardView type, so mixing them up in the
     * constructor compiles without error.
     */
    public final ScoresSliderCardView rankingView;
    public final View scoreLine;
    public final ScoresSliderCardView scoreView;
    public final ImageView sliderCardArrow;
    public final TextView sliderCardDescription;
    /**
     * The details button is a ConstraintLayout container; its text lives in sliderCardDetails.
     */
    public final ConstraintLayout sliderCardDetailButton;
    public final TextView sliderCardDetails;
    public final ImageView sliderCardIcon;
    public final ConstraintLayout sliderCardProgressBar;
    public final TextView sliderCardSubDescription;
    public final ConstraintLayout socialMediaContainer;
    public final TextView socialMediaCounter;
    public final TextView socialMediaDescription;
    public final TextView socialMediaNew;
    public final ImageView topRightBadge;

    /**
     * Parameter order matches the field order, and most neighbours share a type (TextView,
     * ConstraintLayout, ImageView). A reordering bug here would not be caught at compile time.
     */
    public SliderCardBinding(ConstraintLayout rootView, TextView extendButton,
            ConstraintLayout headerContainer, RecyclerView historyList, ConstraintLayout main,
            ConstraintLayout noEvents, TextView noEventsText, LinearProgressIndicator progressBar,
            TextView progressDescription, TextView progressTitle, ScoresSliderCardView rankingView,
            View scoreLine, ScoresSliderCardView scoreView, ImageView sliderCardArrow,
            TextView sliderCardDescription, ConstraintLayout sliderCardDetailButton,
            TextView sliderCardDetails, ImageView sliderCardIcon,
            ConstraintLayout sliderCardProgressBar, TextView sliderCardSubDescription,
            ConstraintLayout socialMediaContainer, TextView socialMediaCounter,
            TextView socialMediaDescription, TextView socialMediaNew, ImageView topRightBadge) {
        this.rootView = rootView;
        this.extendButton = extendButton;
        this.headerContainer = headerContainer;
        this.historyList = historyList;
        this.main = main;
        this.noEvents = noEvents;
        this.noEventsText = noEventsText;
        this.progressBar = progressBar;
        this.progressDescription = progressDescription;
        this.progressTitle = progressTitle;
        this.rankingView = rankingView;
        this.scoreLine = scoreLine;
        this.scoreView = scoreView;
        this.sliderCardArrow = sliderCardArrow;
        this.sliderCardDescription = sliderCardDescription;
        this.sliderCardDetailButton = sliderCardDetailButton;
        this.sliderCardDetails = sliderCardDetails;
        this.sliderCardIcon = sliderCardIcon;
        this.sliderCardProgressBar = sliderCardProgressBar;
        this.sliderCardSubDescription = sliderCardSubDescription;
        this.socialMediaContainer = socialMediaContainer;
        this.socialMediaCounter = socialMediaCounter;
        this.socialMediaDescription = socialMediaDescription;
        this.socialMediaNew = socialMediaNew;
        this.topRightBadge = topRightBadge;
    }

    /**
     * Covariant return: the declared return type is ConstraintLayout rather than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
