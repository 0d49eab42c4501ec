package com.att.securefamilyplus.activities.onboarding

import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.BaseOverridePresentationActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The presentation screen that the splash opens when the onboarding route fails, and that the
 * expired-account and carrier error screens go back to: its get-started button leads to the
 * welcome screen, where sign-up starts.
 */
@AndroidEntryPoint
class OverridePresentationActivity : BaseOverridePresentationActivity() {

    override fun navigateToNextScreen() {
        startActivityFromResource(R.string.WelcomeActivity)
    }

    /** The presentation screen has no toolbar; its layout holds the button only. */
    override fun setToolbar() {}

    companion object {
        /** The presentation's action has ended: the screen goes on as its button does. */
        @JvmStatic
        fun onPresentationActionComplete(activity: OverridePresentationActivity) {
            activity.navigateToNextScreen()
        }
    }
}
