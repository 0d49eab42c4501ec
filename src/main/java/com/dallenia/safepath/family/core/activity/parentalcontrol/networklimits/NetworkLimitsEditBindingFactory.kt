/*
 * Builds the view binding for the network limits edit screen by inflating its layout and looking
 * up each required child view by ID, returning the binding only when every lookup succeeds.
 * Because it is a Function0, it can be handed to lazy in NetworkLimitsEditActivity and run once,
 * on first access. The lookups run in a fixed order. missingId is moved forward before each
 * lookup, so the first absent view is the one named in the thrown exception.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.view.AnchoredButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityNetworkLimitsEditBinding

class NetworkLimitsEditBindingFactory(
    private val activity: NetworkLimitsEditActivity,
) : Function0<ActivityNetworkLimitsEditBinding> {
    override fun invoke(): ActivityNetworkLimitsEditBinding {
        // The layout is inflated with no parent and without attaching, so the root comes back
        // detached and the caller must still pass it to setContentView.
        val root = activity.layoutInflater.inflate(R.layout.activity_network_limits_edit, null, false)

        // Holds the ID of the view currently being looked up. When a lookup returns null, the
        // nested ifs fall through to the throw with this value still set.
        var missingId: Int = R.id.content_layout

        val contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_layout) as ConstraintLayout?

        if (contentLayout != null) {
            missingId = R.id.edit_buttons

            val editButtons = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edit_buttons) as AnchoredButton?

            if (editButtons != null) {
                missingId = R.id.edit_checkbox

                val editCheckbox = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edit_checkbox) as CheckBox?

                if (editCheckbox != null) {
                    missingId = R.id.edit_input

                    val editInput = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edit_input) as TextInputEditText?

                    if (editInput != null) {
                        missingId = R.id.edit_input_layout

                        val editInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edit_input_layout) as TextInputLayout?

                        if (editInputLayout != null) {
                            missingId = R.id.scroll_view

                            // scroll_view, like content_layout, has to be present, but neither is
                            // passed to the binding constructor.
                            val scrollView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scroll_view) as ScrollView?

                            if (scrollView != null) {
                                missingId = R.id.subtitle_text_view

                                val subtitleTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.subtitle_text_view) as TextView?

                                if (subtitleTextView != null) {
                                    missingId = R.id.title_text_view

                                    val titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title_text_view) as TextView?

                                    if (titleTextView != null) {
                                        // The root is cast to LinearLayout, so the layout's top
                                        // element must be a LinearLayout or this cast throws
                                        // ClassCastException. The arguments are positional and
                                        // must follow the constructor's parameter order.
                                        return ActivityNetworkLimitsEditBinding(
                                            root as LinearLayout,
                                            editButtons,
                                            editCheckbox,
                                            editInput,
                                            editInputLayout,
                                            subtitleTextView,
                                            titleTextView,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // full resource name, so the message says which view the layout lacks.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
