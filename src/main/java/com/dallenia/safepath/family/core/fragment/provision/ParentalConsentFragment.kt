package com.dallenia.safepath.family.core.fragment.provision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.shared.data.model.Manufacturer
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType

/**
 * Reads the provisioning data from the hosting activity's intent and the onboarding flag from the
 * fragment arguments, then shows localized consent text as HTML.
 */
class ParentalConsentFragment : BaseHiltFragment() {
    override fun setUpContent() {
        val actionBar = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        actionBar.homeAsUpEnabled = true
        actionBar.setTitleRes(StringResourceIds.shared_secret_provision_parental_consent_toolbar_title)
        actionBar.setupToolbar()
    }

    lateinit var provisionService: DeviceService2

    lateinit var analytics: AnalyticsTracker

    lateinit var consentTextView: TextView

    lateinit var provisionProperties: DeviceProvisionProperties
    lateinit var deviceType: DeviceType
    lateinit var manufacturer: Manufacturer

    /**
     * Stays false until extractArguments runs; getBoolean also gives false when the key is absent.
     */
    var onboardingFlow = false

    private val viewModel: LocalizationViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves the fragment manager to attach the returned root
        // view.
        val binding = LayoutBinding.inflate(inflater, container, false)
        // Both extract steps run before any view setup, so missing extras or arguments throw
        // IllegalArgumentException during view creation.
        extractExtra()
        extractArguments()

        consentTextView = binding.parentalConsentContent

        setupClickListeners(binding)

        // The cast throws ClassCastException if the view model holds any other localization
        // implementation.
        val localizedResources = (viewModel.localizationService as LocalizationServiceImpl).localization
        // A missing key and a null value both fall back to an empty string, which leaves the
        // consent text blank.
        val consentText = if (localizedResources.containsKey("parental_consent_description")) {
            localizedResources["parental_consent_description"] ?: ""
        } else {
            ""
        }
        // Legacy mode puts two newlines between block elements such as paragraphs.
        consentTextView.text = HtmlCompat.fromHtml(consentText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        return binding.root
    }

    private fun setupClickListeners(binding: LayoutBinding) {
        // Decline opens the declined screen; agree goes on to the contact, info or pairing step
        // (ProvisionClickListener3 kinds 0 and 1).
        binding.parentalConsentDecline.setOnClickListener(ProvisionClickListener3(this, 0))

        binding.parentConsentAgree.setOnClickListener(ProvisionClickListener3(this, 1))
    }

    private fun extractExtra() {
        // This throws when the fragment is detached, because activity is then null, or when the
        // intent has no extras.
        val bundle = activity?.intent?.extras ?: throw IllegalArgumentException("Missing extras data")
        provisionProperties = bundle.getParcelable<DeviceProvisionProperties>(
            "EXTRA_DEVICE_PROVISION_OBJECT"
        ) ?: throw IllegalArgumentException(
            "Missing EXTRA_DEVICE_PROVISION_OBJECT param"
        )
        // The non-null cast fails if the key is missing or holds another type.
        deviceType = bundle.getSerializable(
            "EXTRA_DEVICE_PROVISION_DEVICE_TYPE"
        ) as DeviceType
        manufacturer = bundle.getSerializable(
            "EXTRA_DEVICE_PROVISION_MANUFACTURER"
        ) as Manufacturer
    }

    private fun extractArguments() {
        val arguments = arguments ?: throw IllegalArgumentException("Missing arguments data")
        this.onboardingFlow = arguments.getBoolean(
            "EXTRA_ONBOARDING_FLOW"
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, so returning to this screen records it again.
        analytics.trackScreenView("ParentalControlsConsentPgView", null)
    }
}
