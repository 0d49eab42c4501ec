package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.AgeGroupSelected
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.Back
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.BackClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.BlockableStateChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CategoryStateChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CategoryStateRequest
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ClearSearch
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersDestination
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CustomFilterItem
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.Dismiss
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.EnabledChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.FilterToggled
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ManageWebsites
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ProfileBlockableStateChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ScreenAnalyticsEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.SearchClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.SearchClicked2
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ShowHelp
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.SwitchChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.SwitchToggled
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.WebsiteSelected
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.navigation.filters.HomeBaseDeviceAction
import com.dallenia.safepath.family.core.navigation.filters.ProfileFilterAction
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The content filters screen of a profile: loads the profile, its categories and the price plan
 * into the view model's state, shows it through the injected renderer, applies the screen's events
 * to that state and, on leaving with changes, saves them into the profile.
 */
@AndroidEntryPoint
class ContentFiltersActivity : Hilt_ContentFiltersActivity() {

    @Inject
    lateinit var contentFiltersUtils: ContentFiltersUtils

    @Inject
    lateinit var helpScreen: ContentFiltersRenderer

    val viewModel: ContentFiltersViewModel by viewModels()

    /** Opened from the home base setup; the view model then starts with filtering on. */
    @JvmField
    var homeBaseFlow: Boolean = false

    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var provisionIdentifier: String? = null
    private var localToken: String = ""
    private var deviceUdid: String = ""

    /** Set by every event that changes what would be saved. */
    private var hasChanges: Boolean = false

