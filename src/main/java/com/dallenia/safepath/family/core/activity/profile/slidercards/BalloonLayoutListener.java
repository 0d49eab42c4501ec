/*
 * Shows the add-device tooltip only after a view has been laid out, and runs once for each
 * registration. On the first layout change it unregisters itself. Unless the controller's current
 * tooltip has f_2 set, it then replaces that tooltip with a new one for the profile. The new
 * tooltip is passed with the tooltip card's description view to p.k when there are no blocked
 * items or showing is forced; otherwise the controller dismisses it at once.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import android.view.View;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

public final class BalloonLayoutListener implements View.OnLayoutChangeListener {
    public final List<?> blockedItems;
    public final boolean forceShow;
    public final SliderCardsController host;
    public final Profile profile;

    public BalloonLayoutListener(SliderCardsController sliderCardsController, Profile profile, boolean forceShow, List<?> blockedItems) {
        this.host = sliderCardsController;
        this.profile = profile;
        this.forceShow = forceShow;
        this.blockedItems = blockedItems;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This removal comes before any other step, so later layout passes never create a second
        // tooltip.
        view.removeOnLayoutChangeListener(this);
        SliderCardsController sliderCardsController = this.host;
        if (sliderCardsController.tooltipBalloon == null || !sliderCardsController.tooltipBalloon.f_2) {
            sliderCardsController.tooltipBalloon = SliderCardsController.createAddDeviceTooltip(sliderCardsController, this.profile, this.forceShow);
            if (this.blockedItems.isEmpty() || this.forceShow) {
                View descriptionView = sliderCardsController.getBinding().tooltipCard.getDescriptionView();
                com.skydoves.balloon.p balloon = sliderCardsController.tooltipBalloon;
                if (balloon != null) {
                    com.skydoves.balloon.p.k(balloon, descriptionView);
                    return;
                }
                return;
            }
            sliderCardsController.dismissTooltip();
        }
    }
}
