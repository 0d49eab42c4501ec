/*
 * Holds the state for the content filters app details screen: a Compose-observed
 * AppDetailsUiState, the ignore-dialog flag, and the survey flag kept in a ContentFiltersUiState.
 * fetchDataManager zips the category list with one profile and hands both to AppDetailsCombiner,
 * whose result replaces uiState; setIsContentFilterSurveyAvailable reads the price plan.
 * updateCategoryState edits category states held by the lazily obtained CategoryTimeLimitsManager,
 * and it does nothing until those states have been loaded. Every Rx subscription goes into one
 * CompositeDisposable that onCleared disposes, so no callback runs after the view model is
 * cleared.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.model.PricePlanData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsStateWithCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.ContentFiltersUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import timber.log.Timber;

public final class ContentFiltersScreenViewModel extends ViewModel {

    public final PricePlanService pricePlanService;
    public final DeviceRepositoryHolder2 categoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final TimeLimitsPresenterProvider dataManagerProvider;
    /**
     * Resolved from dataManagerProvider.getInstance on the first getDataManager call and reused
     * after that; Kotlin's lazy synchronizes that first call by default.
     */
    public final kotlin.Lazy dataManager;
    public final ContentFiltersUtils dispatcher;
    /**
     * Holds every subscription this view model starts so that onCleared can cancel them together.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Compose state holding the current AppDetailsUiState; under structural equality, setting a
     * value equal to the current one does not count as a change.
     */
    public final MutableState uiState;
    public final ContentFiltersUiState filtersState;
    /** The choices that the app details screen offers for a category's permission. */
    public final FiltersAppDetailsActions filtersActions = new FiltersAppDetailsActions();
    /** Whether the explanation of the ignore permission shows. */
    public final MutableState<Boolean> ignoredDialogVisible =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public ContentFiltersScreenViewModel(DeviceRepositoryHolder2 parentalControlCategoryService,
                                         ProfileService profileService,
                                         ApptentiveSettingsProvider clientConfigurationService,
                                         PricePlanService pricePlanService,
                                         SchedulerProvider schedulerProvider,
                                         TimeLimitsPresenterProvider dataManagerProvider,
                                         ContentFiltersUtils dispatcher
    ) {
        this.categoryService = parentalControlCategoryService;
        this.profileService = profileService;
        this.clientConfigurationService = clientConfigurationService;
        this.pricePlanService = pricePlanService;
        this.schedulerProvider = schedulerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dispatcher = dispatcher;
        this.filtersState = new ContentFiltersUiState();
        this.dataManager = kotlin.LazyKt.lazy(dataManagerProvider::getInstance);
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // Starts with an empty AppDetailsUiState, which the result of fetchDataManager later
        // replaces.
        this.uiState = SnapshotStateKt.mutableStateOf(new AppDetailsUiState(
                null, null, null, null, null,
                false, false, false, false, null, 4095
        ), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final CategoryTimeLimitsManager getDataManager() {
        // The first call triggers the provider lookup; later calls return that same manager.
        return (CategoryTimeLimitsManager) this.dataManager.getValue();
    }

    public final AppDetailsUiState getUiState() {
        return (AppDetailsUiState) this.uiState.getValue();
    }

    public final void setUiState(AppDetailsUiState state) {
        this.uiState.setValue(state);
    }

    /**
     * Gives the category of the same id in the loaded time limit states its new state; nothing
     * happens before the states are loaded or when no category has that id.
     */
    public final void updateCategoryState(ParentalControlCategory category, ProfileBlockableState state) {
        CategoryTimeLimitsManager manager = getDataManager();
        // A null states value means the time limit states have not been loaded yet, so there is
        // nothing to update.
        if (manager.getCategoryStates().getValue() == null) {
            return;
        }
        // The found category is changed in place; no new list or state object is created here.
        CategoryTimeLimitsStateWithCategory found = manager.findCategoryStateById(category.getId());
        if (found != null) {
            found.getCategory().setState(state);
        }
    }

    /**
     * The content filter survey is offered when the price plan both allows and enables it.
     */
    public final void setIsContentFilterSurveyAvailable() {
        // The subscription is kept in disposables; on error only a log entry is written, and
        // showKeyboard keeps its previous value.
        this.disposables.add(RxSchedulers.applySingleSchedulers(((DeviceService3) this.pricePlanService).getPricePlan(), this.schedulerProvider)
                .subscribe(plan -> {
                    PricePlanData pricePlanData = (PricePlanData) plan;
                    // Both plan flags must be true, e.g. allowed true and enabled false gives
                    // false.
                    this.filtersState.showKeyboard = pricePlanData.getContentFilterSurveyAllowed() && pricePlanData.getContentFilterSurveyEnabled();
                }, throwable -> Timber.Forest.e((Throwable) throwable)));
    }

    /**
     * Loads the categories and the profile into the app details state (AppDetailsCombiner seeds
     * the time limit states on the first load); the flow flags can force filters or time limits on.
     */
    public final void fetchDataManager(long profileId, ParentalControlCategory category, boolean filtersOverride, boolean timeLimitOverride) {
        // firstOrError takes only the first category list emitted and fails with
        // NoSuchElementException if the stream completes without one.
        io.reactivex.rxjava3.core.Single categories = this.categoryService.repository.getAll().firstOrError();
        io.reactivex.rxjava3.core.Single profile = ((com.dallenia.safepath.family.core.data.service.ProfileServiceImpl) this.profileService).getProfileFlow(profileId);
        // zip waits for both results and passes them, together with the category and both override
        // flags, to AppDetailsCombiner; if either source fails, the whole load fails.
        io.reactivex.rxjava3.core.Single state = io.reactivex.rxjava3.core.Single.zip(categories, profile,
                new AppDetailsCombiner(this, category, filtersOverride, timeLimitOverride));
        // On success the combined state replaces uiState in one write; on failure the error is
        // only logged and the previous state stays.
        this.disposables.add(RxSchedulers.applySingleSchedulers(state, this.schedulerProvider)
                .subscribe(value -> setUiState((AppDetailsUiState) value), throwable -> Timber.Forest.e((Throwable) throwable)));
    }

    /** Shows or hides the explanation of the ignore permission. */
    public final void showIgnoredDialog(boolean show) {
        this.ignoredDialogVisible.setValue(show);
    }

    /** The permissions a category can take on the app details screen, in the order they are offered. */
    public static final class FiltersAppDetailsActions {
        public final java.util.ArrayList<ProfileBlockableState> actions = new java.util.ArrayList<>(java.util.Arrays.asList(
                ProfileBlockableState.On, ProfileBlockableState.Off, ProfileBlockableState.Unmanaged));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, any subscription later added to the same CompositeDisposable is disposed
        // at once, so fetch calls made after clearing deliver nothing.
        this.disposables.dispose();
    }
}
