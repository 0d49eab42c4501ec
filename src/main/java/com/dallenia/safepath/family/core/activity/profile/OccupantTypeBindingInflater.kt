/*
 * Inflates the occupant-type layout with the activity's inflater and builds a
 * DualRadioOptionBinding over it, as a no-argument function. It looks up the expected child views
 * by ID in a fixed nested order, and the first lookup that finds nothing ends the search. The ID
 * of that missing view is then turned into a resource name for the exception that is thrown. When
 * every view is found, the toolbar view goes to a separate bind call, and the function returns a
 * binding that holds the root and seven of the views found.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.DualRadioOptionBinding

class OccupantTypeBindingInflater(private val activity: OccupantTypeActivity) : () -> DualRadioOptionBinding {
    override fun invoke(): DualRadioOptionBinding {
        val layoutInflater = activity.getLayoutInflater()
        // With a null parent and attachToRoot false, the inflated root is not added to any view
        // hierarchy. Attaching it is left to whoever uses the binding.
        val root = layoutInflater.inflate(LayoutResourceIds.activity_occupant_type, null, false)
        // Holds the ID of the current lookup. When a lookup fails, it keeps that ID for the error
        // message after the nest. For example, if first_image_view is absent, id still equals
        // ViewIdHolder.first_image_view when control reaches getResourceName.
        var id: Int
        id = ViewIdHolder.auto_occupant_type_switch
        // findChildViewById searches root's children and their descendants, not root itself. It
        // returns null when nothing matches, and that skips the rest of the nest.
        val autoOccupantTypeSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, id)
        if (autoOccupantTypeSwitch != null) {
            id = ViewIdHolder.first_container
            val firstContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            if (firstContainer != null) {
                id = ViewIdHolder.first_detail_text_view
                val firstDetailTextView = ViewBindings.findChildViewById<TextView>(root, id)
                if (firstDetailTextView != null) {
                    id = ViewIdHolder.first_image_view
                    val firstImageView = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (firstImageView != null) {
                        id = ViewIdHolder.first_radio_button
                        val firstRadioButton = ViewBindings.findChildViewById<RadioButton>(root, id)
                        if (firstRadioButton != null) {
                            id = ViewIdHolder.first_text_title
                            val firstTextTitle = ViewBindings.findChildViewById<TextView>(root, id)
                            if (firstTextTitle != null) {
                                id = ViewIdHolder.left_margin_guide
                                val leftMarginGuide = ViewBindings.findChildViewById<Guideline>(root, id)
                                if (leftMarginGuide != null) {
                                    id = ViewIdHolder.right_margin_guide
                                    val rightMarginGuide = ViewBindings.findChildViewById<Guideline>(root, id)
                                    if (rightMarginGuide != null) {
                                        id = ViewIdHolder.second_container
                                        val secondContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                                        if (secondContainer != null) {
                                            id = ViewIdHolder.second_detail_text_view
                                            val secondDetailTextView = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (secondDetailTextView != null) {
                                                id = ViewIdHolder.second_image_view
                                                val secondImageView = ViewBindings.findChildViewById<ImageView>(root, id)
                                                if (secondImageView != null) {
                                                    id = ViewIdHolder.second_radio_button
                                                    val secondRadioButton = ViewBindings.findChildViewById<RadioButton>(root, id)
                                                    if (secondRadioButton != null) {
                                                        id = ViewIdHolder.second_text_title
                                                        val secondTextTitle = ViewBindings.findChildViewById<TextView>(root, id)
                                                        if (secondTextTitle != null) {
                                                            id = ViewIdHolder.title_description_text
                                                            val titleDescriptionText = ViewBindings.findChildViewById<TextView>(root, id)
                                                            if (titleDescriptionText != null) {
                                                                id = ViewIdHolder.toolbar
                                                                // The toolbar is looked up as a plain View because
                                                                // it is only passed to the bind call below.
                                                                val toolbarView = ViewBindings.findChildViewById<View>(root, id)
                                                                if (toolbarView != null) {
                                                                    // Runs only once all fifteen lookups have found a
                                                                    // view. Its return value is not passed into the
                                                                    // binding.
                                                                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)
                                                                    // The cast requires the layout's root to be a
                                                                    // ConstraintLayout; any other root type throws
                                                                    // ClassCastException here. Arguments are positional,
                                                                    // so their order must match the
                                                                    // DualRadioOptionBinding constructor.
                                                                    return DualRadioOptionBinding(
                                                                        root as ConstraintLayout,
                                                                        autoOccupantTypeSwitch,
                                                                        firstContainer,
                                                                        firstImageView,
                                                                        firstRadioButton,
                                                                        secondContainer,
                                                                        secondImageView,
                                                                        secondRadioButton
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        val missingId = root.resources.getResourceName(id)
        // Throwing here, rather than returning null, keeps the non-null return type. A layout that
        // lacks any required view yields no binding at all.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
