/*
 * Binds the profile row of the time limit list. bindProfile writes the row item's title into the
 * name text. When a profile is given, it loads that profile's avatar through the shared Glide
 * request manager, sized by the history profile filter's avatar and letter dimensions. bindLimit
 * overrides the base holder with an empty body, so this row binds no limit.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

/**
 * The time limit list's profile row (view type 1): the profile's avatar beside the row's daily
 * limit description. It has no picker, so it never expands.
 */
public final class ProfileTimeLimitHolder extends TimeLimitPickerHolder {
    public final ProfileImageBinding profileBinding;
    public final RequestManager requestManager;

    public ProfileTimeLimitHolder(ProfileImageBinding binding, RequestManager requestManager, TimeLimitHost callback) {
        // The same binding object goes to the base holder and is also kept here, typed as
        // ProfileImageBinding, so that this row can reach its name and avatar views.
        super(binding, callback);
        this.profileBinding = binding;
        this.requestManager = requestManager;
    }

    @Override
    public final void bindProfile(RewardItem item, Profile profile) {
        profileBinding.nameText.setText(item.title);
        // With a null profile, only the title is set and no image load is started.
        if (profile != null) {
            Context context = profileBinding.avatarImage.getContext();
            // The null argument and the two false colour flags are passed to AvatarUtils as they
            // stand. Both sizes are read from resources in pixels by getDimension.
            AvatarUtils.loadProfileImage(
                    context,
                    requestManager,
                    null,
                    profileBinding.avatarImage,
                    profile,
                    AvatarUtils.getOnColor(false),
                    AvatarUtils.getOffColor(false),
                    context.getResources().getDimension(DimenRes.history_profile_filter_avatar_size),
                    context.getResources().getDimension(DimenRes.history_profile_filter_avatar_letter_size));
        }
    }

    @Override
    public final void bindLimit(@NonNull RewardItem item) {
        // The profile row shows no limit of its own.
    }
}
