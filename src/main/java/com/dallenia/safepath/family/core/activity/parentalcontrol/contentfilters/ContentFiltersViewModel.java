/*
 * Builds and updates the ContentFiltersUiState for a profile's content filters. loadFilterData
 * zips the profile, the first category list and the price plan, and leaves combining them to
 * ContentFiltersDataMapper. populateState then copies into the Compose state the profile's name,
 * its filter switch, its age group with description and page index, the category lists, the custom
 * sites and the price plan flags. createCategoriesData turns a category list into sectioned data,
 * and partitionCategories turns it into the profile's blockables and pruned time limits.
 * updateCategoryFlags derives websiteData from categoryData, which populateState fills. The
 * CategoryTimeLimitsManager comes lazily from the provider, whose held instance onCleared drops.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.history.FunctionPredicate;
import com.dallenia.safepath.family.core.activity.parentalcontrol.ParentalControlSection;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CustomFilterItem;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.PricePlanData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoriesData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileReward;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jonathanfinerty.once.Once;

public final class ContentFiltersViewModel extends ViewModel {

    public final PricePlanService pricePlanService;
    public final DeviceRepositoryHolder2 categoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final String defaultValue;
    public final TimeLimitsPresenterProvider dataManagerProvider;
    /**
     * Resolved from dataManagerProvider.getInstance on its first getValue, which
     * partitionCategories triggers; until then this field does not ask the provider.
     */
    public final kotlin.Lazy dataManager;
    /**
     * Shared Compose state that the screen observes; populateState and updateCategoryFlags write
     * into its lists and flags in place rather than replacing the object.
     */
    public final ContentFiltersUiState filtersState;

    public ContentFiltersViewModel(TimeLimitsPresenterProvider dataManagerProvider,
                                   ApptentiveSettingsProvider clientConfigurationService,
                                   DeviceRepositoryHolder2 parentalControlCategoryService,
                                   PricePlanService pricePlanService,
                                   SchedulerProvider schedulerProvider,
                                   ProfileService profileService) {
        this.categoryService = parentalControlCategoryService;
        this.profileService = profileService;
        this.clientConfigurationService = clientConfigurationService;
        this.pricePlanService = pricePlanService;
        this.schedulerProvider = schedulerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.filtersState = new ContentFiltersUiState();
        this.defaultValue = "None";
        this.dataManager = kotlin.LazyKt.lazy(dataManagerProvider::getInstance);
    }

    /**
     * Nothing runs until the caller subscribes. zip then waits for all three sources and fails as
     * a whole if any of them fails, and firstOrError uses only the first category list emitted.
     * resetPlatformCategories passes to ContentFiltersDataMapper unchanged.
     */
    public final io.reactivex.rxjava3.core.Single loadFilterData(long profileId, boolean resetPlatformCategories) {
        return io.reactivex.rxjava3.core.Single.zip(
                ((ProfileServiceImpl) this.profileService).getProfileFlow(Long.valueOf(profileId)), this.categoryService.repository.getAll().firstOrError(),
                ((DeviceService3) this.pricePlanService).getPricePlan(), new ContentFiltersDataMapper(this, resetPlatformCategories)
        );
    }

    /**
     * Maps Adult, Teen and Kid to the low, medium and high level description strings, and any
     * other group to an empty string. A null group throws NullPointerException at the switch,
     * which populateState avoids by defaulting to Adult first.
     */
    public static String getAgeGroupDescription(Context context, ProfileAgeGroup group) {
        switch (group) {
            case Adult:
                String string = context.getString(StringResourceIds.content_filters_level_low_description_text);
                return string;
            case Teen:
                String string2 = context.getString(StringResourceIds.content_filters_level_medium_description_text);
                return string2;
            case Kid:
                String string3 = context.getString(StringResourceIds.content_filters_level_high_description_text);
                return string3;
            default:
                return "";
        }
    }

    public final void populateState(ContentFiltersActivity context, boolean tabsReset, Profile profile, ParentalControlCategoriesData data, PricePlanData pricePlanData, Boolean isFilteringEnable) {
        String name = profile.getName();
        ContentFiltersUiState state = this.filtersState;
        state.websiteUrl.setValue(name);
        boolean isFiltersEnabled;
        // An explicit isFilteringEnable wins, and only a null falls back to tabsReset or the
        // profile's own flag. For example, null, false and a profile flag of true gives true,
        // while Boolean.FALSE gives false whatever the profile says.
        if (isFilteringEnable != null) {
            isFiltersEnabled = isFilteringEnable;
        } else {
            isFiltersEnabled = tabsReset || profile.getData().isFiltersEnabled();
        }
        state.loading.setValue(isFiltersEnabled);
        ProfileAgeGroup ageGroup = profile.getData().getAgeGroup();
        // A profile with no age group is treated as Adult, so the description and page lookups
        // below never see null.
        ProfileAgeGroup profileAgeGroup = ageGroup == null ? ProfileAgeGroup.Adult : ageGroup;
        state.errorMessage.setValue(profileAgeGroup);
        ContentFiltersUiState state2 = this.filtersState;
        state2.websiteSearchText.setValue(getAgeGroupDescription(context, profileAgeGroup));

        androidx.compose.runtime.MutableIntState currentPageState = this.filtersState.currentPage;
        int pageIndex;
        // The page index follows the age group: Adult 0, Teen 1, Kid 2; only a group outside those
        // three reaches 3.
        switch (profileAgeGroup) {
            case Adult:
                pageIndex = 0;
                break;
            case Teen:
                pageIndex = 1;
                break;
            case Kid:
                pageIndex = 2;
                break;
            default:
                pageIndex = 3;
                break;
        }
        currentPageState.setIntValue(pageIndex);

        // Each list is cleared before it is refilled, so repeated calls replace the content
        // instead of appending duplicates.
        this.filtersState.categories.clear();
        // The platforms' icon base URL (the platform titles load their icons from it, as the custom
        // time limits do).
        String n = ((ClientConfigAccessor) this.clientConfigurationService).getIconBaseUrl2();
        if (n == null) {
            n = "";
        }
        // state2 is the same object as filtersState; searchText and scrollPosition are assigned
        // directly, unlike the MutableState values around them.
        state2.searchText = n;
        // blockingGet holds the calling thread until the price plan arrives and rethrows its
        // error. The max custom filters come from this fresh fetch, not from the pricePlanData
        // argument.
        state2.scrollPosition = ((PricePlan) ((DeviceService3) this.pricePlanService).getPricePlan().blockingGet()).getData().getMaxCustomFilters();
        this.filtersState.categories.addAll(data.getPrivacyAndSafetyCategories());
        this.filtersState.categoryData.clear();
        this.filtersState.categoryData.addAll(data.getCategories());
        this.filtersState.blockables.clear();
        androidx.compose.runtime.snapshots.SnapshotStateList blockablesState = this.filtersState.blockables;
        List<ProfileBlockable> sites = profile.getData().getSites();
        ArrayList filterItems = new ArrayList<>(sites.size());
        // Each custom site gets its own MutableState flag starting at false, so the items' flags
        // change independently.
        for (ProfileBlockable blockable : sites) {
            filterItems.add(new CustomFilterItem(blockable, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())));
        }
        blockablesState.addAll(filterItems);
        // Both survey flags must be true, e.g. allowed true with enabled false leaves showKeyboard
        // false.
        this.filtersState.showKeyboard = pricePlanData.getContentFilterSurveyAllowed() && pricePlanData.getContentFilterSurveyEnabled();
        // A second blocking call: the confirm dialog flag is read synchronously from the price
        // plan service on every populate.
        Object blockingGet = ((DeviceService3) this.pricePlanService).isConfirmDialogEnabled().blockingGet();
        boolean booleanValue = ((Boolean) blockingGet).booleanValue();
        this.filtersState.showConfirmDialog.setValue(booleanValue);
    }

    // Splits the categories into platform and non-platform blockables and drops the time limits of the given categories.
    public static androidx.work.impl.model.Quadruple<List<ProfileBlockable>, List<ProfileBlockable>, List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit>, ProfileReward> partitionCategories(ContentFiltersViewModel contentFiltersViewModel, ProfileData profileData, List<ParentalControlCategory> list, boolean z) {
        ArrayList nonPlatformBlockables = new ArrayList<>();
        ArrayList platformBlockables = new ArrayList<>();
        // toMutableList makes a copy, so the removals below change only this working list, not
        // what collectTimeLimits returned.
        List timeLimits = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) NullChecks.collectTimeLimits(profileData, (CategoryTimeLimitsManager) contentFiltersViewModel.dataManager.getValue()));
        ProfileReward profileReward = profileData.getReward();
        // When z is set, the reward object is kept but its time limits become an empty list, which
        // makes the reward pruning in the loop skip it. A missing reward stays null in the result.
        if (profileReward != null) {
            if (z) {
                profileReward.setTimeLimits(new ArrayList<>());
            }
        } else {
            profileReward = null;
        }
        for (ParentalControlCategory category : list) {
            ProfileBlockableState state = category.getState();
            // A category without a state yields no blockable, yet its time limits are still
            // removed below.
            ProfileBlockable blockable = state != null ? new ProfileBlockable(String.valueOf(category.getId()), state) : null;
            // Platform membership is decided by id alone; e.g. a category in state On whose id
            // isCategoryPlatform accepts goes to platformBlockables as a blockable keyed by that
            // id in text form.
            if (ParentalControlCategoryUtils.isCategoryPlatform(category.getId())) {
                if (blockable != null) {
                    platformBlockables.add(blockable);
                }
            } else if (blockable != null) {
                nonPlatformBlockables.add(blockable);
            }
            // Every category in the list has its matching entries dropped from the working time
            // limits, whatever its state.
            TimeLimitCategoryPredicate categoryMatcher = new TimeLimitCategoryPredicate(category);
            timeLimits.removeIf(new FunctionPredicate(8, categoryMatcher));

            // Reward time limits are pruned only for a category that is Off or Unmanaged, and only
            // while the reward's list is non-empty; an On category keeps its reward limits. The
            // removal acts on the collection that profileReward.getTimeLimits() returns.
            Collection collection = (Collection) (profileReward != null ? profileReward.getTimeLimits() : null);
            if (collection != null && !collection.isEmpty() && profileReward != null) {
                Collection timeLimits2 = profileReward.getTimeLimits();
                if (timeLimits2 != null && (category.getState() == ProfileBlockableState.Off || category.getState() == ProfileBlockableState.Unmanaged)) {
                    RewardTimeLimitPredicate timeLimitMatcher = new RewardTimeLimitPredicate(category);
                    timeLimits2.removeIf(new FunctionPredicate(9, timeLimitMatcher));
                }
            }
        }
        // Both blockable lists are sorted before returning. The result holds the platform
        // blockables, the other blockables, the remaining time limits and the reward, which may be
        // null.
        return new androidx.work.impl.model.Quadruple<List<ProfileBlockable>, List<ProfileBlockable>, List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit>, ProfileReward>(kotlin.collections.CollectionsKt.sortedWith(platformBlockables, new ProfileBlockableIdComparator(2)), kotlin.collections.CollectionsKt.sortedWith(nonPlatformBlockables, new ProfileBlockableIdComparator(3)), timeLimits, profileReward);
    }

    /** partitionCategories for this view model (the Kotlin callers' form). */
    public final androidx.work.impl.model.Quadruple<List<ProfileBlockable>, List<ProfileBlockable>, List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit>, ProfileReward> partitionCategories(ProfileData profileData, List<ParentalControlCategory> list, boolean z) {
        return partitionCategories(this, profileData, list, z);
    }

    /** createCategoriesData for this view model (the Kotlin callers' form). */
    public final ParentalControlCategoriesData createCategoriesData(List<ParentalControlCategory> list, ProfileAgeGroup profileAgeGroup, Profile profile, boolean z) {
        return createCategoriesData(this, list, profileAgeGroup, profile, z);
    }

    public static ParentalControlCategoriesData createCategoriesData(ContentFiltersViewModel contentFiltersViewModel, List<ParentalControlCategory> list, ProfileAgeGroup profileAgeGroup, Profile profile, boolean z) {
        // sortIntoSections receives the negation of z, and MapsKt.getValue throws
        // NoSuchElementException if the map lacks a requested section. Privacy and safety
        // categories pass through as they are, while categoryDataById merges the category and
        // platform lists into CategoryData values, with an empty list as its third input.
        EnumMap parentalControlCategories = com.google.firebase.b.sortIntoSections(list, profileAgeGroup, profile.getData(), !z);
        List list2 = (List) kotlin.collections.MapsKt.getValue(parentalControlCategories, ParentalControlSection.PrivacyAndSafety);
        Object obj = kotlin.collections.MapsKt.getValue(parentalControlCategories, ParentalControlSection.Category);
        List<ParentalControlCategory> list3 = (List) obj;
        Object obj2 = kotlin.collections.MapsKt.getValue(parentalControlCategories, ParentalControlSection.Platform);
        ArrayList arrayList = new ArrayList<>(
                com.google.firebase.b.categoryDataById(list3, (List) obj2, kotlin.collections.CollectionsKt.emptyList()).values());
        // The third list of the result always starts empty here.
        return new ParentalControlCategoriesData(list2, arrayList, new ArrayList<>());
    }

    // Keeps the categories that are filtered themselves, or that have exceptions and at least one filtered platform.
    public final void updateCategoryFlags(boolean z) {
        ContentFiltersUiState state = this.filtersState;
        // websiteData is rebuilt from scratch on each call and keeps the categoryData order.
        state.websiteData.clear();
        Iterable categories = state.categoryData;
        ArrayList<CategoryData> filteredCategories = new ArrayList<>();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            CategoryData categoryData = (CategoryData) iterator.next();
            // A category whose state equals the sections' state is kept outright; otherwise it
            // needs a positive exception count and at least one platform in that state. With
            // target On, a category Off with two exceptions and one platform On is kept; the same
            // category with zero exceptions is dropped.
            if (categoryData.getCategory().getState() != state.getSections().state) {
                if (((Number) categoryData.getExceptions().getValue()).intValue() <= 0) {
                    continue;
                }
                Object filteredPlatform = null;
                Iterator platforms = categoryData.getPlatforms().iterator();
                while (platforms.hasNext()) {
                    Object platform = platforms.next();
                    if (((ParentalControlCategory) platform).getState() == state.getSections().state) {
                        filteredPlatform = platform;
                        break;
                    }
                }
                if (filteredPlatform == null) {
                    continue;
                }
            }
            filteredCategories.add(categoryData);
        }
        // The platform search runs again for every kept category, so hasFilteredPlatforms can also
        // be true for a category kept on its own state.
        for (CategoryData categoryData : filteredCategories) {
            androidx.compose.runtime.MutableState hasFilteredPlatforms = categoryData.getHasFilteredPlatforms();
            Object filteredPlatform = null;
            Iterator platforms = categoryData.getPlatforms().iterator();
            while (platforms.hasNext()) {
                Object platform = platforms.next();
                if (((ParentalControlCategory) platform).getState() == state.getSections().state) {
                    filteredPlatform = platform;
                    break;
                }
            }
            hasFilteredPlatforms.setValue(filteredPlatform != null);
            // With z set, extended ends up true only for categories kept through their exceptions,
            // since those are the ones whose own state differs from the target.
            if (z) {
                androidx.compose.runtime.MutableState extended = categoryData.getExtended();
                extended.setValue(categoryData.getCategory().getState() != state.getSections().state);
            }
            state.websiteData.add(categoryData);
        }
    }

    public final boolean shouldShowIgnoredPopup(ProfileBlockableState profileBlockableState) {
        // Only Unmanaged triggers the popup, and only until the ONCE_SHOW_IGNORED_POPUP tag has
        // been marked done; this method reads the tag and never marks it.
        return profileBlockableState == ProfileBlockableState.Unmanaged && !Once.beenDone("ONCE_SHOW_IGNORED_POPUP");
    }

    // The category must be present in the category data; its exception count decides the result.
    public final boolean hasExceptions(ParentalControlCategory category) {
        // Ids that isCategory rejects return false without a search. Otherwise the first
        // CategoryData with the same id decides: an exception count of 0 gives false, and an id
        // missing from categoryData throws instead of returning false.
        if (ParentalControlCategoryUtils.isCategory(category.getId())) {
            Iterator iterator = this.filtersState.categoryData.iterator();
            CategoryData categoryData;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                categoryData = (CategoryData) iterator.next();
            } while (categoryData.getCategory().getId() != category.getId());
            if (((Number) categoryData.getExceptions().getValue()).intValue() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Drops the provider's held instance; a manager already resolved through dataManager stays
        // referenced by this view model's Lazy.
        this.dataManagerProvider.instance = null;
    }
}
