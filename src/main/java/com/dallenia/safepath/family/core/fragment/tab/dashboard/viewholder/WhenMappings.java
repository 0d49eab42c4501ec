package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

/**
 * The info card's switch over the profile's age group (InfoCardViewHolder's filter level): Kid 1
 * (low), Teen 2 (medium), Adult 3 (high), in the order the app's other age-group choices list
 * them; every other group is 0 and reads as filters off.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup;

    static {
        int[] mapping = new int[ProfileAgeGroup.values().length];
        mapping[ProfileAgeGroup.Kid.ordinal()] = 1;
        mapping[ProfileAgeGroup.Teen.ordinal()] = 2;
        mapping[ProfileAgeGroup.Adult.ordinal()] = 3;
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$parentalcontrol$ProfileAgeGroup = mapping;
    }

    private WhenMappings() {
    }
}
