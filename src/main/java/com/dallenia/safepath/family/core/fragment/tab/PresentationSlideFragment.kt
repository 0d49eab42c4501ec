/*
 * Builds a presentation slide and hands its title, image and description views to
 * DashboardFragment through three getters. createContentView looks up four required views in
 * order, wraps them in an ItemCardBinding and marks the title as an accessibility heading. If any
 * lookup returns null, it throws with the id of the first missing view. onResume reports the
 * EXTRA_EVENT argument to analytics whenever the slide resumes. The binding is valid only between
 * createContentView and onDestroyView, and the getters depend on it.
 */
package com.dallenia.safepath.family.core.fragment.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ItemCardBinding

open class PresentationSlideFragment : DashboardFragment() {
    var binding: ItemCardBinding? = null
    lateinit var analytics: AnalyticsTracker

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        val root = inflater.inflate(LayoutResourceIds.fragment_presentation_slide, container, false)

        // Holds the id of the view that is looked up, reported if it is missing
        var viewId = ViewIdHolder.slide_description
        // The lookups are nested so that viewId still holds the failing id when the throw below
        // runs; a missing text_container is reported as text_container.
        val descriptionView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, viewId) as TextView?
        if (descriptionView != null) {
            viewId = ViewIdHolder.slide_image
            val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, viewId) as ImageView?
            if (imageView != null) {
                viewId = ViewIdHolder.slide_title
                val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, viewId) as TextView?
                if (titleView != null) {
                    viewId = ViewIdHolder.text_container
                    val textContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, viewId) as ConstraintLayout?
                    if (textContainer != null) {
                        binding = ItemCardBinding(
                            root as ConstraintLayout,
                            descriptionView,
                            imageView,
                            titleView,
                            textContainer
                        )

                        // Makes screen readers treat the title as a heading.
                        androidx.core.view.ViewCompat.setAccessibilityHeading(titleView, true)
                        return binding!!.rootView
                    }
                }
            }
        }
        // Runs only if one of the four lookups found nothing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
    }

    /**
     * These getters throw if the view has not been created or has already been destroyed.
     */
    override fun getDescriptionView(): TextView = binding!!.descriptionText

    override fun getImageView(): ImageView = binding!!.iconImage

    override fun getTitleView(): TextView = binding!!.titleText

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val arg = arguments
        // Because this runs on every resume, revisiting the slide sends the event again.
        if (arg != null && arg.containsKey("EXTRA_EVENT")) {
            val eventName = arg.getString("EXTRA_EVENT")
            analytics.broadcastEventWithParams(eventName, null)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
