/*
 * Keeps the child-profile form state in a MutableStateFlow and has setters for the name, avatar,
 * birth year and month. Every setter uses the same pattern. It reads the current state, builds a
 * copy with one field replaced through a copy$default mask, and swaps it in with compareAndSet,
 * retrying if another writer got in first. The constructor decides once whether the birthday
 * section is shown, by blocking on a device-type filter query for smartphones. Subclasses supply
 * findProfile.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarLoader;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CreateChildProfileViewModel extends ViewModel {
    /**
     * The picked year as an Integer, or null when nothing is picked or the picker item's value is
     * not a Number. setYear updates it together with uiState.
     */
    public Integer selectedYear;
    public Integer selectedMonth;
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final LegalDocumentService legalDocumentService;
    public final AvatarLoader uploadAvatarHelper;
    public final SchedulerProvider schedulerProvider;
    /**
     * Holds CreateChildProfileUiState values. It starts with an empty name, no avatar, year or
     * month, and both flags false.
     */
    public final MutableStateFlow uiState;
    public String profileId;

    public CreateChildProfileViewModel(ProfileService profileService, PricePlanService pricePlanService, ApptentiveSettingsProvider clientConfigurationService, LegalDocumentService legalDocumentService, AvatarLoader uploadAvatarHelper, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter(uploadAvatarHelper, "uploadAvatarHelper");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.clientConfigurationService = clientConfigurationService;
        this.legalDocumentService = legalDocumentService;
        this.uploadAvatarHelper = uploadAvatarHelper;
        this.schedulerProvider = schedulerProvider;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new CreateChildProfileUiState("", null, false, null, null, false));
        this.uiState = stateFlow;
        this.profileId = "";
        // The birthday section is shown depending on the smartphone device type filter.
        while (true) {
            Object value = stateFlow.getValue();
            CreateChildProfileUiState createChildProfileUiState = (CreateChildProfileUiState) value;
            // The query runs inside the retry loop, so it is repeated after each failed
            // compareAndSet. blockingGet holds the constructing thread until the result arrives.
            // pricePlanService must be a DeviceService3, or the cast throws ClassCastException.
            Boolean isDeviceTypeFiltered = (Boolean) ((DeviceService3) this.pricePlanService).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet();
            // A null result fails here, before it would be unboxed into the boolean parameter.
            NullChecks.checkNotNullExpressionValue(isDeviceTypeFiltered, "blockingGet(...)");
            // Mask 59 leaves only bit 4 clear, so only showBirthdaySection takes the query result.
            // The false passed for isWorking is ignored because bit 32 is set.
            if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default(createChildProfileUiState, null, null, isDeviceTypeFiltered, null, null, false, 59))) {
                return;
            }
        }
    }

    /**
     * Each subclass decides how a Profile is looked up from the given string.
     */
    public abstract Profile findProfile(String str);

    /**
     * Returns false when no avatar is set. Otherwise it returns true only if the avatar's photo
     * URI, as text, contains ic_avatar_; the match is case-sensitive because ignoreCase is false.
     */
    public final boolean hasDefaultAvatar() {
        Avatar avatar = ((CreateChildProfileUiState) this.uiState.getValue()).avatar;
        if (avatar == null) {
            return false;
        }
        String uri = avatar.getPhotoUri().toString();
        NullChecks.checkNotNullExpressionValue(uri, "toString(...)");
        return kotlin.text.StringsKt.contains((CharSequence) uri, (CharSequence) "ic_avatar_", false);
    }

    public final void setAvatar(Avatar avatar) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 61 leaves only bit 2 clear, so only the avatar changes. Passing null clears it.
            if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, null, avatar, false, null, null, false, 61))) {
                return;
            }
        }
    }

    /** The typed name (mask 62 replaces only the name). */
    public final void setProfileName(String name) {
        // A null name throws here, before the state is touched.
        NullChecks.checkNotNullParameter(name, "name");
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, name, null, false, null, null, false, 62))) {
                return;
            }
        }
    }

    /** The picked birth year (mask 55 replaces only the year); kept as selectedYear too. */
    public final void setYear(PickerItem year) {
        // Set before the state write. An item whose value is the Integer 2015 gives 2015, while a
        // null item or a String value gives null. A Long value is narrowed by intValue.
        this.selectedYear = year != null && year.value instanceof Number ? ((Number) year.value).intValue() : null;
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // The state stores the PickerItem itself, not the Integer, so an item with a
            // non-numeric value still appears there as selected.
            if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, null, null, false, year, null, false, 55))) {
                return;
            }
        }
    }

    /** The picked birth month (mask 47 replaces only the month); kept as selectedMonth too. */
    public final void setMonth(PickerItem month) {
        // Same rule as selectedYear: an item holding the Integer 3 gives 3, and a null or
        // non-numeric item gives null.
        this.selectedMonth = month != null && month.value instanceof Number ? ((Number) month.value).intValue() : null;
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 47 leaves only bit 16 clear, so only the month changes.
            if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, null, null, false, null, month, false, 47))) {
                return;
            }
        }
    }
}
