/*
 * Lets a parent pick an age-based filter level for one profile, review and toggle the resulting
 * content categories, platforms and privacy-and-safety items, and save them to the profile.
 * Choosing a level fetches all categories from the category service, turns them into a sectioned
 * list through prepareListForUI, and hands that list to FiltersAdapter, which reports row taps
 * back through the FilterCategoryListener methods. Toggles change the category objects in the
 * adapter's list in place, and continueClicked reads that list back, so the list on screen is
 * exactly what gets saved. selectedAgeGroup, the flow flags read in onCreate and the shared
 * compositeDisposable tie these steps together, and the flags decide where onSuccess navigates
 * after updateProfile completes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.filters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.PluralResources;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.StyleResources;
import com.dallenia.safepath.family.core.ViewIds;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.base.StateHelperCancelListener;
import com.dallenia.safepath.family.core.activity.history.TimeLimitDateFilter;
import com.dallenia.safepath.family.core.adapter.filters.FiltersAdapter;
import com.dallenia.safepath.family.core.adapter.filters.listeners.FilterCategoryListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.component.MessageToast;
import com.dallenia.safepath.family.core.data.model.Profile;
import com.dallenia.safepath.family.core.data.model.ProfileBlockableState;
import com.dallenia.safepath.family.core.data.model.ProfileData;
import com.dallenia.safepath.family.core.data.model.ProfileReward;
import com.dallenia.safepath.family.core.data.model.ProfileTimeLimit;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategorySection;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ProfileAgeGroup;
import com.dallenia.safepath.family.core.databinding.ActivityFiltersBinding;
import com.dallenia.safepath.family.core.databinding.BottomSheetFilterStateBinding;
import com.dallenia.safepath.family.core.dialog.AllowedStateClickListener;
import com.dallenia.safepath.family.core.dialog.FiltersStateHelper;
import com.dallenia.safepath.family.core.dialog.NotAllowedStateClickListener;
import com.dallenia.safepath.family.core.dialog.UnmanagedStateClickListener;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.navigation.filters.CustomFilterNavigation;
import com.dallenia.safepath.family.core.navigation.filters.HomeBaseFilterNavigation;
import com.dallenia.safepath.family.core.navigation.filters.OnboardingFilterNavigation;
import com.dallenia.safepath.family.core.navigation.filters.OnboardingNoneFilterNavigation;
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.util.ActiveProfileHolder;
import com.dallenia.safepath.family.core.util.ViewClickBinder;

import io.reactivex.rxjava3.core.h;
import io.reactivex.rxjava3.core.u;
import io.reactivex.rxjava3.internal.operators.flowable.h0;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class FiltersActivity extends BaseProfileEditActivity implements FilterCategoryListener {
    /**
     * Handed to the RecyclerView preloader built in initViews, together with the adapter.
     */
    public static final int MAX_PRELOAD_ITEMS = 8;

    @Inject
    public com.bumptech.glide.n requestManager;
    @Inject
    public FiltersViewModel viewModel;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public ApptentiveRatingEngine apptentiveRatingEngine;
    @Inject
    public FiltersStateHelper updateFiltersStateHelper;
    private FiltersAdapter adapter;
    private final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * The level last applied by setCategoryView; it is null until the first selection, and
     * saveFilters, continueClicked and goToOnBoardingFlowView read it.
     */
    private ProfileAgeGroup selectedAgeGroup;
    private boolean showBackButton;
    /**
     * True only outside the onboarding, home-base and main flows. showEmptyStateContainer sets it
     * to true on every call, so once any level has been shown it stays true for the rest of the
     * activity.
     */
    private boolean showNoneDescription;
    private boolean onboardFlow;
    private boolean fromMainFlow;
    private boolean isHomeBaseFlow;
    private ActivityFiltersBinding binding;
    private String provisionIdentifier;
    /**
     * Sorts by lower-cased name, so "apps" and "Books" sort as if both were lower case, rather
     * than every capitalised name coming before every lower-case one.
     */
    private static final Comparator<ParentalControlCategory> PARENTAL_CONTROL_CATEGORY_COMPARATOR = Comparator.comparing(category -> category.getName().toLowerCase());

    @NonNull
    public static Intent createIntent(@NonNull Context context, final long profileId) {
        Intent intent = new Intent(context, FiltersActivity.class);
        intent.putExtra("EXTRA_PROFILE_ID", profileId);
        return intent;
    }

    private void initViews() {
        // The adapter gets this activity as its listener, so row actions come back to
        // changeCategoryState, enableCategory and expandDescription.
        adapter = new FiltersAdapter(requestManager, viewModel.configurationService.getCategoryIconBaseUrl(), viewModel.configurationService.getPlatformIconBaseUrl(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        com.bumptech.glide.util.n preloadSizeProvider = new com.bumptech.glide.util.n<>();
        com.bumptech.glide.integration.recyclerview.b preloader = new com.bumptech.glide.integration.recyclerview.b<>(this, adapter, preloadSizeProvider, MAX_PRELOAD_ITEMS);
        binding.recyclerView.j(preloader);

        // Continue starts disabled and is enabled only by a user pick (setCategory with
        // enableButton true, the None button) or by a row change.
        binding.continueButton.setEnabled(false);

        // Onboarding and home-base flows continue to another screen after saving, so they get the
        // continue label; every other entry gets the save label.
        binding.continueButton.setText(onboardFlow || isHomeBaseFlow ? StringResources.filters_continue_button_text : StringResources.filters_save_button_text);
        // Safe here because onCreate reaches initViews only after confirming that the profile
        // exists.
        binding.emptyListContainer.description.setText(getString(StringResources.filters_empty_list_description, viewModel.getProfile(getProfileId()).getName()));

        // The button names and the enum values are offset: the young-child button selects Kid, the
        // pre-teen button selects Teen and the teen button selects Adult. continueClicked maps
        // them back to the same button names for analytics.
        binding.youngChildButton.setOnClickListener(view -> setCategory(ProfileAgeGroup.Kid));
        binding.preTeenButton.setOnClickListener(view -> setCategory(ProfileAgeGroup.Teen));
        binding.teenButton.setOnClickListener(view -> setCategory(ProfileAgeGroup.Adult));
        // None does not fetch categories at all; it only switches the view to the empty state and
        // enables continue.
        binding.noneButton.setOnClickListener(view -> setCategoryView(ProfileAgeGroup.None, true));
        binding.continueButton.setOnClickListener(view -> continueClicked());

        refreshCategoryList();
    }

    /**
     * Preloads the profile's saved level with showSavedProfileState true, so rows show the saved
     * states instead of the defaults. enableButton false keeps continue disabled until the user
     * changes something, and it makes the subscribe hook in getCategories show the progress
     * dialog.
     */
    private void refreshCategoryList() {
        if (showNoneDescription) {
            Profile profile = viewModel.getProfile(getProfileId());
            if (profile != null) {
                ProfileData profileData = profile.getData();
                if (profileData != null) {
                    setCategory(profileData.getAgeGroup(), true, false);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before anything
        // else in the activity runs.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        showBackButton = getIntent().getBooleanExtra("EXTRA_SHOW_BACK_BUTTON", true);
        provisionIdentifier = getIntent().getStringExtra("EXTRA_PROVISION_IDENTIFIER");
        onboardFlow = getIntent().getBooleanExtra("EXTRA_ONBOARDING_FLOW", false);
        isHomeBaseFlow = getIntent().getBooleanExtra("EXTRA_HOME_BASE_FLOW", false);
        fromMainFlow = getIntent().getBooleanExtra("EXTRA_FROM_MAIN", false);
        // The flags must be read before initViews, which uses onboardFlow and isHomeBaseFlow for
        // the button label and showNoneDescription for the first load.
        showNoneDescription = !fromMainFlow && !onboardFlow && !isHomeBaseFlow;
        binding = ActivityFiltersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both checks are needed: an id equal to INVALID_PROFILE_ID or an id with no matching
        // profile sends the user to the main activity and closes this screen without building any
        // views.
        if (getIntent().getLongExtra("EXTRA_PROFILE_ID", ActiveProfileHolder.INVALID_PROFILE_ID) != ActiveProfileHolder.INVALID_PROFILE_ID
                && viewModel.getProfile(getIntent().getLongExtra("EXTRA_PROFILE_ID", ActiveProfileHolder.INVALID_PROFILE_ID)) != null) {
            initViews();
        } else {
            startMainActivity();
            finish();
        }
    }

    @Override
    public void setToolbar() {
        // The first toolbar has no add-custom-filter menu; setCategoryView rebuilds it with the
        // menu once a real level is chosen.
        showToolbarWithAddCustomFilter(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending category fetch and profile update, so their callbacks do not touch the
        // views of a destroyed activity.
        compositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen counts as a new screen view.
        analytics.trackScreenView("FilterPgView", null);
    }

    @Override
    public void onBackPressed() {
        // Without a back button, back finishes this activity and the ones below it in the same
        // task instead of returning to the previous screen.
        if (showBackButton) {
            super.onBackPressed();
        } else {
            finishAffinity();
        }
    }

    /**
     * Marks exactly one level button as selected; a null group selects none of them. The list is
     * hidden and the add-custom-filter menu removed for null and None.
     */
    private void setCategoryView(ProfileAgeGroup ageGroup, boolean enableButton) {
        binding.youngChildButton.setSelected(ageGroup == ProfileAgeGroup.Kid);
        binding.preTeenButton.setSelected(ageGroup == ProfileAgeGroup.Teen);
        binding.teenButton.setSelected(ageGroup == ProfileAgeGroup.Adult);
        binding.noneButton.setSelected(ageGroup == ProfileAgeGroup.None);
        showEmptyStateContainer(ageGroup == null || ageGroup == ProfileAgeGroup.None);
        showToolbarWithAddCustomFilter(ageGroup != null && ageGroup != ProfileAgeGroup.None);

        binding.continueButton.setEnabled(enableButton);

        selectedAgeGroup = ageGroup;
    }

    /**
     * The form used by the level buttons: default states rather than saved ones, and continue
     * enabled.
     */
    private void setCategory(ProfileAgeGroup ageGroup) {
        setCategory(ageGroup, false, true);
    }

    private void setCategory(ProfileAgeGroup ageGroup, boolean showSavedProfileState, boolean enableButton) {
        // getCategories must run before setCategoryView, because it captures selectedAgeGroup as
        // the previous level before setCategoryView overwrites it.
        getCategories(ageGroup, showSavedProfileState, enableButton);
        setCategoryView(ageGroup, enableButton);
    }

    private void getCategories(ProfileAgeGroup ageGroup, boolean showSavedProfileState, boolean enableButton) {
        // The previous level is passed through to onGetCategoriesSuccess, which treats a switch
        // away from None differently.
        ProfileAgeGroup oldAgeGroup = selectedAgeGroup;
        h categoriesFlowable = viewModel.categoryService.getAll()
                .C(viewModel.schedulerProvider.io())
                .s(viewModel.schedulerProvider.ui());
        // Receives !enableButton: a user tap (enableButton true) does not turn the progress dialog
        // on, while the saved-state preload (false) does.
        io.reactivex.rxjava3.functions.Consumer<org.reactivestreams.c> onSubscribe = subscription -> showProgressDialog(!enableButton);
        io.reactivex.rxjava3.internal.operators.flowable.k subscribedFlowable = new io.reactivex.rxjava3.internal.operators.flowable.k<>(categoriesFlowable, onSubscribe);
        io.reactivex.rxjava3.internal.operators.flowable.j lifecycleFlowable = new io.reactivex.rxjava3.internal.operators.flowable.j<>(subscribedFlowable,
                io.reactivex.rxjava3.internal.functions.a.d, () -> showProgressDialog(false));
        // Runs prepareListForUI on each emitted category list, using the level and saved-state
        // flag captured for this call.
        io.reactivex.rxjava3.functions.Predicate<List<ParentalControlCategory>, List<ParentalControlCategory>> toUiList =
                items -> prepareListForUI(items, ageGroup, getProfileId(), showSavedProfileState);
        u categoriesSingle = new h0<>(lifecycleFlowable, toUiList).y();
        io.reactivex.rxjava3.internal.observers.f<List<ParentalControlCategory>> observer = new io.reactivex.rxjava3.internal.observers.f<>(
                items -> onGetCategoriesSuccess(items, oldAgeGroup),
                throwable -> onGetCategoriesError(throwable)
        );
        categoriesSingle.a(observer);
        // Registering the observer means onDestroy can dispose it.
        compositeDisposable.b(observer);
    }

    private void onGetCategoriesError(Throwable error) {
        // On failure the list is replaced by the None-style empty state, and the error is only
        // logged, with no dialog.
        showProgressDialog(false);
        showEmptyStateContainer(true);
        timber.log.a.d(error);
    }

    private void onGetCategoriesSuccess(List<ParentalControlCategory> items, ProfileAgeGroup oldAgeGroup) {
        // Replaces the adapter contents with the sectioned list built by prepareListForUI.
        adapter.setItems(items);
        // The extra step applies only when the previous level was None, that is, when the list is
        // becoming visible again after being hidden.
        if (oldAgeGroup == ProfileAgeGroup.None) {
            binding.recyclerView.n0(0);
        }
    }

    @NonNull
    private String getAgeGroupDescription(ProfileAgeGroup ageGroup) {
        // Only reached with Kid, Teen or Adult, because prepareListForUI returns early for null
        // and None. None would fall to the empty default.
        switch (ageGroup) {
            case Kid:
                return getString(StringResources.filters_age_level_kid_description_text);
            case Teen:
                return getString(StringResources.filters_age_level_teen_description_text);
            case Adult:
                return getString(StringResources.filters_age_level_adult_description_text);
            default:
                return "";
        }
    }

    private void showEmptyStateContainer(boolean emptyStateVisible) {
        // The None texts are written again whenever the empty state is shown or
        // showNoneDescription is already true, which covers the error path as well as the None
        // level.
        if (emptyStateVisible || showNoneDescription) {
            binding.emptyListContainer.image.setImageResource(DrawableIds.ic_filter_none);
            binding.emptyListContainer.image.setContentDescription(null);
            binding.emptyListContainer.title.setText(StringResources.filters_age_level_none_text);
            binding.emptyListContainer.description.setText(StringResources.filters_age_level_none_description_text);
        }

        // INVISIBLE rather than GONE keeps the hidden view's layout space, so the list and the
        // empty container swap in place.
        binding.recyclerView.setVisibility(emptyStateVisible ? View.INVISIBLE : View.VISIBLE);
        binding.emptyListContainer.container.setVisibility(emptyStateVisible ? View.VISIBLE : View.INVISIBLE);
        showNoneDescription = true;
    }

    private void continueClicked() {
        // The adapter's current list holds the edited category objects, including header and
        // description rows, so it is what gets saved.
        List<ParentalControlCategory> categories = adapter.getCurrentList();
        // When the Facebook/Instagram check passes, saving waits for the user to confirm. On that
        // path the callback for the menu_ok string only saves, so no FilterSuccess analytics are
        // sent.
        if (ParentalControlCategoryUtils.checkFacebookAndInstagramConditions(categories)) {
            showDialog(dialog -> {
                dialog.n(StringResources.filters_facebook_instagram_title, null);
                dialog.f(StringResources.filters_facebook_instagram_message, null, null);
                dialog.k(StringResources.menu_ok, null, d -> {
                    saveFilters(categories);
                    return null;
                });
                dialog.h(StringResources.cancel, null, null);
                return dialog;
            });
        } else {
            saveFilters(categories);
            AnalyticsEvent2 events = new AnalyticsEvent2();
            String filterType;
            // Example: a profile set to Adult with saved custom sites reports "Teen custom", while
            // None never gets the custom suffix.
            switch (selectedAgeGroup) {
                case None:
                    filterType = "None";
                    break;
                case Adult:
                    filterType = "Teen";
                    break;
                case Teen:
                    filterType = "Pre teen";
                    break;
                case Kid:
                    filterType = "Young child";
                    break;
                default:
                    timber.log.a.a.d("Unknown selectedAgeGroup: %s", selectedAgeGroup.toString());
                    filterType = "";
                    break;
            }

            Profile profile = viewModel.getProfile(getProfileId());
            if (profile != null) {
                ProfileData profileData = profile.getData();
                // Sites come from the profile as last loaded, not from the edits on this screen.
                if (profileData != null && profileData.getSites() != null && !profileData.getSites().isEmpty() && !filterType.equals("None")) {
                    filterType += " custom";
                }
            }

            events.put("FilterType", filterType);
            analytics.broadcastEventWithParams("FilterSuccess", events);
            apptentiveRatingEngine.engage("FilterSuccess");
        }
    }

    /**
     * Returns without saving or telling the user when the profile cannot be found; only a log line
     * is written.
     */
    private void saveFilters(List<ParentalControlCategory> categories) {
        Profile profile = viewModel.getProfile(getProfileId());
        if (profile == null) {
            timber.log.a.a.d("Profile is null");
            return;
        }
        // Only a switch to None can trigger the reward warning; every other level goes straight to
        // updateProfile.
        if (selectedAgeGroup == ProfileAgeGroup.None) {
            // reward time limits that would be cancelled when filters are turned off
            List rewards;
            if (profile.getData() == null) {
                rewards = Collections.emptyList();
            } else {
                LocalDate today = LocalDate.now();
                Collection<ProfileTimeLimit> timeLimits = null;
                if (profile.getData() != null) {
                    timeLimits = profile.getData().getTimeLimits();
                }
                HashSet blockables = new HashSet<>();
                if (timeLimits != null) {
                    // Collects the blockables of today's time limits that pass
                    // TimeLimitDateFilter. RewardTimeLimitPredicate then uses them to pick the
                    // reward limits to count.
                    timeLimits.stream().filter(new TimeLimitDateFilter(today, 1))
                            .map(ProfileTimeLimit::getBlockable).collect(Collectors.toCollection(() -> blockables));
                }
                ProfileReward reward = profile.getData().getReward();
                List rewardTimeLimits = new ArrayList<>();
                if (reward != null && reward.getTimeLimits() != null) {
                    reward.getTimeLimits().stream().filter(new RewardTimeLimitPredicate(today, blockables))
                            .collect(Collectors.toCollection(() -> rewardTimeLimits));
                }
                rewards = rewardTimeLimits;
            }
            // Example: two matching reward limits give a confirmation with a count of 2 in the
            // plural message, and saving happens only if the user accepts it. With none, the save
            // goes ahead at once.
            if (!rewards.isEmpty()) {
                showRewardsCancellationDialog(categories, rewards.size());
            } else {
                updateProfile(categories);
            }
        } else {
            updateProfile(categories);
        }
    }

    private void showRewardsCancellationDialog(List<ParentalControlCategory> categories, int size) {
        showDialog(dialog -> {
            dialog.n(StringResources.app_name, null);
            // The size is passed twice: once to pick the plural form and once as the format
            // argument for the number in the text.
            dialog.f(null, getResources().getQuantityString(PluralResources.filters_cancel_rewards_message, size, size), null);
            dialog.k(StringResources.yes, null, d -> {
                updateProfile(categories);
                return null;
            });
            dialog.h(StringResources.no, null, null);
            return dialog;
        });
    }

    /**
     * Builds the adapter rows in this order: one description row (view type 0), then the
     * privacy-and-safety, platform and content sections, each added only when it has items. It
     * also sets each kept category's state as it goes. null or None gives an empty list, which
     * setCategoryView shows as the empty state.
     */
    private List<ParentalControlCategory> prepareListForUI(List<ParentalControlCategory> categories, ProfileAgeGroup ageGroup, Long profileId, boolean showSavedProfileState) {
        List<ParentalControlCategory> filteredCategories = new ArrayList<>();
        if (ageGroup == null || ageGroup == ProfileAgeGroup.None) {
            return filteredCategories;
        }

        filteredCategories.add(new ParentalControlCategory(0, getAgeGroupDescription(ageGroup)));

        ParentalControlCategorySection parentalControlSection = new ParentalControlCategorySection();
        if (categories != null && !categories.isEmpty()) {
            HashMap<String, ParentalControlCategory> categoryMap = new HashMap<>();
            // The TreeSet gives a name-ordered, de-duplicated walk. When two categories share a
            // name, the map keeps the later one and only that one is listed.
            TreeSet<String> categoryNames = new TreeSet<>();
            for (ParentalControlCategory category : categories) {
                categoryNames.add(category.getName());
                categoryMap.put(category.getName(), category);
            }
            Profile profile = viewModel.getProfile(profileId);
            for (String categoryName : categoryNames) {
                ParentalControlCategory category = categoryMap.get(categoryName);
                if (category != null) {
                    ProfileBlockableState savedState = profile.getData().getStateForCategory(category.getId());
                    // State choice: a saved state wins only when showSavedProfileState is set.
                    // Otherwise the default depends on the level and is inverted for
                    // privacy-and-safety items: a category that is default-off for this level
                    // becomes On if it is privacy-and-safety and Off if not, and any other
                    // category gets the opposite.
                    if (showSavedProfileState && savedState != null) {
                        category.setState(savedState);
                    } else if (category.isDefaultOffForAgeLevel(ageGroup)) {
                        category.setState(ParentalControlCategoryUtils.isPrivacyAndSafetyCategory(category.getId())
                                ? ProfileBlockableState.On : ProfileBlockableState.Off);
                    } else {
                        category.setState(ParentalControlCategoryUtils.isPrivacyAndSafetyCategory(category.getId())
                                ? ProfileBlockableState.Off : ProfileBlockableState.On);
                    }
                }
                // category id 192 is never listed
                if (category == null || category.getId() == 192) {
                    continue;
                }
                if (ParentalControlCategoryUtils.isCategoryPlatform(category.getId())) {
                    // A platform not meant for this level is still listed if the profile already
                    // contains it, or if one of the profile's saved platforms matches it through
                    // SavedPlatformPredicate.
                    if (!category.isVisibleForFilterLevel(ageGroup) && !viewModel.isCategoryInProfile(category, profile)) {
                        boolean platformMatches;
                        if (profile.getData() != null && profile.getData().getPlatforms() != null) {
                            boolean sameAgeGroup = profile.getData().getAgeGroup() == ageGroup;
                            platformMatches = profile.getData().getPlatforms().stream().anyMatch(new SavedPlatformPredicate(category, sameAgeGroup));
                        } else {
                            platformMatches = false;
                        }
                        if (!platformMatches) {
                            continue;
                        }
                    }
                    // View type 2 marks platform rows; sendSelectionAnalyticsData relies on this
                    // value.
                    category.setViewType(2);
                    if (category.getState() == null) {
                        category.setState(ProfileBlockableState.On);
                    }
                    parentalControlSection.getPlatforms().add(category);
                    continue;
                }
                // Ids that are neither platforms nor valid categories are skipped unless the
                // profile already contains them, so existing profile entries are never dropped
                // from the list.
                if (!ParentalControlCategoryUtils.isCategory(category.getId())
                        && !viewModel.isCategoryInProfile(category, profile)) {
                    timber.log.a.a.d("Category is not in valid range");
                    continue;
                }
                // View type 3 is the content-category row; privacy-and-safety items visible at
                // this level are switched to type 4 and go to their own section.
                category.setViewType(3);
                if (category.isVisibleForFilterLevel(ageGroup)) {
                    if (ParentalControlCategoryUtils.isPrivacyAndSafetyCategory(category.getId())) {
                        category.setViewType(4);
                        parentalControlSection.getPrivacyAndSafetyCategories().add(category);
                        continue;
                    }
                    if (category.getState() == null) {
                        category.setState(ProfileBlockableState.On);
                    }
                    parentalControlSection.getCategories().add(category);
                    continue;
                }
                if (category.getState() == null) {
                    category.setState(ProfileBlockableState.On);
                }
                parentalControlSection.getNonVisibleCategories().add(category);
            }
        }
        // The order of these three calls sets the on-screen section order: privacy and safety
        // first, then platforms, then content categories.
        filteredCategories.addAll(prepareSections(parentalControlSection.getPrivacyAndSafetyCategories(), getString(StringResources.filters_privacy_and_safety_header_text)));
        filteredCategories.addAll(prepareSections(parentalControlSection.getPlatforms(), getString(StringResources.filters_platforms_header_text)));
        filteredCategories.addAll(prepareSections(parentalControlSection.getCategories(), getString(StringResources.filters_category_header_text)));
        return filteredCategories;
    }

    private List<ParentalControlCategory> prepareSections(List<ParentalControlCategory> parentalControlCategories, String headerText) {
        // An empty section contributes nothing, so no header appears without rows under it.
        if (parentalControlCategories.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<ParentalControlCategory> filteredCategories = new ArrayList<>();
            filteredCategories.add(new ParentalControlCategory(1, headerText));

            // Sorting a copy leaves the section's own list in its original order. Example: "news"
            // and "Apps" come out as header (view type 1), "Apps", "news".
            List<ParentalControlCategory> data = new ArrayList<>(parentalControlCategories);
            data.sort(PARENTAL_CONTROL_CATEGORY_COMPARATOR);
            filteredCategories.addAll(data);

            return filteredCategories;
        }
    }

    private void onError(Throwable throwable) {
        showProgressDialog(false);
        timber.log.a.b(throwable);
        // Unlike a failed category fetch, a failed save shows an error dialog built by
        // ApiErrorMapper.
        showErrorDialog(ApiErrorMapper.mapThrowable(throwable));
    }

    private void onSuccess() {
        showProgressDialog(false);
        // onboardFlow is checked first, so if both flow flags are set the onboarding route wins.
        // Only outside both flows does the screen show the delay message and close.
        if (onboardFlow) {
            goToOnBoardingFlowView();
        } else if (isHomeBaseFlow) {
            goToHomeBaseFlowView();
        } else {
            showDelaySnackMessage();
            finish();
        }
    }

    public void goToHomeBaseFlowView() {
        // Clears the adapter before leaving for the next step of the flow.
        adapter.reset();
        navigate(new HomeBaseFilterNavigation(getProfileId(), getIntent().getStringExtra("EXTRA_LOCAL_TOKEN"), getIntent().getStringExtra("EXTRA_DEVICE_UDID")));
    }

    public void goToOnBoardingFlowView() {
        adapter.reset();
        Bundle data = new Bundle();
        data.putBoolean("EXTRA_ONBOARDING_FLOW", onboardFlow);
        data.putBoolean("EXTRA_FROM_MAIN", fromMainFlow);
        data.putLong("EXTRA_PROFILE_ID", getProfileId());
        data.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
        // After a save in onboarding, the next step depends on the saved level: None goes to its
        // own navigation target and every real level goes to the other.
        if (selectedAgeGroup == ProfileAgeGroup.None) {
            navigate(new OnboardingNoneFilterNavigation(getProfileId(), onboardFlow, fromMainFlow, provisionIdentifier));
        } else {
            navigate(new OnboardingFilterNavigation(getProfileId(), onboardFlow, fromMainFlow, provisionIdentifier));
        }
    }

    private void goToCustomFilterActivity() {
        navigate(new CustomFilterNavigation(getProfileId(), isHomeBaseFlow));
    }

    private void sendSelectionAnalyticsData(final ParentalControlCategory category) {
        // Only platform (2) and content (3) rows send an event; description, header and
        // privacy-and-safety rows send nothing.
        switch (category.getViewType()) {
            // content category
            case 3:
                analytics.trackAction("FilterCategorySelectedBtn");
                break;
            // platform
            case 2:
                analytics.trackAction("FilterAppSelectedBtn");
                break;
        }
    }

    public void sendParentalControlAnalyticsData(final ParentalControlCategory category, final boolean isEnabled) {
        // Only the Google SafeSearch and YouTube restricted categories are tracked; all other
        // categories send nothing here.
        if (ParentalControlCategoryUtils.isGoogleSafeSearchCategory(category.getId())) {
            analytics.trackAction(isEnabled ? "FilterSafeSearchEnabled" : "FilterSafeSearchDisabled");
        } else if (ParentalControlCategoryUtils.isYouTubeRestrictedCategory(category.getId())) {
            analytics.trackAction(isEnabled ? "FilterYouTubeEnabled" : "FilterYouTubeDisabled");
        }
    }

    private void showDelaySnackMessage() {
        MessageToast.show(getApplication(), getString(StringResources.vpn_delay_snackbar));
    }

    private void showSafeSearchDialog() {
        com.afollestad.materialdialogs.d dialog = new com.afollestad.materialdialogs.d(this);
        com.afollestad.materialdialogs.d.c(dialog, 6f);
        dialog.n(StringResources.filters_safe_search_title, null);
        dialog.f(StringResources.filters_safe_search_message, null, null);
        dialog.k(StringResources.ok, null, null);
        dialog.show();
    }

    private void showToolbarWithAddCustomFilter(boolean addCustomFilter) {
        // The toolbar is rebuilt from scratch on each call, so the menu appears or disappears
        // according to the latest addCustomFilter value.
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.create(this);
        toolbarBuilder.setTitle(StringResources.filters_activity_title);
        toolbarBuilder.style = StyleResources.SafePath_Toolbar_Transparent_ColorC;

        // The listener is always set, but it only acts on the add-custom-filter item, which exists
        // only when the menu resource was set.
        toolbarBuilder.menuItemListener = item -> onAddCustomFilterMenuItem(item);

        if (showBackButton) {
            toolbarBuilder.showBackButton = true;
        }
        if (addCustomFilter) {
            toolbarBuilder.menuRes = MenuResources.menu_parental_control_category_list;
        }

        toolbarBuilder.build();
    }

    private boolean onAddCustomFilterMenuItem(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_add_custom_filters_item) {
            goToCustomFilterActivity();
            return true;
        }
        return false;
    }

    private kotlin.n updateCategoryState(int position, ParentalControlCategory category, ProfileBlockableState state) {
        // The state is written to both the passed category and the adapter row at position, then
        // that row is redrawn. Enabling continue lets the user save the change.
        category.setState(state);

        sendParentalControlAnalyticsData(category, false);
        ProfileBlockableState newState = category.getState();
        adapter.getCurrentList().get(position).setState(newState);
        adapter.notifyItemChanged(position);
        binding.continueButton.setEnabled(true);
        return kotlin.n.a;
    }

    private void updateProfile(List<ParentalControlCategory> categories) {
        Long profileId = getProfileId();
        compositeDisposable.b(viewModel.profileService.fetchProfile(profileId)
                .m(new UpdateProfileFunction(viewModel, categories, selectedAgeGroup, profileId))
                .F(viewModel.schedulerProvider.io())
                .x(viewModel.schedulerProvider.ui())
                .r(this::showProgressOnSubscribe)
                .D(
                        () -> onSuccess(),
                        throwable -> onError(throwable)
                )
        );
    }

    @Override
    public void changeCategoryState(int position, ParentalControlCategory category) {
        // The bottom sheet is built on the activity held by updateFiltersStateHelper. Each of its
        // three options gets the same callback and position, so any choice ends in
        // updateCategoryState for this row.
        sendSelectionAnalyticsData(category);
        kotlin.jvm.functions.q<Integer, ParentalControlCategory, ProfileBlockableState, kotlin.n> onStateSelected =
                (index, item, state) -> updateCategoryState(index, item, state);
        BottomSheetFilterStateBinding sheetBinding = BottomSheetFilterStateBinding.inflate(updateFiltersStateHelper.activity.getLayoutInflater());
        com.google.android.material.bottomsheet.d bottomSheetDialog = new com.google.android.material.bottomsheet.d(updateFiltersStateHelper.activity);
        bottomSheetDialog.setContentView(sheetBinding.rootView);
        sheetBinding.textViewTitle.setText(sheetBinding.rootView.getContext()
                .getString(StringResources.filters_category_state_title, category.getName()));
        ViewClickBinder.bind(sheetBinding.textViewUnmanaged,
                new UnmanagedStateClickListener(updateFiltersStateHelper, category, bottomSheetDialog, onStateSelected, position));
        ViewClickBinder.bind(sheetBinding.textViewAllowed,
                new AllowedStateClickListener(updateFiltersStateHelper, category, bottomSheetDialog, onStateSelected, position));
        ViewClickBinder.bind(sheetBinding.textViewNotAllowed,
                new NotAllowedStateClickListener(updateFiltersStateHelper, category, bottomSheetDialog, onStateSelected, position));
        // The sheet is not shown if that activity is already finishing, since showing it then
        // could fail.
        if (!updateFiltersStateHelper.activity.isFinishing()) {
            bottomSheetDialog.setOnCancelListener(new StateHelperCancelListener(updateFiltersStateHelper, 1));
            bottomSheetDialog.show();
        }
    }

    @Override
    public void enableCategory(int position, ParentalControlCategory category, boolean isEnabled, boolean isOn) {
        binding.continueButton.setEnabled(true);

        // isOn alone decides the stored state; isEnabled is only passed on to the analytics call.
        // Turning SafeSearch on also shows an information dialog.
        if (isOn) {
            category.setState(ProfileBlockableState.On);
            if (ParentalControlCategoryUtils.isGoogleSafeSearchCategory(category.getId())) {
                showSafeSearchDialog();
            }
        } else {
            category.setState(ProfileBlockableState.Off);
        }

        sendParentalControlAnalyticsData(category, isEnabled);

        ProfileBlockableState state = category.getState();
        adapter.getCurrentList().get(position).setState(state);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void expandDescription(int position) {
        // Keeps at most one row expanded. Example: with row 2 expanded, tapping row 5 redraws row
        // 2 collapsed and expands 5; tapping row 5 again sets -1, which collapses it.
        int expandedPosition = adapter.expandedPosition;
        int newExpandedPosition = -1;
        if (expandedPosition != position) {
            if (expandedPosition != -1) {
                adapter.notifyItemChanged(expandedPosition);
            }
            newExpandedPosition = position;
        }
        adapter.expandedPosition = newExpandedPosition;
        adapter.notifyItemChanged(position);
    }

    private void showProgressOnSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Shows the progress dialog when the profile update starts; onSuccess and onError both
        // hide it again.
        showProgressDialog(true);
    }
}
