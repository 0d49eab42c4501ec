package com.att.securefamilyplus.activities

import android.os.Bundle
import com.att.securefamilyplus.databinding.SingleButtonBinding
import com.att.securefamilyplus.service.AttSettingsProvider
import javax.inject.Inject

/**
 * The presentation screen before sign-up: the app's features (filters, location, time limits)
 * and a get-started button, which leads to the screen that each subclass names.
 */
abstract class BaseOverridePresentationActivity : Hilt_BaseOverridePresentationActivity() {

    @Inject
    lateinit var clientConfigurationService: AttSettingsProvider

    private val binding: SingleButtonBinding by lazy {
        BaseOverridePresentationBindingInflater(this).invoke() as SingleButtonBinding
    }

    /** Opens the screen that follows the presentation. */
    abstract fun navigateToNextScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener { navigateToNextScreen() }
    }
}
