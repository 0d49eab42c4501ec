/*
 * Immutable snapshot of one category's details screen. It holds the profile, age group, category
 * name, time limits, icon base URL, enabled and local flags, two dialog flags and an action list.
 * The main constructor rejects null for the profile name, category name, image URL and action
 * list, while the age group and the time-limit map may be null. A second constructor fills
 * defaults from a bit mask, and copy$default rebuilds a state from an existing one under a mask.
 * equals, hashCode and toString each cover all twelve fields in the same order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppDetailsUiState {
    public final ProfileAgeGroup ageGroup;
    /**
     * When built by AppDetailsCombiner this is keyed by IsWeekend, and it is null when no stored
     * category state was found.
     */
    public final Map currentTimeLimit;
    public final List filtersAppDetailsActions;
    public final String imageBaseUrl;
    public final boolean isCFLocallyEnabled;
    public final boolean isContentFilterEnabled;
    public final boolean isTLLocallyEnabled;
    public final boolean isTimeLimitEnabled;
    public final String mainCategoryName;
    public final String profileName;
    /**
     * The mask constructor always passes false for both dialog flags, so only the main constructor
     * or copy$default can set them true.
     */
    public final boolean shouldShowCFDisabledDialog;
    public final boolean shouldShowTLDisabledDialog;

    public AppDetailsUiState(String profileName, ProfileAgeGroup profileAgeGroup, 
    String mainCategoryName, Map currentTimeLimit, 
    String imageBaseUrl, boolean isContentFilterEnabled, boolean isTimeLimitEnabled, 
    boolean isCFLocallyEnabled, boolean isTLLocallyEnabled, 
    boolean shouldShowCFDisabledDialog, boolean shouldShowTLDisabledDialog, 
    List filtersAppDetailsActions) {
        // The checks run before any field is assigned, so a rejected argument aborts construction
        // before any state is stored.
        NullChecks.checkNotNullParameter((Object) profileName, "profileName");
        NullChecks.checkNotNullParameter((Object) mainCategoryName, "mainCategoryName");
        NullChecks.checkNotNullParameter((Object) imageBaseUrl, "imageBaseUrl");
        NullChecks.checkNotNullParameter((Object) filtersAppDetailsActions, "filtersAppDetailsActions");
        this.profileName = profileName;
        this.ageGroup = profileAgeGroup;
        this.mainCategoryName = mainCategoryName;
        this.currentTimeLimit = currentTimeLimit;
        this.imageBaseUrl = imageBaseUrl;
        this.isContentFilterEnabled = isContentFilterEnabled;
        this.isTimeLimitEnabled = isTimeLimitEnabled;
        this.isCFLocallyEnabled = isCFLocallyEnabled;
        this.isTLLocallyEnabled = isTLLocallyEnabled;
        this.shouldShowCFDisabledDialog = shouldShowCFDisabledDialog;
        this.shouldShowTLDisabledDialog = shouldShowTLDisabledDialog;
        this.filtersAppDetailsActions = filtersAppDetailsActions;
    }

    // Bits of i select the default value for the matching parameter
    public AppDetailsUiState(String str, ProfileAgeGroup profileAgeGroup, String str2, Map map, 
    String str3, boolean z, boolean z2, boolean z3, 
    boolean z4, ArrayList list, int i) {
        // Bit values by parameter: 1 empty name, 2 null age group, 4 empty category name, 8 null
        // map, 16 empty URL, 32 and 64 enabled flags true, 128 and 256 local flags false, 2048 a
        // new empty list. Bits 512 and 1024 are not read. Example: i = 2048 keeps every passed
        // value but replaces the list with a new empty one.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : profileAgeGroup, (i & 4) != 0 ? "" : str2, 
        (i & 8) != 0 ? null : map, (i & 16) != 0 ? "" : str3, (i & 32) != 0 ? true : z, 
        (i & 64) != 0 ? true : z2, (i & 128) != 0 ? false : z3, 
        (i & 256) != 0 ? false : z4, false, false, (i & 2048) != 0 ? 
        new ArrayList() : list);
    }

    /**
     * A set bit keeps the source's field. A clear bit takes the argument for the map and the four
     * trailing flags, or null or false for every other field. The checks below therefore need bits
     * 1, 4, 16 and 2048 set. Example: i = 3967, which is all twelve bits except 128, copies
     * everything and replaces only isCFLocallyEnabled with z.
     */
    public static AppDetailsUiState copy$default(AppDetailsUiState appDetailsUiState, 
    Map map, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        List list = null;
        String str2 = (i & 1) != 0 ? appDetailsUiState.profileName : null;
        ProfileAgeGroup profileAgeGroup = (i & 2) != 0 ? appDetailsUiState.ageGroup : null;
        String str3 = (i & 4) != 0 ? appDetailsUiState.mainCategoryName : null;
        Map map2 = (i & 8) != 0 ? appDetailsUiState.currentTimeLimit : map;
        String str4 = (i & 16) != 0 ? appDetailsUiState.imageBaseUrl : null;
        boolean z5 = (i & 32) != 0 ? appDetailsUiState.isContentFilterEnabled : false;
        boolean z6 = (i & 64) != 0 ? appDetailsUiState.isTimeLimitEnabled : false;
        boolean z7 = (i & 128) != 0 ? appDetailsUiState.isCFLocallyEnabled : z;
        boolean z8 = (i & 256) != 0 ? appDetailsUiState.isTLLocallyEnabled : z2;
        boolean z9 = (i & 512) != 0 ? appDetailsUiState.shouldShowCFDisabledDialog : z3;
        boolean z10 = (i & 1024) != 0 ? appDetailsUiState.shouldShowTLDisabledDialog : z4;
        if ((i & 2048) != 0) {
            list = appDetailsUiState.filtersAppDetailsActions;
        }
        NullChecks.checkNotNullParameter(str2, "profileName");
        NullChecks.checkNotNullParameter(str3, "mainCategoryName");
        NullChecks.checkNotNullParameter(str4, "imageBaseUrl");
        NullChecks.checkNotNullParameter(list, "filtersAppDetailsActions");
        return new AppDetailsUiState(str2, profileAgeGroup, str3, map2, str4, 
        z5, z6, z7, z8, z9, z10, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDetailsUiState)) {
            return false;
        }
        AppDetailsUiState appDetailsUiState = (AppDetailsUiState) obj;
        if (!NullChecks.areEqual((Object) this.profileName, (Object) appDetailsUiState.profileName)) {
            return false;
        }
        // The age group is an enum, so comparing by reference is enough.
        if (this.ageGroup != appDetailsUiState.ageGroup) {
            return false;
        }
        if (!NullChecks.areEqual((Object) this.mainCategoryName, 
        (Object) appDetailsUiState.mainCategoryName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.currentTimeLimit, appDetailsUiState.currentTimeLimit)) {
            return false;
        }
        if (!NullChecks.areEqual((Object) this.imageBaseUrl, (Object) 
        appDetailsUiState.imageBaseUrl)) {
            return false;
        }
        if (this.isContentFilterEnabled != appDetailsUiState.isContentFilterEnabled) {
            return false;
        }
        if (this.isTimeLimitEnabled != appDetailsUiState.isTimeLimitEnabled) {
            return false;
        }
        if (this.isCFLocallyEnabled != appDetailsUiState.isCFLocallyEnabled) {
            return false;
        }
        if (this.isTLLocallyEnabled != appDetailsUiState.isTLLocallyEnabled) {
            return false;
        }
        if (this.shouldShowCFDisabledDialog != appDetailsUiState.shouldShowCFDisabledDialog) {
            return false;
        }
        if (this.shouldShowTLDisabledDialog != appDetailsUiState.shouldShowTLDisabledDialog) {
            return false;
        }
        if (!NullChecks.areEqual((Object) this.filtersAppDetailsActions, 
        (Object) appDetailsUiState.filtersAppDetailsActions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Fields are folded into the 31-multiplier chain in the same order equals checks them, so
        // equal states give equal hashes; a null age group or map contributes 0.
        int hashCode2 = this.profileName.hashCode() * 31;
        ProfileAgeGroup profileAgeGroup = this.ageGroup;
        if (profileAgeGroup == null) {
            hashCode = 0;
        } else {
            hashCode = profileAgeGroup.hashCode();
        }
        int b = androidx.core.provider.MoreSharedSnippets.hashStep(this.mainCategoryName, (hashCode2 + hashCode) * 31, 31);
        Map map = this.currentTimeLimit;
        // The list and strings are dereferenced directly here, relying on the constructor's null
        // checks.
        return this.filtersAppDetailsActions.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.shouldShowTLDisabledDialog, 
        android.support.v4.media.SharedSnippets.hashStep(this.shouldShowCFDisabledDialog, android.support.v4.media.SharedSnippets.hashStep(this.isTLLocallyEnabled, 
        android.support.v4.media.SharedSnippets.hashStep(this.isCFLocallyEnabled, android.support.v4.media.SharedSnippets.hashStep(this.isTimeLimitEnabled, 
        android.support.v4.media.SharedSnippets.hashStep(this.isContentFilterEnabled, androidx.core.provider.MoreSharedSnippets.hashStep(this.imageBaseUrl, 
        (b + (map != null ? map.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output lists all twelve fields in the equals order, for example starting
        // AppDetailsUiState(profileName=..., ageGroup=Kid, ...).
        StringBuilder sb = new StringBuilder("AppDetailsUiState(profileName=");
        sb.append(this.profileName);
        sb.append(", ageGroup=");
        sb.append(this.ageGroup);
        sb.append(", mainCategoryName=");
        sb.append(this.mainCategoryName);
        sb.append(", currentTimeLimit=");
        sb.append(this.currentTimeLimit);
        sb.append(", imageBaseUrl=");
        sb.append(this.imageBaseUrl);
        sb.append(", isContentFilterEnabled=");
        sb.append(this.isContentFilterEnabled);
        sb.append(", isTimeLimitEnabled=");
        sb.append(this.isTimeLimitEnabled);
        sb.append(", isCFLocallyEnabled=");
        sb.append(this.isCFLocallyEnabled);
        sb.append(", isTLLocallyEnabled=");
        sb.append(this.isTLLocallyEnabled);
        sb.append(", shouldShowCFDisabledDialog=");
        sb.append(this.shouldShowCFDisabledDialog);
        sb.append(", shouldShowTLDisabledDialog=");
        sb.append(this.shouldShowTLDisabledDialog);
        sb.append(", filtersAppDetailsActions=");
        sb.append(this.filtersAppDetailsActions);
        sb.append(')');
        return sb.toString();
    }
}
