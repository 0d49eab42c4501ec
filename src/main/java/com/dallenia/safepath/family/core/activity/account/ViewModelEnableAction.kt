/*
 * Turns one RxJava mapping step into several profile, account, alarm and avatar updates, picking
 * the step by the integer kind set at construction. The same three fields hold a different role in
 * each kind: apply casts dependency, argument and flag to whatever that branch needs. apply runs
 * the profile, screen-time and notification updates directly, and hands list inputs to
 * applyToList. applyToList either toggles a scheduled alert through the remote API or compares two
 * avatar lists and posts a refresh event. A wrong kind for the input or the constructor arguments
 * fails with a ClassCastException at the cast.
 */
package com.dallenia.safepath.family.core.activity.account

import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel
import com.dallenia.safepath.family.core.activity.screentime.TimeLimitConsumer
import com.dallenia.safepath.family.core.data.model.Avatars
import com.dallenia.safepath.family.core.data.model.ScheduledAlert
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting
import com.dallenia.safepath.family.core.data.repository.RepositoryMapper
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.DeviceRefresher
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsViewModel
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.settings.AccountViewModel
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.android.billingclient.api.x
import io.reactivex.rxjava3.functions.Function

import java.time.DayOfWeek
import java.time.Duration

class ViewModelEnableAction : Function<Any, Any> {
    /**
     * Chooses the branch: 0 sets the profile internet mode, 1 toggles a scheduled alert, 2 saves
     * screen-time settings, 3 adds or removes a push notification setting, and any other value
     * compares avatar lists.
     */
    @JvmField
    val kind: Int

    /**
     * The view model for kinds 0, 1 and 2, the notification setting for kind 3, and the previous
     * avatar list otherwise.
     */
    @JvmField
    val dependency: Any

    /**
     * The on/off choice for the update; in the avatar branch it makes an unchanged list still
     * count as refreshed.
     */
    @JvmField
    val flag: Boolean

    /**
     * The target profile, alert id, screen-time event, account view model or device refresher,
     * depending on kind.
     */
    @JvmField
    val argument: Any

    /**
     * The only constructor that fixes kind itself, always to the screen-time branch.
     */
    constructor(dependency: ScreenTimeViewModel, flag: Boolean, argument: ScreenTimeEvent) {
        this.kind = 2
        this.dependency = dependency
        this.flag = flag
        this.argument = argument
    }

    /**
     * The constructors at 50 and 57 take the same values in a different parameter order and store
     * them unchanged.
     */
    constructor(dependency: Any, argument: Any, flag: Boolean, kind: Int) {
        this.kind = kind
        this.dependency = dependency
        this.argument = argument
        this.flag = flag
    }

    constructor(flag: Boolean, dependency: Any, argument: Any, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.dependency = dependency
        this.argument = argument
    }

