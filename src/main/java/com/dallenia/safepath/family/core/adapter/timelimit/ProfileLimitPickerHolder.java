package com.dallenia.safepath.family.core.adapter.timelimit;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.databinding.UserProfileTimeLimitBinding;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

/**
 * The time limit list's profile row with a limit of its own (view type 2): the profile's avatar,
 * the row's daily limit and a minutes picker that expands under it. A picked value is the row's
 * set limit.
 */
public final class ProfileLimitPickerHolder extends TimeLimitPickerHolder {
    public final UserProfileTimeLimitBinding profileBinding;
    public final RequestManager requestManager;

    public ProfileLimitPickerHolder(UserProfileTimeLimitBinding binding, RequestManager requestManager, TimeLimitHost callback) {
        super(binding, callback);
        this.profileBinding = binding;
        this.requestManager = requestManager;

        // Tagged like the other picker rows, so the adapter finds the row from the clicked view.
        binding.timelimitsTimepicker.setTag(this);
        binding.timelimitsChevron.setTag(this);
        binding.timelimitsLimitValue.setTag(this);
        binding.timelimitsContainer.setTag(this);
        binding.timelimitsContainer.setOnClickListener(view -> callback.onItemClicked(view, this));
        binding.timelimitsContainer.setOnLongClickListener(view -> callback.onItemLongClicked(view, this));
    }

    @Override
    public final void bindProfile(RewardItem item, Profile profile) {
        profileBinding.timelimitsDailyLimitDesc.setText(item.title);
        bindLimit(item);
        if (profile != null) {
            // The avatar draws the profile's letter itself when it has no photo.
            profileBinding.timelimitsProfileInitial.setVisibility(View.GONE);
            Context context = profileBinding.timelimitsProfilePhoto.getContext();
            AvatarUtils.loadProfileImage(
                    context,
                    requestManager,
                    null,
                    profileBinding.timelimitsProfilePhoto,
                    profile,
                    AvatarUtils.getOnColor(false),
                    AvatarUtils.getOffColor(false),
                    context.getResources().getDimension(DimenRes.history_profile_filter_avatar_size),
                    context.getResources().getDimension(DimenRes.history_profile_filter_avatar_letter_size));
        }
    }

    @Override
    public final View getExpandableView() {
        return profileBinding.timelimitsChevron;
    }

    @Override
    public final NumberPicker getPicker() {
        return profileBinding.timelimitsTimepicker;
    }

    @Override
    public final void bindLimit(@NonNull RewardItem item) {
        Context context = profileBinding.getRoot().getContext();
        profileBinding.timelimitsLimitValue.setText(formatMinutes(item.setTimeLimit, context));
    }
}
