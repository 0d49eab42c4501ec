/*
 * Binds a bedtime reward row: a title that falls back to a tonight label, plus text for the chosen
 * bedtime. The chosen time becomes text by comparing it with the schedule's start and end. A
 * choice equal to either end of the range gets a fixed label, and anything else shows as a clock
 * time. Construction tags the child views with the holder, hides the icon, shows the top divider
 * and routes taps and long presses to the host.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.LocalTime;
import java.util.Objects;

public final class TimeLimitItemHolder extends TimeLimitPickerHolder {
    public static final int VIEW_TYPE = 0;

    public final TimeLimitsItemBinding binding2;

    public TimeLimitItemHolder(TimeLimitsItemBinding binding, TimeLimitHost callback) {
        super(binding, callback);
        binding2 = binding;

        binding.timePicker.setTag(this);
        binding.chevron.setTag(this);
        binding.limitValue.setTag(this);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.container;
        constraintLayout.setTag(this);

        // The icon and divider are set once here and never touched by binding, so every row of
        // this type keeps them.
        CircularImageView timeLimitsItemIcon = (CircularImageView) binding.itemIcon;
        timeLimitsItemIcon.setVisibility(View.GONE);

        View topDivider = binding.topDivider;
        topDivider.setVisibility(View.VISIBLE);

        constraintLayout.setOnClickListener(new ViewClickDispatcher(11, callback, this));
        constraintLayout.setOnLongClickListener(new ItemLongClickListener(callback, this, 0));
    }

    @Override
    public final void bindProfile(RewardItem profileReward, Profile profile) {

        // The background is reset on every bind because rows are reused. Marked rows get the
        // highlight and an updated picker; other rows go transparent.
        if (profileReward.markForDelete) {
            binding2.getRootLayout().setBackgroundColor(binding2.getRootLayout().getResources().getColor(ColorResourceIds.D_30, null));
            updatePicker(false);
        } else {
            binding2.getRootLayout().setBackgroundColor(binding2.getRootLayout().getResources().getColor(android.R.color.transparent, null));
        }

        TextView itemName = binding2.itemName;
        // A null title falls back to the bedtime-tonight string.
        itemName.setText(profileReward.title != null ?
                profileReward.title :
                binding2.getRootLayout().getContext().getString(StringResourceIds.profile_reward_bedtime_tonight));

        TextView timelimitsLimitValue = (TextView) binding2.limitValue;
        // This uses the same text as bindLimit, which can refresh the value alone.
        timelimitsLimitValue.setText(getLimitText(profileReward));
    }

    @Override
    public final View getExpandableView() {
        return binding2.chevron;
    }

    @Override
    public final NumberPicker getPicker() {
        return (NumberPicker) binding2.timePicker;
    }

    @Override
    public final void bindLimit(@NonNull RewardItem itemData) {
        TextView timelimitsLimitValue = (TextView) binding2.limitValue;
        timelimitsLimitValue.setText(getLimitText(itemData));
    }

    public final String getLimitText(RewardItem offTimeRecyclerData) {
        LocalTime timeToSet = offTimeRecyclerData.currentlySelectedValue;
        String limitText;

        // Order matters: a choice equal to start wins over end. Objects.equals treats two nulls as
        // equal, so a null choice with a null start gives the no-reward label. A null choice with
        // a non-null start but a null end gives the no-bedtime label.
        if (Objects.equals(timeToSet, offTimeRecyclerData.start)) {
            limitText = binding2.getRootLayout().getContext().getString(StringResourceIds.profile_reward_bed_time_no_reward);

        } else if (Objects.equals(timeToSet, offTimeRecyclerData.end)) {
            limitText = binding2.getRootLayout().getContext().getString(StringResourceIds.profile_reward_bed_time_no_bedtime);

        } else if (offTimeRecyclerData.currentlySelectedValue != null) {
            // For example, with start 21:00, end 23:00 and a choice of 21:30, the choice falls
            // through to here and shows 21:30 formatted for the context.
            limitText = DateHelper.formatTime(
                    binding2.getRootLayout().getContext(),
                    offTimeRecyclerData.currentlySelectedValue.getHour(),
                    offTimeRecyclerData.currentlySelectedValue.getMinute()
            );
        } else {
            // Reached only when no time is chosen while both start and end are set.
            limitText = binding2.getRootLayout().getContext().getString(StringResourceIds.profile_reward_bed_time_no_reward);
        }

        return limitText;
    }
}
