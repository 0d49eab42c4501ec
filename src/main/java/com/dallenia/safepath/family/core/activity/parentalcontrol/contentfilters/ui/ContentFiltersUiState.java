/*
 * Holds the content filter screens' state in one object: three plain fields plus Compose snapshot
 * states and snapshot lists, so composables that read the snapshot values recompose when those
 * values change. The constructor gives every holder a starting value: the ContentFiltersScreen
 * destination, zero index and page, empty strings and lists, a null errorMessage, false for every
 * dialog and loading flag, a placeholder blockable in state Off, and help data with default
 * callbacks. The few accessors each read or write a single holder, and all other access goes
 * through the public fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ContentFiltersUiState {
    /**
     * Plain fields, not snapshot state, so writing them does not on its own make any composable
     * recompose.
     */
    public String searchText;
    public boolean showKeyboard;
    public int scrollPosition;
    /**
     * Starts at ContentFiltersScreen, and setCurrentScreen is the typed setter for it.
     */
    public final androidx.compose.runtime.MutableState<ContentFiltersDestination> currentScreen;
    public final androidx.compose.runtime.MutableState<Integer> selectedCategoryIndex;
    /** The profile's name (populateState sets it; the app bar shows it). */
    public final androidx.compose.runtime.MutableState<String> websiteUrl;
    public final androidx.compose.runtime.MutableState<Boolean> loading;
    /** The profile's age group (populateState sets it; null until the profile is loaded). */
    public final androidx.compose.runtime.MutableState<com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup> errorMessage;
    /**
     * Made with mutableIntStateOf, which stores a primitive int and takes no policy argument, so
     * the shared structural policy is not passed to it.
     */
    public final androidx.compose.runtime.MutableIntState currentPage;
    public final androidx.compose.runtime.MutableState<String> websiteSearchRequest;
    /** The description of the age group's filter level, shown above the categories. */
    public final androidx.compose.runtime.MutableState<String> websiteSearchText;
    /**
     * This list and the next two are snapshot lists that start empty, and readers observe added,
     * removed or replaced elements.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList<ParentalControlCategory> categories;
    public final androidx.compose.runtime.snapshots.SnapshotStateList<CategoryData> categoryData;
    public final androidx.compose.runtime.snapshots.SnapshotStateList<CategoryData> websiteData;
    public final androidx.compose.runtime.MutableState<Boolean> showWarningDialog;
    public final androidx.compose.runtime.MutableState<Boolean> showLoadingOverlay;
    /**
     * Read through getSections.
     */
    public final androidx.compose.runtime.MutableState<CategoriesFilter> sections;
    public final androidx.compose.runtime.snapshots.SnapshotStateList<CustomFilterItem> blockables;
    /**
     * Unlike every other state holder this field is not final, so the MutableState object itself
     * can be replaced, not only its value.
     */
    public androidx.compose.runtime.MutableState<ProfileBlockable> selectedBlockable;
    public final androidx.compose.runtime.MutableState<ContentFiltersHelpScreenData> screenData;
    public final androidx.compose.runtime.MutableState<Boolean> showAgeGroupDialog;
    /**
     * Starts at ProfileBlockableState.Off, the same value the placeholder selectedBlockable is
     * built with.
     */
    public final androidx.compose.runtime.MutableState<ProfileBlockableState> warningDialogCategoryState;
    public final androidx.compose.runtime.MutableState<Boolean> showHelpDialog;
    public final androidx.compose.runtime.MutableState<Boolean> showDeleteDialog;
    public final androidx.compose.runtime.MutableState<Boolean> showSaveDialog;
    public final androidx.compose.runtime.MutableState<Boolean> showConfirmDialog;

    public ContentFiltersUiState() {
        ContentFiltersDestination initialScreen = ContentFiltersDestination.ContentFiltersScreen;
        Collection categoryList = new ArrayList<>();
        Collection categoryDataList = new ArrayList<>();
        Collection websiteDataList = new ArrayList<>();
        CategoriesFilter initialSections = new CategoriesFilter(false, 3);
        Collection blockableList = new ArrayList<>();
        ProfileBlockableState state;
        // Placeholder so selectedBlockable holds a value from the start; the inline assignment
        // keeps Off in state for the later null check and for warningDialogCategoryState.
        ProfileBlockable blockable = new ProfileBlockable("", state = ProfileBlockableState.Off);
        // Mask 7 sets bits 1 and 2: 7 & 1 is nonzero, so position becomes 0, and 7 & 2 is nonzero,
        // so the empty back callback replaces the null argument, while feedback takes the empty
        // callback in every case.
        ContentFiltersHelpScreenData initialScreenData = new ContentFiltersHelpScreenData(0, null, 7);
        // Both checks look at values fixed just above: an enum constant and
        // ProfileBlockableState.Off.
        NullChecks.checkNotNullParameter(initialScreen, "currentScreen");
        NullChecks.checkNotNullParameter(state, "warningDialogCategoryState");
        searchText = "";
        showKeyboard = false;
        scrollPosition = 0;
        // One structuralEqualityPolicy shared by every mutableStateOf below, so writing a value
        // equal to the current one is not recorded as a change and triggers no recomposition.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        currentScreen = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialScreen, policy);
        selectedCategoryIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, policy);
        websiteUrl = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        errorMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        currentPage = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        websiteSearchRequest = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        websiteSearchText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
        // The empty ArrayList becomes a typed array whose copy feeds the vararg
        // mutableStateListOf, giving an empty snapshot list, and the same round trip builds the
        // other three lists.
        ParentalControlCategory[] categoryArray = (ParentalControlCategory[]) categoryList.toArray(new ParentalControlCategory[0]);
        categories = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(Arrays.copyOf(categoryArray, categoryArray.length));
        CategoryData[] categoryDataArray = (CategoryData[]) categoryDataList.toArray(new CategoryData[0]);
        categoryData = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(Arrays.copyOf(categoryDataArray, categoryDataArray.length));
        CategoryData[] websiteDataArray = (CategoryData[]) websiteDataList.toArray(new CategoryData[0]);
        websiteData = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(Arrays.copyOf(websiteDataArray, websiteDataArray.length));
        showWarningDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        showLoadingOverlay = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        sections = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialSections, policy);
        CustomFilterItem[] blockableArray = (CustomFilterItem[]) blockableList.toArray(new CustomFilterItem[0]);
        blockables = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(Arrays.copyOf(blockableArray, blockableArray.length));
        selectedBlockable = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(blockable, policy);
        screenData = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialScreenData, policy);
        showAgeGroupDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        warningDialogCategoryState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state, policy);
        showHelpDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        showDeleteDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        showSaveDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
        showConfirmDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, policy);
    }

    /**
     * Returns the current value, and a read during composition subscribes the caller to later
     * writes of sections.
     */
    public final CategoriesFilter getSections() {
        return sections.getValue();
    }

    /**
     * Unboxes the stored Boolean, which starts as false.
     */
    public final boolean isLoading() {
        return loading.getValue();
    }

    /**
     * Writes through the snapshot state, so composables reading currentScreen recompose when the
     * destination becomes a different value.
     */
    public final void setCurrentScreen(ContentFiltersDestination destination) {
        NullChecks.checkNotNullParameter(destination, "<set-?>");
        currentScreen.setValue(destination);
    }

    /**
     * Writing the current value again changes nothing under the structural policy.
     */
    public final void setShowWarningDialog(boolean show) {
        showWarningDialog.setValue(show);
    }
}
