/*
 * Binds a header row that shows only the item's title text. The item carries no limit here, so the
 * limit step does nothing.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class BalloonTextHolder extends TimeLimitPickerHolder {
    public final com.skydoves.balloon.databinding.SingleViewBinding binding5;

    public BalloonTextHolder(com.skydoves.balloon.databinding.SingleViewBinding headerBinding, TimeLimitHost callback) {
        super(headerBinding, callback);
        this.binding5 = headerBinding;
    }

    /**
     * The binding's single view is cast to a TextView, so this row's view must be a text view. The
     * profile argument is not used.
     */
    @Override
    public final void bindProfile(RewardItem profileReward, Profile profile) {
        ((TextView) binding5.view).setText(profileReward.title);
    }

    @Override
    public final void bindLimit(@NonNull RewardItem itemData) {
        // nothing to bind
    }
}
