/*
 * Holds the profile bottom sheet's views in final fields once they have already been found. These
 * are fifteen slider cards, the alert list and its container, the cards, internet, reward and
 * timeline layouts, the internet button with its border and text, the pill handle and two
 * barriers. There is no inflate or bind here. The constructor stores whatever it is handed without
 * null checks, so the caller that looks the views up decides what may be missing.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dallenia.safepath.family.core.component.SliderCardView;

/**
 * The profile screen's bottom sheet: its constraint layout and the views in it that
 * ProfileDetailsBindingInflater looks up and hands on, in the order it passes them (the slider
 * cards, the pill handle, the alert list and the timeline, reward and internet shortcuts).
 */
public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView alertRecyclerView;
    public final ConstraintLayout alertView;
    /**
     * A ConstraintLayout Barrier is a virtual line placed at the edge of the views it references;
     * it serves only as a constraint anchor and is not drawn.
     */
    public final Barrier barrier;
    public final SliderCardView bedtimeCard;
    public final SliderCardView callTextCard;
    public final ConstraintLayout cardsConstraintLayout;
    public final SliderCardView contactsCard;
    public final SliderCardView devicesCard;
    public final SliderCardView filterCard;
    public final SliderCardView historyCard;
    public final ImageView internetFab;
    /**
     * Typed as a plain View, so any view class under that id fits.
     */
    public final View internetFabBorderView;
    public final ConstraintLayout internetLayout;
    public final TextView internetTextView;
    public final SliderCardView locationCard;
    public final SliderCardView networkLimitsCard;
    public final SliderCardView offTimeCard;
    public final ImageView pillImageView;
    public final ConstraintLayout rewardLayout;
    public final SliderCardView rewardsCard;
    public final SliderCardView scoreCard;
    public final SliderCardView screenTimeCard;
    public final SliderCardView socialMediaCard;
    public final SliderCardView timeLimitsCard;
    public final ConstraintLayout timelineLayout;
    /**
     * A second barrier, used like barrier only as a constraint anchor.
     */
    public final Barrier topBarrier;
    public final SliderCardView usageCard;

    /**
     * Parameters follow the field order, sorted by name after rootView. Many neighbouring
     * arguments share a type (fifteen SliderCardViews, several ConstraintLayouts), so passing two
     * of them in swapped order compiles and silently stores each in the wrong field.
     */
    public BottomSheetBinding(ConstraintLayout rootView, RecyclerView alertRecyclerView,
            ConstraintLayout alertView, Barrier barrier, SliderCardView bedtimeCard,
            SliderCardView callTextCard, ConstraintLayout cardsConstraintLayout,
            SliderCardView contactsCard, SliderCardView devicesCard, SliderCardView filterCard,
            SliderCardView historyCard, ImageView internetFab, View internetFabBorderView,
            ConstraintLayout internetLayout, TextView internetTextView,
            SliderCardView locationCard, SliderCardView networkLimitsCard,
            SliderCardView offTimeCard, ImageView pillImageView, ConstraintLayout rewardLayout,
            SliderCardView rewardsCard, SliderCardView scoreCard, SliderCardView screenTimeCard,
            SliderCardView socialMediaCard, SliderCardView timeLimitsCard,
            ConstraintLayout timelineLayout, Barrier topBarrier, SliderCardView usageCard) {
        this.rootView = rootView;
        this.alertRecyclerView = alertRecyclerView;
        this.alertView = alertView;
        this.barrier = barrier;
        this.bedtimeCard = bedtimeCard;
        this.callTextCard = callTextCard;
        this.cardsConstraintLayout = cardsConstraintLayout;
        this.contactsCard = contactsCard;
        this.devicesCard = devicesCard;
        this.filterCard = filterCard;
        this.historyCard = historyCard;
        this.internetFab = internetFab;
        this.internetFabBorderView = internetFabBorderView;
        this.internetLayout = internetLayout;
        this.internetTextView = internetTextView;
        this.locationCard = locationCard;
        this.networkLimitsCard = networkLimitsCard;
        this.offTimeCard = offTimeCard;
        this.pillImageView = pillImageView;
        this.rewardLayout = rewardLayout;
        this.rewardsCard = rewardsCard;
        this.scoreCard = scoreCard;
        this.screenTimeCard = screenTimeCard;
        this.socialMediaCard = socialMediaCard;
        this.timeLimitsCard = timeLimitsCard;
        this.timelineLayout = timelineLayout;
        this.topBarrier = topBarrier;
        this.usageCard = usageCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the sheet's own constraint layout, the same object as the rootView field.
        return rootView;
    }
}
