/*
 * Shows a fixed error screen with a title, message and one button, and records a page view on
 * every resume. The button and the toolbar back arrow both run backScreenNavigation. That method
 * restarts the presentation activity when the originActivity extra names a particular
 * account-creation screen, and otherwise does an ordinary back press.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.att.securefamilyplus.databinding.InvalidCarrierErrorBinding
import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.cydalix.waplauncher.R
import javax.inject.Inject

class InvalidCarrierErrorActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { InvalidCarrierErrorBinding.inflate(layoutInflater) }

    /**
     * Filled by the injection at the top of onCreate, so it is set before onResume uses it.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private fun backScreenNavigation() {
        // The safe call with == true makes a missing extra count as false, so it takes the
        // ordinary back path.
        if (intent.getStringExtra("originActivity")?.equals("CreateAccountCricketAskNumberActivity") == true) {
            val destinationIntent = Intent(this, OverridePresentationActivity::class.java)
            // CLEAR_TOP drops the activities above an existing presentation activity in this task,
            // so the user is not returned to the account-creation screens.
            destinationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(destinationIntent)
            finish()
        } else {
            onBackPressed()
        }
    }

    private fun handleToolbarItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the up arrow is handled; returning false for other items leaves them to other
            // handlers.
            android.R.id.home -> {
                backScreenNavigation()
                true
            }
            else -> false
        }
    }

    /**
     * Injection runs before super.onCreate so the injected fields exist before any base-class
     * setup runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        (getActivityComponent() as OverrideActivityComponent).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            title.setText(R.string.invalid_carrier_error_screen_title)
            message.setText(R.string.invalid_carrier_error_screen_message)
            button.apply {
                setText(R.string.invalid_carrier_error_screen_button)
                setOnClickListener { backScreenNavigation() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("AccountNotEligiblePgView", null)
    }

    override fun setToolbar() {
        ToolbarBuilder(this).apply {
            showBackButton = true
        }.build()

        // Routes the toolbar back arrow through the same back logic as the on-screen button.
        setOnToolbarMenuClickListener { item -> handleToolbarItemClick(item) }
    }
}
