/*
 * Runs the family-profile step of onboarding in one fragment container, starting either on an
 * explanation screen or directly on the profile-creation form, as chosen by intent flags. The
 * activity listens to both fragments: continuing from the explanation slides in the creation form,
 * creating a profile saves it locally and hands the flow flags to the activity named by a string
 * resource, and skipping opens the main activity. The flags are read once in onCreate, before
 * openFragment runs, and every later callback reuses them. Back navigation works only from a
 * camera-denied explanation or when the flow began from the main screen.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.os.Bundle
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ToolbarFragmentBinding
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationFragment
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationListener
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import javax.inject.Inject
import com.dallenia.safepath.family.core.R as CoreR

class ReplaceFamilyProfileActivity : Hilt_ReplaceFamilyProfileActivity(), ExplanationListener, ProfileCreateListener {

    private lateinit var binding: ToolbarFragmentBinding
    private lateinit var fragmentHelper: FragmentReplacer

    /**
     * These three flags are read from the launching intent in onCreate. onboardingFlow and
     * fromMainFlow default to false, while showExplanationView defaults to true, so a launch
     * without extras opens the explanation first.
     */
    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var showExplanationView: Boolean = false

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarFragmentBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        fragmentHelper = FragmentReplacer(this, CoreR.id.fragment_container)

        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        showExplanationView = intent.getBooleanExtra("EXTRA_SHOW_EXPLANATION_VIEW", true)

        // This call must come after the flags are read, since it branches on showExplanationView.
        openFragment()
    }

    override fun setToolbar() = Unit

    /**
     * Returns true only when the avatar's photo URI text contains "ic_avatar_". For example, a URI
     * ending in "ic_avatar_3" gives true, any other URI gives false, and a null avatar or null URI
     * also gives false.
     */
    private fun getAvatarSelected(avatar: Avatar?) =
        avatar?.photoUri?.toString()?.contains("ic_avatar_") ?: false

    private fun getProfileCreateFragment(): ProfileCreateFragment {
        val title = resources.getString(R.string.family_profile_create_title)
        val description = resources.getString(R.string.family_profile_create_description)
        val continueTitle = resources.getString(R.string.family_profile_add_profile)
        val skipTitle = resources.getString(R.string.family_profile_skip_profile)
        val nameHint = resources.getString(R.string.family_profile_create_name_hint)
        // A new instance is built on each call, so openFragment and continueClicked each get a
        // fresh form that carries the current fromMainFlow value.
        return ProfileCreateFragment.newInstance(title, description, continueTitle, skipTitle, nameHint, null, fromMainFlow)
    }

    private fun getExplanationFragment(): ExplanationFragment {
        // This explanation uses the family-profile layout, and its continue action comes back to
        // this activity through continueClicked.
        return ExplanationFragment.newInstance(null, CoreR.layout.fragment_family_profile_explanation, false)
    }

    private fun openFragment() {
        // An empty container means a first start; after recreation the fragment manager restores
        // the current fragment itself, so placing another would swap it for a fresh copy.
        val fragment = fragmentHelper.activity.supportFragmentManager.findFragmentById(fragmentHelper.containerId)
        if (fragment == null) {
            if (showExplanationView) {
                val profileExplanationFragment = getExplanationFragment()
                fragmentHelper.replaceFragment(profileExplanationFragment)
            } else {
                val profileCreateFragment = getProfileCreateFragment()
                fragmentHelper.replaceFragment(profileCreateFragment)
            }
        }
    }

    /**
     * Logs the button press with ProfileType "Family", then slides the creation form into the same
     * container, replacing the explanation.
     */
    override fun continueClicked() {
        val eventProp = AnalyticsEvent2()
        eventProp.put("ProfileType", "Family")
        analytics.broadcastEventWithParams("ProfileExplanationBtn", eventProp)

        val profileCreateFragment = getProfileCreateFragment()
        fragmentHelper.replaceFragmentAnimated(profileCreateFragment, TransitionType.SLIDE_HORIZONTAL)
    }

    fun secondOptionClicked() {
        // NA
    }

    override fun onProfileCreateClicked(name: String, avatar: Avatar?) {
        analytics.broadcastEvent("ProfileRegisterBtn")
        val photoUri = avatar?.photoUri?.toString()
        // The profile is saved as a Viewer; its image is the chosen avatar's photo, null when no
        // avatar was chosen.
        val profile = defaultProfile(name = name, type = ProfileType.Viewer, imageUrl = photoUri)
        (profileService as ProfileServiceImpl).saveLocalProfile(profile)

        // Both flow flags are forwarded unchanged, along with whether a built-in avatar was
        // chosen, so the next activity continues in the same flow.
        val bundle = Bundle().apply {
            putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
            putBoolean("EXTRA_PROFILE_AVATAR_SELECTED", getAvatarSelected(avatar))
        }
        startActivityFromResource(CoreR.string.AddMemberProfileActivity, bundle)
    }

    /**
     * Results are passed on to whichever fragment currently fills the container; if the container
     * is empty, nothing more happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(CoreR.id.fragment_container)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is honoured while the camera-denied explanation is showing. Otherwise it works only
     * when the flow started from the main screen, and during onboarding the press is ignored.
     */
    override fun onBackPressed() {
        val fragment = fragmentHelper.activity.supportFragmentManager.findFragmentById(fragmentHelper.containerId)
        if (fragment is ExplanationFragment && fragment.layoutResId == CoreR.layout.fragment_camera_denied_explanation) {
            super.onBackPressed()
            com.google.android.gms.common.wrappers.a.toolbarHelper(this).activity?.supportActionBar?.show()
        } else {
            if (fromMainFlow) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Goes straight to the main activity without saving any profile.
     */
    override fun onSkipClicked() {
        analytics.broadcastEvent("SkipBtn")
        startMainActivity()
    }

}
