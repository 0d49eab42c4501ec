/*
 * Serves several Rx roles chosen by kind. Kind 0, built by the view-model constructor for init,
 * maps a loaded Profile to the edit screen's state: it looks up the category by id, stores it as
 * the view model's selectedCategory and writes uiState with one BasicDurationPickerState per
 * IsWeekend value, each with its selection and minute options. Every other kind treats its input
 * as a Flowable of errors and flat-maps it through a per-kind function that gets this object,
 * whose categoryIndex and count fields keep the retry counts between errors.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekendDaysUtils;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.EditCustomTimeLimitsUiState;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui.BasicDurationPickerState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsStateWithCategory;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.GlobalTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.retrofit.factories.VpnAwareCallAdapterFactory;
import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.reactivestreams.Publisher;

// kind selects which of the merged functions this instance implements
public final class ProfileTimeLimitsFunction implements Function {
    /**
     * Chooses the role: 0 builds the edit screen state, and any other kind hands a Flowable of
     * errors to flatMapErrors.
     */
    public final int kind;
    /**
     * The edit view model for kind 0; flatMapErrors casts it to VpnAwareCallAdapterFactory for
     * kind 2 and LocateForegroundService for kinds above 2, and kind 1 does not read it.
     */
    public final Object target;
    /**
     * Kind 0's category index; with a device service (kind 1) it counts the conflict retries of
     * the patch (room.rxjava3.a kind 19). The constructors that take a kind or a device service
     * start it at 0.
     */
    public int categoryIndex;
    /** The retries of kinds 2 and 3 so far (DispatchingFunction kinds 10 and 11 advance it). */
    public int count;

    /**
     * Kind 0: the int is the category id looked up in the data manager, not a kind.
     */
    public ProfileTimeLimitsFunction(EditCustomTimeLimitsViewModel viewModel, int categoryIndex) {
        this.kind = 0;
        this.target = viewModel;
        this.categoryIndex = categoryIndex;
    }

    /**
     * Any kind; a target whose type does not match the kind fails at its cast in flatMapErrors or
     * apply.
     */
    public ProfileTimeLimitsFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 with the device service as target.
     */
    public ProfileTimeLimitsFunction(DeviceServiceImpl deviceServiceImpl) {
        this.kind = 1;
        this.target = deviceServiceImpl;
        this.categoryIndex = 0;
    }

    /**
     * Returns the error stream flat-mapped through a per-kind function that is given this object,
     * so that function can read and advance the retry counters; kinds 2 and above also pass the
     * target.
     */
    public final Publisher flatMapErrors(Flowable errors) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Kind 1 hands only this object to androidx.room.rxjava3.a, with 19.
                return errors.flatMap(new androidx.room.rxjava3.a(this, 19));
            case 2:
                {
                    NullChecks.checkNotNullParameter(errors, "errors");
                    Flowable flatMapped = errors.flatMap(new DispatchingFunction(10,
                            (VpnAwareCallAdapterFactory) target, this));
                    NullChecks.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
                    return flatMapped;
                }
            default:
                {
                    NullChecks.checkNotNullParameter(errors, "errors");
                    Flowable flatMapped = errors.flatMap(new DispatchingFunction(11, this,
                            (LocateForegroundService) target));
                    NullChecks.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
                    return flatMapped;
                }
        }
    }

    /**
     * Kind 0 receives a Profile and returns a finished Completable after writing uiState; every
     * other kind receives a Flowable of errors and returns flatMapErrors' Publisher.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    Profile profile = (Profile) obj;
                    NullChecks.checkNotNullParameter(profile, "profile");
                    EditCustomTimeLimitsViewModel viewModel = (EditCustomTimeLimitsViewModel) target;
                    // The category must be found by categoryIndex; selectedCategory is set before
                    // uiState so a save started from the new state already has its category.
                    CategoryTimeLimitsStateWithCategory category = viewModel.getDataManager().findCategoryStateById(categoryIndex);
                    NullChecks.checkNotNull(category);
                    viewModel.selectedCategory = category.getCategory();
                    MutableStateFlow uiState = viewModel.uiState;
                    Object expected;
                    String categoryName;
                    String profileName;
                    String currentCategoryName;
                    EnumMap pickers;
                    Boolean initialFlag;
                    // rebuild the picker state for every day type of the selected category
                    do {
                        // The whole map is rebuilt inside the compareAndSet loop because it reads
                        // the current pickers; a retry rebuilds it from the newer state.
                        Object value;
                        expected = value = uiState.getValue();
                        EditCustomTimeLimitsUiState current = (EditCustomTimeLimitsUiState) value;
                        // The base state can be null; then the picker options fall back to the
                        // global pending limit and currentCategoryName is null.
                        BaseCategoryTimeLimitsState state = viewModel.getDataManager().findBaseCategoryState(category.getCategory());
                        categoryName = category.getCategory().getName();
                        profileName = profile.getName();
                        ParentalControlCategory stateCategory;
                        if (state != null && (stateCategory = state.getCategory()) != null) {
                            currentCategoryName = stateCategory.getName();
                        } else {
                            currentCategoryName = null;
                        }
                        IsWeekend[] weekends = IsWeekend.values();
                        int capacity;
                        // Capacity is mapCapacity of the IsWeekend count, raised to at least 16.
                        Map pickersByDay = new LinkedHashMap<>(capacity = (capacity = MapsKt.mapCapacity(weekends.length)) < 16
                                ? 16 : capacity);
                        for (IsWeekend weekend : weekends) {
                            Map<IsWeekend, Integer> timeLimits = category.getTimeLimits();
                            NullChecks.checkNotNull(weekend);
                            // MapsKt.getValue fails if the category's limits lack this IsWeekend
                            // key; the value is the default selection.
                            int defaultLimit = ((Number) MapsKt.getValue(timeLimits, weekend)).intValue();
                            Map<IsWeekend, Integer> stateTimeLimits;
                            Integer categoryLimit;
                            if (state != null && (stateTimeLimits = state.getTimeLimits()) != null) {
                                categoryLimit = stateTimeLimits.get(weekend);
                            } else {
                                categoryLimit = null;
                            }
                            // The global pending limit for the same day type, used only when the
                            // category's own limit is null or 0.
                            GlobalTimeLimitsState globalState = (GlobalTimeLimitsState) viewModel.getDataManager().getPendingStates().getValue();
                            Map<IsWeekend, Integer> globalTimeLimits;
                            Integer globalLimit;
                            if (globalState != null && (globalTimeLimits = globalState.getTimeLimits()) != null) {
                                globalLimit = globalTimeLimits.get(weekend);
                            } else {
                                globalLimit = null;
                            }
                            EnumMap currentPickers;
                            BasicDurationPickerState picker;
                            if (current != null && (currentPickers = current.limits) != null) {
                                picker = (BasicDurationPickerState) currentPickers.get(weekend);
                            } else {
                                picker = null;
                            }
                            // A selection already in uiState survives a reload: an existing
                            // picker's 45 stays 45, while without a picker the category's limit is
                            // selected.
                            int selected = picker != null ? picker.selectedDuration : defaultLimit;
                            LinkedHashSet defaultOptions = WeekendDaysUtils.minuteOptions;
                            if (categoryLimit == null || categoryLimit.intValue() == 0) {
                                categoryLimit = globalLimit;
                            }
                            Set options;
                            // Example: a limit of 100 gives steps 1 to 6, so options {0, 1, 15,
                            // 30, 45, 60, 75, 90}; a limit under 15, or negative, gives an empty
                            // range and just {0, 1}. With both limits null or 0 the shared
                            // minuteOptions set is used.
                            if (categoryLimit != null && categoryLimit.intValue() != 0) {
                                // options: 0, 1 and every quarter hour up to the limit
                                Set baseOptions = RxSchedulers.setOf(new Integer[]{0, 1});
                                IntRange steps = new IntRange(1, categoryLimit.intValue() / 15);
                                ArrayList quarterHours = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                                for (int step = steps.getFirst(); step <= steps.getLast(); step++) {
                                    quarterHours.add(Integer.valueOf(step * 15));
                                }
                                options = SetsKt.plus(baseOptions, quarterHours);
                            } else {
                                options = WeekendDaysUtils.minuteOptions;
                            }
                            pickersByDay.put(weekend, new BasicDurationPickerState(selected, options));
                        }
                        // Stores the pickers in an EnumMap, the type of the state's limits field,
                        // ordered by IsWeekend declaration; the new state also carries false, true
                        // and a map giving FALSE for both Weekend and Weekday.
                        pickers = new EnumMap<>(pickersByDay);
                    } while (!uiState.compareAndSet(expected,
                            new EditCustomTimeLimitsUiState(categoryName, profileName, currentCategoryName, pickers, false, true,
                            MapsKt.mapOf(new Pair(IsWeekend.Weekend, initialFlag = Boolean.FALSE),
                            new Pair(IsWeekend.Weekday, initialFlag)))));
                    // The Completable is already complete, so flatMapCompletable in init finishes
                    // this profile at once; the work is done synchronously above.
                    return Completable.complete();
                }
            case 1:
                // Kinds 1, 2 and above all go to flatMapErrors, which picks the function by kind.
                return flatMapErrors((Flowable) obj);
            case 2:
                return flatMapErrors((Flowable) obj);
            default:
                return flatMapErrors((Flowable) obj);
        }
    }
}
