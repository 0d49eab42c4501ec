/*
 * Hosts the drive ranking screen by building its layout by hand and placing a DriveRankingFragment
 * into it. onCreate inflates the layout, finds the fragment container and toolbar, wraps them with
 * the root in an AppBarBinding and sets that as content. The fragment is added only on a fresh
 * start. setToolbar configures the shared toolbar with title, subtitle, theme, up navigation and
 * options menu.
 */
package com.dallenia.safepath.family.core.activity.drive

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriveRankingActivity : Hilt_DriveRankingActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached; the view becomes the content view a few steps
        // later.
        val view = layoutInflater.inflate(LayoutResourceIds.activity_drive_ranking, null, false)

        val fragmentContainerId = ViewIdHolder.fragment_container
        // A layout without the container fails here at once, with the missing ID's resource name
        // in the message.
        val fragmentContainer: FragmentContainerView = androidx.viewbinding.ViewBindings.findChildViewById(view, fragmentContainerId) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    fragmentContainerId
                )
            )
        )
        val toolbarId: Int = ViewIdHolder.toolbar
        val toolbar: View = androidx.viewbinding.ViewBindings.findChildViewById(view, toolbarId) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    toolbarId
                )
            )
        )
        val appBarBinding = com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val constraintLayout: AppBarBinding = AppBarBinding(
            view as ConstraintLayout,
            fragmentContainer,
            appBarBinding,
            3
        )
        setContentView(constraintLayout.asConstraintLayout())
        // On recreation the fragment manager restores the existing fragment, so placing it again
        // would swap it for a fresh copy.
        if (savedInstanceState == null) {
            // Uses the ID of the container found above, so the fragment lands in this layout.
            val fragmentReplacer = FragmentReplacer(this, fragmentContainer.id)
            fragmentReplacer.replaceFragment(DriveRankingFragment())
        }
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.drive_ranking_toolbar_title)
            // The subtitle is null when the helper has no activity.
            subtitle = activity?.getString(StringResourceIds.drive_ranking_toolbar_subtitle)
            themeResId = Style2.SafePath_Toolbar_Transparent_ColorC_Subtitle_ColorE
            homeAsUpEnabled = true
            optionsMenuEnabled = true
        }.setupToolbar()
    }
}
