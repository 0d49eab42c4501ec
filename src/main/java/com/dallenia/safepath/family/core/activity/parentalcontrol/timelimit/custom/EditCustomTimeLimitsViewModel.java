/*
 * Backs the screen that edits one category's weekday and weekend limits for a profile. init
 * subscribes to the profile flow through ProfileTimeLimitsFunction, which sets selectedCategory
 * and fills uiState, so saving needs a finished load. LimitChanged events then swap one picker's
 * selection in uiState. saveTimeLimits checks the new limits against the platforms of the category
 * held by the lazily created CategoryTimeLimitsManager: a clash marks the overwrite question and
 * throws ChildOverwriteException, and a confirmed overwrite saves again without the check.
 * loadingState, errorState and finishLoading tell the screen how the load and the save went.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.TimeLimitsMapsKt;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class EditCustomTimeLimitsViewModel extends ViewModel {
    /**
     * Holds the profile load subscription that init adds; onCleared disposes it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Defers the provider's getInstance until getDataManager is first called; later calls reuse
     * that manager.
     */
    public final Lazy dataManagerLazy;
    /**
     * Set to TRUE when loading or saving fails; starts FALSE.
     */
    public final MutableStateFlow<Boolean> errorState;
    /**
     * Starts TRUE so the screen counts as loading before init runs; init's completion or failure
     * sets it FALSE.
     */
    public final MutableStateFlow<Boolean> loadingState;
    /**
     * Emits when a save made from the screen's own question (the child overwrite) is done, or when
     * loading the profile failed (errorState is then set).
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> finishLoading =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * Set by ProfileTimeLimitsFunction kind 0 during init; saveTimeLimits reads it and so needs a
     * finished load first.
     */
    public ParentalControlCategory selectedCategory;
    /**
     * Null until the first profile load, after which it holds the names and one duration picker
     * per IsWeekend value; every writer here updates it through a compareAndSet loop.
     */
    public final MutableStateFlow<EditCustomTimeLimitsUiState> uiState;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final TimeLimitsPresenterProvider dataManagerProvider;

    /**
     * Thrown by saveTimeLimits when a new limit clashes with a platform of the category, after
     * uiState has been switched to ask about the overwrite.
     */
    public static final class ChildOverwriteException extends Exception {
    }

    /**
     * All three services are checked before use; the data manager itself is not created here but
     * through dataManagerLazy.
     */
    public EditCustomTimeLimitsViewModel(ProfileService profileService, SchedulerProvider schedulerProvider, TimeLimitsPresenterProvider timeLimitsPresenterProvider) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(timeLimitsPresenterProvider, "dataManagerProvider");
        this.profileService = profileService;
        this.schedulerProvider = schedulerProvider;
        this.dataManagerProvider = timeLimitsPresenterProvider;
        this.dataManagerLazy = kotlin.LazyKt.lazy(timeLimitsPresenterProvider::getInstance);
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // Starting values: no UI state, loading TRUE and no error, until init's load ends.
        this.uiState = StateFlowKt.MutableStateFlow(null);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.errorState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Replaces a non-null state with a copy made by copy$default with false in the boolean slot
     * and mask 111, the same copy saveTimeLimits makes with true to ask about the overwrite; a
     * null state stays null.
     */
    public final void resetUiState() {
        MutableStateFlow uiState = this.uiState;
        Object expected;
        EditCustomTimeLimitsUiState updated;
        // Retries until compareAndSet sees the value it read, so a state written by another thread
        // meanwhile is copied rather than lost.
        do {
            Object value;
            expected = value = uiState.getValue();
            EditCustomTimeLimitsUiState current = (EditCustomTimeLimitsUiState) value;
            updated = null;
            if (current != null) {
                updated = EditCustomTimeLimitsUiState.copy$default(current, null, false, null, 111);
            }
        } while (!uiState.compareAndSet(expected, updated));
    }

    /**
     * The edit screen's events that stay on the screen: a picked limit goes into its picker; a
     * confirmed child overwrite saves the shown limits over the child's and then closes the screen
     * (finishLoading); a declined one only drops the question.
     */
    public final void onUiEvent(com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent event) {
        // A picked limit replaces only the picker of its day type; the new picker keeps the old
        // one's available durations and takes the given minutes as its selection.
        if (event instanceof com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent.LimitChanged) {
            com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent.LimitChanged changed =
                    (com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent.LimitChanged) event;
            EditCustomTimeLimitsUiState current;
            EditCustomTimeLimitsUiState updated;
            do {
                current = this.uiState.getValue();
                // No state loaded yet: the event is dropped.
                if (current == null || current.limits == null) {
                    return;
                }
                com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.DurationPickerState picker =
                        (com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.DurationPickerState) current.limits.get(changed.isWeekend());
                // A day type without a picker is left alone as well.
                if (picker == null) {
                    return;
                }
                // Copies the map so the state read from uiState is never changed in place;
                // compareAndSet compares against that unchanged state.
                java.util.EnumMap limits = new java.util.EnumMap(current.limits);
                // The durations are copied into a new LinkedHashSet, keeping their order; the
                // minutes are stored as given.
                limits.put(changed.isWeekend(), new com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.BasicDurationPickerState(
                        changed.getMinutes(), new java.util.LinkedHashSet(picker.getAvailableDurations())));
                // Mask 119 keeps every field but the limits.
                updated = EditCustomTimeLimitsUiState.copy$default(current, limits, false, null, 119);
            } while (!this.uiState.compareAndSet(current, updated));
        } else if (event == com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent.OverwriteConfirmed.INSTANCE) {
            // The save uses the state as shown when the confirmation arrives.
            EditCustomTimeLimitsUiState current = this.uiState.getValue();
            if (current == null) {
                return;
            }
            try {
                // A failed save is caught inside saveTimeLimits, so finishLoading is still
                // emitted, with errorState already TRUE.
                saveTimeLimits(current, true);
                this.finishLoading.tryEmit(kotlin.Unit.INSTANCE);
            } catch (ChildOverwriteException e) {
                // Not thrown once the overwrite is confirmed.
                Timber.Forest.e(e);
            }
        } else if (event == com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiEvent.OverwriteDeclined.INSTANCE) {
            // Declining clears the overwrite question through resetUiState's false copy and saves
            // nothing.
            resetUiState();
        }
    }

    /**
     * Returns the one manager from dataManagerLazy, created by the provider on first use.
     */
    public final CategoryTimeLimitsManager getDataManager() {
        return (CategoryTimeLimitsManager) this.dataManagerLazy.getValue();
    }

    /**
     * Saves the state's limits for selectedCategory. With ignoredConflict false it first looks up
     * the category's entry in the manager's category states and, if any platform accepts any entry
     * of the new limits map, marks the question in uiState and throws; a null list, a missing
     * category, no platforms or an empty map all pass the check. Then the question is cleared and
     * the manager is updated and marked enabled; errors there are logged and set errorState
     * instead of propagating.
     */
    public final void saveTimeLimits(EditCustomTimeLimitsUiState state, boolean ignoredConflict) throws ChildOverwriteException {
        NullChecks.checkNotNullParameter(state, "state");
        // unless the conflict was accepted, refuse limits that collide with a platform's own limits
        if (!ignoredConflict) {
            CategoryTimeLimitsManager dataManager = getDataManager();
            ParentalControlCategory parentalControlCategory = this.selectedCategory;
            NullChecks.checkNotNull(parentalControlCategory);
            int id = parentalControlCategory.getId();
            // The new limits as a map, checked entry by entry against each platform below.
            LinkedHashMap updatedTimeLimits = TimeLimitsMapsKt.toTimeLimitsMap(state);
            List list = (List) dataManager.getCategoryStates().getValue();
            if (list != null) {
                Iterator it = ((Iterable) list).iterator();
                Object found;
                // Linear search for the first category state whose category id matches; found
                // stays null when none does.
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (((CategoryTimeLimitsState) found).getCategory().getId() != id);
                CategoryTimeLimitsState categoryState = (CategoryTimeLimitsState) found;
                if (categoryState != null) {
                    Iterable<PlatformTimeLimitsState> platforms = (Iterable) categoryState.getPlatforms();
                    if (!(platforms instanceof Collection) || !((Collection) platforms).isEmpty()) {
                        for (PlatformTimeLimitsState platformState : platforms) {
                            if (updatedTimeLimits.isEmpty()) {
                                continue;
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) updatedTimeLimits.entrySet()) {
                                // Example: one platform and a two-entry map stop at the first
                                // entry shouldApplyLimit accepts; no later entry or platform is
                                // looked at.
                                if (TimeLimitsMapsKt.shouldApplyLimit(platformState, entry)) {
                                    MutableStateFlow uiState = this.uiState;
                                    Object expected;
                                    EditCustomTimeLimitsUiState current;
                                    // Same copy as resetUiState but with true, so the screen can
                                    // ask whether to overwrite; the throw then stops the save.
                                    do {
                                        Object value;
                                        expected = value = uiState.getValue();
                                        current = (EditCustomTimeLimitsUiState) value;
                                    } while (!uiState.compareAndSet(expected, current != null
                                            ? EditCustomTimeLimitsUiState.copy$default(current, null, true, null, 111) : null));
                                    throw new ChildOverwriteException();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Clears the question before saving; it stays cleared even if the save below fails.
        resetUiState();
        try {
            CategoryTimeLimitsManager dataManager2 = getDataManager();
            ParentalControlCategory parentalControlCategory2 = this.selectedCategory;
            NullChecks.checkNotNull(parentalControlCategory2);
            // Any Throwable from the update or markEnabled is caught below, so callers see only
            // ChildOverwriteException.
            dataManager2.updateCategoryTimeLimits(parentalControlCategory2, state);
            // The time limits screen then offers to save the changed limits.
            dataManager2.markEnabled();
        } catch (Throwable th) {
            Timber.Forest.e(th);
            // loadingState is left as it is; only errorState reports the failure.
            this.errorState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Loads the profile and builds the pickers of the category with this id; loading ends when
     * the state is there, and a failure is logged and shown as an error.
     */
    public final void init(long profileId, int categoryId) {
        // this is an EditCustomTimeLimitsViewModel, so Java picks the more specific
        // ProfileTimeLimitsFunction constructor: kind 0 with categoryId as its category index, not
        // the (Object, int) one that would read it as a kind. Each emitted profile rebuilds
        // uiState; the subscription lives in disposables.
        this.disposables.add(RxSchedulers.applyCompletableSchedulers(
                        this.profileService.getProfileFlow(profileId).flatMapCompletable(new ProfileTimeLimitsFunction(this, categoryId)),
                        this.schedulerProvider)
                .subscribe(() -> this.loadingState.setValue(Boolean.FALSE), throwable -> {
                    Timber.Forest.e(throwable);
                    this.errorState.setValue(Boolean.TRUE);
                    this.loadingState.setValue(Boolean.FALSE);
                    // The screen closes with the generic error message, as after a failed save.
                    this.finishLoading.tryEmit(kotlin.Unit.INSTANCE);
                }));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
