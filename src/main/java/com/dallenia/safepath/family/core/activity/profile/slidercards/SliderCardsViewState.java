/*
 * Holds one immutable snapshot of what the profile's slider cards may show: the devices, the
 * profile, the carrier device info, the parental-control card type and a set of show, upsell and
 * permission flags. Equality compares all 23 fields, so two snapshots built separately from the
 * same inputs are equal, and the hash code uses the same 23 fields. toString lists the fields in
 * constructor order. Adding a field means changing the constructor, equals, hashCode and toString
 * together, or equal states could hash differently.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.activity.profile.slidercards.data.ScreenTimeCardType;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

/**
 * There are no setters, so any change of value needs a new instance.
 */
public final class SliderCardsViewState {
    /**
     * The element type is left open; comparison uses List.equals, so both order and each element
     * matter.
     */
    public final List<?> devices;
    public final boolean hasDevicesWithInactiveVpn;
    /**
     * Never null, though the state is only as unchanging as the Profile object it holds.
     */
    public final Profile profile;
    /**
     * Never null; hashCode calls its hashCode without a guard.
     */
    public final ScreenTimeCardType parentalControlType;
    public final boolean canShowTimeline;
    public final boolean canUpsellDriverScore;
    public final boolean canShowLocation;
    public final boolean canShowDriversScore;
    public final boolean canShowInternet;
    public final boolean canShowReward;
    public final boolean canShowRewardCard;
    public final boolean isRewardsEnabled;
    public final boolean isRewardsAllowed;
    public final boolean canShowCallTextCard;
    public final boolean isCarrierActivityAllowed;
    public final boolean canShowContactsCard;
    public final boolean isCarrierContactsAllowed;
    /**
     * Never null, since the constructor checks it and equals and hashCode both use it.
     */
    public final ProfileCarrierDeviceInfo carrierDeviceInfo;
    public final boolean canShowNetworkLimitsCard;
    public final boolean canUpsellNetworkLimits;
    public final boolean canShowSocialMediaMonitoring;
    public final boolean canShowHistory;
    public final boolean isOwnProfileAdmin;

