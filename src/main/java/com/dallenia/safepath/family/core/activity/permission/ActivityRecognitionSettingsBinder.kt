/*
 * Builds the view binding for the activity recognition settings screen. invoke inflates the layout
 * with no parent, then looks up each required child view in a fixed order through nested let
 * blocks. Each lookup first stores its id in viewId, so a null result drops out of the nesting to
 * the throw at the end, which names the missing view. Only when every view is found is the toolbar
 * handed to bindToolbar and a NumberedRowsBinding returned; the description and toolbar views must
 * exist but are not stored in it.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.component.NumberedRowItemView
import com.dallenia.safepath.family.core.databinding.NumberedRowsBinding

class ActivityRecognitionSettingsBinder(private val activity: ActivityRecognitionSettingsPermissionActivity) :
    Function0<NumberedRowsBinding> {
    override fun invoke(): NumberedRowsBinding {
        // With a null parent and attachToRoot false, root is the layout's own top view. It is
        // later cast to ConstraintLayout, so a layout with another root type makes that cast throw
        // ClassCastException.
        val root = activity.layoutInflater.inflate(R.layout.activity_activity_recognition_settings_permission, null, false)

        // Holds the id being looked up, so a missing view can be named in the error below.
        var viewId = R.id.description_text_view
        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { descriptionTextView ->
            viewId = R.id.first
            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as NumberedRowItemView?)?.let { first ->
                viewId = R.id.fourth
                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as NumberedRowItemView?)?.let { fourth ->
                    viewId = R.id.second
                    (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as NumberedRowItemView?)?.let { second ->
                        viewId = R.id.settings_button
                        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Button?)?.let { settingsButton ->
                            viewId = R.id.third
                            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as NumberedRowItemView?)?.let { third ->
                                viewId = R.id.title_text_view
                                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { titleTextView ->
                                    viewId = R.id.toolbar
                                    (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as View?)?.let { toolbar ->
                                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                        // Arguments follow the binding's constructor order, not
                                        // the order on screen. The four row views share one type,
                                        // so swapping them still compiles but binds the wrong
                                        // rows.
                                        return NumberedRowsBinding(
                                            root as ConstraintLayout,
                                            first,
                                            fourth,
                                            second,
                                            settingsButton,
                                            third,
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
        // Reached only when a lookup returns null. For example, if R.id.second is absent, viewId
        // already holds that id and the message names it.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
