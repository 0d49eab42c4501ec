/*
 * Edits one off time for a profile, or creates one when the intent carries no off-time id, using a
 * name field, a week-day selector and two time pickers. onCreate reads the intent, fills the views
 * from the stored off time or from the prefill extras and defaults, then attaches the change
 * listeners that set hasChanges and refresh the Save button. Saving checks the days, then the time
 * order, then overlaps through the view model, and only then writes. Saves and deletes run as Rx
 * chains on the io scheduler and come back on the main thread, after which the screen moves to the
 * off-times list or onboarding and finishes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimeChangeCallback
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help.OffTimeHelpActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.SnackbarHelper
import com.dallenia.safepath.family.core.databinding.ActivityOffTimeDetailsBinding
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeOnboardingAction
import com.dallenia.safepath.family.core.navigation.offtime.OffTimesAction
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

open class OffTimeDetailsActivity : Hilt_OffTimeDetailsActivity() {
    private val viewModel by viewModels<OffTimeDetailsViewModel>()
    /**
     * Null means create mode. It is set from the intent in onCreate and chooses the toolbar title,
     * the analytics screen name, the load path and the id passed to save.
     */
    var offTimeId: String? = null
    private var compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var analytics: AnalyticsTracker
    @JvmField
    var hasChanges = false

    val binding by lazy(BindingInflater(this))

    /**
     * Lazy alias for the included time-period layout, which holds the day selector and both
     * pickers.
     */
    private val editTimePeriodBinding by lazy {
        binding.timePeriod
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        offTimeId = intent.getStringExtra("EXTRA_OFF_TIME_ID")
        setContentView(binding.root)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initViews()
        // With an id the fields come from the stored off time. Without one, any extras pre-fill a
        // new off time.
        if (offTimeId != null) {
            loadViews(profileOffTime = viewModel.findOffTime(profileId, offTimeId))
        } else {
            val name = intent.getStringExtra("EXTRA_OFF_TIME_NAME")
            // The cast gives null if the extra is missing or of another type, and
            // loadCreateOffTime then selects all seven days.
            val days = intent.getSerializableExtra("EXTRA_OFF_TIME_DAYS") as? ArrayList<DayOfWeek>
            val start = intent.getSerializableExtra("EXTRA_OFF_TIME_START") as? LocalTime
            val end = intent.getSerializableExtra("EXTRA_OFF_TIME_END") as? LocalTime
            loadViews(name = name, days = days, start = start, end = end)
        }

        // These listeners are attached after loadViews. Filling the fields with their starting
        // values therefore does not set hasChanges.
        editTimePeriodBinding.weekDaysView.setOnWeekDaySelectedListener {
            hasChanges = true
            checkSaveButton()
        }
        binding.offtimeNameEditText.addTextChangedListener {
            hasChanges = true
            binding.clearText.isGone = binding.offtimeNameEditText.text.isEmpty()
            checkSaveButton()
        }

        binding.clearText.setOnClickListener {
            binding.offtimeNameEditText.text.clear()
        }

        binding.deleteOfftime.setOnClickListener {
            showDialog(DeleteConfirmDialog(this))
        }

        binding.save.setOnClickListener {
            saveChanges()
        }
    }

    /**
     * Runs again from onProfileLoaded, so the toolbar is rebuilt once the profile is available.
     */
    override fun setToolbar() {
        val buttons = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        buttons.setTitleRes(
            if (offTimeId != null) {
                R.string.edit_off_time_title
            } else {
                R.string.create_off_time_title
            }
        )
        buttons.homeAsUpEnabled = true
        buttons.optionsMenuEnabled = true
        buttons.menuResId = R.menu.menu_activity_profile_device
        // Only the help item is handled here. Returning false for the others leaves them to other
        // handlers.
        buttons.searchMenuItem = Toolbar.OnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_help) {
                goToHelpScreen()
                true
            } else {
                false
            }
        }
        buttons.setupToolbar()
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    override fun onResume() {
        super.onResume()
        // The screen name depends on the mode, so create and edit views are counted apart.
        analytics.trackScreenView(
            if (offTimeId == null) {
                "OffTimeCreatePgView"
            } else {
                "OffTimeEditPgView"
            },
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes any save or delete still running but leaves the container usable.
        // onDestroy's dispose() refuses later additions.
        compositeDisposable.clear()
    }

    override fun onBackPressed() {
        // A disabled Save means nothing can be saved, so back leaves at once. Otherwise
        // SaveChangesDialog is shown first. In create mode, any non-blank name enables Save, so
        // the dialog shows there even before other edits.
        if (binding.save.isEnabled.not()) {
            super.onBackPressed()
        } else {
            showDialog(SaveChangesDialog(this))
        }
    }

    private fun loadViews(profileOffTime: ProfileOffTime? = null, name: String? = null, days: List<DayOfWeek>? = null, start: LocalTime? = null, end: LocalTime? = null) {
        if (profileOffTime == null) {
            loadCreateOffTime(name, days, start, end)
        } else {
            loadEditOffTime(profileOffTime)
        }
        // Runs after the fields are filled, so the button reflects the loaded name from the start.
        checkSaveButton()
    }

    private fun loadEditOffTime(profileOffTime: ProfileOffTime) {
        binding.offtimeNameEditText.setText(profileOffTime.name)
        // Shown without checking the name, unlike create mode, which hides it when the name is
        // null or empty.
        binding.clearText.isVisible = true
        binding.deleteOfftime.isVisible = true
        editTimePeriodBinding.weekDaysView.setInitialSelectedDays(profileOffTime.days)
        setTimePicker(editTimePeriodBinding.startTimePicker, editTimePeriodBinding.endTimePicker, profileOffTime.start)
        setTimePicker(editTimePeriodBinding.endTimePicker, editTimePeriodBinding.startTimePicker, profileOffTime.end)
    }

    private fun loadCreateOffTime(name: String? = null, days: List<DayOfWeek>? = null, start: LocalTime? = null, end: LocalTime? = null) {
        editTimePeriodBinding.weekDaysView.setInitialSelectedDays(
            days ?: DayOfWeek.values().asList()
        )
        binding.offtimeNameEditText.setText(name)
        binding.clearText.isGone = name.isNullOrEmpty()
        binding.deleteOfftime.isGone = true

        // Defaults run from now to one hour later. At 22:30 they are 22:30 and 23:30. At 23:15 the
        // end wraps to 00:15, and saving those values unchanged reaches the start-before-end error
        // in saveChanges.
        val events = Calendar.getInstance()
        val defaultStart = LocalTime.of(events.get(Calendar.HOUR_OF_DAY), events.get(Calendar.MINUTE))
        events.add(Calendar.HOUR_OF_DAY, 1)
        val defaultEnd = LocalTime.of(events.get(Calendar.HOUR_OF_DAY), events.get(Calendar.MINUTE))
        setTimePicker(editTimePeriodBinding.startTimePicker, editTimePeriodBinding.endTimePicker, start ?: defaultStart)
        setTimePicker(editTimePeriodBinding.endTimePicker, editTimePeriodBinding.startTimePicker, end ?: defaultEnd)
    }

    /**
     * Sets the picker's starting time, then wires its tap listener with the other picker so the
     * two can be opened and closed together. The change callback is attached after updateTime, so
     * the initial value cannot reach it.
     */
    private fun setTimePicker(timePicker: TimePickerView, otherTimePicker: TimePickerView, time: LocalTime) {
        timePicker.updateTime(time.hour, time.minute, true)
        timePicker.setOnClickListener(
            com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener(this, timePicker, otherTimePicker, 1)
        )

        timePicker.onTimePickerChanged = TimeChangeCallback {
            hasChanges = true
            checkSaveButton()
        }
    }

    private fun initViews() {
        editTimePeriodBinding.titleView.text =
            getString(R.string.create_off_time_days)
        editTimePeriodBinding.startTimePicker.setDescription(
            getString(R.string.create_off_time_start)
        )
        editTimePeriodBinding.endTimePicker.setDescription(
            getString(R.string.create_off_time_end)
        )
    }

    /**
     * The checks run in order, and each failure shows a dialog and stops. First, no selected days.
     * Second, a start that is not strictly before the end: 09:00 to 09:00 fails, and so does 22:00
     * to 01:00. Third, an overlap with another entry of this profile. Only when all three pass is
     * the off time written.
     */
    internal fun saveChanges() {
        com.google.firebase.b.hideKeyboard(this)
        val startTime = editTimePeriodBinding.startTimePicker.getLocalTime()
        val endTime = editTimePeriodBinding.endTimePicker.getLocalTime()
        val name = binding.offtimeNameEditText.text.toString().trim()

        val selectedDays = editTimePeriodBinding.weekDaysView.daysSelected

        if (editTimePeriodBinding.weekDaysView.daysSelected.isEmpty()) {
            showDialog(NoDaysSelectedDialog)
        } else {
            if (startTime.isBefore(endTime)) {
                val overlap = viewModel.findOverlap(
                    profileId, offTimeId, startTime, endTime, selectedDays
                )
                if (overlap == null) {
                    createOrUpdateOffTime(profileId, offTimeId, name, startTime, endTime, selectedDays)
                } else {
                    // An overlapping OffTime is named in the message. Any other type uses the
                    // bedtime wording, which names only the new off time.
                    val message = if (overlap.type == ProfileOffTimeType.OffTime)
                        getString(R.string.create_off_time_overlap_message, name, overlap.name)
                    else
                        getString(R.string.create_off_time_overlap_bedtime_message, name)
                    showDialog(OverlapDialog(message, this, name, startTime, endTime, selectedDays))
                }
            } else {
                showErrorDialog(
                    getString(R.string.create_off_time_time_title),
                    getString(R.string.create_off_time_time_message),
                    null
                )
            }
        }
    }

    /**
     * Reads the stored off time again on every call. If findOffTime finds nothing, a non-blank
     * name alone enables Save. If one exists, hasChanges must also be true. A name of only spaces
     * trims to empty and keeps Save disabled.
     */
    fun checkSaveButton() {
        val oldOffTime = viewModel.findOffTime(profileId, offTimeId)

        binding.save.isEnabled = binding.offtimeNameEditText.text.toString().trim().isNotEmpty() && (oldOffTime == null || hasChanges)
    }

    fun goToHelpScreen() {
        analytics.broadcastEvent("BedtimeHelpBtn")
        startActivity(Intent(this, OffTimeHelpActivity::class.java))
    }

    internal fun createOrUpdateOffTime(
        profileId: Long,
        offTimeId: String?,
        name: String,
        startTime: LocalTime,
        endTime: LocalTime,
        daysSelected: List<DayOfWeek>
    ) {
        // Takes the profile from getProfileFlow and writes through SaveOffTimeFunction.
        // doOnSubscribe shows the progress dialog and doFinally hides it, which covers success,
        // error and disposal. On success, onOffTimeSaved gets the offTimeId parameter, so a null
        // id is reported as a create.
        compositeDisposable.add(
            viewModel.profileService.getProfileFlow(profileId)
                .flatMapCompletable(SaveOffTimeFunction(name, startTime, endTime, daysSelected, viewModel, profileId, offTimeId ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ onOffTimeSaved(offTimeId, this) }, {
                    // Errors go to handleError, which closes the screen only on a conflict.
                    handleError(it)
                })
        )
    }

    internal fun deleteOffTime(profileId: Long, offTimeId: String) {
        // Same chain shape as the save. ProfileUpdater produces the completable, and success is
        // handed to OffTimeDetailsAction with kind 1.
        compositeDisposable.add(
            viewModel.profileService.getProfileFlow(profileId)
                .flatMapCompletable {
                    ProfileUpdater(viewModel, profileId, offTimeId, 2).applyToProfile(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(OffTimeDetailsAction(this, 1), { handleError(it) })
        )
    }

    /** A removed off time: the onboarding screen when no off time is left anywhere, else the list; then closes. */
    private fun onOffTimeRemoved() {
        analytics.broadcastEvent("OffTimeRemovedSuccess")
        // True when none of the remaining entries has type OffTime. It is also true when the
        // profile, its data or its off-time list is null. A profile left with only other entry
        // types therefore counts as having none.
        val showOnboardingNext =
            viewModel.profileService.getProfile(profileId)?.data?.offTimes?.none { it.type in listOf(ProfileOffTimeType.OffTime) }
                ?: true
        // Onboarding appears only when no OffTime entries remain and the profile has
        // no other profile has off times either. Otherwise the list is shown.
        if (showOnboardingNext && viewModel.helper.hasOffTimeForOtherProfiles(profileId).not()) {
            goToOffTimesOnboardingView()
        } else {
            goToOffTimesView()
        }
        finish()
    }

    private fun goToOffTimesOnboardingView() {
        showDelaySnackMessage(R.id.set_now_button)
        navigate(OffTimeOnboardingAction(profileId, true))
    }

    private fun goToOffTimesView() {
        showDelaySnackMessage(R.id.add_new_button)
        navigate(OffTimesAction(profileId, true))
    }

    /**
     * Shows a delayed snack message
     */
    private fun showDelaySnackMessage(viewId: Int) {
        // The helper is given the application, not this activity, because each caller finishes the
        // activity right after navigating.
        SnackbarHelper(application, getString(R.string.vpn_delay_snackbar), 5000, viewId).show()
    }

    internal fun handleError(it: Throwable) {
        val errorType = kotlin.reflect.f0.errorType(it)
        // The error type picks the dialog content, and the lambda runs when the dialog is
        // answered. Any error other than a conflict keeps the screen open with the user's input,
        // so saving can be tried again.
        showErrorDialog(errorType) { _ ->
            // A conflict means the off time changed elsewhere, so leave this screen
            if (errorType == ErrorType.CONFLICT) {
                // The conflict branch makes the same onboarding-or-list choice as
                // onOffTimeRemoved, then finishes.
                val profileId = this.profileId
                val showOnboardingNext =
                    viewModel.profileService.getProfile(profileId)?.data?.offTimes?.none { it.type in listOf(ProfileOffTimeType.OffTime) }
                        ?: true
                if (showOnboardingNext && viewModel.helper.hasOffTimeForOtherProfiles(profileId).not()) {
                    goToOffTimesOnboardingView()
                } else {
                    goToOffTimesView()
                }
                finish()
            }
        }
    }

    companion object {
        /**
         * A tap on one of the two time pickers: opening one closes the other, so at most one is
         * expanded; tapping an open picker just closes it.
         */
        @JvmStatic
        fun onTimeRangeClicked(activity: OffTimeDetailsActivity, timePicker: TimePickerView, otherTimePicker: TimePickerView, view: android.view.View?) {
            // The keyboard is hidden before a picker expands.
            com.google.firebase.b.hideKeyboard(activity)
            if (timePicker.isTimePickerVisible()) {
                timePicker.setExpanded(false)
            } else {
                timePicker.setExpanded(true)
                otherTimePicker.setExpanded(false)
            }
        }

        /** The end of a save (OffTimeDetailsAction kind 0): the off time this screen edits (null: a new one) is saved. */
        @JvmStatic
        fun handleSaveComplete(activity: OffTimeDetailsActivity) = onOffTimeSaved(activity.offTimeId, activity)

        /** The end of a removal (OffTimeDetailsAction kind 1). */
        @JvmStatic
        fun handleRemoveComplete(activity: OffTimeDetailsActivity) = activity.onOffTimeRemoved()

        /** A saved off time: tracks the create or the edit, then shows the list and closes. */
        @JvmStatic
        fun onOffTimeSaved(offTimeId: String?, activity: OffTimeDetailsActivity) = with(activity) {
            // A null id means the off time was created, so create events are sent. Otherwise
            // update events are sent. Both analytics and the rating engine receive the same event
            // name.
            if (offTimeId == null) {
                analytics.broadcastEvent("OffTimeSuccess")
                apptentiveRatingEngine.engageEvent("OffTimeSuccess")
            } else {
                analytics.broadcastEvent("OffTimeUpdatedSuccess")
                apptentiveRatingEngine.engageEvent("OffTimeUpdatedSuccess")
            }
            goToOffTimesView()
            finish()
        }
    }
}
