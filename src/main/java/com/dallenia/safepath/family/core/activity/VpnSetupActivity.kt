/*
 * Runs the onboarding step that asks the user to install a VPN. It has a first-pass variant and a
 * retry variant, chosen by the EXTRA_RETRY extra. Tapping install hands the work to
 * ParentalControlVpnManager. The screen then learns of progress through EventBus events and by
 * asking the manager whether the VPN is ready on every resume and after a completion event.
 * Skipping on the first pass relaunches this screen in retry mode. Skipping on the retry pass, or
 * reaching readiness, moves on to the first missing permission screen picked by
 * OnboardingStateProvider, and the VPN step is marked done before leaving. The EventBus
 * registration made in onCreate is removed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity

import android.os.Bundle
import androidx.annotation.StringRes
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.databinding.ExplanationBinding
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.shared.events.Event
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
open class VpnSetupActivity : Hilt_VpnSetupActivity() {
    /**
     * Chooses the texts, the image, the page-view event name and what the skip button does.
     */
    private var retry = false
    /**
     * Cleared once install is tapped, so resumes after that, such as coming back from the install
     * prompt, do not send the page-view event again.
     */
    private var sendPgViewEvent = true
    private val compositeDisposable = CompositeDisposable()
    lateinit var binding: ExplanationBinding
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var vpnManager: ParentalControlVpnManager
    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun setToolbar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retry = intent.getBooleanExtra("EXTRA_RETRY", false)
        binding = ExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        eventBus.register(this)
        // Hooked up in onCreate, so the manager is ready before onInstallVpnClicked hands it this
        // activity.
        vpnManager.registerActivityResult(this)
    }

    private fun initViews() {
        binding.explanationView.binding.apply {
            if (retry) {
                titleTextView.setText(R.string.vpn_setup_retry_title)
                descriptionTextView.setText(R.string.vpn_setup_retry_description)
                imageView.setImageResource(R.drawable.ic_permissions_allow)
            } else {
                titleTextView.setText(R.string.vpn_setup_title)
                descriptionTextView.setText(R.string.vpn_setup_description)
                imageView.setImageResource(R.drawable.ic_permissions_install)
            }
        }
        binding.button.setOnClickListener { onInstallVpnClicked() }
        binding.explanationView.binding.skipButton.setOnClickListener { onSkipInstallVpnClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no events reach a destroyed screen.
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused") // event listener
    fun onEvent(event: Event) {
        // Any other tag is ignored. DEVICE_ADMIN_UNAVAILABLE moves on without checking whether the
        // VPN is ready.
        when (event.tag) {
            "VPN_SETUP_COMPLETED" -> onSuccess()
            "VPN_SETUP_FAILED" -> onError()
            "DEVICE_ADMIN_UNAVAILABLE" -> goToNextView()
        }
    }

    private fun onSuccess() {
        // The rating event is sent for every completion event, even when the readiness check below
        // does not advance the screen.
        apptentiveRatingEngine.engageEvent("VPNInstalledSuccess")
        // The screen goes on here unless a resume already took it on.
        if (!isFinishing) checkVpnSetupResult(this)
    }

    private fun onError() {
        // A failure is only logged; the screen stays open, so the user can tap install again or
        // skip.
        Timber.d("VPN setup failed")
    }

    /**
     * Checked on every resume, including the return from the install prompt. The screen only
     * advances once the VPN is ready.
     */
    override fun onResume() {
        // The page-view event is sent before super.onResume.
        if (sendPgViewEvent) {
            sendAnalytics()
        }
        super.onResume()
        // The VPN is set up by its worker once its permission is granted (onInstallVpnClicked); the
        // screen goes on when the VPN is installed and device admin is granted or not offered.
        if (vpnManager.isVpnReady()) {
            Timber.i("VPN setup completed")
            goToNextView()
        }
    }

    private fun onInstallVpnClicked() {
        sendPgViewEvent = false
        analytics.broadcastEvent("InstallVPNBtn")
        vpnManager.onInstallVpnClicked(this)
    }

    open fun onSkipInstallVpnClicked() {
        analytics.broadcastEvent("SkipBtn")
        // Worked example: the first skip (retry = false) starts this screen again with EXTRA_RETRY
        // = true and finishes; a skip on that retry screen goes to goToNextView. So leaving
        // without a VPN takes two skips.
        if (!retry) {
            val bundle = Bundle().apply {
                putBoolean("EXTRA_RETRY", true)
            }
            startActivityFromResource(R.string.VpnSetupActivity, bundle)
            finish()
        } else {
            goToNextView()
        }
    }

    open fun goToNextView() {
        // The first missing item wins. For example, if both location and battery permissions are
        // missing, only the location screen opens from here.
        when {
            onboardingRouter.isAutoResetPermissionMissing() -> goToView(R.string.AutoResetPermissionActivity)
            onboardingRouter.isLocationPermissionMissing() -> goToView(R.string.LocationPermissionActivity)
            onboardingRouter.isBatteryPermissionMissing() -> goToView(R.string.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            onboardingRouter.isAccessibilityServiceMissing() -> goToView(R.string.AccessibilitySetupActivity)
            onboardingRouter.isChildEducationPending() -> goToView(R.string.ChildEducationActivity)
            else -> goToMainView()
        }
    }

    private fun goToMainView() {
        // Every exit from this screen, through goToMainView or either goToView, marks the VPN step
        // done before navigating.
        onboardingRouter.markVpnSetupStepDone()
        startMainActivity()
        finish()
    }

    /**
     * Used for destinations reached through a NavigationAction rather than a screen resource id.
     */
    private fun goToView(action: NavigationAction) {
        onboardingRouter.markVpnSetupStepDone()
        navigate(action)
        finish()
    }

    /**
     * The screen id is a string resource that startActivityFromResource resolves to a screen.
     */
    private fun goToView(@StringRes screenId: Int) {
        onboardingRouter.markVpnSetupStepDone()
        startActivityFromResource(screenId)
        finish()
    }

    open fun sendAnalytics() {
        // The retry variant reports a different page-view event than the first pass.
        if (retry) {
            analytics.broadcastEventWithParams("AllowVPNExplanationPgView", null)
        } else {
            analytics.broadcastEventWithParams("InstallVPNExplanationPgView", null)
        }
    }

    companion object {
        /**
         * The VPN set-up's check (ActivityCallbackAction kind 13), as on every resume: once the VPN
         * is ready the screen goes on.
         */
        @JvmStatic
        fun checkVpnSetupResult(activity: VpnSetupActivity) {
            // The same readiness check as onResume, without the analytics; onSuccess calls it only
            // while the activity is not already finishing.
            if (activity.vpnManager.isVpnReady()) {
                Timber.i("VPN setup completed")
                activity.goToNextView()
            }
        }
    }
}