    /**
     * Only devices, profile, parentalControlType and carrierDeviceInfo are checked for null; the
     * flags are primitives and cannot be null. The parameter order differs from the field
     * declarations: isOwnProfileAdmin is the fourth parameter but the last field, and
     * canShowHistory is the sixth parameter.
     */
    public SliderCardsViewState(List<?> devices, Profile profile, boolean hasDevicesWithInactiveVpn, boolean isOwnProfileAdmin, ScreenTimeCardType parentalControlType, boolean canShowHistory, boolean canShowLocation, boolean canShowDriversScore, boolean canUpsellDriverScore, boolean canShowTimeline, boolean canShowInternet, boolean canShowReward, boolean canShowRewardCard, boolean isRewardsEnabled, boolean isRewardsAllowed, boolean canShowCallTextCard, boolean isCarrierActivityAllowed, boolean canShowContactsCard, boolean isCarrierContactsAllowed, ProfileCarrierDeviceInfo carrierDeviceInfo, boolean canShowNetworkLimitsCard, boolean canUpsellNetworkLimits, boolean canShowSocialMediaMonitoring) {
        // These checks keep hashCode free of null dereferences, since it calls hashCode on these
        // four values unguarded.
        NullChecks.checkNotNullParameter(devices, "devices");
        NullChecks.checkNotNullParameter(profile, "profile");
        NullChecks.checkNotNullParameter(parentalControlType, "parentalControlType");
        NullChecks.checkNotNullParameter(carrierDeviceInfo, "carrierDeviceInfo");
        this.devices = devices;
        this.profile = profile;
        this.hasDevicesWithInactiveVpn = hasDevicesWithInactiveVpn;
        this.isOwnProfileAdmin = isOwnProfileAdmin;
        this.parentalControlType = parentalControlType;
        this.canShowHistory = canShowHistory;
        this.canShowLocation = canShowLocation;
        this.canShowDriversScore = canShowDriversScore;
        this.canUpsellDriverScore = canUpsellDriverScore;
        this.canShowTimeline = canShowTimeline;
        this.canShowInternet = canShowInternet;
        this.canShowReward = canShowReward;
        this.canShowRewardCard = canShowRewardCard;
        this.isRewardsEnabled = isRewardsEnabled;
        this.isRewardsAllowed = isRewardsAllowed;
        this.canShowCallTextCard = canShowCallTextCard;
        this.isCarrierActivityAllowed = isCarrierActivityAllowed;
        this.canShowContactsCard = canShowContactsCard;
        this.isCarrierContactsAllowed = isCarrierContactsAllowed;
        this.carrierDeviceInfo = carrierDeviceInfo;
        this.canShowNetworkLimitsCard = canShowNetworkLimitsCard;
        this.canUpsellNetworkLimits = canUpsellNetworkLimits;
        this.canShowSocialMediaMonitoring = canShowSocialMediaMonitoring;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance skips all 23 comparisons.
        if (this == other) {
            return true;
        }
        // The class is final, so no subclass instance can pass, and this is an exact-type check.
        if (!(other instanceof SliderCardsViewState)) {
            return false;
        }
        SliderCardsViewState sliderCardsViewState = (SliderCardsViewState) other;
        // The object fields go through NullChecks.areEqual and rely on the equals of List, Profile
        // and ProfileCarrierDeviceInfo. parentalControlType is compared by reference and the
        // booleans by value, and the first mismatch ends the chain.
        return NullChecks.areEqual(this.devices, sliderCardsViewState.devices) && NullChecks.areEqual(this.profile, sliderCardsViewState.profile) && this.hasDevicesWithInactiveVpn == sliderCardsViewState.hasDevicesWithInactiveVpn && this.isOwnProfileAdmin == sliderCardsViewState.isOwnProfileAdmin && this.parentalControlType == sliderCardsViewState.parentalControlType && this.canShowHistory == sliderCardsViewState.canShowHistory && this.canShowLocation == sliderCardsViewState.canShowLocation && this.canShowDriversScore == sliderCardsViewState.canShowDriversScore && this.canUpsellDriverScore == sliderCardsViewState.canUpsellDriverScore && this.canShowTimeline == sliderCardsViewState.canShowTimeline && this.canShowInternet == sliderCardsViewState.canShowInternet && this.canShowReward == sliderCardsViewState.canShowReward && this.canShowRewardCard == sliderCardsViewState.canShowRewardCard && this.isRewardsEnabled == sliderCardsViewState.isRewardsEnabled && this.isRewardsAllowed == sliderCardsViewState.isRewardsAllowed && this.canShowCallTextCard == sliderCardsViewState.canShowCallTextCard && this.isCarrierActivityAllowed == sliderCardsViewState.isCarrierActivityAllowed && this.canShowContactsCard == sliderCardsViewState.canShowContactsCard && this.isCarrierContactsAllowed == sliderCardsViewState.isCarrierContactsAllowed && NullChecks.areEqual(this.carrierDeviceInfo, sliderCardsViewState.carrierDeviceInfo) && this.canShowNetworkLimitsCard == sliderCardsViewState.canShowNetworkLimitsCard && this.canUpsellNetworkLimits == sliderCardsViewState.canUpsellNetworkLimits && this.canShowSocialMediaMonitoring == sliderCardsViewState.canShowSocialMediaMonitoring;
    }

