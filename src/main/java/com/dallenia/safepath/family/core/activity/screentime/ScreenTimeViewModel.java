/*
 * Holds the screen-time settings screen's state and turns UI events into analytics, state updates
 * and one-off navigation effects. The constructor blocks once on the price plan to fix the minute
 * picker range, and seeds the state with Saturday and Sunday as the weekend. handleEvent first
 * logs analytics for the event, then updates uiState through compare-and-set loops, starts an Rx
 * profile request, or sends a NavigationTarget effect. updateProfileLimits reads a loaded profile
 * into week and weekend minutes, and records them as the baseline that hasLimitChanged compares
 * against. Pending Rx work is disposed in onCleared.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.att.halox.common.base.SwitchingConsumer;
import com.dallenia.safepath.family.core.activity.account.ViewModelEnableAction;
import com.dallenia.safepath.family.core.activity.screentime.data.ControlConfigurationSettings;
import com.dallenia.safepath.family.core.activity.screentime.data.NavigationTarget;
import com.dallenia.safepath.family.core.activity.screentime.data.NegativeButtonClicked;
import com.dallenia.safepath.family.core.activity.screentime.data.PositiveButtonClicked;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeDismissed;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeLoaded;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeReset;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeResumed;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeSaved;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeStateChanged;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeWeekLimitChanged;
import com.dallenia.safepath.family.core.activity.screentime.data.SelectWeekendsDialogDismiss;
import com.dallenia.safepath.family.core.activity.screentime.data.WeekendChanged;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.MonitoringPeriodConfiguration;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.UtilProvider;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.DayOfWeek;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenTimeViewModel extends ViewModel {
	public final AnalyticsTracker analytics;
	/**
	 * These are the loaded profile's weekend days, or the default Saturday and Sunday. They form
	 * the day-list baseline for hasLimitChanged and the weekend key that updateProfileLimits
	 * matches limits against.
	 */
	public List<? extends DayOfWeek> checked;
	public final Channel eventChannel;
	public final Flow eventFlow;
	public final ProfileService profileService;
	public final SchedulerProvider schedulerProvider;
	public final ApptentiveSettingsProvider clientConfigurationService;
	/**
	 * The baseline weekend minutes, written by updateProfileLimits only when it finds a weekend
	 * limit that has a duration.
	 */
	public long selectedMaxMinutes;
	/**
	 * Starts as UNKNOWN_PROFILE_ID; handleEvent requests the profile with whatever value this
	 * holds.
	 */
	public long selectedProfileId;
	public final MutableStateFlow<ScreenTimeState> uiState;
	public final StateFlow<ScreenTimeState> uiStateFlow;
	public final List<DayOfWeek> defaultWeekendDays = CollectionsKt.listOf(
			new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
	public final ControlConfigurationSettings settings;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * The baseline weekday minutes, written by updateProfileLimits only when it finds a weekday
	 * limit that has a duration.
	 */
	public long selectedLimitMinutes;

	public ScreenTimeViewModel(ProfileService profileService, AnalyticsTracker tracker,
			SchedulerProvider schedulerProvider,
			ApptentiveSettingsProvider clientConfigurationService, UtilProvider util, PricePlanService pricePlanService) {
		this.profileService = profileService;
		this.analytics = tracker;
		this.schedulerProvider = schedulerProvider;
		this.clientConfigurationService = clientConfigurationService;
		// Blocks on the price-plan check at construction; with no active profile the kid plan
		// counts as disabled.
		boolean isKidPlanDisabled = !(Boolean) pricePlanService.hasAnyProfileActive().blockingGet();
		// Until a profile is loaded, the baseline weekend is the default Saturday and Sunday.
		checked = defaultWeekendDays;
		Number unknownProfileId = ProfileConstants.UNKNOWN_PROFILE_ID;
		NullChecks.checkNotNullExpressionValue(unknownProfileId, "UNKNOWN_PROFILE_ID");
		selectedProfileId = unknownProfileId.longValue();
		MutableStateFlow<ScreenTimeState> stateFlow = StateFlowKt.MutableStateFlow(new ScreenTimeState(
				CollectionsKt.toSet(defaultWeekendDays), 0L, false, 503));
		uiState = stateFlow;
		uiStateFlow = FlowKt.asStateFlow(stateFlow);
		// A capacity of 0 with SUSPEND makes a rendezvous channel: a send waits until a collector
		// of eventFlow takes the item. Because of receiveAsFlow, each effect reaches only one
		// collector.
		Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		eventChannel = channel;
		eventFlow = FlowKt.receiveAsFlow(channel);
		// The picker's minutes run from 0 to 720 when the kid plan is disabled, and from 15 to 720
		// otherwise. Its lower bound is also the floor that updateProfileLimits uses for the
		// default minutes.
		settings = new ControlConfigurationSettings(isKidPlanDisabled, true, new kotlin.ranges.LongRange(
				isKidPlanDisabled ? 0L : 15L,
				720));
	}

	/**
	 * Returns the duration in minutes of the first limit with blockable "all" whose day list
	 * equals the target days. When isWeekend is false, the target is every day outside the
	 * profile's weekend, in DayOfWeek order. For example, weekend [SATURDAY, SUNDAY] gives the
	 * target [MONDAY..FRIDAY], and a 2-hour limit on exactly those days returns 120. If no limit
	 * matches, or the match has no duration, it falls back to the state's weekendLimit or
	 * weekLimit.
	 */
	public static final long computeLimitMinutes(ScreenTimeViewModel viewModel, ProfileData profileData,
			ScreenTimeState screenTimeState, boolean isWeekend) {
		ProfileTimeLimit profileTimeLimit;
		viewModel.getClass();
		Iterator<ProfileTimeLimit> it = profileData.getTimeLimits().iterator();
		while (true) {
			if (!it.hasNext()) {
				profileTimeLimit = null;
				break;
			}
			profileTimeLimit = it.next();
			ProfileTimeLimit candidate = profileTimeLimit;
			if (NullChecks.areEqual(candidate.getBlockable(), "all")) {
				List<DayOfWeek> days = candidate.getDays();
				List weekendDays = profileData.getWeekend();
				if (!isWeekend) {
					// Weekday limits cover every day that is not a weekend day.
					DayOfWeek[] values = DayOfWeek.values();
					ArrayList weekdays = new ArrayList();
					for (DayOfWeek dayOfWeek : values) {
						if (!weekendDays.contains(dayOfWeek)) {
							weekdays.add(dayOfWeek);
						}
					}
					weekendDays = weekdays;
				}
				if (NullChecks.areEqual(days, weekendDays)) {
					break;
				}
			}
		}
		ProfileTimeLimit matchingLimit = profileTimeLimit;
		if (matchingLimit != null) {
			Duration duration = matchingLimit.getDuration();
			if (duration != null) {
				return duration.toMinutes();
			}
		}
		return isWeekend ? screenTimeState.weekendLimit : screenTimeState.weekLimit;
	}

	/**
	 * Returns the id of the first limit with blockable "all" whose day list equals days. It
	 * returns null when the list is empty or nothing matches.
	 */
	public static String findTimeLimitId(List<ProfileTimeLimit> timeLimits, List<? extends DayOfWeek> days) {
		ProfileTimeLimit profileTimeLimit;
		Iterator<ProfileTimeLimit> it = timeLimits.iterator();
		while (true) {
			if (!it.hasNext()) {
				profileTimeLimit = null;
				break;
			}
			profileTimeLimit = it.next();
			ProfileTimeLimit candidate = profileTimeLimit;
			if (NullChecks.areEqual(candidate.getBlockable(), "all")
					&& NullChecks.areEqual(candidate.getDays(), days)) {
				break;
			}
		}
		ProfileTimeLimit matchingLimit = profileTimeLimit;
		if (matchingLimit != null) {
			return matchingLimit.getId();
		}
		return null;
	}

	/**
	 * Returns false only when all three inputs equal the recorded baselines. For example, with
	 * baselines 60 and 120 minutes and [SATURDAY, SUNDAY], the call (60, 120, [SATURDAY, SUNDAY])
	 * gives false, while changing 60 to 90 gives true.
	 */
	public final boolean hasLimitChanged(long weekLimit, long weekendLimit, List<? extends DayOfWeek> weekendDays) {
		return (weekLimit == this.selectedLimitMinutes
				&& weekendLimit == this.selectedMaxMinutes
				&& NullChecks.areEqual(weekendDays, CollectionsKt.toList(checked))) ? false : true;
	}

	/**
	 * Runs SendEventSuspendLambda in viewModelScope, so the caller never waits on the rendezvous
	 * channel. The launched work ends when the view model is cleared.
	 */
	public final void sendEffect(ScreenTimeEffect effect) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEventSuspendLambda(this, effect));
	}

	/**
	 * Derives the weekday and weekend minutes from the profile and returns them as a Pair in that
	 * order. Each of the two baselines is updated only when its matching limit has a duration;
	 * otherwise the baseline keeps its earlier value. If timeLimits is empty, both values fall
	 * back to the default weekend minutes.
	 */
	public final Pair updateProfileLimits(Profile profile, ArrayList timeLimits) {
		Object next;
		// An empty profile weekend is replaced by the default, so the limit lookups below always
		// have days to compare against.
		checked = profile.getData().getWeekend().isEmpty() ? defaultWeekendDays : profile.getData().getWeekend();
		ProfileAgeGroup ageGroup = profile.getData().getAgeGroup();
		List<MonitoringPeriodConfiguration> monitoringPeriods = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration()
				.getGeneral().getMonitoringPeriods();
		NullChecks.checkNotNullExpressionValue(monitoringPeriods, "getMonitoringPeriods(...)");
		Iterator<MonitoringPeriodConfiguration> it = monitoringPeriods.iterator();
		while (true) {
			if (!it.hasNext()) {
				next = null;
				break;
			}
			next = it.next();
			// Takes the first monitoring-period configuration whose age group is the same object
			// as the profile's.
			if (((MonitoringPeriodConfiguration) next).getAgeGroup() == ageGroup) {
				break;
			}
		}
		MonitoringPeriodConfiguration monitoringPeriodConfiguration = (MonitoringPeriodConfiguration) next;
		ControlConfigurationSettings controlConfigurationSettings = settings;
		Duration screenTimeDuration;
		long configuredMinutes;
		if (monitoringPeriodConfiguration != null
				&& (screenTimeDuration = monitoringPeriodConfiguration.getScreenTimeDuration()) != null) {
			configuredMinutes = screenTimeDuration.toMinutes();
		} else {
			configuredMinutes = controlConfigurationSettings.pickerRange.getFirst();
		}
		// The default is clamped up to the picker's lower bound. For example, a configured 10
		// minutes with a range of 15..720 gives 15, and no configuration with a range of 0..720
		// gives 0.
		long weekendMinutes = Math.max(configuredMinutes, controlConfigurationSettings.pickerRange.getFirst());
		List<? extends DayOfWeek> list = checked;
		// The weekday limit is the first one whose days differ from the weekend days.
		Iterator it2 = timeLimits.iterator();
		while (true) {
			if (!it2.hasNext()) {
				next = null;
				break;
			}
			next = it2.next();
			// This search does not check blockable: the first limit with any day list other than
			// the weekend's counts as the weekday limit.
			if (!NullChecks.areEqual(((ProfileTimeLimit) next).getDays(), list)) {
				break;
			}
		}
		ProfileTimeLimit weekLimit = (ProfileTimeLimit) next;
		Duration weekDuration;
		long weekMinutes;
		if (weekLimit != null && (weekDuration = weekLimit.getDuration()) != null) {
			weekMinutes = weekDuration.toMinutes();
			this.selectedLimitMinutes = weekMinutes;
		} else {
			// With no usable weekday limit, the weekday value uses the clamped default, and
			// selectedLimitMinutes is left unchanged.
			weekMinutes = weekendMinutes;
		}
		Iterator it3 = timeLimits.iterator();
		while (true) {
			if (!it3.hasNext()) {
				next = null;
				break;
			}
			next = it3.next();
			// The weekend limit is the first one whose day list equals the weekend days used
			// above.
			if (NullChecks.areEqual(((ProfileTimeLimit) next).getDays(), checked)) {
				break;
			}
		}
		ProfileTimeLimit weekendLimit = (ProfileTimeLimit) next;
		if (weekendLimit != null) {
			Duration weekendDuration = weekendLimit.getDuration();
			if (weekendDuration != null) {
				weekendMinutes = weekendDuration.toMinutes();
				this.selectedMaxMinutes = weekendMinutes;
			}
		}
		return new Pair(
				Long.valueOf(weekMinutes),
				Long.valueOf(weekendMinutes));
	}

	public final void handleEvent(ScreenTimeEvent event) {
		NullChecks.checkNotNullParameter(event, "event");
		// Phase one only logs analytics. Each event type sends fixed names, and these calls do not
		// touch state.
		if (NullChecks.areEqual(event, ScreenTimeReset.INSTANCE)) {
			analytics.broadcastEvent("TimeLimitSuccessBtn");
		} else if (NullChecks.areEqual(event, ScreenTimeSaved.INSTANCE)) {
			analytics.broadcastEvent("TimeLimitWeekendDaysBackBtn");
			analytics.trackScreenView("TimeLimitPgView", null);
		} else if (NullChecks.areEqual(event, ScreenTimeLoaded.INSTANCE)) {
			analytics.broadcastEvent("TimeLimitWeekendDaysBtn");
		} else {
			if (event instanceof ScreenTimeStateChanged) {
				boolean enabled = ((ScreenTimeStateChanged) event).state;
				analytics.broadcastEvent(enabled ? "TimeLimitEnabled" : "TimeLimitDisabled");
				analytics.trackScreenView(enabled ? "TimeLimitPgView" : "TimeLimitExplanationPgView", null);
			} else if (event instanceof PositiveButtonClicked) {
				if (!((PositiveButtonClicked) event).isFromSave) {
					analytics.broadcastEvent("TimeLimitDisabledBtn");
				}
			} else if (event instanceof NegativeButtonClicked) {
				analytics.broadcastEvent(((NegativeButtonClicked) event).isFromSave ? "TimeLimitDeclineBtn" : "TimeLimitDisabledDeclinedBtn");
			} else if (event instanceof SelectWeekendsDialogDismiss) {
				AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2();
				analyticsEvent.put("TimeLimitDaysError", ((SelectWeekendsDialogDismiss) event).isEmpty ? "NoDaysSelected" : "AllDaysSelected");
				analytics.broadcastEventWithParams("TimeLimitWeekendDaysErrorBtn", analyticsEvent);
			} else if (NullChecks.areEqual(event, ScreenTimeResumed.INSTANCE)) {
				analytics.broadcastEvent("TimeLimitHelpBtn");
				analytics.trackScreenView("TimeLimitHelpPgView", null);
			}
		}

		boolean isStateChanged = event instanceof ScreenTimeStateChanged;
		MutableStateFlow<ScreenTimeState> state = this.uiState;
		// Enable or disable, and reset, both rewrite the state and then reload the profile. A
		// reset keeps the current isEnabled value.
		if (isStateChanged || (event instanceof ScreenTimeReset)) {
			boolean enabled = isStateChanged ? ((ScreenTimeStateChanged) event).state : state.getValue().isEnabled;
			ScreenTimeState value = state.getValue();
			ScreenTimeState updatedState =
					ScreenTimeState.copy$default(value, enabled, null, null, null, 0L, 0L, false, true, null, 126);
			// If another update replaced the state between the read and the write, the copy is
			// rebuilt from the fresh value, so no concurrent change is lost.
			while (!state.compareAndSet(value, updatedState)) {
				value = state.getValue();
				updatedState =
						ScreenTimeState.copy$default(value, enabled, null, null, null, 0L, 0L, false, true, null, 126);
			}
			Long profileId = selectedProfileId;
			// The profile is requested with selectedProfileId, so before any id is set the request
			// uses UNKNOWN_PROFILE_ID.
			Single profileFlow = ((ProfileServiceImpl) profileService).getProfileFlow(profileId);
			// ViewModelEnableAction receives the enable flag and the triggering event, so the
			// follow-up step knows which action produced it.
			Single profileSingle = profileFlow.flatMap(new ViewModelEnableAction(this, enabled, event));

			final NullPointerErrorMapper nullPointerErrorMapper = NullPointerErrorMapper.INSTANCE;
			SchedulerProvider schedulerProvider = this.schedulerProvider;
			// The NullPointerException mapping is applied before scheduling, so a null inside the
			// chain reaches the error consumer as a plain failure with the fixed message.
			final Single withScheduler = RxSchedulers.applySchedulers(
					profileSingle.onErrorResumeNext(nullPointerErrorMapper),
					schedulerProvider);
			io.reactivex.rxjava3.disposables.Disposable observer = withScheduler.subscribe(
					new SwitchingConsumer(this, 20), new TimeLimitConsumer(this, event, 1));
			// Keeping the subscription here lets onCleared cancel a request that is still pending.
			disposables.add(observer);
		} else if (event instanceof ScreenTimeWeekLimitChanged) {
			ScreenTimeState currentValue;
			ScreenTimeState currentState;
			ScreenTimeState updatedState;
			// Stores the new week and weekend limits, and recomputes the changed flag against the
			// weekend days currently in the state.
			do {
				currentValue = state.getValue();
				currentState = currentValue;
				ScreenTimeWeekLimitChanged weekLimitChanged = (ScreenTimeWeekLimitChanged) event;
				updatedState = ScreenTimeState.copy$default(currentState, false, null, null, null, weekLimitChanged.weekLimit,
						weekLimitChanged.weekendLimit,
						hasLimitChanged(weekLimitChanged.weekLimit, weekLimitChanged.weekendLimit,
								CollectionsKt.toList(currentState.weekendDays)),
						false, null, 399);
			} while (!state.compareAndSet(currentValue, updatedState));
		} else if (event instanceof WeekendChanged) {
			ScreenTimeState currentValue;
			ScreenTimeState currentState;
			ScreenTimeState updatedState;
			do {
				currentValue = state.getValue();
				currentState = currentValue;
				WeekendChanged weekendChanged = (WeekendChanged) event;
				// The new weekend is stored as a set. The changed flag compares the state's
				// current limits with the weekend list exactly as received.
				updatedState = ScreenTimeState.copy$default(currentState, false, null, null,
						CollectionsKt.toSet(weekendChanged.weekend), 0, 0,
						hasLimitChanged(currentState.weekLimit, currentState.weekendLimit, weekendChanged.weekend),
						false, null, 439);
			} while (!state.compareAndSet(currentValue, updatedState));
		} else if (event instanceof ScreenTimeLoaded) {
			// ScreenTimeLoaded was also logged in phase one, and here it opens the permissions
			// target.
			sendEffect(NavigationTarget.PERMISSIONS);
		} else if ((event instanceof ScreenTimeDismissed) || NullChecks.areEqual(event, ScreenTimeSaved.INSTANCE)) {
			sendEffect(NavigationTarget.CLOSE);
		} else if (event instanceof NegativeButtonClicked) {
			// A decline from the save dialog closes the screen. Any other decline only logs
			// analytics.
			if (((NegativeButtonClicked) event).isFromSave) {
				sendEffect(NavigationTarget.CLOSE);
			}
		} else if (event instanceof PositiveButtonClicked) {
			// From the save dialog, the confirm runs the reset path. Otherwise it calls
			// handleEvent again with disable, which logs TimeLimitEnabled's counterpart
			// TimeLimitDisabled and reloads the profile.
			if (((PositiveButtonClicked) event).isFromSave) {
				handleEvent(ScreenTimeReset.INSTANCE);
			} else {
				handleEvent(new ScreenTimeStateChanged(false));
			}
		} else if (event instanceof ScreenTimeResumed) {
			sendEffect(NavigationTarget.HELP);
		} else {
			boolean isDialogDismiss = event instanceof SelectWeekendsDialogDismiss;
		}
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// Disposing the composite cancels pending profile requests, so their consumers are not
		// called once the view model is cleared.
		this.disposables.dispose();
	}

	/**
	 * A failure that carries the screen event to show; being an inner class, each instance holds a
	 * reference to its view model.
	 */
	public final class StateException extends Exception {
		public final ScreenTimeEvents error;

		/**
		 * Keeps the ScreenTimeEvents value that callers read back through getError.
		 */
		public StateException(ScreenTimeEvents error) {
			NullChecks.checkNotNullParameter(error, "error");
			this.error = error;
		}

		public final ScreenTimeEvents getError() {
			return this.error;
		}
	}
}
