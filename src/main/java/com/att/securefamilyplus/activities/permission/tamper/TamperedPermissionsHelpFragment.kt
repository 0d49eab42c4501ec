/*
 * Help screen that explains, for Android and iOS, how to restore location permission, precise
 * location, location services and power-saving settings for a profile. The profile name arrives as
 * a fragment argument in onCreate and is filled into several descriptions when the view is built.
 * The step lists are HTML resources rendered as formatted text, and setUpContent sets the toolbar
 * title and up navigation.
 */
package com.att.securefamilyplus.activities.permission.tamper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.StringResourceIds
import com.att.securefamilyplus.databinding.TamperedPermissionsBinding
import com.google.android.gms.common.wrappers.a
import com.google.android.material.textview.MaterialTextView
import com.dallenia.safepath.family.core.fragment.base.BaseFragment

class TamperedPermissionsHelpFragment : BaseFragment() {

    /**
     * The binding is non-null only while the view exists, so every binding!! below must run inside
     * that window.
     */
    private var binding: TamperedPermissionsBinding? = null
    private lateinit var profileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the one written by TamperedPermissionsListFragment.newInstance. If
        // it is absent, the name becomes an empty string, so the lateinit is always set before
        // onCreateView.
        profileName = arguments?.getString("ARG_PROFILE_NAME") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(Layout.fragment_tampered_permissions_help, null, false)
        binding = TamperedPermissionsBinding.bind(view)

        // The profile name fills the placeholder in this description, and likewise in the
        // precise-location and power-saving texts.
        binding!!.locationPermissionsText.text =
            getString(
                StringResourceIds.tampered_permissions_help_location_permission_description,
                profileName
            )

        binding!!.preciseLocationText.text =
            getString(
                StringResourceIds.tampered_permissions_help_precise_location_description,
                profileName
            )

        // The step texts take no name and go through the HTML helper, so their markup is shown as
        // formatting.
        binding!!.locationServicesAndroidStepsText.setTextFromResource(StringResourceIds.tampered_permissions_help_location_services_android_steps)
        binding!!.locationServicesIosStepsText.setTextFromResource(StringResourceIds.tampered_permissions_help_location_services_ios_steps)

        binding!!.locationPermissionsAndroidStepsText.setTextFromResource(StringResourceIds.tampered_permissions_help_location_permission_android_steps)
        binding!!.locationPermissionsIosStepsText.setTextFromResource(StringResourceIds.tampered_permissions_help_location_permission_ios_steps)

        binding!!.preciseLocationStepsAndroidText.setTextFromResource(StringResourceIds.tampered_permissions_help_precise_location_android_steps)
        binding!!.preciseLocationStepsIosText.setTextFromResource(StringResourceIds.tampered_permissions_help_precise_location_ios_steps)

        binding!!.disablePowerSavingBody.text =
            getString(
                StringResourceIds.tampered_permissions_help_disabling_power_saving_body,
                profileName
            )

        binding!!.disablePowerSavingAndroidSteps.setTextFromResource(
            StringResourceIds.tampered_permissions_help_disabling_power_saving_android_steps
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view hierarchy be released while the fragment
        // itself is kept.
        binding = null
    }

    override fun setUpContent() {
        val toolbarBuilder = a.toolbarHelper(requireActivity())
        toolbarBuilder.setTitleRes(StringResourceIds.tampered_permissions_help_toolbar_title)
        toolbarBuilder.showHomeAsUp = true
        toolbarBuilder.setupToolbar()
    }

    @Suppress("DEPRECATION")
    fun MaterialTextView.setTextFromResource(
        resourceId: Int,
    ) {
        // getString resolves to the fragment's method because the extension is declared inside the
        // fragment. Legacy mode separates block elements with blank lines.
        text = HtmlCompat.fromHtml(getString(resourceId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
