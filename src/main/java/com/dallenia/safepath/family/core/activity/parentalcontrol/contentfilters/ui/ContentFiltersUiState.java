package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Mutable screen state for the content-filters flow. Most fields are observable holders built with
 * one shared policy, so writes through setValue are seen by readers of that holder.
 */
public final class ContentFiltersUiState {
    /**
     * Plain fields, not observable holders; changes to these alone are not tracked the way holder
     * writes are.
     */
    public String websiteUrl;
    public boolean showKeyboard;
    public int scrollPosition;
    public final androidx.compose.runtime.v2 currentScreen;
    public final androidx.compose.runtime.v2 selectedCategoryIndex;
    public final androidx.compose.runtime.v2 searchText;
    public final androidx.compose.runtime.v2 loading;
    public final androidx.compose.runtime.v2 errorMessage;
    public final androidx.compose.runtime.t2 currentPage;
    public final androidx.compose.runtime.v2 websiteSearchRequest;
    public final androidx.compose.runtime.snapshots.c0 categories;
    public final androidx.compose.runtime.snapshots.c0 categoryData;
    public final androidx.compose.runtime.snapshots.c0 websiteData;
    public final androidx.compose.runtime.v2 showWarningDialog;
    public final androidx.compose.runtime.v2 showLoadingOverlay;
    public final androidx.compose.runtime.v2 sections;
    public final androidx.compose.runtime.snapshots.c0 blockables;
    public androidx.compose.runtime.o2 selectedBlockable;
    public final androidx.compose.runtime.v2 screenData;
    public final androidx.compose.runtime.v2 showAgeGroupDialog;
    public final androidx.compose.runtime.v2 warningDialogCategoryState;
    public final androidx.compose.runtime.v2 showHelpDialog;
    public final androidx.compose.runtime.v2 showDeleteDialog;
    public final androidx.compose.runtime.v2 showSaveDialog;
    public final androidx.compose.runtime.v2 showConfirmDialog;

    public ContentFiltersUiState() {
        // Initial values are gathered first so the null checks below run before any field is
        // assigned.
        ContentFiltersDestination initialScreen = ContentFiltersDestination.ContentFiltersScreen;
        Collection categoryList = new ArrayList<>();
        Collection categoryDataList = new ArrayList<>();
        Collection websiteDataList = new ArrayList<>();
        // The CategoriesFilter is built with false and 3; its meaning depends on that class's
        // constructor.
        CategoriesFilter initialSections = new CategoriesFilter(false, 3);
        Collection blockableList = new ArrayList<>();
        ProfileBlockableState state;
        // The empty-id Off blockable fills the slot until a real one is chosen. The same Off state
        // also seeds warningDialogCategoryState below.
        ProfileBlockable blockable = new ProfileBlockable("", state = ProfileBlockableState.Off);
        // Mask 7 takes every default: position 0 and the empty back and feedback callbacks.
        ContentFiltersHelpScreenData initialScreenData = new ContentFiltersHelpScreenData(0, null, 7);
        NullChecks.checkNotNullParameter(initialScreen, "currentScreen");
        NullChecks.checkNotNullParameter(state, "warningDialogCategoryState");
        websiteUrl = "";
        showKeyboard = false;
        scrollPosition = 0;
        androidx.compose.runtime.d5 policy = androidx.compose.runtime.d5.a;
        currentScreen = com.bumptech.glide.d.y0(initialScreen, policy);
        selectedCategoryIndex = com.bumptech.glide.d.y0(0, policy);
        searchText = com.bumptech.glide.d.y0("", policy);
        loading = com.bumptech.glide.d.y0(false, policy);
        // The error message starts as null, so readers must treat null as no error.
        errorMessage = com.bumptech.glide.d.y0(null, policy);
        currentPage = androidx.work.impl.j0.n0(0);
        websiteSearchRequest = com.bumptech.glide.d.y0("", policy);
        // Each list starts empty; copying to an array feeds the observable-list factory its
        // initial elements, none here.
        ParentalControlCategory[] categoryArray = (ParentalControlCategory[]) categoryList.toArray(new ParentalControlCategory[0]);
        categories = com.bumptech.glide.d.x0(Arrays.copyOf(categoryArray, categoryArray.length));
        CategoryData[] categoryDataArray = (CategoryData[]) categoryDataList.toArray(new CategoryData[0]);
        categoryData = com.bumptech.glide.d.x0(Arrays.copyOf(categoryDataArray, categoryDataArray.length));
        CategoryData[] websiteDataArray = (CategoryData[]) websiteDataList.toArray(new CategoryData[0]);
        websiteData = com.bumptech.glide.d.x0(Arrays.copyOf(websiteDataArray, websiteDataArray.length));
        showWarningDialog = com.bumptech.glide.d.y0(false, policy);
        showLoadingOverlay = com.bumptech.glide.d.y0(false, policy);
        sections = com.bumptech.glide.d.y0(initialSections, policy);
        CustomFilterItem[] blockableArray = (CustomFilterItem[]) blockableList.toArray(new CustomFilterItem[0]);
        blockables = com.bumptech.glide.d.x0(Arrays.copyOf(blockableArray, blockableArray.length));
        selectedBlockable = com.bumptech.glide.d.y0(blockable, policy);
        screenData = com.bumptech.glide.d.y0(initialScreenData, policy);
        showAgeGroupDialog = com.bumptech.glide.d.y0(false, policy);
        warningDialogCategoryState = com.bumptech.glide.d.y0(state, policy);
        showHelpDialog = com.bumptech.glide.d.y0(false, policy);
        showDeleteDialog = com.bumptech.glide.d.y0(false, policy);
        showSaveDialog = com.bumptech.glide.d.y0(false, policy);
        showConfirmDialog = com.bumptech.glide.d.y0(false, policy);
    }

    /**
     * The cast assumes only CategoriesFilter values are ever stored in sections.
     */
    public final CategoriesFilter getSections() {
        return (CategoriesFilter) sections.getValue();
    }

    /**
     * The unboxing fails if a null was ever stored in loading.
     */
    public final boolean isLoading() {
        return (Boolean) loading.getValue();
    }

    public final void setCurrentScreen(ContentFiltersDestination destination) {
        NullChecks.checkNotNullParameter(destination, "<set-?>");
        currentScreen.setValue(destination);
    }

    public final void setShowWarningDialog(boolean show) {
        showWarningDialog.setValue(show);
    }
}