    /** The profile as loaded, the base of the saved change. */
    private var loadedProfile: Profile? = null

    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        // The renderer draws its own app bar.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        homeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        localToken = intent.getStringExtra("EXTRA_LOCAL_TOKEN") ?: ""
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID") ?: ""
        loadFilters()
    }

    /** Loads profile, categories and price plan; kind 5 of the consumer fills the state and shows it. */
    private fun loadFilters() {
        @Suppress("UNCHECKED_CAST")
        val data = viewModel.loadFilterData(profileId, homeBaseFlow) as Single<Any>
        compositeDisposable.add(
            RxSchedulers.applySchedulers(data, schedulerProvider)
                .doOnSubscribe(ContentFiltersActionConsumer(this, 4))
                .doOnSuccess { (it as Triple<*, *, *>).first.let { profile -> loadedProfile = profile as Profile } }
                .doFinally(ContentFiltersActionRunnable(this, 0))
                .subscribe(ContentFiltersActionConsumer(this, 5), ContentFiltersActionConsumer(this, 6)),
        )
    }

    /** Shows the screen that the state's current destination names. */
    fun setContent() {
        setContent { ContentFiltersContentLambda(this).invoke(currentComposer, 0) }
    }

    fun onUiStateChanged(event: ContentFilterUiEvent) {
        val state = viewModel.filtersState
        when (event) {
            is Back, is BackClicked -> onBackPressed(false)
            is ShowHelp -> state.currentScreen.value = ContentFiltersDestination.ContentFiltersHelpScreen
            is SearchClicked, is SearchClicked2 -> state.currentScreen.value = ContentFiltersDestination.ContentFiltersSearchScreen
            is ClearSearch -> state.websiteSearchRequest.value = ""
            is ManageWebsites -> state.currentScreen.value = ContentFiltersDestination.ContentFiltersManageWebsitesScreen
            is WebsiteSelected -> goToWebsiteDetailsScreen(event.website)
            is Dismiss -> {
                state.showWarningDialog.value = false
                state.showAgeGroupDialog.value = false
                state.showHelpDialog.value = false
                state.showDeleteDialog.value = false
                state.showSaveDialog.value = false
            }
            is AgeGroupSelected -> setAgeGroup(event.profileAgeGroup)
            is FilterToggled -> setFilteringEnabled(event.enabled)
            is EnabledChanged -> setFilteringEnabled(event.enabled)
            is SwitchChanged -> setFilteringEnabled(event.enabled)
            is SwitchToggled -> setFilteringEnabled(event.enabled)
            is CategoryStateChanged -> setCategoryState(event.category, event.newState)
            is CategoryStateRequest -> setCategoryState(event.category, event.newState)
            is BlockableStateChanged -> setBlockableState(event.profileBlockable, event.profileBlockableState)
            is ProfileBlockableStateChanged -> setBlockableState(event.blockable, event.state)
            is ScreenAnalyticsEvent -> analytics.trackScreenView(event.name, null)
            else -> timber.log.Timber.d("Content filters event without a screen change: %s", event)
        }
    }

    /** The age group decides the filter level shown (page, description and categories follow it). */
    private fun setAgeGroup(ageGroup: ProfileAgeGroup) {
        val state = viewModel.filtersState
        state.errorMessage.value = ageGroup
        state.websiteSearchText.value = ContentFiltersViewModel.getAgeGroupDescription(this, ageGroup)
        state.currentPage.intValue = when (ageGroup) {
            ProfileAgeGroup.Adult -> 0
            ProfileAgeGroup.Teen -> 1
            ProfileAgeGroup.Kid -> 2
            else -> 3
        }
        // The categories shown are the new level's, with the profile's states or the level's own.
        loadedProfile?.let { profile ->
            val all = viewModel.categoryService.repository.getAll().blockingFirst(emptyList())
            val data = viewModel.createCategoriesData(all, ageGroup, profile, homeBaseFlow)
            state.categories.clear()
            state.categories.addAll(data.privacyAndSafetyCategories)
            state.categoryData.clear()
            state.categoryData.addAll(data.categories)
        }
        hasChanges = true
    }

    private fun setFilteringEnabled(enabled: Boolean) {
        viewModel.filtersState.loading.value = enabled
        hasChanges = true
    }

    /**
     * A category (or a platform inside one) takes its new state; the changed entry of a list is put
     * in again, so that the screen reads it (a copy fails on the fields that the servers' categories
     * leave out, which the parsed categories hold as null).
     */
    private fun setCategoryState(category: ParentalControlCategory, newState: ProfileBlockableState) {
        val state = viewModel.filtersState
        val index = state.categories.indexOfFirst { it.id == category.id }
        if (index >= 0) {
            state.categories.add(index, state.categories.removeAt(index).also { it.state = newState })
        }
        state.categoryData.forEach { data ->
            if (data.category.id == category.id) {
                data.category.state = newState
            }
            data.platforms.forEach { platform ->
                if (platform.id == category.id) {
                    platform.state = newState
                }
            }
        }
        val dataIndex = state.categoryData.indexOfFirst { data ->
            data.category.id == category.id || data.platforms.any { it.id == category.id }
        }
        if (dataIndex >= 0) {
            state.categoryData.add(dataIndex, state.categoryData.removeAt(dataIndex))
        }
        viewModel.updateCategoryFlags(false)
        // Ignoring a category is explained once, until the user marks the popup as seen.
        if (viewModel.shouldShowIgnoredPopup(newState)) {
            state.warningDialogCategoryState.value = newState
            state.showWarningDialog.value = true
        }
        hasChanges = true
    }

    /** A custom website takes its new state. */
    private fun setBlockableState(blockable: ProfileBlockable, newState: ProfileBlockableState) {
        val blockables = viewModel.filtersState.blockables
        val index = blockables.indexOfFirst { it.blockable.id == blockable.id }
        if (index >= 0) {
            val item = blockables[index]
            blockables[index] = CustomFilterItem(item.blockable.copy(state = newState), item.isSelected)
            hasChanges = true
        }
    }

    fun goToWebsiteDetailsScreen(website: ProfileBlockable) {
        viewModel.filtersState.selectedBlockable.value = website
        viewModel.filtersState.currentScreen.value = ContentFiltersDestination.ContentFiltersWebsiteDetailsScreen
    }

    fun sendApptentive() {
        apptentiveRatingEngine.engageEvent("ContentFilterFeedbackBtn")
        analytics.broadcastEvent("ContentFilterFeedbackBtn")
    }

    override fun onBackPressed() {
        onBackPressed(false)
    }

    /**
     * Back leaves an inner screen (help, search, websites) for the main one; on the main screen
     * the changes are saved first (or at once when forceSave), else the screen closes.
     */
    fun onBackPressed(forceSave: Boolean) {
        val current = viewModel.filtersState.currentScreen
        when (current.value) {
            ContentFiltersDestination.ContentFiltersWebsiteDetailsScreen ->
                current.value = ContentFiltersDestination.ContentFiltersManageWebsitesScreen
            ContentFiltersDestination.ContentFiltersScreen ->
                if (forceSave || hasChanges) save() else finish()
            else -> current.value = ContentFiltersDestination.ContentFiltersScreen
        }
    }

    /** Writes the filter level, the categories' and websites' states and the on/off switch into the profile. */
    private fun save() {
        val profile = loadedProfile ?: return finish()
        val state = viewModel.filtersState
        val enabled = state.loading.value
        val categories = ArrayList<ParentalControlCategory>(state.categories)
        state.categoryData.forEach { data ->
            categories.add(data.category)
            categories.addAll(data.platforms)
        }
        val parts = viewModel.partitionCategories(profile.data, categories, !enabled)
        val data = profile.data.copy(
            ageGroup = state.errorMessage.value ?: profile.data.ageGroup,
            platforms = parts.first,
            categories = parts.second,
            sites = state.blockables.map { it.blockable },
            timeLimits = parts.third,
            reward = parts.fourth,
            isFiltersEnabled = enabled,
        )
        val changes = com.android.billingclient.api.x.z(profile.copy(data = data), profile)
        val patch = (profileService as ProfileServiceImpl).patch(profileId, changes).ignoreElement()
        compositeDisposable.add(
            RxSchedulers.applySchedulers(patch, schedulerProvider)
                .doOnSubscribe(ContentFiltersActionConsumer(this, 0))
                .doFinally(ContentFiltersActionRunnable(this, 2))
                .subscribe(ContentFiltersActionRunnable(this, 3), ContentFiltersActionConsumer(this, 1)),
        )
    }

    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        showErrorDialog(kotlin.reflect.f0.errorType(throwable))
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("ContentFilterPgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    companion object {
        @JvmStatic
        fun dismissProgressOnInit(activity: ContentFiltersActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun dismissProgressOnCreate(activity: ContentFiltersActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun dismissProgressOnSave(activity: ContentFiltersActivity) = activity.showProgressDialog(false)

        /**
         * The end of a filters request (BooleanActionRunnable kind 4): hides the progress dialog;
         * a request that succeeded goes on as a finished save.
         */
        @JvmStatic
        fun onRequestFinished(success: Boolean, activity: ContentFiltersActivity) {
            activity.showProgressDialog(false)
            if (success) proceedOnSaveSuccess(activity)
        }

        /** The end of a completed age group change: nothing more is needed (Action kind 5). */
        @JvmStatic
        fun noOpNewAgeGroup() {
        }

        /**
         * After a save the setup flows go on as the intro's skip does (home base: its device
         * list; onboarding: the time limits intro); otherwise the screen closes.
         */
        @JvmStatic
        fun proceedOnSaveSuccess(activity: ContentFiltersActivity) {
            activity.hasChanges = false
            when {
                activity.homeBaseFlow -> activity.navigate(
                    HomeBaseDeviceAction(activity.profileId, activity.localToken, activity.deviceUdid),
                )
                activity.onboardingFlow -> activity.navigate(
                    ProfileFilterAction(activity.profileId, activity.provisionIdentifier, activity.onboardingFlow, activity.fromMainFlow),
                )
                else -> activity.finish()
            }
        }

        /** The list filters' test: the function's answer for the element. */
        @JvmStatic
        fun applyPredicate(function: kotlin.jvm.functions.Function1<Any?, *>, element: Any?): Boolean =
            function.invoke(element) as Boolean
    }
}
