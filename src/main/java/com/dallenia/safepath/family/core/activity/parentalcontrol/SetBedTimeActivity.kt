/*
 * Shows a bedtime introduction screen for one profile. The description text depends on whether the
 * view model reports carrier limits on. The onboarding and main-flow flags and the optional
 * provision identifier put in the intent by createIntent are read back in onCreate and passed
 * unchanged to both navigation targets. Tapping set-now prepares bedtime, opens the details screen
 * and finishes this screen on the first true bedtime update. During onboarding, a skip button goes
 * to the invite screen instead.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.e0
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.SetBedTimeBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeDetailsNavigation
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeInviteNavigation
import com.dallenia.safepath.family.core.util.onClickListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class SetBedTimeActivity : BaseProfileEditActivity() {
    companion object {
        /**
         * The keys written here must match the ones read in getIntentExtra; EXTRA_PROFILE_ID is
         * not read back anywhere in this class.
         */
        fun createIntent(context: Context, profileId: Long, onboardingFlow: Boolean, fromMainFlow: Boolean, provisionId: String?): Intent {
            return Intent(context, SetBedTimeActivity::class.java).apply {
                putExtra("EXTRA_PROFILE_ID", profileId)
                putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow)
                putExtra("EXTRA_FROM_MAIN", fromMainFlow)
                // If provisionId is null, the extra is left out, getStringExtra returns null, and
                // null reaches both navigations.
                provisionId?.let {
                    putExtra("EXTRA_PROVISION_IDENTIFIER", it)
                }
            }
        }
    }

    /**
     * Reading either field before it is set throws UninitializedPropertyAccessException, so
     * injection must come first in onCreate.
     */
    lateinit var viewModel: ParentalControlViewModel
    lateinit var analytics: AnalyticsTracker

    /**
     * Inflation waits until first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        SetBedTimeBinding.inflate(layoutInflater)
    }

    private val compositeDisposable = CompositeDisposable()
    private var provisionId: String? = null
    private var onboardingFlow = false
    private var fromMainFlow = false

    private fun getIntentExtra() {
        provisionId = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        // Missing boolean extras default to false, so an intent without them hides the skip
        // button.
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
    }

    private fun goToDetailsActivity() {
        val navigation =
            BedTimeDetailsNavigation(profileId, provisionId, onboardingFlow, fromMainFlow)
        navigate(navigation)
    }

    private fun goToInviteSmartphoneActivity() {
        val navigation = BedtimeInviteNavigation(profileId, provisionId, onboardingFlow, fromMainFlow)
        navigate(navigation)
    }

    private fun initViews() {
        e0.q(binding.title, true)
        // If the profile lookup returns null, an empty name is formatted into the description.
        binding.description.text = if (viewModel.carrierLimitsOn) {
            getString(
                R.string.parental_controls_set_bed_time_description_enabled,
                viewModel.profiles.getProfile(profileId)?.name ?: ""
            )
        } else {
            getString(R.string.parental_controls_set_bed_time_description_not_enabled)
        }
        binding.apply {
            if (onboardingFlow) {
                skipSettingBedTimeButton.visibility = View.VISIBLE
                skipSettingBedTimeButton.onClickListener {
                    analytics.broadcastEvent("SkipBtn")
                    goToInviteSmartphoneActivity()
                }
            } else {
                skipSettingBedTimeButton.visibility = View.GONE
            }
            // The subscription starts after navigating away, so this screen stays underneath the
            // details screen until an update emits true.
            setNow.setOnClickListener {
                viewModel.prepareBedTime(profileId)
                analytics.broadcastEvent("BedtimeExplanationBtn")
                goToDetailsActivity()
                compositeDisposable.add(
                    viewModel.getBedTimeUpdates()
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        // Close this screen once the update reports true
                        .filter { it }
                        .subscribe({
                            finish()
                        }, { Timber.e(it) })
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        // Injection runs before super.onCreate, so viewModel and analytics are set before this
        // class uses them.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run before initViews, which reads onboardingFlow to decide whether the skip
        // button shows.
        getIntentExtra()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the bedtime update subscriptions along with this activity.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs the view again.
        analytics.logScreen("BedtimeExplanationPgView", null)
    }

    override fun setToolbar() {
        ToolbarBuilder(this)
            .style(R.style.SafePath_Toolbar_ColorH_ColorC)
            .showBackButton()
            .build()
    }
}
