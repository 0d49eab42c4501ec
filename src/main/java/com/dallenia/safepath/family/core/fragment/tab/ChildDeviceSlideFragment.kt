/*
 * Builds an onboarding-style slide and exposes its title, image and description views to
 * ActivityTabFragment through three getters. createContentView looks up the required views in a
 * fixed order, wraps them in a PhoneNumberBinding and marks the title as an accessibility heading.
 * At the first missing view it throws, naming that view's id. On each resume, onResume moves input
 * and accessibility focus to the binding's iconImageView and reports the EXTRA_EVENT argument
 * through analytics when present. The getters and onResume need the binding, so they are valid
 * only between createContentView and onDestroyView.
 */
package com.dallenia.safepath.family.core.fragment.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker

open class ChildDeviceSlideFragment : ActivityTabFragment() {
    var binding: PhoneNumberBinding? = null
    lateinit var analytics: AnalyticsTracker

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        val root = inflater.inflate(LayoutResourceIds.fragment_child_device_slide, container, false)

        // Holds the id of the view that is looked up, reported if it is missing
        var viewId = ViewIdHolder.scroll_view
        // The nesting keeps viewId equal to the first id that was not found; if slide_image is
        // missing, the final exception names slide_image.
        val scrollView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, viewId) as ScrollView?
        if (scrollView != null) {
            viewId = ViewIdHolder.slide_description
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
                            binding = PhoneNumberBinding(
                                root as ConstraintLayout,
                                scrollView,
                                descriptionView,
                                imageView,
                                titleView,
                                textContainer
                            )

                            // Screen readers announce the title as a heading, which lets users
                            // jump to it.
                            androidx.core.view.ViewCompat.setAccessibilityHeading(titleView, true)
                            return binding!!.asConstraintLayout()
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
    }

    /**
     * Each getter throws if called while the binding is null, i.e. before the view is created or
     * after it is destroyed.
     */
    override fun getDescriptionView(): TextView = binding!!.countryCodeNumberText as TextView

    override fun getImageView(): ImageView = binding!!.flagImageView as ImageView

    override fun getTitleView(): TextView = binding!!.regionEditText as TextView

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Requesting focus and sending both focus events moves screen-reader focus to this view
        // each time the slide becomes active.
        binding!!.let {
            (it.iconImageView as ConstraintLayout).requestFocus()
            (it.iconImageView as ConstraintLayout).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            (it.iconImageView as ConstraintLayout).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }

        val arg = arguments
        // The event is sent on every resume, so returning to the slide reports it again; a null
        // string stored under the key is passed on as null.
        if (arg != null && arg.containsKey("EXTRA_EVENT")) {
            val eventName = arg.getString("EXTRA_EVENT")
            analytics.broadcastEventWithParams(eventName, null)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
