/*
 * Holds an immutable snapshot of the child-profile form: the entered name, the chosen avatar,
 * whether the birthday section is shown, the picked year and month, and a busy flag. Fields are
 * final, so an update never changes an instance. Instead, copy$default builds a new instance in
 * which each field either keeps its old value or takes a new one, as a bitmask decides, and
 * callers swap that instance into a MutableStateFlow. Equality covers all six fields, so the flow
 * treats a copy identical to the current state as unchanged.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem;

public final /* data */ class CreateChildProfileUiState {
    /**
     * Must not be null; both the constructor and copy$default check it. An empty string is
     * allowed, and the view model starts with one.
     */
    public final String profileName;
    /**
     * May be null. Null means no avatar is chosen, and hasDefaultAvatar then returns false.
     */
    public final Avatar avatar;
    public final boolean showBirthdaySection;
    public final PickerItem year;
    public final PickerItem month;
    /**
     * Set to true on subscribe by CreateChildProfileDisposableConsumer and back to false by
     * CreateChildProfileResetAction.
     */
    public final boolean isWorking;

    public CreateChildProfileUiState(String profileName, Avatar avatar, boolean showBirthdaySection, PickerItem year, PickerItem month, boolean isWorking) {
        NullChecks.checkNotNullParameter(profileName, "profileName");
        this.profileName = profileName;
        this.avatar = avatar;
        this.showBirthdaySection = showBirthdaySection;
        this.year = year;
        this.month = month;
        this.isWorking = isWorking;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument: 1 name, 2 avatar, 4
     * showBirthdaySection, 8 year, 16 month, 32 isWorking. For example, 59 = 1+2+8+16+32 leaves
     * only bit 4 clear, so only showBirthdaySection changes, and 31 leaves only bit 32 clear, so
     * only isWorking changes. Arguments for kept fields are ignored, so callers pass null or false
     * there.
     */
    public static CreateChildProfileUiState copy$default(CreateChildProfileUiState state, String newProfileName, Avatar newAvatar, boolean newShowBirthdaySection, PickerItem newYear, PickerItem newMonth, boolean newIsWorking, int mask) {
        boolean keptShowBirthdaySection;
        if ((mask & 1) != 0) {
            newProfileName = state.profileName;
        }
        String profileName = newProfileName;
        Avatar avatar = (mask & 2) != 0 ? state.avatar : newAvatar;
        boolean showBirthdaySection = (mask & 4) != 0 ? state.showBirthdaySection : newShowBirthdaySection;
        PickerItem year = (mask & 8) != 0 ? state.year : newYear;
        PickerItem month = (mask & 16) != 0 ? state.month : newMonth;
        if ((mask & 32) != 0) {
            keptShowBirthdaySection = showBirthdaySection;
            newIsWorking = state.isWorking;
        } else {
            keptShowBirthdaySection = showBirthdaySection;
        }
        // Throws NullPointerException when state is null, even if the mask reads no field from it.
        state.getClass();
        NullChecks.checkNotNullParameter(profileName, "profileName");
        return new CreateChildProfileUiState(profileName, avatar, keptShowBirthdaySection, year, month, newIsWorking);
    }

    /**
     * Compares all six fields in declaration order. The nullable ones go through
     * NullChecks.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChildProfileUiState)) {
            return false;
        }
        CreateChildProfileUiState other = (CreateChildProfileUiState) obj;
        if (!NullChecks.areEqual(this.profileName, other.profileName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (this.showBirthdaySection != other.showBirthdaySection) {
            return false;
        }
        if (!NullChecks.areEqual(this.year, other.year)) {
            return false;
        }
        if (!NullChecks.areEqual(this.month, other.month)) {
            return false;
        }
        return this.isWorking == other.isWorking;
    }

    /**
     * Chains the fields in declaration order with a multiplier of 31. A null avatar, year or month
     * adds 0, and SharedSnippets.hashStep folds in the birthday flag.
     */
    public final int hashCode() {
        int hashCode = this.profileName.hashCode() * 31;
        Avatar avatar = this.avatar;
        int withBirthday = android.support.v4.media.SharedSnippets.hashStep(this.showBirthdaySection, (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31, 31);
        PickerItem year = this.year;
        int withYear = (withBirthday + (year == null ? 0 : year.hashCode())) * 31;
        PickerItem month = this.month;
        return Boolean.hashCode(this.isWorking) + ((withYear + (month != null ? month.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateChildProfileUiState(profileName=");
        sb.append(this.profileName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", showBirthdaySection=");
        sb.append(this.showBirthdaySection);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", isWorking=");
        sb.append(this.isWorking);
        sb.append(")");
        return sb.toString();
    }
}
