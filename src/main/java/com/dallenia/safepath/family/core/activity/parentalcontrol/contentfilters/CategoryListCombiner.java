/*
 * An RxJava BiFunction that turns a profile and its category list into categories data through
 * ContentFiltersViewModel.createCategoriesData$default, using the age group fixed at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.List;

public final class CategoryListCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    
    public final ContentFiltersViewModel viewModel;
    public final ProfileAgeGroup ageGroup;
    /**
     * This is always false, so no call ever requests a forced refresh.
     */
    public final boolean forceRefresh = false;

    public CategoryListCombiner(ContentFiltersViewModel viewModel, ProfileAgeGroup profileAgeGroup) {
        this.viewModel = viewModel;
        this.ageGroup = profileAgeGroup;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The arguments arrive profile first, then list, which is the reverse of
        // AppDetailsCombiner; both are cast before being checked, so a wrong type fails with
        // ClassCastException.
        NullChecks.checkNotNullParameter((Profile) obj, "profile");
        NullChecks.checkNotNullParameter((List) obj2, "categoryList");
        return ContentFiltersViewModel.createCategoriesData$default(viewModel, (List) obj2, ageGroup, 
        (Profile) obj, forceRefresh);
    }
}
