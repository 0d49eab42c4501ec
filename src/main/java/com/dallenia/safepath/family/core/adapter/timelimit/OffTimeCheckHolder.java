/*
 * Binds a selectable off-time row showing the schedule's name, its start-to-end time range and a
 * check box for whether the schedule is selected. Checking the box is reported through the
 * listener attached at the end of each bind. The row sets up no click, long-press or delete
 * handling.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.securefamilyplus.activities.subscription.SubscriptionCheckedListener;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

public final class OffTimeCheckHolder extends TimeLimitPickerHolder {
    public static final int VIEW_TYPE = 0;

    public final UsageItemBinding binding4;

    public OffTimeCheckHolder(UsageItemBinding binding, TimeLimitHost callback) {
        super(binding, callback);
        this.binding4 = binding;

    }

    /**
     * A missing start or end time passes null into the range string's format arguments instead of
     * a formatted time. The name goes into the view bound as itemImage, which this code treats as
     * a TextView.
     */
    @Override
    public final void bindProfile(RewardItem profileReward, Profile profile) {
        ((TextView) binding4.itemImage).setText(profileReward.name);
        ((TextView) binding4.totalUsageLabel).setText(
                binding4.getConstraintRoot().getContext().getString(
                        com.dallenia.safepath.family.core.R.string.offtime_dashboard_start_end_time,
                        profileReward.start != null ? DateHelper.formatTime(binding4.getConstraintRoot().getContext(), profileReward.start.getHour(), profileReward.start.getMinute()) : null,
                        profileReward.end != null ? DateHelper.formatTime(binding4.getConstraintRoot().getContext(), profileReward.end.getHour(), profileReward.end.getMinute()) : null
                ));
        // The box shows this item's selection; the listener is taken off first so that setting it
        // is not taken for the person's own check.
        ((CheckBox) binding4.totalUsage).setOnCheckedChangeListener(null);
        ((CheckBox) binding4.totalUsage).setChecked(profileReward.isOffTimeSelected);
        ((CheckBox) binding4.totalUsage).setOnCheckedChangeListener(new SubscriptionCheckedListener(this, 6));
    }

    @Override
    public final void bindLimit(@NonNull RewardItem itemData) {
        /* Time limit is not implemented */
    }
}
