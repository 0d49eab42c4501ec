/*
 * Builds the screen shown after parental consent is declined: onCreateView inflates the layout,
 * confirms three required child views exist in a fixed order, and fills the decline text with
 * localized HTML; a missing view aborts with an exception naming it. setUpContent enables the up
 * button and sets up the toolbar.
 */
package com.dallenia.safepath.family.core.fragment.provision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.fragment.app.viewModels
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl

class ParentalConsentDeclineFragment : HiltProvisionFragment() {
    /**
     * Scoped to this fragment through viewModels(); only its localizationService is read here.
     */
    private val viewModel: LocalizationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(
            LayoutResourceIds.fragment_shared_secret_provision_parental_consent_decline,
            container,
            false
        )
        // Every child view of the layout is required; the first missing one is reported
        var missingId = ViewIdHolder.parental_consent_content_decline
        val declineText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
        if (declineText != null) {
            missingId = ViewIdHolder.parental_consent_decline_image
            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                missingId = ViewIdHolder.parental_consent_title
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                    val root = view as ScrollView
                    // The cast throws ClassCastException unless the service is a
                    // LocalizationServiceImpl; its localization map is looked up by string key.
                    val consentTexts = (viewModel.localizationService as LocalizationServiceImpl).localization
                    val description = if (consentTexts.containsKey("parental_consent_declined_description")) {
                        // A missing key and a null value both leave the description empty, so the
                        // text view shows nothing instead of failing.
                        consentTexts["parental_consent_declined_description"] ?: ""
                    } else {
                        ""
                    }
                    declineText.text = description.parseAsHtml()
                    return root
                }
            }
        }
        // Reached only when a lookup returns null; missingId is set just before each lookup, so it
        // names the absent view, e.g. a missing title reports the full resource name of
        // parental_consent_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
