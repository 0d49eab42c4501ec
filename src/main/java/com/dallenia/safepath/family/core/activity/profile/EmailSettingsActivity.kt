/*
 * Shows and edits a profile's daily and weekly email summary settings with two switches. Two price
 * plan queries decide whether each switch can be used. The profile load supplies the toolbar
 * subtitle, attaches the layout and sets each switch's checked state before its listener is
 * attached. Each later toggle sends one save call for that profile, shows a progress dialog while
 * it runs and sends an analytics event on success. All subscriptions share one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.databinding.SwitchRowsBinding
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EmailSettingsActivity : Hilt_EmailSettingsActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Holds the loaded profile's name for the toolbar subtitle; it is lateinit, so it has to be
     * assigned in the profile callback before setToolbar reads it.
     */
    lateinit var username: String

    private val viewModel: ProfilePricePlanViewModel by viewModels()
    /**
     * Built lazily on first use, which may be a plan query's callback running before the layout is
     * set as content.
     */
    private val binding: SwitchRowsBinding by lazy(EmailSettingsInflater(this))

    /** The profile whose summaries are set; UNKNOWN_PROFILE_ID when the intent has none. */
    private val profileId: Long by lazy { intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID) }

    /**
     * Collects the profile load, both plan queries and every save, so one dispose call in
     * onDestroy drops all of their pending callbacks.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            setTitleRes(R.string.profile_settings_email_management)
            subtitle = username
            homeAsUpEnabled = true
        }.setupToolbar()
    }

    private fun initViews() {
        // The plan queries start before the profile load, and each only sets isEnabled while the
        // profile sets isChecked, so the order in which they finish does not change the result.
        setupDailySwitch()
        setupWeeklySwitch()

        compositeDisposable += viewModel
            .getProfile(profileId)
            .subscribe(
                { profile ->
                    // The toolbar's subtitle is the profile's name, so the content (and with it
                    // the toolbar) is set once the profile has loaded; the switches start from the
                    // profile's email configuration.
                    username = profile.name
                    setContentView(binding.root)
                    binding.firstSwitch.isChecked = profile.data.emailConfiguration.dailyEnabled
                    binding.secondSwitch.isChecked = profile.data.emailConfiguration.weeklyEnabled
                    // Listeners are attached only after isChecked is set from the profile, so
                    // restoring the stored values does not fire the listeners and send save calls
                    // back.
                    setDailyEmailsAllowed()
                    setWeeklyEmailsAllowed()
                },
                { error ->
                    Timber.w(error, "Error while getting profile")
                    // A failed load leaves nothing to show, so the error dialog's callback closes
                    // the screen.
                    showErrorDialog(errorTypeOf(error)) { finish() }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels loads and saves still running so their callbacks do not touch the views of a
        // destroyed screen.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning to this screen counts as another view.
        analytics.trackScreenView("EmailSettingsPgView", null)
    }

    fun setDailyEmailsAllowed() {
        // Each change sends the new value; for example, turning the switch off calls
        // setDailyEmailsAllowed(profileId, false). The progress dialog opens on subscribe and
        // doFinally closes it after success or error. Errors are only logged.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            compositeDisposable += viewModel.setDailyEmailsAllowed(profileId, isChecked)
                .applySchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    {
                        // The event name follows the value just saved: enabled or disabled.
                        if (isChecked) {
                            analytics.broadcastEvent("EmailSettingsAlertDailyEnabled")
                        } else {
                            analytics.broadcastEvent("EmailSettingsAlertDailyDisabled")
                        }
                    },
                    { error ->
                        Timber.w(error, "Error while setting daily emails")
                    }
                )
        }
    }

    fun setWeeklyEmailsAllowed() {
        // Same flow as the daily listener, applied to the weekly setting.
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            compositeDisposable += viewModel
                .setWeeklyEmailsAllowed(profileId, isChecked)
                .applySchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    {
                        if (isChecked) {
                            analytics.broadcastEvent("EmailSettingsAlertWeeklyEnabled")
                        } else {
                            analytics.broadcastEvent("EmailSettingsAlertWeeklyDisabled")
                        }
                    },
                    { error ->
                        Timber.w(error, "Error while setting weekly emails")
                    }
                )
        }
    }

    /**
     * Example: a plan with daily emails enabled but not allowed maps to false, so the switch
     * cannot be toggled; a failed query only prints the stack trace and leaves isEnabled
     * unchanged.
     */
    private fun setupDailySwitch() {
        // The switch is enabled only when the account's price plan enables and allows daily
        // emails (observeDevices gives the account's price plan).
        compositeDisposable += ((viewModel.pricePlanService as DeviceService3).observeDevices() as Single<PricePlan>)
            .map { plan -> plan.data.dailyEmailEnabled && plan.data.dailyEmailAllowed }
            .applySchedulers(schedulerProvider).subscribe(
            { enabled -> binding.firstSwitch.isEnabled = enabled },
            Throwable::printStackTrace
        )
    }

    /**
     * Same pattern as the daily switch, for the plan's weekly emails.
     */
    private fun setupWeeklySwitch() {
        compositeDisposable += ((viewModel.pricePlanService as DeviceService3).observeDevices() as Single<PricePlan>)
            .map { plan -> plan.data.weeklyEmailEnabled && plan.data.weeklyEmailAllowed }
            .applySchedulers(schedulerProvider).subscribe(
            { enabled -> binding.secondSwitch.isEnabled = enabled },
            Throwable::printStackTrace
        )
    }
}
