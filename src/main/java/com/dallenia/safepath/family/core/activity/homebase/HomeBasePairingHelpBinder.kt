/*
 * Builds a LabelBinding for the pairing help screen by inflating its layout and checking, in
 * order, that the scroll view, four description texts and the question text exist. Only the root
 * and the question text are kept; the other views are checked for presence alone.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.LabelBinding

class HomeBasePairingHelpBinder(private val activity: HomeBasePairingHelpActivity) : Function0<LabelBinding> {
  override fun invoke(): LabelBinding {
    val view = activity.layoutInflater.inflate(
       LayoutResourceIds.activity_home_base_pairing_help,
    null, false)
    // id tracks the current lookup, so the NullPointerException names the first missing view, such
    // as description_3_text_view when only that one is absent.
    var id: Int = ViewIdHolder.about_scrollview
    if ((ViewBindings.findChildViewById(view, id) as ScrollView?) != null) {
      id = ViewIdHolder.description_1_text_view
      if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
        id = ViewIdHolder.description_2_text_view
        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
          id = ViewIdHolder.description_3_text_view
          if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
            id = ViewIdHolder.description_4_text_view
            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
              id = ViewIdHolder.question_text_view
              val headingTextView = (ViewBindings.findChildViewById(view, id) as TextView?)
              if (headingTextView != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return LabelBinding(view as ConstraintLayout, headingTextView)
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
  }
}
