/*
 * Inflates the call and text layout and builds its binding by hand, as a function object that the
 * activity calls lazily. Each required child view is looked up by id. A shared resourceId variable
 * is updated just before each lookup, so a missing view raises a NullPointerException that names
 * the exact id. The toolbar view is checked and passed to bindToolbar, but the binding does not
 * keep it.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.CallAndTextBinding

class CallAndTextBindingFactory(private val activity: CallAndTextActivity) :
    () -> CallAndTextBinding {

    /**
     * Inflated with no parent and not attached; the activity attaches the result through
     * setContentView.
     */
    override fun invoke(): CallAndTextBinding {
        return activity.layoutInflater.inflate(
            R.layout.activity_call_and_text,
            null,
            false
        ).let { view ->
            var resourceId = R.id.header_date

            val headerDate = androidx.viewbinding.ViewBindings.findChildViewById(
                view,
                resourceId
            ) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(resourceId)
                    )
                )

            // Inside also, resourceId takes the id before the lookup runs, so the error message
            // always matches the view being searched for.
            val nextArrow = androidx.viewbinding.ViewBindings.findChildViewById(
                view,
                R.id.next_activity_arrow.also { resourceId = it }
            ) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(resourceId)
                    )
                )

            val previousArrow = androidx.viewbinding.ViewBindings.findChildViewById(
                view,
                R.id.previous_activity_arrow.also {
                    resourceId = it
                }
            ) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(resourceId)
                    )
                )

            val toolbarView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(
                view,
                R.id.toolbar.also {
                    resourceId = it
                }
            )
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(resourceId)
                    )
                )
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)

            val viewPager =
                androidx.viewbinding.ViewBindings.findChildViewById(
                    view,
                    R.id.view_pager.also {
                        resourceId = it
                    }
                ) as ViewPager?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(resourceId)
                        )
                    )

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            CallAndTextBinding(
                view as LinearLayout,
                headerDate,
                nextArrow,
                previousArrow,
                viewPager
            )
        }
    }
}
