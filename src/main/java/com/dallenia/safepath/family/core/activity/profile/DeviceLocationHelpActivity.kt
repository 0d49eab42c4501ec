/*
 * Shows a device-location help screen for the profile type passed in the launching intent.
 * onCreate inflates the layout and looks up its views by ID one after another, throwing if any
 * required view is absent, before it sets the content. The two option texts are then filled from
 * string templates whose argument is x.E's result for that profile type, and the question text is
 * marked as an accessibility heading. setToolbar sets the title and up navigation through the
 * helper that a.toolbarHelper returns.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.TripleTextBinding
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class DeviceLocationHelpActivity : Hilt_DeviceLocationHelpActivity() {

    private lateinit var binding: TripleTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root is attached only later by setContentView.
        val contentView = layoutInflater.inflate(R.layout.activity_device_location_help, null, false)
        // Binds the inflated layout; on failure missingId holds the first view that was not found
        var missingId = R.id.about_scrollview
        // The lookups run in a fixed order, and each sets missingId before it looks, so the first
        // null leaves the labelled block and missingId names that view. Views that are only
        // checked for presence are not kept in the binding.
        val boundViews = run bind@{
            if ((androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as ScrollView?) == null) {
                return@bind null
            }
            missingId = R.id.description_child_options_text_view
            val childOptionsText =
                (androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) ?: return@bind null
            missingId = R.id.description_child_text_view
            if ((androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) == null) {
                return@bind null
            }
            missingId = R.id.description_notifications_text_view
            if ((androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) == null) {
                return@bind null
            }
            missingId = R.id.description_other_issues_options_text_view
            val otherIssuesOptionsText =
                (androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) ?: return@bind null
            missingId = R.id.description_other_issues_text_view
            if ((androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) == null) {
                return@bind null
            }
            missingId = R.id.question_text_view
            val questionText =
                (androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as TextView?) ?: return@bind null
            missingId = R.id.toolbar
            val toolbarView =
                (androidx.viewbinding.ViewBindings.findChildViewById(contentView, missingId) as android.view.View?) ?: return@bind null
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)
            // The root cast requires the layout's top element to be a ConstraintLayout, or it
            // throws ClassCastException.
            TripleTextBinding(childOptionsText, otherIssuesOptionsText, questionText, contentView as ConstraintLayout)
        }
        if (boundViews == null) {
            // getResourceName turns the failing ID into its package:type/name form for the
            // message.
            val resourceName = contentView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = boundViews
        setContentView(contentView)

        // The intent must carry EXTRA_PROFILE_TYPE as a ProfileType; if the extra is absent,
        // casting null to this non-null type throws.
        val profileType = intent.getSerializableExtra("EXTRA_PROFILE_TYPE") as ProfileType
        // Both option texts pass the same x.E result as the format argument of their string
        // resources.
        binding.labelText.text =
            getString(
                R.string.device_location_help_description_child_device_options,
                com.android.billingclient.api.x.E(this, profileType)
            )
        binding.detailText.text =
            getString(
                R.string.device_location_help_description_other_issues_options,
                com.android.billingclient.api.x.E(this, profileType)
            )

        // Lets screen readers treat the question text as a heading.
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.valueText, true)
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        // setupToolbar is called only after the title and up flag are set.
        toolbarHelper.setTitleRes(R.string.device_location_help_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
