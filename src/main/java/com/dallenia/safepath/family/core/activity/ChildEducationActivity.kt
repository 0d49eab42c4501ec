package com.dallenia.safepath.family.core.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * The last step of a child's (or home device's) onboarding, after the permission screens: what the
 * family sees of this device. Continuing marks the step done (it is not shown again) and ends the
 * onboarding on the main screen.
 */
@AndroidEntryPoint
class ChildEducationActivity : Hilt_ChildEducationActivity() {

    lateinit var onboardingRouter: OnboardingStateProvider

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ExplanationScreen(R.string.child_education_title, R.string.child_education_description, R.string.child_education_continue_button, ::onContinueClicked)
        }
    }

    private fun onContinueClicked() {
        onboardingRouter.markChildEducationStepDone()
        onboardingRouter.stopOnboarding()
        startMainActivity()
        finish()
    }
}
