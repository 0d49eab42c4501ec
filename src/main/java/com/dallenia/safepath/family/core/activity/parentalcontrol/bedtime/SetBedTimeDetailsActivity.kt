/*
 * Edits the bed and wake times and the nights of one bedtime schedule, weekday or weekend as
 * chosen by an intent extra. The schedule is the view model's temporary off time, and the activity
 * finishes at once if there is none. Save validates the picked days and times and writes them
 * back. It gives every unselected day to the other bedtime schedule and sets the view model's
 * edited flags. It then opens the bedtime summary or just finishes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.FooterActionBinding
import com.dallenia.safepath.family.core.databinding.TimePeriodBinding
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeSummaryAction
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject
import timber.log.Timber

open class SetBedTimeDetailsActivity : Hilt_SetBedTimeDetailsActivity() {

    @Inject
    lateinit var viewModel: BedTimeOffTimeManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * setContentView in onCreate attaches this binding's root, so the view tree exists before
     * initViews reads it.
     */
    private val binding by lazy(SetBedTimeDetailsBindingFactory(this))
    /**
     * Binds from the same root as binding, so both refer to one view tree.
     */
    val editTimePeriodBinding by lazy { TimePeriodBinding.bind(binding.root) }

    /**
     * When true, the weekend schedule is edited, otherwise the weekday one. These intent-driven
     * fields default to false or null when an extra is missing.
     */
    private var isWeekend = false
    private var onboardingFlow = false
    private var provisionId: String? = null

    private var fromMainFlow = false

    /**
     * Set in setData, with 00:00 used for any missing hour or minute, and read by setTimePickers.
     */
    private lateinit var bedtimeLocalTime: LocalTime
    private lateinit var awakeLocalTime: LocalTime
    /**
     * Non-null once onCreate gets past its early finish.
     */
    private var profileOffTime: ProfileOffTime? = null

    companion object {
        /** The save button's click (DispatchClickListener kind 25). */
        @JvmStatic
        fun onSaveClickListener(activity: SetBedTimeDetailsActivity, view: View?) {
            activity.onSaveButtonClicked()
        }
    }

    private fun getIntentExtra() {
        isWeekend = intent.getBooleanExtra("EXTRA_BED_TIME_IS_WEEKEND", false)
        provisionId = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
    }

    private fun getProfileOffTime(isWeekend: Boolean) = if (isWeekend) {
        viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekend)
    } else {
        viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekday)
    }

    private fun getScreenEvent() = if (isWeekend) {
        "BedtimeWeekendPgView"
    } else {
        "BedtimeWeeknightPgView"
    }

    /**
     * Extras are read before super.onCreate, so isWeekend is already set if the base class calls
     * back into this activity during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getIntentExtra()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val offTime = getProfileOffTime(isWeekend)
        // With no schedule to edit, the screen closes before initViews touches any view.
        if (offTime == null) {
            Timber.d("profileOffTime is null")
            finish()
            return
        }
        profileOffTime = offTime
        initViews()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(getScreenEvent(), null)
        // Rechecks on every resume and closes if the temporary off time is gone. profileOffTime
        // itself is not refreshed.
        val offTime = getProfileOffTime(isWeekend)
        if (offTime == null)
            finish()
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    open fun getToolbarTitle(): String =
        getString(
            if (isWeekend)
                R.string.parental_controls_set_bed_time_weekend_details_screen_title
            else
                R.string.parental_controls_set_bed_time_weeknight_details_screen_title
        )

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = false
        toolbarHelper.title = getToolbarTitle()
        toolbarHelper.menuResId = R.menu.menu_activity_profile_device
        // Only the help item is consumed, returning true. Any other item returns false.
        toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_help) {
                goToHelpScreen()
                true
            } else {
                false
            }
        }
        toolbarHelper.setupToolbar()
    }

    private fun initViews() {
        ViewCompat.setAccessibilityHeading(binding.footerLayout.titleView, true)
        editTimePeriodBinding.apply {
            titleView.text = getString(R.string.parental_controls_set_bed_time_nights)
            startTimePicker.setDescription(getString(R.string.parental_controls_set_bed_time_bedtime_option))
            endTimePicker.setDescription(getString(R.string.parental_controls_set_bed_time_awake_option))
            // Days are tappable only when hasAnyProfileActive yields false. blockingGet waits for
            // that result on the main thread.
            weekDaysView.setIsClickable(!(viewModel.pricePlanService.hasAnyProfileActive().blockingGet() as Boolean))
        }
        // setData must run before setTimePickers, which reads the times it sets.
        setData()
        setWeekDays()
        setTimePickers()
        binding.actionButton.setOnClickListener(DispatchClickListener(this, 25))
    }

    private fun setData() {
        bedtimeLocalTime = LocalTime.of(profileOffTime?.start?.hour ?: 0, profileOffTime?.start?.minute ?: 0)
        awakeLocalTime = LocalTime.of(profileOffTime?.end?.hour ?: 0, profileOffTime?.end?.minute ?: 0)
    }

    /**
     * If no days are selected or the start and end times are equal, an error dialog is shown and
     * both schedules stay unchanged. Otherwise this schedule takes the picked times and days and
     * is enabled.
     */
    open fun onSaveButtonClicked() {
        if (isWeekend) {
            analytics.broadcastEvent("WeekendBedtimeSaveBtn")
        } else {
            analytics.broadcastEvent("WeeknightBedtimeSaveBtn")
        }
        val daysSelected = editTimePeriodBinding.weekDaysView.daysSelected
        if (daysSelected.isEmpty()) {
            showErrorDialog(
                getString(R.string.parental_controls_set_bed_time_error_title),
                getString(R.string.parental_controls_set_bed_time_error_no_days_selected)
            )
        } else if (editTimePeriodBinding.startTimePicker.getLocalTime() == editTimePeriodBinding.endTimePicker.getLocalTime()) {
            showErrorDialog(
                getString(R.string.parental_controls_set_bed_time_error_title),
                getString(R.string.parental_controls_set_bed_time_error_not_valid_dates_selected)
            )
        } else {
            profileOffTime?.let {
                it.start = editTimePeriodBinding.startTimePicker.getLocalTime()
                it.end = editTimePeriodBinding.endTimePicker.getLocalTime()
                it.enabled = true
                it.days = daysSelected
                viewModel.saveTempOffTime(it)
                setChangesMade()
            }
            // The other bedtime schedule gets all days not selected here.
            getProfileOffTime(!isWeekend)?.let {
                // Example: with Monday–Thursday and Sunday selected, the other schedule keeps
                // Friday and Saturday. Its times and enabled flag stay as they were.
                it.days = DayOfWeek.values().toList().minus(daysSelected)
                viewModel.saveTempOffTime(it)
                // This flags the other schedule, the opposite of the edited one's flag.
                if (isWeekend) viewModel.weekendEdited = true else viewModel.weekdayEdited = true
            }
            if (onboardingFlow) {
                viewModel.weekendEdited = true
            }
            val profileId = this.profileId
            val currentProfileId = (profileService as ProfileServiceImpl).currentProfileId
            // With no current profile, or a different one, the summary opens before this screen
            // finishes.
            if (currentProfileId == null || profileId != currentProfileId) {
                goToSummaryActivity()
                finish()
            } else {
                finish()
            }
        }
    }

    private fun goToSummaryActivity() {
        navigate(
            BedtimeSummaryAction(
                profileId,
                provisionId,
                onboardingFlow,
                fromMainFlow,
                false,
                0x10, // initData keeps its default
            )
        )
    }

    /**
     * Sets the flag opposite to isWeekend: a weekend edit sets weekdayEdited.
     */
    private fun setChangesMade() {
        if (isWeekend) {
            viewModel.weekdayEdited = true
        } else {
            viewModel.weekendEdited = true
        }
    }

    /**
     * The second call swaps roles, so each picker shows its own time and tapping either collapses
     * the other.
     */
    private fun setTimePickers() {
        val startTimePicker = editTimePeriodBinding.startTimePicker
        val endTimePicker = editTimePeriodBinding.endTimePicker
        setTimePicker(startTimePicker, endTimePicker, bedtimeLocalTime)
        setTimePicker(endTimePicker, startTimePicker, awakeLocalTime)
    }

    private fun setTimePicker(
        start: TimePickerView,
        end: TimePickerView,
        time: LocalTime
    ) {
        // Only the picker passed as start is given the time; the false flag is passed unchanged to
        // updateTime.
        start.updateTime(time.hour, time.minute, false)
        start.setOnClickListener {
            // Only one of the two pickers stays expanded at a time.
            end.setExpanded(false)
            start.setExpanded(true)
        }
    }

    private fun setWeekDays() {
        val type = if (isWeekend) {
            ProfileOffTimeType.BedTimeWeekend
        } else {
            ProfileOffTimeType.BedTimeWeekday
        }

        // Reads the view model again rather than profileOffTime. An empty list preselects no day.
        editTimePeriodBinding.weekDaysView.setInitialSelectedDays(
            viewModel.loadTempOffTime(type)?.days ?: emptyList()
        )
    }

    fun goToHelpScreen() {
        analytics.broadcastEvent("BedtimeHelpBtn")
        startActivity(Intent(this, BedTimeHelpActivity::class.java))
    }
}
