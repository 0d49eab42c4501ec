/*
 * Handles the two outcomes of an asynchronous screen-time operation for ScreenTimeViewModel as an
 * RxJava Consumer. Type 0 receives the resulting Profile; any other type receives the Throwable.
 * On success, and only while the state reports pending changes, it updates uiState, sends
 * time-limit analytics when screen time is enabled, and emits a DONE navigation effect for a reset
 * event. On failure it logs the error, reports HTTP status codes, and writes the enabled flag and
 * the error into uiState. Both paths update the shared uiState flow with compare-and-set retry
 * loops.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.activity.screentime.data.NavigationTarget;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeReset;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeStateChanged;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;

import io.reactivex.rxjava3.functions.Consumer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.HttpException;

import timber.log.Timber;

public final class TimeLimitConsumer implements Consumer {
    /**
     * Chooses the branch in accept: 0 for a success value, any other number for a failure.
     */
    public final int type;
    /**
     * Supplies the uiState flow, the analytics tracker and the effect sender that accept reads and
     * writes.
     */
    public final ScreenTimeViewModel viewModel;
    /**
     * Event that started the operation. It decides navigation on success and the restored enabled
     * flag on failure.
     */
    public final ScreenTimeEvent event;

    public TimeLimitConsumer(ScreenTimeViewModel screenTimeViewModel, ScreenTimeEvent screenTimeEvent, int i) {
        this.type = i;
        this.viewModel = screenTimeViewModel;
        this.event = screenTimeEvent;
    }

    @Override
    public final void accept(Object obj) {
        boolean enabled;
        int capacity;
        int i = this.type;
        ScreenTimeEvent screenTimeEvent = this.event;
        ScreenTimeViewModel screenTimeViewModel = this.viewModel;
        switch (i) {
            case 0:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "profile");
                // If hasChanges is false, success is ignored: there is no state write, no
                // analytics and no navigation.
                if (screenTimeViewModel.uiState.getValue().hasChanges) {
                    // Compare-and-set loop until the state update is applied
                    MutableStateFlow stateFlow;
                    Object value;
                    do {
                        stateFlow = screenTimeViewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ScreenTimeState.copy$default((ScreenTimeState) value, false, null, null, null, 0L, 0L, false, false, null, 447)));
                    // Analytics depend on screen time being enabled, but the reset navigation
                    // below does not.
                    if (profile.getData().isScreenTimeEnabled()) {
                        Iterable<ProfileTimeLimit> iterable = (Iterable) profile.getData().getTimeLimits();
                        ArrayList arrayList = new ArrayList();
                        for (Object timeLimit : iterable) {
                            // Only limits whose blockable is "all" are reported; limits with any
                            // other value are dropped.
                            if (NullChecks.areEqual(((ProfileTimeLimit) timeLimit).getBlockable(), "all")) {
                                arrayList.add(timeLimit);
                            }
                        }
                        capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        // Floors the map capacity at 16, so a list of one or two limits still gets
                        // a 16-slot map.
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // Keyed by whether the limit applies to the weekend days
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        for (Object timeLimit : arrayList) {
                            // A later limit with the same key overwrites an earlier one, so at
                            // most one weekend and one non-weekend limit remain. The key is true
                            // when the limit's days equal the profile's weekend value.
                            linkedHashMap.put(Boolean.valueOf(NullChecks.areEqual(((ProfileTimeLimit) timeLimit).getDays(), profile.getData().getWeekend())), timeLimit);
                        }
                        AnalyticsEvent2 analyticsProperties = new AnalyticsEvent2();
                        ProfileTimeLimit profileTimeLimit = (ProfileTimeLimit) linkedHashMap.get(Boolean.TRUE);
                        Duration duration = profileTimeLimit != null ? profileTimeLimit.getDuration() : null;
                        Duration duration2 = Duration.ZERO;
                        String weekendValue;
                        // A zero or missing duration is reported as the literal "NotApplicable "
                        // with its trailing space. Otherwise the ISO-8601 text is used, so a
                        // two-hour limit becomes "PT2H".
                        if (NullChecks.areEqual(duration, duration2) || duration == null) {
                            weekendValue = "NotApplicable ";
                        } else {
                            weekendValue = duration.toString();
                            NullChecks.checkNotNullExpressionValue(weekendValue, "toString(...)");
                        }
                        analyticsProperties.put("TimeLimitDurationWeekend", weekendValue);
                        ProfileTimeLimit profileTimeLimit2 = (ProfileTimeLimit) linkedHashMap.get(Boolean.FALSE);
                        Duration duration3 = profileTimeLimit2 != null ? profileTimeLimit2.getDuration() : null;
                        String weekdayValue;
                        if (NullChecks.areEqual(duration3, duration2) || duration3 == null) {
                            weekdayValue = "NotApplicable ";
                        } else {
                            weekdayValue = duration3.toString();
                            NullChecks.checkNotNullExpressionValue(weekdayValue, "toString(...)");
                        }
                        analyticsProperties.put("TimeLimitDurationWeekday", weekdayValue);
                        analyticsProperties.put("TimeLimitType", "Default");
                        AnalyticsTracker analyticsTracker = screenTimeViewModel.analytics;
                        analyticsTracker.broadcastEventWithParams("TimeLimitSuccess", analyticsProperties);
                        // Two events fire in turn: TimeLimitSuccess with the properties, then
                        // TimeLimitDelayed with no parameters.
                        analyticsTracker.broadcastEvent("TimeLimitDelayed");
                    }
                    // DONE is sent only for a reset event, and only after the state has been
                    // updated.
                    if (screenTimeEvent instanceof ScreenTimeReset) {
                        screenTimeViewModel.sendEffect(NavigationTarget.DONE);
                        return;
                    }
                    return;
                }
                return;
            // Any non-zero type lands here, and obj must then be a Throwable or the cast fails.
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                screenTimeViewModel.getClass();
                Timber.Forest.e(throwable);
                // Only HTTP failures raise TimeLimitError, with the status code as a string (for
                // example, 500 becomes "500"). Other throwables are only logged.
                if (throwable instanceof HttpException) {
                    AnalyticsEvent2 errorProperties = new AnalyticsEvent2();
                    errorProperties.put("TimeLimitErrorType", String.valueOf(((HttpException) throwable).code()));
                    screenTimeViewModel.analytics.broadcastEventWithParams("TimeLimitError", errorProperties);
                }
                // Compare-and-set loop until the state update is applied
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = screenTimeViewModel.uiState;
                    value = stateFlow.getValue();
                    // For a state-change event, enabled becomes the inverse of the event's state,
                    // so a request with state true leaves isEnabled false. For any other event the
                    // current isEnabled is kept.
                    if (screenTimeEvent instanceof ScreenTimeStateChanged) {
                        enabled = !((ScreenTimeStateChanged) screenTimeEvent).state;
                    } else {
                        enabled = ((ScreenTimeState) stateFlow.getValue()).isEnabled;
                    }
                } while (!stateFlow.compareAndSet(value, ScreenTimeState.copy$default((ScreenTimeState) value, enabled, null, null, null, 0L, 0L, false, false, throwable instanceof ScreenTimeViewModel.StateException ? ((ScreenTimeViewModel.StateException) throwable).getError() : ScreenTimeEventSingleton.INSTANCE, 126)));
                return;
        }
    }
}
