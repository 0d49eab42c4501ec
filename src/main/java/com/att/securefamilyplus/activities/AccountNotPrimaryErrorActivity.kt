package com.att.securefamilyplus.activities

import android.os.Bundle
import com.att.securefamilyplus.R
import com.att.securefamilyplus.databinding.TextButtonBinding
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the sign-up's phone number is not the primary line of its carrier account
 * (SignUpErrorHandler opens it with the primary holder's number in "EXTRA_PHONE_NUMBER"): the
 * first point names that number; the OK button and the toolbar's up button close the screen, back
 * to the sign-up.
 */
@AndroidEntryPoint
class AccountNotPrimaryErrorActivity : Hilt_AccountNotPrimaryErrorActivity() {

    lateinit var analytics: AnalyticsTracker

    private val binding: TextButtonBinding by lazy { AccountNotPrimaryErrorBindingInflater(this).invoke() as TextButtonBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER).orEmpty()
        binding.titleText.text = getString(R.string.account_not_primary_description1_content, phoneNumber)
        binding.actionButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("AccountNotPrimaryPgView", null)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
    }
}
