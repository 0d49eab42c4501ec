package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.os.Bundle
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.databinding.ExpiredAccountBinding
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown when the phone number's line cannot hold the account: the button and the toolbar's up
 * button go back to the presentation screen to start again.
 */
@AndroidEntryPoint
class IneligibleLineErrorActivity : Hilt_IneligibleLineErrorActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding: ExpiredAccountBinding by lazy(IneligibleLineBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            titleText.setText(StringResourceIds2.ineligible_line_error_screen_title)
            bodyText.setText(StringResourceIds2.ineligible_line_error_screen_message)
            actionButton.setText(StringResourceIds2.ineligible_line_error_screen_button)
            actionButton.setOnClickListener { goToPresentation() }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("AccountNotEligiblePgView", null)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        goToPresentation()
        return true
    }

    /** Back to the presentation screen, with the screens above it closed. */
    private fun goToPresentation() {
        val intent = Intent(this, OverridePresentationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