    @Override
    public final int hashCode() {
        // The value is built from the inside out. It starts as devices' hash times 31 plus
        // profile's hash, multiplied by 31. Each following flag is passed with the running value
        // and 31 to SharedSnippets.hashStep, and the two remaining object fields add their
        // hashCode and multiply by 31. canShowSocialMediaMonitoring comes last. Every field
        // compared in equals enters here, which keeps equal states on equal hashes, and int
        // overflow only wraps the value.
        return Boolean.hashCode(this.canShowSocialMediaMonitoring) + SharedSnippets.hashStep(this.canUpsellNetworkLimits, SharedSnippets.hashStep(this.canShowNetworkLimitsCard, (this.carrierDeviceInfo.hashCode() + SharedSnippets.hashStep(this.isCarrierContactsAllowed, SharedSnippets.hashStep(this.canShowContactsCard, SharedSnippets.hashStep(this.isCarrierActivityAllowed, SharedSnippets.hashStep(this.canShowCallTextCard, SharedSnippets.hashStep(this.isRewardsAllowed, SharedSnippets.hashStep(this.isRewardsEnabled, SharedSnippets.hashStep(this.canShowRewardCard, SharedSnippets.hashStep(this.canShowReward, SharedSnippets.hashStep(this.canShowInternet, SharedSnippets.hashStep(this.canShowTimeline, SharedSnippets.hashStep(this.canUpsellDriverScore, SharedSnippets.hashStep(this.canShowDriversScore, SharedSnippets.hashStep(this.canShowLocation, SharedSnippets.hashStep(this.canShowHistory, (this.parentalControlType.hashCode() + SharedSnippets.hashStep(this.isOwnProfileAdmin, SharedSnippets.hashStep(this.hasDevicesWithInactiveVpn, (this.profile.hashCode() + (this.devices.hashCode() * 31)) * 31, 31), 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str;
        // The output reads SliderCardsViewState(devices=..., profile=..., ...) with fields in
        // constructor order; devices, profile and carrierDeviceInfo appear through their own
        // toString.
        StringBuilder builder = new StringBuilder("SliderCardsViewState(devices=");
        builder.append(this.devices);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", hasDevicesWithInactiveVpn=");
        builder.append(this.hasDevicesWithInactiveVpn);
        builder.append(", isOwnProfileAdmin=");
        builder.append(this.isOwnProfileAdmin);
        builder.append(", parentalControlType=");
        builder.append(this.parentalControlType);
        builder.append(", canShowHistory=");
        builder.append(this.canShowHistory);
        builder.append(", canShowLocation=");
        builder.append(this.canShowLocation);
        builder.append(", canShowDriversScore=");
        builder.append(this.canShowDriversScore);
        builder.append(", canUpsellDriverScore=");
        builder.append(this.canUpsellDriverScore);
        builder.append(", canShowTimeline=");
        builder.append(this.canShowTimeline);
        builder.append(", canShowInternet=");
        builder.append(this.canShowInternet);
        builder.append(", canShowReward=");
        builder.append(this.canShowReward);
        builder.append(", canShowRewardCard=");
        builder.append(this.canShowRewardCard);
        builder.append(", isRewardsEnabled=");
        builder.append(this.isRewardsEnabled);
        builder.append(", isRewardsAllowed=");
        builder.append(this.isRewardsAllowed);
        builder.append(", canShowCallTextCard=");
        builder.append(this.canShowCallTextCard);
        builder.append(", isCarrierActivityAllowed=");
        builder.append(this.isCarrierActivityAllowed);
        builder.append(", canShowContactsCard=");
        builder.append(this.canShowContactsCard);
        builder.append(", isCarrierContactsAllowed=");
        builder.append(this.isCarrierContactsAllowed);
        builder.append(", carrierDeviceInfo=");
        builder.append(this.carrierDeviceInfo);
        builder.append(", canShowNetworkLimitsCard=");
        builder.append(this.canShowNetworkLimitsCard);
        builder.append(", canUpsellNetworkLimits=");
        builder.append(this.canUpsellNetworkLimits);
        builder.append(", canShowSocialMediaMonitoring=");
        // SharedSnippets.endToString receives the last flag and the closing parenthesis, and its
        // result is returned as the finished string.
        str = ")";
        return SharedSnippets.endToString(builder, this.canShowSocialMediaMonitoring, str);
    }
}
