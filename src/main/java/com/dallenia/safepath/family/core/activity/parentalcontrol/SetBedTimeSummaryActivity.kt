/*
 * Shows a two-section bed-time summary (weeknight and weekend) for one child profile, lets the
 * parent toggle each section and open its details screen, and saves both off-time entries back to
 * the profile. The off-time values live in the injected ParentalControlViewModel. onResume reads
 * them, fills the views and attaches listeners, and onPause detaches the switch listeners so the
 * next onResume can set switch states without firing them. Toggling a switch updates the view
 * model and its change flags, and those flags drive the Save button's enabled state and the
 * back-press confirmation. The continue button writes both entries into the profile data and sends
 * a patch whose subscription is held in compositeDisposable until onDestroy.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.n5
import com.google.gson.Gson
import com.dallenia.safepath.family.core.ArrayResources
import com.dallenia.safepath.family.core.LayoutResources
import com.dallenia.safepath.family.core.StringResources
import com.dallenia.safepath.family.core.StyleResources
import com.dallenia.safepath.family.core.ViewIds
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.activity.faq.FaqActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.component.MessageToast
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileData
import com.dallenia.safepath.family.core.data.model.ProfileOffTime
import com.dallenia.safepath.family.core.data.model.ProfileOffTimeType
import com.dallenia.safepath.family.core.databinding.SetBedTimeSummaryBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.helpers.date.DateFormatter
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeDetailsNavigation
import com.dallenia.safepath.family.core.util.ProfileOffTimeUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SetBedTimeSummaryActivity : BaseProfileEditActivity() {

    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    @Inject lateinit var gson: Gson

    /**
     * A single container for this activity, disposed rather than cleared in onDestroy, so any
     * subscription added after that point is disposed at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Filled from the launching intent in getIntentExtra and only passed on by
     * goToInviteSmartphoneActivity.
     */
    private var provisionId: String? = null
    /**
     * When true, the button reads as a continue step and keeps its default enabled state. When
     * false, it is a Save button that is enabled only while the view model has pending changes.
     */
    private var onboardingFlow: Boolean = false
    /**
     * When true, onCreate asks the view model to initialize bed-time data for the profile before
     * the first onResume reads it.
     */
    private var initData: Boolean = false
    private var fromMainFlow: Boolean = false

    @Inject lateinit var viewModel: ParentalControlViewModel

    /**
     * Assigned in onResume only when the view model returns both entries. The switch listeners and
     * the continue click handler are attached in that same branch, so every reader of these fields
     * runs after the assignment.
     */
    lateinit var weeknightOffTime: ProfileOffTime
    lateinit var weekendOffTime: ProfileOffTime

    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every required child
     * is looked up here, so a layout missing any of them fails at once with the resource name
     * instead of with a null inside a listener later.
     */
    private val binding: SetBedTimeSummaryBinding by lazy {
        val inflatedView = layoutInflater.inflate(LayoutResources.activity_set_bed_time_summary, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflatedView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
                )

        val continueButton = requireView<Button>(ViewIds.continue_button)
        // Looked up only to confirm it exists. This view, the note, the toolbar and both dividers
        // are not passed to the binding.
        requireView<ScrollView>(ViewIds.scroll_view)
        requireView<TextView>(ViewIds.summary_note)
        requireView<Toolbar>(ViewIds.toolbar)
        val weekendAwakeHour = requireView<TextView>(ViewIds.weekend_awake_hour_text_view)
        val weekendAwakeText = requireView<TextView>(ViewIds.weekend_awake_text_view)
        val weekendBedtimeHour = requireView<TextView>(ViewIds.weekend_bedtime_hour_text_view)
        val weekendBedtimeText = requireView<TextView>(ViewIds.weekend_bedtime_text_view)
        requireView<View>(ViewIds.weekend_bottom_divider)
        val weekendContainer = requireView<ConstraintLayout>(ViewIds.weekend_container)
        val weekendDays = requireView<WeekDaysView>(ViewIds.weekend_days)
        val weekendGroup = requireView<Group>(ViewIds.weekend_group_layer)
        val weekendLine = requireView<View>(ViewIds.weekend_line)
        val weekendSwitch = requireView<SwitchCompat>(ViewIds.weekend_switch)
        val weeknightAwakeHour = requireView<TextView>(ViewIds.weeknight_awake_hour_text_view)
        val weeknightAwakeText = requireView<TextView>(ViewIds.weeknight_awake_text_view)
        val weeknightBedtimeHour = requireView<TextView>(ViewIds.weeknight_bedtime_hour_text_view)
        val weeknightBedtimeText = requireView<TextView>(ViewIds.weeknight_bedtime_text_view)
        requireView<View>(ViewIds.weeknight_bottom_divider)
        val weeknightContainer = requireView<ConstraintLayout>(ViewIds.weeknight_container)
        val weeknightDays = requireView<WeekDaysView>(ViewIds.weeknight_days)
        val weeknightGroup = requireView<Group>(ViewIds.weeknight_group_layer)
        val weeknightLine = requireView<View>(ViewIds.weeknight_line)
        val weeknightSwitch = requireView<SwitchCompat>(ViewIds.weeknight_switch)

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws a ClassCastException here.
        SetBedTimeSummaryBinding(
            inflatedView as ConstraintLayout,
            continueButton,
            weekendAwakeHour,
            weekendAwakeText,
            weekendBedtimeHour,
            weekendBedtimeText,
            weekendContainer,
            weekendDays,
            weekendGroup,
            weekendLine,
            weekendSwitch,
            weeknightAwakeHour,
            weeknightAwakeText,
            weeknightBedtimeHour,
            weeknightBedtimeText,
            weeknightContainer,
            weeknightDays,
            weeknightGroup,
            weeknightLine,
            weeknightSwitch
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, including viewModel, are
        // set before any later step of this method reads them.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The extras must be read before the initData check below, which depends on them.
        getIntentExtra()

        if (initData) {
            viewModel.initBedTimeData(profileId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops any patch subscription from onContinueClick that is still running,
        // so its consumers do not act on a destroyed activity.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Detaching the listeners lets onResume assign isChecked from the view model without that
        // assignment being handled as a user toggle.
        binding.weekendSwitch.setOnCheckedChangeListener(null)
        binding.weeknightSwitch.setOnCheckedChangeListener(null)
    }

    override fun goToFaq(builder: FaqActivity.FaqBuilder) {
        // The FAQ request is ignored until a profile has loaded.
        if (currentProfile != null) {
            super.goToFaq(builder)
        }
    }

    override fun onBackPressed() {
        // With no pending changes the screen closes at once. Otherwise the user must confirm
        // discarding the changes.
        if (!viewModel.hasPendingChanges()) {
            super.onBackPressed()
        } else {
            this.showDialog {
                it.apply {
                    title(StringResources.app_name)
                    message(StringResources.parental_controls_set_bed_time_skip_dialog_description)
                    positiveButton(StringResources.yes) {
                        // Calls the superclass directly so this override, and its dialog, is not
                        // entered again.
                        super@SetBedTimeSummaryActivity.onBackPressed()
                    }
                    negativeButton(StringResources.no)
                }
            }
        }
    }

    override fun onProfileLoaded(profile: Profile) {
        // The toolbar is rebuilt once the profile is known so that it can include the FAQ built
        // from the child's name.
        super.onProfileLoaded(profile)
        setToolbar()
    }

    private fun getIntentExtra() {
        provisionId = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        // Each boolean flag defaults to false when its extra is absent.
        initData = intent.getBooleanExtra("EXTRA_BED_TIME_INIT_DATA", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, which includes returning from the details screen.
        analytics.trackScreenView(EVENT_BED_TIME_LIST_PG_VIEW, null)

        val weeknight = viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekday)
        val weekend = viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekend)

        // Both entries are required. If either is missing, the screen closes instead of showing a
        // half-filled summary.
        if (weeknight != null && weekend != null) {
            weeknightOffTime = weeknight
            weekendOffTime = weekend

            // Each section method assigns its switch state before attaching the listener, so this
            // refresh does not trigger a save.
            setWeekDays(weeknightOffTime, weekendOffTime)
            setHours(weeknightOffTime, weekendOffTime)
            setWeeknightSection(weeknightOffTime.isEnabled)
            setWeekendSection(weekendOffTime.isEnabled)
            setContinueButton()
        } else {
            finish()
        }
    }

    private fun setContinueButton() {
        if (onboardingFlow) {
            binding.continueButton.text = getString(StringResources.parental_controls_set_bed_time_continue_button)
        } else {
            binding.continueButton.text = getString(StringResources.save)
            // Re-evaluated on every resume, so returning from the details screen with edits
            // enables Save.
            binding.continueButton.isEnabled = viewModel.hasPendingChanges()
        }
        binding.continueButton.setOnClickListener(::onContinueClick)
    }

    private fun onContinueClick(view: View) {
        if (onboardingFlow) {
            analytics.trackClick(EVENT_BED_TIME_CONTINUE_BTN)
        } else {
            analytics.trackClick(EVENT_BED_TIME_SAVE_BTN)
        }
        
        val id = profileId
        val profileService = viewModel.profileService
        val currentProfile = profileService.getProfile(id)

        // A profile with no data object gets an empty ProfileData so the off-time list below has
        // somewhere to go. A null profile skips all of this and is passed to prepare unchanged.
        if (currentProfile != null && currentProfile.data == null) {
            currentProfile.data = ProfileData()
        }

        currentProfile?.data?.let { profileData ->
            var offTimes = profileData.offTimes
            if (offTimes != null) {
                // Entries that OffTimeFilter accepts are removed first, and then the two bed-time
                // entries from the view model are appended. A missing list is created and stored
                // on the profile data.
                offTimes.removeIf(OffTimeFilter(OffTimeMatcher, 0))
            } else {
                offTimes = ArrayList()
                profileData.offTimes = offTimes
            }
            offTimes.add(viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekday))
            offTimes.add(viewModel.getOffTime(ProfileOffTimeType.BedTimeWeekend))
        }

        // Example: weeknight disabled and weekend enabled gives true. Both disabled, or no list at
        // all, gives false.
        val isOffTimesEnabled = currentProfile?.data?.offTimes?.any { it?.isEnabled ?: false } ?: false
        currentProfile?.data?.let { it.offTimesEnabled = isOffTimesEnabled }
        
        val profile = profileService.getProfile(id)

        // The patch is built from the two profile lookups, sent through
        // profileService.patchProfile and passed on to OffTimeSaveMapper. ShowProgressConsumer,
        // the showProgressDialog(false) callback and LogSaveConsumer are attached, and the result
        // goes to OnPatchSuccessConsumer or OnPatchErrorConsumer.
        compositeDisposable.add(
            n5.D(
                ProfileOffTimeUtils.prepare(currentProfile, profile, false)
                    .let { patch ->
                        profileService.patchProfile(id, patch)
                    }
                    .w()
                    .u(OffTimeSaveMapper(viewModel, id)),
                schedulerProvider
            )
                .h(ShowProgressConsumer(this))
                .f { showProgressDialog(false) }
                .h(LogSaveConsumer(this))
                .B(OnPatchSuccessConsumer(this), OnPatchErrorConsumer(this))
        )

        // The summary event is sent as soon as the request is set up, without waiting for the
        // patch result.
        sendBedTimeSummaryParameterAnalyticEvents()
    }

    /**
     * Passes on the same provision identifier and flow flags that this screen received, together
     * with the current profile id.
     */
    fun goToInviteSmartphoneActivity() {
        val bundle = Bundle()

        bundle.putString("EXTRA_PROVISION_IDENTIFIER", provisionId)
        bundle.putLong("EXTRA_PROFILE_ID", profileId)
        bundle.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
        bundle.putBoolean("EXTRA_FROM_MAIN", fromMainFlow)

        startActivityFromResource(StringResources.InviteSmartphoneActivity, bundle)
    }

    /**
     * Scans every entry and keeps the result for the last weekday bed-time entry. Example: if the
     * first of two weekday entries reports a reward and the second does not, the result is false.
     * No weekday entry, or a null list, also gives false.
     */
    private fun isBedTimeWeekDayRewardGiven(profile: Profile): Boolean {
        var rewardGiven = false
        profile.data.offTimes?.forEach {
            if (it.type == ProfileOffTimeType.BedTimeWeekday) {
                rewardGiven = viewModel.isRewardGiven(it)
            }
        }
        return rewardGiven
    }

    /**
     * Performs the same scan as the weekday version, for weekend bed-time entries.
     */
    private fun isBedTimeWeekendRewardGiven(profile: Profile): Boolean {
        var rewardGiven = false
        profile.data.offTimes?.forEach {
            if (it.type == ProfileOffTimeType.BedTimeWeekend) {
                rewardGiven = viewModel.isRewardGiven(it)
            }
        }
        return rewardGiven
    }

    private fun sendBedTimeSummaryParameterAnalyticEvents() {
        val analyticsEvent = AnalyticsEvent2()
        val weeknightEnabled = weeknightOffTime.isEnabled
        val weekendEnabled = weekendOffTime.isEnabled

        // Maps the two enabled flags to a single DayType value. Example: weeknight off and weekend
        // on gives "Weekend".
        if (weeknightEnabled && weekendEnabled) {
            analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Both"
        } else if (weeknightEnabled) {
            analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Weeknight"
        } else if (weekendEnabled) {
            analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Weekend"
        } else {
            analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Neither"
        }

        analytics.broadcastEventWithParams(APPTENTIVE_EVENT_BEDTIME_SUCCESS, analyticsEvent)
        apptentiveRatingEngine.recordEvent(APPTENTIVE_EVENT_BEDTIME_SUCCESS)
    }

    /**
     * Helper method that sets a flag indicating
     * that changes were made to the weekend or weeknight section
     */
    private fun setChangesMade(isWeekend: Boolean) {
        if (isWeekend) {
            viewModel.weekendChangesMade = true
        } else {
            viewModel.weeknightChangesMade = true
        }

        // Recomputes Save from hasPendingChanges instead of simply enabling it.
        binding.continueButton.isEnabled = viewModel.hasPendingChanges()
    }

    private fun setHours(weeknightOffTime: ProfileOffTime, weekendOffTime: ProfileOffTime) {
        // The start time is shown as the bedtime and the end time as the wake-up time, each
        // formatted by DateFormatter for this context.
        binding.weeknightBedtimeHour.text =
            DateFormatter.formatTime(this, weeknightOffTime.start.hour, weeknightOffTime.start.minute)
        binding.weeknightAwakeHour.text =
            DateFormatter.formatTime(this, weeknightOffTime.end.hour, weeknightOffTime.end.minute)
        binding.weekendBedtimeHour.text =
            DateFormatter.formatTime(this, weekendOffTime.start.hour, weekendOffTime.start.minute)
        binding.weekendAwakeHour.text =
            DateFormatter.formatTime(this, weekendOffTime.end.hour, weekendOffTime.end.minute)
    }

    private fun setWeekDays(weeknightOffTime: ProfileOffTime, weekendOffTime: ProfileOffTime) {
        binding.weeknightDays.setDays(weeknightOffTime.days)
        binding.weekendDays.setDays(weekendOffTime.days)
    }

    //region Weekend Section
    private fun setWeekendSection(enabled: Boolean) {
        // Listen for clicks on the elements
        binding.weekendContainer.setOnClickListener { onWeekendSwitchClick(it) }
        // Both the container and the group open the details screen, but only while the switch is
        // on. Taps on a disabled section do nothing.
        binding.weekendGroup.setOnClickListener { onWeekendDetailsClick(it) }

        // Set the corresponding alpha for the elements
        setWeekendSectionEnabled(enabled)

        // Set before the listener is attached below, so this assignment does not run the listener.
        binding.weekendSwitch.isChecked = enabled
        binding.weekendSwitch.setOnCheckedChangeListener { _, isChecked ->
            val profileData = currentProfile

            if (profileData != null) {
                // The local entry is changed in place before it is pushed to the view model below.
                weekendOffTime.isEnabled = isChecked
                val analyticsEvent = AnalyticsEvent2()
                analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Weekend"
                // Send analytics for the toggle clicks
                if (isChecked) {
                    analytics.broadcastEventWithParams(APPTENTIVE_EVENT_BEDTIME_ENABLED, analyticsEvent)
                } else {
                    // Turning off a section whose entry has a reward opens a confirmation. The
                    // listener does not wait for the answer and goes on with the update below.
                    if (isBedTimeWeekendRewardGiven(profileData)) {
                        showDialog(binding.weekendSwitch, isWeekend = true)
                    }

                    analytics.broadcastEventWithParams(APPTENTIVE_EVENT_BEDTIME_DISABLED, analyticsEvent)
                }

                // Details open instead of a save only when the switch is turned on, the saved
                // profile has no weekend entry, and no weekend change has been made yet. Example:
                // a profile without a weekend entry that is toggled on for the first time goes to
                // the details screen; toggled on again after an edit, it updates in place.
                var openDetails = false
                if (isChecked) {
                    // Check first if a weekend off time exists
                    val hasWeekendOffTime = profileData.data.offTimes?.any {
                        it.type == ProfileOffTimeType.BedTimeWeekend
                    } ?: false

                    // If no weekend off time is present and no changes have been made (which
                    // was discarded), open the details activity
                    openDetails = !hasWeekendOffTime && !viewModel.weekendChangesMade
                }

                if (openDetails) {
                    goToDetailsActivity(true)
                } else {
                    // Clear the extensions
                    if (viewModel.weekendExtensionsReset) {
                        // The reset flag is set by updateSwitchButton after the user confirms
                        // turning the section off. While it stays set, each update here sends the
                        // entry without extensions.
                        weekendOffTime.extensions = null
                    }

                    // Update the times
                    viewModel.updateOffTime(weekendOffTime)
                    setChangesMade(isWeekend = true)
                }

                // Dims or restores the section to match the new switch state, whether or not the
                // details screen was opened.
                setWeekendSectionEnabled(isChecked)
            }
        }
    }

    private fun onWeekendSwitchClick(view: View?) {
        if (binding.weekendSwitch.isChecked) {
            goToDetailsActivity(true)
        }
    }

    private fun onWeekendDetailsClick(view: View?) {
        if (binding.weekendSwitch.isChecked) {
            goToDetailsActivity(true)
        }
    }

    private fun setWeekendSectionEnabled(enabled: Boolean) {
        // Only the day row, the line, the labels and the times are dimmed. The switch and the
        // containers keep full opacity.
        val alpha = getAlphaForView(enabled)

        binding.weekendDays.alpha = alpha
        binding.weekendLine.alpha = alpha
        binding.weekendBedtimeText.alpha = alpha
        binding.weekendAwakeText.alpha = alpha
        binding.weekendBedtimeHour.alpha = alpha
        binding.weekendAwakeHour.alpha = alpha
    }
    //endregion

    //region Week Night Section
    private fun setWeeknightSection(enabled: Boolean) {
        // Listen for clicks on the container
        binding.weeknightContainer.setOnClickListener { onWeeknightDetailsClick(it) }
        binding.weeknightGroup.setOnClickListener { onWeeknightLabelClick(it) }

        // Set the corresponding alpha for the elements
        setWeeknightSectionEnabled(enabled)

        binding.weeknightSwitch.isChecked = enabled
        // Attached after isChecked is assigned, so the assignment above does not count as a user
        // toggle.
        binding.weeknightSwitch.setOnCheckedChangeListener(::onWeeknightSwitchChanged)
    }

    private fun onWeeknightDetailsClick(view: View) {
        if (binding.weeknightSwitch.isChecked) {
            goToDetailsActivity(false)
        }
    }

    private fun onWeeknightLabelClick(view: View) {
        if (binding.weeknightSwitch.isChecked) {
            goToDetailsActivity(false)
        }
    }

    /**
     * Mirrors the weekend listener for the weekday entry. It updates the entry and sends
     * analytics, asks for confirmation if a reward was given, and then either opens details for a
     * first-time entry or pushes the entry to the view model and marks weeknight changes.
     */
    private fun onWeeknightSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val profile = currentProfile

        if (profile != null) {
            weeknightOffTime.isEnabled = isChecked
            val analyticsEvent = AnalyticsEvent2()
            analyticsEvent[APPTENTIVE_EVENT_DAY_TYPE] = "Weeknight"
            // Send analytics for the toggle clicks
            if (isChecked) {
                analytics.broadcastEventWithParams(APPTENTIVE_EVENT_BEDTIME_ENABLED, analyticsEvent)
            } else {
                if (isBedTimeWeekDayRewardGiven(profile)) {
                    showDialog(binding.weeknightSwitch, isWeekend = false)
                }

                analytics.broadcastEventWithParams(APPTENTIVE_EVENT_BEDTIME_DISABLED, analyticsEvent)
            }

            var openDetails = false
            if (isChecked) {
                val hasWeeknightOffTime = profile.data.offTimes?.any {
                    it.type == ProfileOffTimeType.BedTimeWeekday
                } ?: false

                // True only when the switch is turned on, the saved profile has no weekday
                // bed-time entry, and no weeknight change has been made yet.
                openDetails = !hasWeeknightOffTime && !viewModel.weeknightChangesMade
            }

            if (openDetails) {
                goToDetailsActivity(false)
            } else {
                // Clear the extensions
                if (viewModel.weeknightExtensionsReset) {
                    weeknightOffTime.extensions = null
                }

                viewModel.updateOffTime(weeknightOffTime)
                setChangesMade(isWeekend = false)
            }

            setWeeknightSectionEnabled(isChecked)
        }
    }

    private fun setWeeknightSectionEnabled(enabled: Boolean) {
        val alpha = getAlphaForView(enabled)

        binding.weeknightDays.alpha = alpha
        binding.weeknightLine.alpha = alpha
        binding.weeknightBedtimeText.alpha = alpha
        binding.weeknightAwakeText.alpha = alpha
        binding.weeknightBedtimeHour.alpha = alpha
        binding.weeknightAwakeHour.alpha = alpha
    }
    //endregion

    private fun getAlphaForView(enabled: Boolean): Float {
        // Example: a disabled section gets 0.5 and an enabled one gets 1.0.
        return if (enabled) {
            ALPHA_ENABLED
        } else ALPHA_DISABLED
    }

    private fun goToDetailsActivity(isWeekend: Boolean) {
        // The flag selects which entry the details screen edits: true for weekend, false for
        // weeknight.
        navigate(BedTimeDetailsNavigation(isWeekend))
    }

    private fun showDialog(switchButton: SwitchCompat, isWeekend: Boolean) {
        this.showDialog { dialog ->
            dialog.title(StringResources.timelimits_are_you_sure)
            dialog.message(StringResources.dialog_title)
            // Yes keeps the section off and marks its extensions for clearing. No turns the switch
            // back on.
            dialog.positiveButton(StringResources.yes) {
                updateSwitchButton(switchButton, isWeekend, isChecked = false)
            }
            dialog.negativeButton(StringResources.no) {
                updateSwitchButton(switchButton, isWeekend, isChecked = true)
            }
            dialog
        }
    }

    fun showDelaySnackMessage() {
        // Built with the application context and the delay text; the other two arguments are null.
        MessageToast(application, getString(StringResources.vpn_delay_snackbar), null, null).show()
    }

    /**
     * The reset flag is set before the switch changes, so a listener fired by the assignment reads
     * the new flag. Example: after No, the switch goes from off to on, and the listener runs with
     * the reset flag already false, so the extensions are kept. Setting the switch to the state it
     * already has does not fire the listener, so Yes only records the flag.
     */
    fun updateSwitchButton(switch: SwitchCompat, removeWeekend: Boolean, isChecked: Boolean) {
        if (removeWeekend) {
            viewModel.weekendExtensionsReset = !isChecked
        } else {
            viewModel.weeknightExtensionsReset = !isChecked
        }
        switch.isChecked = isChecked
    }

    override fun setToolbar() {
        val toolbarBuilder = ToolbarBuilder(this)
        toolbarBuilder.style = StyleResources.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.title(StringResources.parental_controls_set_bed_time_summary_title)
        toolbarBuilder.showBackButton = true
        // The FAQ entry is added only when a profile is loaded, because it needs the child's name.
        // onProfileLoaded rebuilds the toolbar for this case.
        currentProfile?.let {
            toolbarBuilder.setFaq(buildFaq(it.name))
        }
        toolbarBuilder.build()
    }

    companion object {
        /**
         * Opacity applied to a section's contents when its switch is on or off.
         */
        const val ALPHA_ENABLED = 1.0f
        const val ALPHA_DISABLED = 0.5f

        /**
         * Parameter key carried by the enabled, disabled and success events. Its value is one of
         * Weekend, Weeknight, Both or Neither.
         */
        const val APPTENTIVE_EVENT_DAY_TYPE = "DayType"
        const val APPTENTIVE_EVENT_BEDTIME_ENABLED = "BedtimeEnabled"
        const val APPTENTIVE_EVENT_BEDTIME_SUCCESS = "BedtimeSuccess"
        const val APPTENTIVE_EVENT_BEDTIME_DISABLED = "BedtimeDisabled"
        const val EVENT_BED_TIME_LIST_PG_VIEW = "BedtimeListPgView"
        const val EVENT_BED_TIME_HELP_BTN = "BedtimeHelpBtn"
        const val EVENT_BED_TIME_HELP_PG_VIEW = "BedtimeHelpPgView"
        const val EVENT_BED_TIME_SAVE_BTN = "BedtimeSaveBtn"
        const val EVENT_BED_TIME_CONTINUE_BTN = "BedtimeContinueBtn"

        /**
         * The child's name is the format argument for the section 1 texts and the section 2 list.
         * The section 3 and 4 lists take no arguments. The help button and screen events tag FAQ
         * interactions with bed-time event names.
         */
        fun buildFaq(childName: String): FaqActivity.FaqBuilder {
            val formatArguments = arrayOf(childName)
            return FaqActivity.FaqBuilder().apply {
                setTitle(StringResources.bed_time_faq_title)
                addTitle(StringResources.bed_time_faq_title_1, null)
                addText(StringResources.bed_time_faq_text_1a, formatArguments)
                addText(StringResources.bed_time_faq_text_1b, formatArguments)
                addTitle(StringResources.bed_time_faq_title_2, null)
                addNumberedList(
                    StringResources.bed_time_faq_num_list_2_intro,
                    ArrayResources.bed_time_faq_num_list_2_items,
                    formatArguments
                )
                addTitle(StringResources.bed_time_faq_title_3, null)
                addNumberedList(
                    StringResources.bed_time_faq_num_list_3_intro,
                    ArrayResources.bed_time_faq_num_list_3_items,
                    null
                )
                addNumberedList(
                    StringResources.bed_time_faq_num_list_4_intro,
                    ArrayResources.bed_time_faq_num_list_4_items,
                    null
                )
                setHelpButtonEvent(EVENT_BED_TIME_HELP_BTN)
                setScreenEvent(EVENT_BED_TIME_HELP_PG_VIEW)
            }
        }
    }
}
