/*
 * Slider card holder for a history entry, built on an AvatarBinding. The base class applies the
 * parent padding and the fade-in handling. This class keeps the history and device helpers, the
 * Glide RequestManager and an optional SliderCardListener.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;

public final class HistorySliderCardViewHolder extends SliderCardViewHolder {
    public final AvatarBinding binding;

    public final FamilyEventHelpers historyHelper;

    public final DeviceStateResolver deviceViewHelper;

    public final RequestManager requestManager;

    public final SliderCardListener listener;

    public HistorySliderCardViewHolder(AvatarBinding binding, int parentPadding, FamilyEventHelpers historyHelper, DeviceStateResolver deviceStateResolver, RequestManager requestManager, SliderCardListener sliderCardListener) {
        // The super call pads the root view on the left and right by parentPadding.
        super(binding, parentPadding);
        NullChecks.checkNotNullParameter(historyHelper, "historyHelper");
        NullChecks.checkNotNullParameter(deviceStateResolver, "deviceViewHelper");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = binding;
        this.historyHelper = historyHelper;
        this.deviceViewHelper = deviceStateResolver;
        this.requestManager = requestManager;
        // Unlike the three arguments checked above, the listener is not checked and may be null.
        this.listener = sliderCardListener;
    }
}
