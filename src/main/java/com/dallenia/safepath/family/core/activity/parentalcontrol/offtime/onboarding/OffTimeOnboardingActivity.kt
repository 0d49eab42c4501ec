/*
 * Shows an off-time onboarding screen for one profile, with a description and a set-now button
 * that leads into setting up off time. The layout is inflated and bound lazily, and onCreate makes
 * it the content view before initViews fills in the description and wires the button. A button
 * click reaches onSetNowClicked through the companion's static handler and opens either the
 * off-times list or the off-time details screen, depending on whether other profiles already have
 * off times. Back goes to the profile's off-time details when the launching intent asks for it,
 * and a screen view is tracked on each resume.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.databinding.IncludedActionBinding
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeDetailsAction
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeProfileDetailsAction
import com.dallenia.safepath.family.core.navigation.offtime.OffTimesAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OffTimeOnboardingActivity : Hilt_OffTimeOnboardingActivity() {
    /**
     * Used by onResume for the screen view and by onSetNowClicked for the button event; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    companion object {
        /** The set now button's click (DispatchClickListener kind 28). */
        @JvmStatic
        fun handleOffTimeClick(activity: OffTimeOnboardingActivity, view: View?) {
            activity.onSetNowClicked()
        }
    }

    /**
     * Scoped to this activity, so it outlives configuration changes; initViews and onSetNowClicked
     * read its services and helper.
     */
    private val viewModel: OffTimeOnboardingViewModel by viewModels()

    // Binds the layout's views, failing with the id of the first missing one
    private val binding: IncludedActionBinding by lazy {
        // Inflated with no parent and not attached, because onCreate passes the root to
        // setContentView.
        val view = layoutInflater.inflate(LayoutResourceIds.activity_off_time_onboarding, null, false)
        // id is reused for each lookup on the outer view, so the final throws report whichever
        // outer id was tried last.
        var id = ViewIdHolder.off_time_onboarding_view
        val onboardingView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
        if (onboardingView != null) {
            // innerId tracks lookups inside the onboarding view, and the throw below reports it
            // when one of them fails.
            var innerId = ViewIdHolder.timelimits_description
            val description = androidx.viewbinding.ViewBindings.findChildViewById(onboardingView, innerId) as TextView?
            if (description != null) {
                innerId = ViewIdHolder.titleTextView
                val title = androidx.viewbinding.ViewBindings.findChildViewById(onboardingView, innerId) as TextView?
                if (title != null) {
                    // The onboarding view is cast to ScrollView, so a different view type at that
                    // id throws ClassCastException here.
                    val appBarLayout = AppBarBinding(onboardingView as ScrollView, description, title, 16)
                    id = ViewIdHolder.set_now_button
                    val actionButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as Button?
                    if (actionButton != null) {
                        id = ViewIdHolder.toolbar
                        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
                        if (toolbar != null) {
                            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                            // This is the only return, so every missing view ends in one of the
                            // NullPointerExceptions below.
                            return@lazy IncludedActionBinding(view as ConstraintLayout, appBarLayout, actionButton)
                        }
                    }
                    // Reached when the set-now button or the toolbar is missing; id holds
                    // whichever of the two failed.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + onboardingView.resources.getResourceName(innerId),
            )
        }
        // Reached only when the onboarding view itself is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBackPressed() {
        // The extra defaults to false, so a launch without it keeps the normal back behaviour.
        if (intent.getBooleanExtra("EXTRA_FROM_OFF_TIME", false)) {
            navigate(OffTimeProfileDetailsAction(profileId))
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the screens opened here.
        analytics.trackScreenView("OffTimeExplanationPgView", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding triggers the inflation, so a missing view throws here.
        setContentView(binding.root)
        initViews()
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            themeResId = Style2.SafePath_Toolbar_ColorH_ColorC
            homeAsUpEnabled = true
        }.setupToolbar()
    }

    private fun initViews() {
        val textView = binding.includedLayout.appBarLayout as TextView
        val deviceService = viewModel.pricePlanService as DeviceService3
        // blockingGet waits on the calling thread for each check. The enabled text, formatted with
        // the profile name, is shown only when a device is online and one is also active; for
        // example, a device that is online but not active gets the not-enabled text, the same as
        // no device online.
        textView.text = if (deviceService.hasAnyDeviceOnline().blockingGet()) {
            if (deviceService.hasAnyActiveDevice().blockingGet()) {
                val profile = viewModel.profileService.getProfile(profileId)
                // A profile that is not found is formatted with an empty name.
                getString(com.dallenia.safepath.family.shared.StringResourceIds.parental_controls_off_time_onboarding_description_enabled, profile?.name ?: "")
            } else {
                getString(com.dallenia.safepath.family.shared.StringResourceIds.parental_controls_off_time_onboarding_description_not_enabled)
            }
        } else {
            getString(com.dallenia.safepath.family.shared.StringResourceIds.parental_controls_off_time_onboarding_description_not_enabled)
        }

        with(binding) {
            // The listener keeps a reference to this activity so the click can be dispatched back
            // into the companion handler.
            actionButton.setOnClickListener(DispatchClickListener(this@OffTimeOnboardingActivity, 28))
            // Marks the view as a heading for accessibility services.
            androidx.core.view.ViewCompat.setAccessibilityHeading(includedLayout.contentBinding as TextView, true)
        }
    }

    private fun onSetNowClicked() {
        analytics.broadcastEvent("OffTimeBtn")
        // When other profiles already have off times, the list (which offers them) opens;
        // otherwise a new off time is started on the details screen.
        if (viewModel.helper.hasOffTimeForOtherProfiles(profileId)) {
            goToOffTimesActivity()
        } else {
            goToDetailsActivity()
        }
    }

    private fun goToDetailsActivity() {
        // Only the profile id is passed; all five other arguments are null.
        navigate(
            OffTimeDetailsAction(
                profileId,
                null,
                null,
                null,
                null,
                null,
            ),
        )
    }

    private fun goToOffTimesActivity() {
        // Opens the off-times list for this profile, with false as the second argument.
        navigate(OffTimesAction(profileId, false))
    }
}
