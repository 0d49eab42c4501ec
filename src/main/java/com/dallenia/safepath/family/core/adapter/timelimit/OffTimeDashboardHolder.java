/*
 * Binds an off-time schedule row on the dashboard, showing the schedule's name and its
 * start-to-end time range. Taps and long presses on the row container go back to the host together
 * with this holder. A row marked for deletion is tinted and its picker is updated.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

public final class OffTimeDashboardHolder extends TimeLimitPickerHolder {
    public static final int VIEW_TYPE = 0;

    /*
        Same layout as used for the offTimeCheckHolder, should this need to be changed in both places
     */
    public final UsageItemBinding binding3;

    public OffTimeDashboardHolder(UsageItemBinding binding3, TimeLimitHost callback) {
        super(binding3, callback);
        this.binding3 = binding3;

        // The view bound as totalUsage acts as the tappable container in this layout. It is tagged
        // with this holder so the shared listeners can find the row.
        ConstraintLayout timelimitsItemContainer = (ConstraintLayout) binding3.totalUsage;
        timelimitsItemContainer.setTag(this);
        timelimitsItemContainer.setOnClickListener(new ViewClickDispatcher(12, callback, this));
        timelimitsItemContainer.setOnLongClickListener(new ItemLongClickListener(callback, this, 1));
    }

    @Override
    public final void bindProfile(RewardItem profileReward, Profile profile) {
        // Both branches set the background because rows are reused. A marked row is highlighted,
        // and a normal row is reset to transparent.
        if (profileReward.markForDelete) {
            binding3.getConstraintRoot().setBackgroundColor(binding3.getConstraintRoot().getResources().getColor(ColorResourceIds.D_30, null));
            updatePicker(false);
        } else {
            binding3.getConstraintRoot().setBackgroundColor(binding3.getConstraintRoot().getResources().getColor(android.R.color.transparent, null));
        }

        ((TextView) binding3.itemImage).setText(profileReward.name);
        ((TextView) binding3.totalUsageLabel).setText(
                binding3.getConstraintRoot().getContext().getString(
                        com.dallenia.safepath.family.core.R.string.offtime_dashboard_start_end_time,
                        profileReward.start != null ? DateHelper.formatTime(binding3.getConstraintRoot().getContext(), profileReward.start.getHour(), profileReward.start.getMinute()) : null,
                        profileReward.end != null ? DateHelper.formatTime(binding3.getConstraintRoot().getContext(), profileReward.end.getHour(), profileReward.end.getMinute()) : null
                ));
    }

    @Override
    public final void bindLimit(@NonNull RewardItem itemData) {
        /* Time limit is not implemented */
    }
}
