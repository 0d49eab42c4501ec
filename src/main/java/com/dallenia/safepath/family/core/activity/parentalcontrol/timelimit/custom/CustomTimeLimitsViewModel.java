/*
 * Holds the custom time limits screen's state and publishes it as a read-only StateFlow of
 * CustomTimeLimitsUiState. The constructor builds a placeholder state from the client config's
 * icon base URL. It also starts a coroutine that runs UiStateEventCollector while the view model's
 * scope lives. loadUiState then fills in the profile, the category states from the shared
 * CategoryTimeLimitsManager and the filter flags. selectCategory and setSearchEnabled each change
 * one part. Every write reads the current value, builds a new immutable state from it, and retries
 * compareAndSet until no other write slipped in between.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CategoryOrPlatformStateDialog;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CustomTimeLimitsViewModel extends ViewModel {
    public final SchedulerProvider schedulerProvider;
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final TimeLimitsPresenterProvider dataManagerProvider;
    public final TimeLimitsFactory timeLimitHelper;
    /**
     * A Kotlin Lazy: UiStateProviderLambda builds the manager on the first getDataManager call,
     * not in the constructor, and later calls return that same instance.
     */
    public final Lazy dataManager;
    public final MutableStateFlow<Boolean> savingState;
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableStateFlow<CustomTimeLimitsUiState> uiState;
    /**
     * Read-only view of uiState handed to the screen; writes go through this class's methods or
     * getMutableUiState.
     */
    public final StateFlow<CustomTimeLimitsUiState> uiStateFlow;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public CustomTimeLimitsViewModel(SchedulerProvider schedulerProvider, ProfileService profileService, PricePlanService pricePlanService, ApptentiveSettingsProvider clientConfigurationService, TimeLimitsPresenterProvider dataManagerProvider, TimeLimitsFactory timeLimitHelper) {
        super();
        // Only five of the six arguments are checked; timeLimitHelper is stored as given and may
        // be null.
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(dataManagerProvider, "dataManagerProvider");
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.clientConfigurationService = clientConfigurationService;
        this.dataManagerProvider = dataManagerProvider;
        this.timeLimitHelper = timeLimitHelper;
        this.dataManager = LazyKt.lazy(new UiStateProviderLambda(this));
        Boolean initialValue = Boolean.FALSE;
        this.loadingState = StateFlowKt.MutableStateFlow(initialValue);
        this.savingState = StateFlowKt.MutableStateFlow(initialValue);
        // The cast requires clientConfigurationService to also be a ClientConfigAccessor, or
        // construction fails with ClassCastException. A missing URL is replaced by an empty string
        // because the state requires a non-null imageBaseUrl.
        String iconBaseUrl2 = ((ClientConfigAccessor) clientConfigurationService).getIconBaseUrl2();
        String imageBaseUrl = iconBaseUrl2 == null ? "" : iconBaseUrl2;
        ArrayList arrayList = new ArrayList();
        CategoryOrPlatformStateDialog categoryStateDialog = new CategoryOrPlatformStateDialog(false, true);
        // Placeholder until loadUiState runs. It has no categories, no profile and nothing
        // selected. The dialog is hidden, with the category kind preset. Search and feedback are
        // off, and the content filter is on but not locally enabled.
        this.uiState = StateFlowKt.MutableStateFlow(new CustomTimeLimitsUiState(arrayList, imageBaseUrl, null, categoryStateDialog, null, false, false, true, false));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Runs UiStateEventCollector in viewModelScope, so collection starts as soon as the view
        // model is built and is cancelled when it is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UiStateEventCollector(this).collect(continuation));
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * The writable state behind uiStateFlow, for the screen's own updates.
     */
    public final MutableStateFlow<CustomTimeLimitsUiState> getMutableUiState() {
        return this.uiState;
    }

    /**
     * Fills the state for the profile: the profile, the categories' time limit states that the
     * shared time limits manager holds (the time limits screen loads them before it opens this
     * one), whether the profile filters content, and whether filters were turned on here. When the
     * manager holds none (this screen was restored on its own), the state asks for the time limits
     * screen, which loads them.
     */
    public final void loadUiState(long profileId) {
        com.dallenia.safepath.family.shared.data.model.core.profile.Profile profile =
                ((com.dallenia.safepath.family.core.data.service.ProfileServiceImpl) this.profileService).getProfile(profileId);
        CategoryTimeLimitsManager manager = getDataManager();
        // Null means the manager holds no category states; an empty list is used as is and asks
        // for no navigation.
        java.util.List categories = manager.getCategoryStates().getValue();
        // For example, profileId 42 with no categories yields TimeLimitsAction(42, null, false,
        // false), which the new state carries until the next copy drops it.
        com.dallenia.safepath.family.core.navigation.NavigationAction action = categories == null
                ? new com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsAction(profileId, null, false, false)
                : null;
        // A profile the service cannot find counts as filters off.
        boolean filtersEnabled = profile != null && profile.getData().isFiltersEnabled();
        // Profile, categories and action are worked out once before the loop; a retry only
        // re-reads the current state for the parts this method keeps.
        while (true) {
            CustomTimeLimitsUiState current = this.uiState.getValue();
            // Replaces categories, profile, both filter flags and the navigation request, with the
            // locally enabled flag taken from manager.isLoaded(). Base URL, dialog, selection,
            // search and feedback come from the current state.
            CustomTimeLimitsUiState loaded = new CustomTimeLimitsUiState(
                    categories == null ? new ArrayList() : categories, current.imageBaseUrl, profile,
                    current.categoryStateDialog, current.selectedCategory, current.searchEnabled,
                    current.feedbackVisibility, filtersEnabled, manager.isLoaded(), action);
            if (this.uiState.compareAndSet(current, loaded)) {
                return;
            }
        }
    }

    /**
     * The application's context (UiStateEventCollector runs notifications with it).
     */
    public final android.content.Context getContext() {
        return ((com.att.securefamilyplus.activities.ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).context();
    }

    public final CategoryTimeLimitsManager getDataManager() {
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls still share one
        // manager.
        return (CategoryTimeLimitsManager) this.dataManager.getValue();
    }

    public final void selectCategory(ParentalControlCategory category) {
        // The loop retries until compareAndSet accepts a copy built from the value just read, so an
        // update racing in between is not lost.
        while (true) {
            MutableStateFlow state = this.uiState;
            Object value = state.getValue();
            CustomTimeLimitsUiState customTimeLimitsUiState = (CustomTimeLimitsUiState) value;
            boolean isCategoryDialog = false;
            // A null category hides the dialog and, through the copy below, clears the selection.
            boolean shouldShowDialog = category != null;
            String mainCategory = category != null ? category.getMainCategory() : null;
            // For example, "12" parses to 12 and gives isCategoryDialog false. A main category of
            // "abc", or none at all, parses to null and gives the category dialog.
            Integer mainCategoryId = mainCategory != null ? StringsKt.toIntOrNull(mainCategory) : null;
            // a main category that is not a number shows the category dialog
            if (mainCategoryId == null) {
                isCategoryDialog = true;
            }
            // Mask 487 is 1+2+4+32+64+128+256, so only bits 8 and 16 are clear. Only the dialog
            // and selectedCategory are replaced, and the false arguments are ignored.
            CustomTimeLimitsUiState copy = CustomTimeLimitsUiState.copy$default(customTimeLimitsUiState, null, null, null, new CategoryOrPlatformStateDialog(shouldShowDialog, isCategoryDialog), category, false, false, false, false, 487);
            if (state.compareAndSet(value, copy)) {
                return;
            }
        }
    }

    public final void setSearchEnabled(boolean enabled) {
        while (true) {
            MutableStateFlow state = this.uiState;
            Object value = state.getValue();
            // Mask 479 clears only bit 32, so searchEnabled is the one field taken from the
            // argument; the copy carries no navigation request.
            if (state.compareAndSet(value, CustomTimeLimitsUiState.copy$default((CustomTimeLimitsUiState) value, null, null, null, null, null, enabled, false, false, false, 479))) {
                return;
            }
        }
    }
}
