/*
 * Animation callbacks that toggle binding view c on the held ProfileDevicesActivity. Index 0 makes
 * the view visible as the animation begins, so the animation plays on a view that can be seen.
 * Every other index hides the view only once the animation has finished, so it stays visible while
 * it animates out.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import android.view.View;
import android.view.animation.Animation;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

// Index 0 shows the all-devices list when the animation starts; any other index hides it when the animation ends.
public final class AllDevicesAnimationListener implements Animation.AnimationListener {
    public final int index;
    public final ProfileDevicesActivity activity;

    public AllDevicesAnimationListener(ProfileDevicesActivity profileDevicesActivity, int i) {
        this.index = i;
        this.activity = profileDevicesActivity;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (index) {
            case 0:
                View allDevicesRecyclerView = activity.getBinding().c;
                NullChecks.checkNotNullExpressionValue(allDevicesRecyclerView, "allDevicesRecyclerView");
                // 0 is View.VISIBLE.
                allDevicesRecyclerView.setVisibility(0);
                break;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (index) {
            case 0:
                return;
            default:
                View allDevicesRecyclerView = activity.getBinding().c;
                NullChecks.checkNotNullExpressionValue(allDevicesRecyclerView, "allDevicesRecyclerView");
                // 8 is View.GONE, so the view also gives up its layout space.
                allDevicesRecyclerView.setVisibility(8);
                break;
        }
    }
}
