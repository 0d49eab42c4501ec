/*
 * Immutable snapshot of what the custom time limits screen draws: category rows, icon base URL,
 * profile, dialog state, selection, search, feedback, the two filter flags and an optional
 * navigation request. Fields are final, and changes are made by building a new state, usually
 * through copy$default, whose bitmask says which fields to keep from the old one. equals compares
 * all ten fields, so a MutableStateFlow holding these states treats an equal copy as no change and
 * does not emit it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.ArrayList;
import java.util.List;

public final class CustomTimeLimitsUiState {
    /**
     * Never null, since the constructor checks it; the view model passes the manager's list as is,
     * or a fresh empty ArrayList.
     */
    public final List<CategoryTimeLimitsState> categoryItems;
    public final CategoryOrPlatformStateDialog categoryStateDialog;
    /**
     * Icon base URL from client config, or an empty string when config has none; never null.
     */
    public final String imageBaseUrl;
    /**
     * In the view model, true in the initial state and later set from the profile's filter setting
     * by loadUiState.
     */
    public final boolean isContentFilterEnabled;
    /**
     * In the view model, false initially and set from manager.isLoaded() by loadUiState.
     */
    public final boolean isContentFilterLocallyEnabled;
    /**
     * Null until loadUiState finds the profile.
     */
    public final Profile profile;
    /**
     * Set by setSearchEnabled; loadUiState and selectCategory carry the current value over.
     */
    public final boolean searchEnabled;
    /**
     * No method of the view model sets it; each write carries the current value over from the
     * initial false.
     */
    public final boolean feedbackVisibility;
    /**
     * Null when nothing is picked; selectCategory(null) sets it back to null.
     */
    public final ParentalControlCategory selectedCategory;
    /**
     * A screen that this one asks to open instead (null for none). It belongs to the state that
     * asks, so copy$default leaves it out and the request is followed once.
     */
    public final com.dallenia.safepath.family.core.navigation.NavigationAction actionToNavigate;

    /**
     * Nine-argument form used for the view model's initial state and by copy$default; it always
     * leaves actionToNavigate null.
     */
    public CustomTimeLimitsUiState(List<CategoryTimeLimitsState> categoryItems, String imageBaseUrl, Profile profile, CategoryOrPlatformStateDialog categoryStateDialog, ParentalControlCategory selectedCategory, boolean searchEnabled, boolean feedbackVisibility, boolean isContentFilterEnabled, boolean isContentFilterLocallyEnabled) {
        this(categoryItems, imageBaseUrl, profile, categoryStateDialog, selectedCategory, searchEnabled, feedbackVisibility, isContentFilterEnabled, isContentFilterLocallyEnabled, null);
    }

    public CustomTimeLimitsUiState(List<CategoryTimeLimitsState> categoryItems, String imageBaseUrl, Profile profile, CategoryOrPlatformStateDialog categoryStateDialog, ParentalControlCategory selectedCategory, boolean searchEnabled, boolean feedbackVisibility, boolean isContentFilterEnabled, boolean isContentFilterLocallyEnabled, com.dallenia.safepath.family.core.navigation.NavigationAction actionToNavigate) {
        NullChecks.checkNotNullParameter(categoryItems, "categoryItems");
        NullChecks.checkNotNullParameter(imageBaseUrl, "imageBaseUrl");
        NullChecks.checkNotNullParameter(categoryStateDialog, "categoryStateDialog");
        this.categoryItems = categoryItems;
        this.imageBaseUrl = imageBaseUrl;
        this.profile = profile;
        this.categoryStateDialog = categoryStateDialog;
        this.selectedCategory = selectedCategory;
        this.searchEnabled = searchEnabled;
        this.feedbackVisibility = feedbackVisibility;
        this.isContentFilterEnabled = isContentFilterEnabled;
        this.isContentFilterLocallyEnabled = isContentFilterLocallyEnabled;
        this.actionToNavigate = actionToNavigate;
    }

    /** Whether this state asks to open another screen (actionToNavigate). */
    public final boolean getShouldNavigateElsewhere() {
        return this.actionToNavigate != null;
    }

    // each set bit of mask keeps the matching value of state instead of the given one
    public static CustomTimeLimitsUiState copy$default(CustomTimeLimitsUiState state, ArrayList categoryItems, String imageBaseUrl, Profile profile, CategoryOrPlatformStateDialog categoryStateDialog, ParentalControlCategory selectedCategory, boolean searchEnabled, boolean feedbackVisibility, boolean isContentFilterEnabled, boolean isContentFilterLocallyEnabled, int mask) {
        List<CategoryTimeLimitsState> newCategoryItems;
        String newImageBaseUrl;
        Profile newProfile;
        CategoryOrPlatformStateDialog newCategoryStateDialog;
        ParentalControlCategory newSelectedCategory;
        boolean newSearchEnabled;
        boolean newFeedbackVisibility;
        boolean newContentFilterEnabled;
        boolean newContentFilterLocallyEnabled;
        // Bits follow parameter order: 1 categoryItems, 2 imageBaseUrl, 4 profile, 8 dialog, 16
        // selectedCategory, 32 searchEnabled, 64 feedbackVisibility, 128 content filter, 256
        // locally enabled. For example, mask 479 keeps all but searchEnabled. A replacement list
        // must be an ArrayList, as typed here.
        if ((mask & 1) != 0) {
            newCategoryItems = state.categoryItems;
        } else {
            newCategoryItems = categoryItems;
        }
        if ((mask & 2) != 0) {
            newImageBaseUrl = state.imageBaseUrl;
        } else {
            newImageBaseUrl = imageBaseUrl;
        }
        if ((mask & 4) != 0) {
            newProfile = state.profile;
        } else {
            newProfile = profile;
        }
        if ((mask & 8) != 0) {
            newCategoryStateDialog = state.categoryStateDialog;
        } else {
            newCategoryStateDialog = categoryStateDialog;
        }
        if ((mask & 16) != 0) {
            newSelectedCategory = state.selectedCategory;
        } else {
            newSelectedCategory = selectedCategory;
        }
        if ((mask & 32) != 0) {
            newSearchEnabled = state.searchEnabled;
        } else {
            newSearchEnabled = searchEnabled;
        }
        if ((mask & 64) != 0) {
            newFeedbackVisibility = state.feedbackVisibility;
        } else {
            newFeedbackVisibility = feedbackVisibility;
        }
        if ((mask & 128) != 0) {
            newContentFilterEnabled = state.isContentFilterEnabled;
        } else {
            newContentFilterEnabled = isContentFilterEnabled;
        }
        if ((mask & 256) != 0) {
            newContentFilterLocallyEnabled = state.isContentFilterLocallyEnabled;
        } else {
            newContentFilterLocallyEnabled = isContentFilterLocallyEnabled;
        }
        // The checks see the chosen values, so a null argument matters only when its bit is clear.
        // The view model passes null with the bit set, which is fine.
        NullChecks.checkNotNullParameter(newCategoryItems, "categoryItems");
        NullChecks.checkNotNullParameter(newImageBaseUrl, "imageBaseUrl");
        NullChecks.checkNotNullParameter(newCategoryStateDialog, "categoryStateDialog");
        return new CustomTimeLimitsUiState(newCategoryItems, newImageBaseUrl, newProfile, newCategoryStateDialog, newSelectedCategory, newSearchEnabled, newFeedbackVisibility, newContentFilterEnabled, newContentFilterLocallyEnabled);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTimeLimitsUiState)) {
            return false;
        }
        CustomTimeLimitsUiState customTimeLimitsUiState = (CustomTimeLimitsUiState) obj;
        // All ten fields, actionToNavigate included, must match; the list, profile and category
        // use their own equals.
        if (!NullChecks.areEqual(this.categoryItems, customTimeLimitsUiState.categoryItems) || !NullChecks.areEqual(this.imageBaseUrl, customTimeLimitsUiState.imageBaseUrl) || !NullChecks.areEqual(this.profile, customTimeLimitsUiState.profile) || !NullChecks.areEqual(this.categoryStateDialog, customTimeLimitsUiState.categoryStateDialog) || !NullChecks.areEqual(this.selectedCategory, customTimeLimitsUiState.selectedCategory) || this.searchEnabled != customTimeLimitsUiState.searchEnabled || this.feedbackVisibility != customTimeLimitsUiState.feedbackVisibility || this.isContentFilterEnabled != customTimeLimitsUiState.isContentFilterEnabled || this.isContentFilterLocallyEnabled != customTimeLimitsUiState.isContentFilterLocallyEnabled || !NullChecks.areEqual(this.actionToNavigate, customTimeLimitsUiState.actionToNavigate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int profileHash;
        // Mixes each field in constructor order with multiplier 31, and a null profile or
        // selectedCategory counts as 0. actionToNavigate is left out, yet equal states still hash
        // equally because their other nine fields match.
        int urlHash = androidx.core.provider.MoreSharedSnippets.hashStep(this.imageBaseUrl, (this.categoryItems.hashCode() * 31), 31);
        int categoryHash = 0;
        Profile profile = this.profile;
        if (profile == null) {
            profileHash = 0;
        } else {
            profileHash = profile.hashCode();
        }
        int hashCode = (this.categoryStateDialog.hashCode() + ((urlHash + profileHash) * 31)) * 31;
        ParentalControlCategory parentalControlCategory = this.selectedCategory;
        if (parentalControlCategory != null) {
            categoryHash = parentalControlCategory.hashCode();
        }
        return Boolean.hashCode(this.isContentFilterLocallyEnabled) + android.support.v4.media.SharedSnippets.hashStep(this.isContentFilterEnabled, android.support.v4.media.SharedSnippets.hashStep(this.feedbackVisibility, android.support.v4.media.SharedSnippets.hashStep(this.searchEnabled, (hashCode + categoryHash) * 31, 31), 31), 31);
    }

    public String toString() {
        // The text lists the nine constructor fields but not actionToNavigate.
        StringBuilder builder = new StringBuilder("CustomTimeLimitsUiState(categoryItems=");
        builder.append(this.categoryItems);
        builder.append(", imageBaseUrl=");
        builder.append(this.imageBaseUrl);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", categoryStateDialog=");
        builder.append(this.categoryStateDialog);
        builder.append(", selectedCategory=");
        builder.append(this.selectedCategory);
        builder.append(", searchEnabled=");
        builder.append(this.searchEnabled);
        builder.append(", feedbackVisibility=");
        builder.append(this.feedbackVisibility);
        builder.append(", isContentFilterEnabled=");
        builder.append(this.isContentFilterEnabled);
        builder.append(", isContentFilterLocallyEnabled=");
        return android.support.v4.media.SharedSnippets.endToString(builder, this.isContentFilterLocallyEnabled, ")");
    }
}
