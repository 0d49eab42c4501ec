/*
 * Combines the latest category list and profile into an AppDetailsUiState for one category's
 * details screen, as an RxJava BiFunction. The first call, made while the host's data manager
 * holds no profile data, seeds that manager's profile data, pending global time limits and
 * per-category states. Every call then reads those shared states back for the category name and
 * time limits. It takes the icon base URL from the client configuration, and the two override
 * flags can force one enabled switch on.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppDetailsCombiner implements io.reactivex.rxjava3.functions.BiFunction {

    /**
     * May be null; then the category name stays empty and no time limits are looked up.
     */
    public final ParentalControlCategory category;
    /**
     * Read together with timeLimitOverride in the return statement to decide which enabled flag,
     * if any, is forced true.
     */
    public final boolean filtersOverride;
    public final ContentFiltersScreenViewModel timeLimitsHost;
    public final boolean timeLimitOverride;

    public AppDetailsCombiner(ContentFiltersScreenViewModel contentFiltersScreenViewModel, 
    ParentalControlCategory parentalControlCategory, boolean z, boolean z2) {
        // The host supplies the data manager whose states are seeded and read, the client
        // configuration service and the action list.
        this.timeLimitsHost = contentFiltersScreenViewModel;
        this.category = parentalControlCategory;
        this.filtersOverride = z;
        this.timeLimitOverride = z2;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        List<ParentalControlCategory> categories = (List<ParentalControlCategory>) object;
        Profile profile = (Profile) object2;
        NullChecks.checkNotNullParameter(categories, "categories");
        NullChecks.checkNotNullParameter(profile, "profile");
        // First emission seeds the time limit states from the profile
        if (this.timeLimitsHost.getDataManager().getProfileData() == null) {
            this.timeLimitsHost.getDataManager().setProfileData(profile.getData());
            ProfileData profileData = this.timeLimitsHost.getDataManager().getProfileData();
            MutableStateFlow globalTimeLimits = this.timeLimitsHost.getDataManager().getPendingStates();
            // Global limits are written before the category states, and both are built from the
            // same profile.
            globalTimeLimits.setValue(CategoryTimeLimitsManager.Companion.buildGlobalTimeLimits(profile));
            MutableStateFlow categoryStates = this.timeLimitsHost.getDataManager().getCategoryStates();
            // The profile data is read back from the manager after being set, so the category
            // build below uses the stored copy; this check guards it first.
            NullChecks.checkNotNull(profileData);
            categoryStates.setValue(CategoryTimeLimitsManager.Companion.buildCategoryTimeLimits(profileData, categories));
        }
        String name = profile.getName();
        ProfileAgeGroup ageGroup = profile.getData().getAgeGroup();
        Map<IsWeekend, Integer> map = null;
        // A profile with no age group is shown as Kid.
        if (ageGroup == null) {
            ageGroup = ProfileAgeGroup.Kid;
        }
        String categoryName = "";
        // The name stays empty when there is no category, no stored base state, no category inside
        // that state, or a null name.
        if (this.category != null) {
            BaseCategoryTimeLimitsState baseCategoryTimeLimitsState = this.timeLimitsHost.getDataManager().findBaseCategoryState(this.category);
            if (baseCategoryTimeLimitsState != null) {
                ParentalControlCategory category = baseCategoryTimeLimitsState.getCategory();
                if (category != null) {
                    categoryName = category.getName();
                }
            }
            if (categoryName == null) {
                categoryName = "";
            }
        }
        if (this.category != null) {
            // Unlike the name lookup above, which takes the category itself, this one goes by id;
            // no match leaves the map null.
            BaseCategoryTimeLimitsState categoryTimeLimits = this.timeLimitsHost.getDataManager().findCategoryStateById(this.category.getId());
            if (categoryTimeLimits != null) {
                map = categoryTimeLimits.getTimeLimits();
            }
        }

        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) this.timeLimitsHost.clientConfigurationService;
        object2 = clientConfigAccessor.getIconBaseUrl2();
        // A missing icon URL becomes an empty string, because the state constructor rejects null
        // for it.
        if (object2 == null) {
            object2 = "";
        }

        // With filtersOverride true and timeLimitOverride false, content filters are forced on and
        // time limits come from the profile. With both true, time limits are forced on and filters
        // come from the profile. Otherwise both come from the profile. The loaded and refreshing
        // flags fill the isCFLocallyEnabled and isTLLocallyEnabled slots. Mask 1536 sets only bits
        // 512 and 1024, which that constructor does not read, so every passed value is kept and
        // both dialog flags are false.
        return new AppDetailsUiState(name, ageGroup, categoryName, map, (String) object2, 
        (this.filtersOverride && !this.timeLimitOverride) ? true : 
        profile.getData().isFiltersEnabled(), (!this.filtersOverride || !this.timeLimitOverride) ? 
        profile.getData().isTimeLimitsEnabled() : true, this.timeLimitsHost.getDataManager().isLoaded(), 
        this.timeLimitsHost.getDataManager().isRefreshing(), this.timeLimitsHost.filtersActions.actions, 1536);
    }


}
