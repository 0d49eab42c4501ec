/*
 * Renders the driving-score card on the dashboard. The action text gets its click listener once,
 * in the constructor, so bind only changes what is shown. For state ordinal 1, bind shows the
 * score group: a passenger-only image when the driver has no trips, or else an animated circular
 * progress of the profile score. Any other state hides the score group and shows the empty text
 * instead.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.animation.Animator;
import android.view.View;

import com.dallenia.safepath.family.core.component.CircleStrokeView;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.DriveScoreDashboardItem;
import com.dallenia.safepath.family.core.databinding.DriveScoreBinding;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;

public final class DriveScoreViewHolder extends DashboardItemViewHolder {

    public final DriveScoreBinding binding;

    public DriveScoreViewHolder(DriveScoreBinding binding, SharingNoticeCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        // Set once per holder rather than on every bind; the listener receives the callback and
        // the code 7.
        binding.actionTextView.setOnClickListener(new DispatchingClickListener(callback, 7));
    }

    @Override
    public void bind(ChildDashboardItem item) {
        // The cast throws ClassCastException if this holder is bound to any other item type.
        DriveScoreDashboardItem driveScoreDashboardItem = (DriveScoreDashboardItem) item;
        // ordinal 1 of ChildDashboardItemState
        switch (driveScoreDashboardItem.getState().ordinal()) {
            case 1:
                // This is true for zero or fewer trips. For example, 0 trips gives the
                // passenger-only layout, while 3 trips gives the animated score layout.
                boolean trips = driveScoreDashboardItem.getDriverTrips() <= 0;
                double score = driveScoreDashboardItem.getProfileScore().getValue();
                binding.scoreGroup.setVisibility(View.VISIBLE);
                binding.emptyTextView.setVisibility(View.GONE);
                binding.passengerOnlyImageView.setVisibility(
                        trips ? View.VISIBLE : View.GONE);
                binding.scoreProgressTextView.setVisibility(
                        trips ? View.GONE : View.VISIBLE);
                binding.scoreTextView.setText(binding.scoreTextView.getContext().getString(
                        trips ? StringResourceIds.trips_score_dashboard_degraded_passenger_only :
                                StringResourceIds.trips_score_dashboard_degraded_last_week_score));

                if (!trips) {
                    // Alpha is reset to 1 because the passenger-only branch may have set it to 0
                    // when this recycled view was last bound.
                    binding.scoreProgressTextView.setAlpha(1F);
                    Animator scoreAnimator = com.google.internal.firebase.inappmessaging.v1.sdkserving.q.y(
                            (CircleStrokeView) binding.scoreProgressBar,
                            binding.scoreProgressTextView, score);
                    // The animator may come back null; a null one is simply not started.
                    if (scoreAnimator != null) {
                        scoreAnimator.start();
                    }
                } else {
                    // Passenger-only case: the text is hidden with zero alpha and the ring is
                    // reset to a zero angle with colour C_10 inside and out. This stops a recycled
                    // holder from keeping an arc drawn for an earlier score.
                    binding.scoreProgressTextView.setAlpha(0);
                    ((CircleStrokeView) binding.scoreProgressBar).setOutsideCircleAngle(0);
                    ((CircleStrokeView) binding.scoreProgressBar).setOutsideCircleColor(ColorResourceIds.C_10);
                    ((CircleStrokeView) binding.scoreProgressBar).setInsideCircleColor(ColorResourceIds.C_10);
                }
                break;
            // Covers every state other than ordinal 1. It only swaps visibility and leaves the
            // ring and texts as they were last set.
            default:
                binding.scoreGroup.setVisibility(View.GONE);
                binding.emptyTextView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