    /**
     * Handles kinds whose input is a list, returning a Completable in every case, including the
     * error and no-op paths.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyToList(list: List<*>): io.reactivex.rxjava3.core.Completable {
        return when (this.kind) {
            1 -> {
                val alarms = list as List<ScheduledAlert>
                val alarmId = this.argument as String
                // When several alerts share the id, only the first one is updated.
                val scheduledAlert = alarms.firstOrNull { it.id == alarmId }

                if (scheduledAlert != null) {
                    // Mutates the alert object in the list in place before sending, so the
                    // caller's list shows the new state even if the request fails.
                    scheduledAlert.alarm.enabled = this.flag
                    val viewModel = this.dependency as ScheduledAlertsViewModel
                    val repository = (viewModel.scheduledAlertService as ScheduledAlertRemote).repository
                    val response = repository.api.setAlarmEnabled(scheduledAlert.id, scheduledAlert.alarm.enabled)
                    response.flatMapCompletable(RepositoryMapper.COMPLETABLE_ENABLE_RESPONSE as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
                        .onErrorResumeNext(RepositoryMapper.COMPLETABLE_WRAPPED_ERROR as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.CompletableSource>)
                } else {
                    // An unknown id becomes an UNKNOWN_ERROR repository error rather than a silent
                    // completion.
                    io.reactivex.rxjava3.core.Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
                }
            }
            else -> {
                val previousAvatars = this.dependency as List<Avatars>
                timber.log.Timber.d("Are different avatars : " + (previousAvatars != list))
                // An empty old or new list skips the event entirely, so there is no first element
                // to compare.
                if (previousAvatars.size > 0 && list.size > 0) {
                    val deviceRefresher = this.argument as DeviceRefresher
                    val revision = previousAvatars[0].revision
                    val refreshedRevision = (list[0] as Avatars).revision
                    // An unchanged list only counts as refreshed when the flag is set
                    val changed = if (previousAvatars == list) this.flag else true
                    // Example: the lists are equal, flag is false and the first revisions match,
                    // so no event is posted. Any difference in the lists, a set flag or a newer
                    // first revision posts it.
                    if (changed || refreshedRevision.after(revision)) {
                        deviceRefresher.eventBus.post(Event("AVATARS_REFRESHED"))
                    }
                }
                // Completes in all avatar cases; the event bus post is the only effect.
                io.reactivex.rxjava3.core.Completable.complete()
            }
        }
    }

    override fun apply(it: Any): Any {
        return when (this.kind) {
            0 -> {
                val profile = it as Profile
                // The profile id comes from argument, not from the emitted profile, so the patch
                // targets the profile captured at construction.
                val accountSettingsViewModel = this.dependency as AccountSettingsViewModel
                val profileId = (this.argument as Profile).id
                // flag true means Filter, false means None; every other profile field is copied
                // unchanged.
                val updatedProfile = profile.copy(data = profile.data.copy(mode = if (this.flag) InternetMode.Filter else InternetMode.None))
                val updateProfileAction = (accountSettingsViewModel.profileService as ProfileServiceImpl).patch(profileId, x.z(updatedProfile, profile))

                updateProfileAction.ignoreElement()
            }
            1 -> applyToList(it as List<*>)
            2 -> {
                val profile = it as Profile
                val viewModel = this.dependency as ScreenTimeViewModel
                val screenTimeEnabled = viewModel.uiState.value.isEnabled
                // With flag set, the weekend is taken from the current UI state; otherwise the
                // stored weekend is kept.
                val days = if (this.flag) {
                    viewModel.uiState.value.weekendDays.filterIsInstance<DayOfWeek>()
                } else profile.data.weekend

                // With flag set, the stored limits are replaced by up to two new ones, and a limit
                // of 0 minutes drops that entry. Otherwise the existing limits stay as they are.
                val timeLimits = if (this.flag) {
                    val screenTimeState = viewModel.uiState.value
                    ArrayList(
                        listOfNotNull(
                            if (screenTimeState.weekendLimit > 0) ProfileTimeLimit(
                                id = ScreenTimeViewModel.findTimeLimitId(profile.data.timeLimits, profile.data.weekend),
                                blockable = "all",
                                duration = Duration.ofMinutes(screenTimeState.weekendLimit),
                                days = ArrayList(screenTimeState.weekendDays.filterIsInstance<DayOfWeek>())
                            ) else null,
                            if (screenTimeState.weekLimit > 0) {
                                // Week days are all seven days minus the new weekend. Example:
                                // weekend SATURDAY and SUNDAY with weekLimit 120 gives a
                                // 120-minute limit on MONDAY to FRIDAY.
                                val daysOfWeek = DayOfWeek.values().toMutableList().apply {
                                    removeAll(screenTimeState.weekendDays.filterIsInstance<DayOfWeek>())
                                }
                                // The id lookup uses the old weekdays (all days minus the stored
                                // weekend), so an existing limit for the old day set keeps its id.
                                val weekdays = DayOfWeek.values().toMutableList().apply {
                                    removeAll(profile.data.weekend)
                                }
                                ProfileTimeLimit(
                                    id = ScreenTimeViewModel.findTimeLimitId(profile.data.timeLimits, weekdays),
                                    blockable = "all",
                                    duration = Duration.ofMinutes(screenTimeState.weekLimit),
                                    days = daysOfWeek
                                )
                            } else null
                        )
                    )
                } else {
                    profile.data.timeLimits
                }

                val updatedProfile = profile.copy(
                    data = profile.data.copy(
                        weekend = days,
                        timeLimits = timeLimits,
                        isScreenTimeEnabled = screenTimeEnabled
                    )
                )

                val profileId = profile.id
                val profilePair = x.z(updatedProfile, profile)
                val updateProfileAction = (viewModel.profileService as ProfileServiceImpl).patch(profileId, profilePair)
                val screenTimeEvent = this.argument as ScreenTimeEvent

                // TimeLimitConsumer runs only after a successful patch, with the screen-time event
                // from argument.
                updateProfileAction.doOnSuccess(TimeLimitConsumer(viewModel, screenTimeEvent, 0))
                    .toSingle()
            }
            3 -> {
                val account = it as Account
                // Works on a copy, so the account's own notification list is not changed before
                // the update.
                val pushNotifications = ArrayList(account.data.notifications)

                if (this.flag) {
                    pushNotifications.add(this.dependency as PushNotificationSetting)
                } else {
                    // remove drops only the first equal entry and changes nothing when no equal
                    // entry exists.
                    pushNotifications.remove(this.dependency as PushNotificationSetting)
                }

                val accountViewModel = this.argument as AccountViewModel
                val updatedAccount = account.copy(data = account.data.copy(notifications = pushNotifications))
                (accountViewModel.accountService as AccountRepository).updateAccount(updatedAccount)
            }
            else -> applyToList(it as List<*>)
        }
    }
}
