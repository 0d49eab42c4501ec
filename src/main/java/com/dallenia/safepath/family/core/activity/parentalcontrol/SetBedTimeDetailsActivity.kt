/*
 * Lets a parent edit one bedtime schedule for the profile being edited; an intent flag chooses
 * between the weekend and weeknight schedule. Both schedules live in the injected
 * ParentalControlViewModel. onCreate loads the chosen schedule and fills two time pickers and a
 * weekday picker from it; if the schedule is missing, the activity finishes. On save, the edited
 * schedule takes the picked times and days and the other schedule takes every remaining day. Both
 * are written back to the view model with change flags set. The activity then closes, first
 * opening the summary screen when the profile is not the active one.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import android.os.Bundle
import androidx.core.view.e0
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.activity.faq.FaqActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileOffTime
import com.dallenia.safepath.family.core.data.model.ProfileOffTimeType
import com.dallenia.safepath.family.core.databinding.EditTimePeriodBinding
import com.dallenia.safepath.family.core.databinding.SetBedTimeDetailsBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeSummaryNavigation
import com.dallenia.safepath.family.core.util.ActiveProfileHolder
import com.dallenia.safepath.family.core.util.ViewClickBinder
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject
import timber.log.Timber

class SetBedTimeDetailsActivity : BaseProfileEditActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModel: ParentalControlViewModel

    /**
     * Derived from the loaded schedule by setData and read only when the pickers are initialised.
     */
    private lateinit var bedtimeLocalTime: LocalTime
    private lateinit var awakeLocalTime: LocalTime

    private var isWeekend: Boolean = false
    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var provisionId: String? = null

    private val editTimePeriodBinding: EditTimePeriodBinding by lazy { binding.editTimePeriod }

    private val binding: SetBedTimeDetailsBinding by lazy {
        SetBedTimeDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The schedule being edited, fetched once in onCreate; save mutates this object in place
     * before handing it to the view model.
     */
    private var profileOffTime: ProfileOffTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and reading the extras come before super.onCreate, so viewModel and isWeekend
        // are ready for every later step here.
        activityComponent.inject(this)
        getIntentExtra()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        profileOffTime = getProfileOffTime(isWeekend)
        // With no schedule of this type there is nothing to edit, so the activity closes before
        // initViews can touch profileOffTime.
        if (profileOffTime == null) {
            Timber.d("profileOffTime is null")
            finish()
            return
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(getScreenEvent(), null)
        // Rechecked on every resume, not only in onCreate: if the view model no longer holds the
        // schedule, the screen closes, after its view has been tracked.
        if (getProfileOffTime(isWeekend) == null) {
            finish()
        }
    }

    override fun setToolbar() {
        val toolbarBuilder = ToolbarBuilder(this)
            .setShowHomeAsUp(true)
            .setTitle(getToolbarTitle())
        // The FAQ entry needs the profile name, so it is added only once currentProfile is set;
        // onProfileLoaded rebuilds the toolbar for this.
        currentProfile?.let { toolbarBuilder.setFaq(SetBedTimeSummaryActivity.buildFaq(it.name)) }
        toolbarBuilder.build()
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    override fun goToFaq(builder: FaqActivity.FaqBuilder) {
        // Only go to FAQs if profile is initialized
        if (currentProfile != null) {
            super.goToFaq(builder)
        }
    }

    private fun getScreenEvent(): String =
            if (isWeekend) {
                "BedtimeWeekendPgView"
            } else {
                "BedtimeWeeknightPgView"
            }

    private fun getIntentExtra() {
        intent.run {
            // Missing boolean extras default to false, so an intent without them opens the
            // weeknight schedule outside onboarding.
            isWeekend = getBooleanExtra("EXTRA_BED_TIME_IS_WEEKEND", false)
            provisionId = getStringExtra("EXTRA_PROVISION_IDENTIFIER")
            onboardingFlow = getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
            fromMainFlow = getBooleanExtra("EXTRA_FROM_MAIN", false)
        }
    }

    /**
     * Takes the flag as a parameter so save can fetch the opposite schedule with !isWeekend.
     */
    private fun getProfileOffTime(isWeekend: Boolean): ProfileOffTime? {
        return if (isWeekend) viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekend)
        else viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekday)
    }

    private fun getToolbarTitle(): String {
        return if (isWeekend) {
            getString(StringResources.parental_controls_set_bed_time_weekend_details_screen_title)
        } else {
            getString(StringResources.parental_controls_set_bed_time_weeknight_details_screen_title)
        }
    }

    private fun goToSummaryActivity() {
        navigate(BedTimeSummaryNavigation(profileId, provisionId, onboardingFlow, fromMainFlow))
    }

    private fun initViews() {
        setLabels()
        // Order matters: setData must fill the lateinit times before setTimePickers reads them.
        setData()
        setWeekDays()
        setTimePickers()

        binding.setBedTimeSaveButton.setOnClickListener {
            onSaveButtonClicked()
        }
    }

    private fun onSaveButtonClicked() {
        if (isWeekend) {
            analytics.broadcastEvent("WeekendBedtimeSaveBtn")
        } else {
            analytics.broadcastEvent("WeeknightBedtimeSaveBtn")
        }

        // Checks run in order: no days first, then equal times. Nothing is saved unless both
        // checks pass.
        val daysSelected = editTimePeriodBinding.weekDayPicker.daysSelected

        when {
            daysSelected.isEmpty() -> {
                showErrorDialog(
                    getString(StringResources.parental_controls_set_bed_time_error_title),
                    getString(StringResources.parental_controls_set_bed_time_error_no_days_selected))
            }
            // Rejects equal bedtime and wake time, such as 21:00 to 21:00; a start after the end,
            // such as 21:00 to 07:00, passes.
            editTimePeriodBinding.startTimePicker.localTime == editTimePeriodBinding.endTimePicker.localTime -> {
                showErrorDialog(
                    getString(StringResources.parental_controls_set_bed_time_error_title),
                    getString(StringResources.parental_controls_set_bed_time_error_not_valid_dates_selected))
            }
            else -> {
                // profileOffTime is non-null here because onCreate finishes otherwise.
                profileOffTime?.apply {
                    start = editTimePeriodBinding.startTimePicker.localTime
                    end = editTimePeriodBinding.endTimePicker.localTime
                    isEnabled = true
                    days = daysSelected

                    // Save updated data
                    viewModel.saveOffTime(this)
                    setChangesMade()
                }

                // Keeps the two schedules complementary. If the weekend schedule is saved with
                // FRIDAY and SATURDAY, the weeknight one gets the other five days of
                // DayOfWeek.values().
                getProfileOffTime(!isWeekend)?.apply {
                    // Set days NOT selected
                    days = DayOfWeek
                        .values()
                        .filter { !daysSelected.contains(it) }

                    // Save updated data
                    viewModel.saveOffTime(this)
                    // This flags the complementary schedule, the opposite of the edited one.
                    if (isWeekend) { viewModel.weeknightChanged = true }
                    else { viewModel.weekendChanged = true }
                }

                // During onboarding weeknightChanged is set whichever schedule was edited.
                if (onboardingFlow) {
                    viewModel.weeknightChanged = true
                }

                // Both branches finish. A profile other than the active one is first sent to the
                // bedtime summary with the provision id and flow flags.
                if (profileId != ActiveProfileHolder.activeProfileId) {
                    goToSummaryActivity()
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Flags only the edited schedule; the complementary schedule's flag is set in
     * onSaveButtonClicked.
     */
    private fun setChangesMade() {
        if (isWeekend) { viewModel.weekendChanged = true }
        else { viewModel.weeknightChanged = true }
    }

    private fun setLabels() {
        e0.q(binding.editTimePeriod.nightsLabel, true)
        editTimePeriodBinding.nightsLabel.apply {
            text = getString(StringResources.parental_controls_set_bed_time_nights)
        }
        editTimePeriodBinding.startTimePicker.setDescription(getString(StringResources.parental_controls_set_bed_time_bedtime_option))
        editTimePeriodBinding.endTimePicker.setDescription(getString(StringResources.parental_controls_set_bed_time_awake_option))
    }

    private fun setData() {
        // A null start or end falls back to 0 hours and 0 minutes, so the picker shows midnight;
        // seconds are dropped.
        bedtimeLocalTime = LocalTime.of(profileOffTime?.start?.hour ?: 0, profileOffTime?.start?.minute ?: 0)
        awakeLocalTime = LocalTime.of(profileOffTime?.end?.hour ?: 0, profileOffTime?.end?.minute ?: 0)
    }

    private fun setTimePickers() {
        editTimePeriodBinding.run {
            setTimePicker(startTimePicker, endTimePicker, bedtimeLocalTime)
            setTimePicker(endTimePicker, startTimePicker, awakeLocalTime)
        }
    }

    /**
     * Clicking a picker toggles it, and opening it closes its partner, so these clicks never leave
     * both open.
     */
    private fun setTimePicker(timePickerOpen: TimePickerView, timePickerOther: TimePickerView, time: LocalTime) {
        timePickerOpen.run {
            setTime(time.hour, time.minute)
            ViewClickBinder.bindClick(timePickerOpen) {
                if (isOpen())
                    setOpen(false)
                else {
                    setOpen(true)
                    timePickerOther.setOpen(false)
                }
            }
        }
    }

    private fun setWeekDays() {
        val profileOffTimeType =
            if (isWeekend) ProfileOffTimeType.BedTimeWeekend
            else ProfileOffTimeType.BedTimeWeekday

        editTimePeriodBinding.weekDayPicker.run {
            // Starts from the stored days for this schedule, or from none when nothing is stored;
            // an empty selection then blocks save.
            setInitialSelectedDays(viewModel.getOffTime(profileOffTimeType)?.days ?: listOf())
        }
    }

    companion object
}
