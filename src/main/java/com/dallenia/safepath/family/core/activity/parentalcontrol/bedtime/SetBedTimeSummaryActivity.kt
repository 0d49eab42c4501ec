/*
 * Shows a profile's weeknight and weekend bedtimes side by side, lets the parent switch each one
 * on or off or open its details, and saves both. onCreate reads the flow flags from the intent and
 * can clear the temporary off-times. onResume reloads both off-times from BedTimeOffTimeManager's
 * temp store, finishing the screen if either is missing, then fills in the times, days, switches
 * and continue button. Each switch change updates its in-memory off-time, writes it back to the
 * temp store and sets the manager's edited flags, which control the save button and back
 * navigation. Continue fetches the profile and saves through an Rx chain held in
 * compositeDisposable.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.content.Intent
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.firebase.sessions.k0
import com.google.gson.Gson
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.SetBedTimeSummaryBinding
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeDetailsNavigation
import com.dallenia.safepath.family.core.util.ParentalControlUtils
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
open class SetBedTimeSummaryActivity : Hilt_SetBedTimeSummaryActivity() {

    companion object {
        /**
         * A section whose bedtime is on is drawn fully opaque; a section that is off is drawn at
         * ALPHA_DISABLED, which is half as opaque.
         */
        const val ALPHA_ENABLED = 1.0f
        const val ALPHA_DISABLED = 0.5f

        /** The toolbar menu's click: the help item opens the help screen; others are not handled. */
        @JvmStatic
        fun onMenuItemClicked(activity: SetBedTimeSummaryActivity, item: MenuItem?): Boolean = when (item?.itemId) {
            R.id.menu_help -> {
                activity.goToHelpScreen()
                true
            }

            else -> false
        }

        /** The end of the continue step's save, success or error (MainActionRunner kind 2). */
        @JvmStatic
        fun onContinueProgressHide(activity: SetBedTimeSummaryActivity) {
            activity.showProgressDialog(false)
        }
    }

    /**
     * Inflated on first access, which is normally setContentView in onCreate; every later access
     * returns that same binding.
     */
    private val binding: SetBedTimeSummaryBinding by lazy(SetBedTimeSummaryBindingInflater(this))

    /**
     * Read from the intent in onCreate; it chooses the continue button's text and analytics event,
     * and it is passed on to the setup and details screens.
     */
    @JvmField internal var onboardingFlow: Boolean = false

    /**
     * Null when the intent has no provision extra; it is forwarded unchanged to the next screens.
     */
    private var provisionId: String? = null

    /**
     * When true, onCreate clears the profile's temporary off-times before onResume loads them.
     */
    private var initData: Boolean = false

    /**
     * Not read by this screen; it is only forwarded to the setup and details screens.
     */
    private var fromMainFlow: Boolean = false

    /**
     * Holds the save chain so that onDestroy can dispose it; once disposed, a CompositeDisposable
     * disposes anything added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var parentalControlUtils: ParentalControlUtils

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var viewModel: BedTimeOffTimeManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned in onResume from the manager's temp store; the switch handlers change these objects
     * and save them back with saveTempOffTime.
     */
    internal lateinit var weeknightOffTime: ProfileOffTime
    internal lateinit var weekendOffTime: ProfileOffTime

    private fun getAlphaForView(enabled: Boolean) =
        if (enabled) ALPHA_ENABLED else ALPHA_DISABLED

    /**
     * A missing boolean extra reads as false, and a missing provision id reads as null.
     */
    private fun getIntentExtra() {
        provisionId = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        initData = intent.getBooleanExtra("EXTRA_BED_TIME_INIT_DATA", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
    }

    /**
     * Passes on the ids and flow flags this screen received, adds the profile id, and starts the
     * screen named by the SetUpDeviceActivity string resource.
     */
    fun goToSetUpDeviceActivity() {
        val bundle = Bundle().apply {
            putString("EXTRA_PROVISION_IDENTIFIER", provisionId)
            putLong("EXTRA_PROFILE_ID", profileId)
            putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
        }
        startActivityFromResource(R.string.SetUpDeviceActivity, bundle)
    }

    /**
     * Each weekday bedtime entry overwrites result, so the last such entry in offTimes decides the
     * answer, and a profile with no such entry gives false. Example: entries [weekday with an
     * extension today, weekday without one] give false.
     */
    private fun isBedTimeWeekDayRewardGiven(profile: Profile): Boolean {
        var result = false
        profile.data.offTimes.forEach { time ->
            if (time.type == ProfileOffTimeType.BedTimeWeekday) {
                result = BedTimeOffTimeManager.hasExtensionToday(time)
            }
        }
        return result
    }

    /**
     * Follows the same last-entry-wins rule as the weekday check, applied to weekend bedtime
     * entries.
     */
    private fun isBedTimeWeekendRewardGiven(profile: Profile): Boolean {
        var result = false
        profile.data.offTimes.forEach { time ->
            if (time.type == ProfileOffTimeType.BedTimeWeekend) {
                result = BedTimeOffTimeManager.hasExtensionToday(time)
            }
        }
        return result
    }

    /**
     * Reports which bedtimes are on as DayType. Example: weeknight on and weekend off give
     * "Weeknight"; both off give "Neither".
     */
    private fun sendBedTimeSummaryParameterAnalyticEvents() {
        val event = AnalyticsEvent2().also {
            val isWeeknightEnabled = weeknightOffTime.enabled
            val isWeekendEnabled = weekendOffTime.enabled

            if (isWeeknightEnabled && isWeekendEnabled) {
                it.put("DayType", "Both")
            } else if (isWeeknightEnabled) {
                it.put("DayType", "Weeknight")
            } else if (isWeekendEnabled) {
                it.put("DayType", "Weekend")
            } else {
                it.put("DayType", "Neither")
            }
        }
        analytics.broadcastEventWithParams("BedtimeSuccess", event)
        apptentiveRatingEngine.engageEvent("BedtimeSuccess")
    }

    internal fun sendEvent() {
        apptentiveRatingEngine.engageEvent("BedtimeBackBtn")
    }

    /**
     * true sets weekdayEdited and false sets weekendEdited; neither flag is ever cleared here, so
     * once the button is enabled this method never disables it again.
     */
    private fun setChangesMade(weekdayChanged: Boolean) {
        if (weekdayChanged) {
            viewModel.weekdayEdited = true
        } else {
            viewModel.weekendEdited = true
        }
        binding.continueButton.isEnabled = viewModel.weekdayEdited || viewModel.weekendEdited
    }

    /**
     * In the onboarding flow only the text is set and the enabled state is left as it is; in the
     * save flow the button is enabled only while an edit is pending.
     */
    private fun setContinueButton() {

        if (onboardingFlow) {
            binding.continueButton.text =
                getString(R.string.parental_controls_set_bed_time_continue_button)
        } else {
            binding.continueButton.text = getString(R.string.save)
            binding.continueButton.isEnabled = viewModel.weekdayEdited || viewModel.weekendEdited
        }
        binding.continueButton.setOnClickListener { setContinueButtonLambda(it) }
    }

    /**
     * Sends the button's analytics event, which depends on the flow, and then starts the save
     * chain.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun setContinueButtonLambda(view: View) {
        if (onboardingFlow) {
            analytics.broadcastEvent("BedtimeContinueBtn")
        } else {
            analytics.broadcastEvent("BedtimeSaveBtn")
        }

        // The profile id is captured once so the save and its error path use the same id even if
        // it changes while the chain runs.
        val currentProfileId = profileId
        // The profile is fetched, then step 0 saves both bedtimes into it in one patch; step 1 runs
        // only on an error and answers a missing profile with the cached one. The progress dialog
        // is hidden in doFinally on success or error. The subscription is held in
        // compositeDisposable so onDestroy disposes it.
        compositeDisposable.add(
            viewModel.profileService.getProfileFlow(currentProfileId)
                .flatMap(OffTimeSaveFunction(viewModel, currentProfileId, 0))
                .onErrorResumeNext(OffTimeSaveFunction(viewModel, currentProfileId, 1))
                .applySchedulers(schedulerProvider)
                .doOnSubscribe(BedTimeSummaryConsumer(this, 0))
                .doFinally(MainActionRunner(this, 2))
                .doOnSubscribe(BedTimeSummaryConsumer(this, 1))
                .subscribe(
                    BedTimeSummaryConsumer(this, 2),
                    BedTimeSummaryConsumer(this, 3),
                ),
        )

        // This call sits outside the chain, so the summary event is sent as soon as the save is
        // started, whatever the save's outcome.
        sendBedTimeSummaryParameterAnalyticEvents()
    }

    /**
     * Start is shown as the bedtime and end as the wake time; DateHelper.formatTime gets this
     * activity along with each hour and minute.
     */
    private fun setHours(weeknight: ProfileOffTime, weekend: ProfileOffTime) {
        binding.weeknightBedtimeHour.text = DateHelper.formatTime(
            this,
            weeknight.start.hour, weeknight.start.minute,
        )
        binding.weeknightAwakeHour.text = DateHelper.formatTime(
            this,
            weeknight.end.hour, weeknight.end.minute,
        )
        binding.weekendBedtimeHour.text = DateHelper.formatTime(
            this,
            weekend.start.hour, weekend.start.minute,
        )
        binding.weekendAwakeHour.text = DateHelper.formatTime(
            this,
            weekend.end.hour, weekend.end.minute,
        )
    }

    /**
     * Routes the toolbar's menu clicks to the companion's onMenuItemClicked.
     */
    private fun setToolbarLambda(item: MenuItem): Boolean = onMenuItemClicked(this, item)

    private fun setWeekDays(weeknight: ProfileOffTime, weekend: ProfileOffTime) {
        binding.weeknightDays.setDays(weeknight.days)
        binding.weekendDays.setDays(weekend.days)
    }

    /**
     * Attaches the click handlers, sets the alpha, and then restores the switch's state.
     */
    private fun setWeekendSection(enabled: Boolean) {
        binding.weekendSwitch.visibility = View.VISIBLE
        binding.weekendContainer.setOnClickListener { setWeekendSwitchLambda(it) }
        binding.weekendGroup.setOnClickListener { setWeekendDetailsLambda(it) }

        setWeekendSectionEnabled(enabled)

        // The checked state is set before the listener is attached, and onPause has removed the
        // old one, so restoring the state here does not run setWeekendCheckedLambda.
        binding.weekendSwitch.isChecked = enabled
        binding.weekendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setWeekendCheckedLambda(buttonView, isChecked)
        }
    }

    /**
     * The user toggled the weekend switch: this updates the off-time, logs the change, and either
     * opens the details or stores the change as a pending edit.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun setWeekendCheckedLambda(buttonView: CompoundButton?, isChecked: Boolean) {
        // With no profile loaded, the toggle changes only the switch itself; the off-time, alpha
        // and edited flags stay as they were.
        currentProfile?.let { profile ->
            weekendOffTime.enabled = isChecked

            val event = AnalyticsEvent2().also {
                it.put("DayType", "Weekend")
            }
            if (isChecked) {
                analytics.broadcastEventWithParams("BedtimeEnabled", event)
            } else {
                // The extension dialog appears only when the switch is turned off while the last
                // weekend entry has an extension today.
                if (isBedTimeWeekendRewardGiven(profile)) {
                    showDialog(binding.weekendSwitch, true)
                }
                analytics.broadcastEventWithParams("BedtimeDisabled", event)
            }
            // Enabling a bedtime the profile has no entry for yet opens its details unless changes are pending
            if (isChecked &&
                profile.data.offTimes.none { it.type == ProfileOffTimeType.BedTimeWeekend } &&
                !viewModel.weekdayEdited
            ) {
                goToDetailsActivity(true)
            } else {
                if (viewModel.weekendSaved) {
                    weekendOffTime.extensions = null
                }
                // The edited off-time goes back into the manager's temp store, which onResume
                // reloads from.
                viewModel.saveTempOffTime(weekendOffTime)
                setChangesMade(true)
            }
            // The alpha follows the new state even when the details screen is opened.
            setWeekendSectionEnabled(isChecked)
        }
    }

    /**
     * A tap on the container or on the group opens the weekend details, but only while the switch
     * is on; on a section that is off, the tap does nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun setWeekendSwitchLambda(view: View?) {
        if (binding.weekendSwitch.isChecked) {
            goToDetailsActivity(true)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setWeekendDetailsLambda(view: View?) {
        if (binding.weekendSwitch.isChecked) {
            goToDetailsActivity(true)
        }
    }

    /**
     * Dims or restores every weekend view except the switch, so the switch itself always stays
     * fully visible.
     */
    private fun setWeekendSectionEnabled(enabled: Boolean) {
        val alpha = getAlphaForView(enabled)

        binding.weekendDays.alpha = alpha
        binding.weekendLine.alpha = alpha
        binding.weekendBedtimeText.alpha = alpha
        binding.weekendAwakeText.alpha = alpha
        binding.weekendBedtimeHour.alpha = alpha
        binding.weekendAwakeHour.alpha = alpha
    }

    /**
     * Mirrors setWeekendSection for the weeknight views, again restoring the checked state before
     * the listener is attached.
     */
    private fun setWeeknightSection(enabled: Boolean) {
        binding.weeknightSwitch.visibility = View.VISIBLE
        binding.weeknightContainer.setOnClickListener { setWeeknightSwitchLambda(it) }
        binding.weeknightGroup.setOnClickListener { setWeeknightDetailsLambda(it) }

        setWeeknightSectionEnabled(enabled)

        binding.weeknightSwitch.isChecked = enabled
        binding.weeknightSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setWeeknightSectionLambda(buttonView, isChecked)
        }
    }

    /**
     * Like the weekend handlers, both weeknight click targets open the details only while the
     * switch is on.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun setWeeknightSwitchLambda(switchView: View?) {
        if (binding.weeknightSwitch.isChecked) {
            goToDetailsActivity(false)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setWeeknightDetailsLambda(view: View?) {
        if (binding.weeknightSwitch.isChecked) {
            goToDetailsActivity(false)
        }
    }

    /**
     * The weeknight counterpart of setWeekendCheckedLambda: it checks the weekday entries and
     * clears extensions according to weekdaySaved.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun setWeeknightSectionLambda(buttonView: CompoundButton?, isChecked: Boolean) {
        currentProfile?.let { profile ->
            weeknightOffTime.enabled = isChecked

            val event = AnalyticsEvent2().also {
                it.put("DayType", "Weeknight")
            }
            if (isChecked) {
                analytics.broadcastEventWithParams("BedtimeEnabled", event)
            } else {
                if (isBedTimeWeekDayRewardGiven(profile)) {
                    showDialog(binding.weeknightSwitch, false)
                }
                analytics.broadcastEventWithParams("BedtimeDisabled", event)
            }
            // Enabling a bedtime the profile has no entry for yet opens its details unless changes are pending
            if (isChecked &&
                profile.data.offTimes.none { it.type == ProfileOffTimeType.BedTimeWeekday } &&
                !viewModel.weekendEdited
            ) {
                goToDetailsActivity(false)
            } else {
                // Extensions are cleared only after the reward dialog has set weekdaySaved
                // through updateSwitchButton.
                if (viewModel.weekdaySaved) {
                    weeknightOffTime.extensions = null
                }
                viewModel.saveTempOffTime(weeknightOffTime)
                setChangesMade(false)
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

    fun showDelaySnackMessage() {
        k0.showOnNextScreen(
            application,
            getString(R.string.vpn_delay_snackbar),
        )
    }

    /**
     * Wraps the switch and the weekend flag, together with this activity, in a listener and passes
     * it to the inherited showDialog.
     */
    private fun showDialog(sView: SwitchCompat, weekend: Boolean) {
        showDialog(SetBedTimeSummaryDialogLambda(this, sView, weekend))
    }

    /**
     * The saved flag is the inverse of enabled and is set before isChecked changes. CompoundButton
     * calls the checked listener only when the state really changes, so a listener that is still
     * attached already sees the new flag.
     */
    internal fun updateSwitchButton(sView: SwitchCompat, weekend: Boolean, enabled: Boolean) {
        if (weekend) {
            viewModel.weekendSaved = !enabled
        } else {
            viewModel.weekdaySaved = !enabled
        }

        sView.isChecked = enabled
    }

    /**
     * Open so that subclasses can replace the navigation. The default passes this screen's profile
     * id, provision id and flow flags to the details screen.
     */
    open fun goToDetailsActivity(weekend: Boolean) {
        navigate(
            BedTimeDetailsNavigation(
                profileId,
                provisionId,
                onboardingFlow,
                fromMainFlow,
                weekend,
            ),
        )
    }

    /**
     * Logs the help tap, then opens BedTimeHelpActivity with an explicit intent that carries no
     * extras.
     */
    fun goToHelpScreen() {
        analytics.broadcastEvent("BedtimeHelpBtn")
        val intent = Intent(this, BedTimeHelpActivity::class.java)
        startActivity(intent)
    }

    /**
     * With nothing edited, the screen closes normally and the back event is sent afterwards;
     * otherwise the unsaved-changes dialog is shown and the screen stays open.
     */
    override fun onBackPressed() {
        if (!viewModel.weekdayEdited && !viewModel.weekendEdited) {
            super.onBackPressed()
            sendEvent()
        } else {
            showDialog(UnsavedChangesDialogListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The extras must be read before initData is checked, because initData comes from the
        // intent.
        getIntentExtra()
        if (initData) {
            viewModel.clearTempOffTimes(profileId)
        }
    }

    /**
     * Disposing here cancels a save that is still running, so its consumers do not run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Removing the listeners means the checked states restored in onResume cannot trigger the
     * toggle handlers.
     */
    override fun onPause() {
        super.onPause()
        binding.weekendSwitch.setOnCheckedChangeListener(null)
        binding.weeknightSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * The toolbar is built only once a profile has loaded.
     */
    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        setToolbar()
    }

    /**
     * Runs again each time the screen comes back, for example from the details screen, so it picks
     * up any off-times saved there.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("BedtimeListPgView", null)
        val weeknightOffTime = viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekday)
        val weekendOffTime = viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekend)
        // If either off-time is missing, the screen closes; returning here keeps the lateinit
        // fields from being read while they are unset.
        if (weeknightOffTime == null || weekendOffTime == null) {
            finish()
            return
        }
        this.weeknightOffTime = weeknightOffTime
        this.weekendOffTime = weekendOffTime

        // The views are filled in before the sections attach their listeners, and the continue
        // button comes last so that its enabled state reflects the current edited flags.
        setWeekDays(weeknightOffTime, weekendOffTime)
        setHours(this.weeknightOffTime, this.weekendOffTime)
        setWeeknightSection(this.weeknightOffTime.enabled)
        setWeekendSection(this.weekendOffTime.enabled)
        setContinueButton()
    }

    /**
     * Applies the theme, the title, up navigation and the profile-device menu, then hands the menu
     * click listener to searchMenuItem.
     */
    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            setTitleRes(R.string.parental_controls_set_bed_time_summary_title)
            homeAsUpEnabled = true
            menuResId = R.menu.menu_activity_profile_device
            searchMenuItem = Toolbar.OnMenuItemClickListener { item -> setToolbarLambda(item) }
        }.setupToolbar()
    }
}
