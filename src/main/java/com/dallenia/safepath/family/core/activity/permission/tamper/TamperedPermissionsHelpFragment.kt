/*
 * Shows a help page on restoring location-related settings for a profile. onCreate reads the
 * profile name and type from the arguments; onCreateView inflates the layout, binds its text
 * views, and fills the description texts with the profile name and two step texts with a label
 * derived from the profile type. The binding exists only between onCreateView and onDestroyView,
 * where it is cleared. setUpContent sets the toolbar title and up navigation.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.att.securefamilyplus.databinding.DriveSectionBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class TamperedPermissionsHelpFragment : HiltTamperFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that window with !!
     * throws.
     */
    var binding: DriveSectionBinding? = null

    /**
     * Holds the profile name argument, or an empty string when the argument is absent.
     */
    lateinit var profileName: String
    var profileType: ProfileType = ProfileType.Viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        profileName = arguments?.getString("ARG_PROFILE_NAME") ?: ""
        // Requires the type extra to be present: a null result fails the cast to the non-null
        // ProfileType and creation throws.
        profileType = arguments?.getSerializable("EXTRA_PROFILE_TYPE") as ProfileType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResourceIds.fragment_tampered_permissions_help, container, false)
        // Starts at the first id checked; if every view is found this value is never read.
        var viewId = ViewIdHolder.description_text_view
        // Looks the views up one by one; the first missing one leaves the block and is reported below
        run {
            val descriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_permission_description_text_view
            val locationPermissionDescriptionTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_permission_steps_text_view
            val locationPermissionStepsTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_permission_title_text_view
            val locationPermissionTitleTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_services_description_text_view
            val locationServicesDescriptionTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_services_steps_text_view
            val locationServicesStepsTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.location_services_title_text_view
            // The location services title is only checked for presence; the binding built below
            // has no slot for it.
            androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.precise_location_description_text_view
            val preciseLocationDescriptionTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.precise_location_steps_text_view
            val preciseLocationStepsTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.precise_location_title_text_view
            val preciseLocationTitleTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.subtitle_text_view
            val subtitleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run
            viewId = ViewIdHolder.title_text_view
            val titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView? ?: return@run

            // The view order must match the binding constructor's parameters, and the root is cast
            // to ScrollView, so a layout with another root type throws ClassCastException.
            binding = DriveSectionBinding(
                view as ScrollView,
                descriptionTextView,
                locationPermissionDescriptionTextView,
                locationPermissionStepsTextView,
                locationPermissionTitleTextView,
                locationServicesDescriptionTextView,
                locationServicesStepsTextView,
                preciseLocationDescriptionTextView,
                preciseLocationStepsTextView,
                preciseLocationTitleTextView,
                subtitleTextView,
                titleTextView
            )

            // The result serves as the format argument of the two step strings below.
            val profileTypeName = com.android.billingclient.api.x.E(requireContext(), profileType)

            // Each description string takes the profile name as its format argument and two step
            // strings take profileTypeName; the location services steps, the titles, the subtitle
            // and descriptionTextView keep the text from the layout.
            binding!!.locationServicesDescriptionTextView.text =
                getString(StringResourceIds.tampered_permissions_help_location_services_description, profileName)
            binding!!.locationPermissionDescriptionTextView.text =
                getString(StringResourceIds.tampered_permissions_help_location_permission_description, profileName)
            binding!!.preciseLocationDescriptionTextView.text =
                getString(StringResourceIds.tampered_permissions_help_precise_location_description, profileName)
            binding!!.locationPermissionStepsTextView.text =
                getString(StringResourceIds.tampered_permissions_help_location_permission_steps, profileTypeName)
            (binding!!.preciseLocationStepsTextView as TextView).text =
                getString(StringResourceIds.tampered_permissions_help_precise_location_steps, profileTypeName)
            // Marks the precise-location title as a heading for accessibility services.
            androidx.core.view.ViewCompat.setAccessibilityHeading(binding!!.preciseLocationTitleTextView as TextView, true)

            // Returning here skips the throw below, which is reached only when a lookup failed.
            return binding!!.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }

    /**
     * Configures the toolbar of the host activity, obtained with requireActivity, so it throws if
     * the fragment is not attached.
     */
    override fun setUpContent() {
        // The toolbar settings take effect only once setupToolbar is called.
        with(com.google.android.gms.common.wrappers.a.toolbarHelper(requireActivity())) {
            setTitleRes(StringResourceIds.tampered_permissions_help_toolbar_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
