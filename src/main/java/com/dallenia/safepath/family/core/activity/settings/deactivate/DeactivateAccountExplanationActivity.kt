package com.dallenia.safepath.family.core.activity.settings.deactivate

import android.os.Bundle
import com.dallenia.safepath.family.core.activity.ExplanationScreen
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First step of the family account's deactivation (the privacy settings' entry): what deactivating
 * means, and a continue button that goes on to the code request of the flow.
 */
@AndroidEntryPoint
class DeactivateAccountExplanationActivity : Hilt_DeactivateAccountExplanationActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ExplanationScreen(R.string.account_settings_deactivate_title, R.string.account_settings_deactivate_account_description, R.string.account_settings_deactivate_account_continue_button, ::onContinueClicked)
        }
    }

    private fun onContinueClicked() {
        startActivityFromResource(StringResourceIds.DeactivateAccountRequestOtpActivity)
        finish()
    }
}
