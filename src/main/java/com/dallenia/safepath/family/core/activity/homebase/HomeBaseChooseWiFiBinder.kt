/*
 * Builds the view binding for the Wi-Fi choice screen by inflating its layout and confirming, in a
 * fixed order, that each required child view exists before handing the found views to
 * HomeBaseChooseWiFiBinding. The lookups are nested, so the first missing view stops the chain and
 * is reported by its id.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.databinding.HomeBaseChooseWiFiBinding

class HomeBaseChooseWiFiBinder(private val activity: HomeBaseChooseWiFiActivity) : Function0<HomeBaseChooseWiFiBinding> {
  override fun invoke(): HomeBaseChooseWiFiBinding {
    // With no parent given, the root's own layout_ attributes are not applied during inflation.
    val view = activity.layoutInflater.inflate(
       LayoutResourceIds.activity_home_base_choose_wifi,
    null, false)
    // id always holds the id being looked up, so the exception at the end names the first missing
    // view; for example, a missing title leaves id at home_base_choose_wifi_title.
    var id: Int = ViewIdHolder.home_base_choose_wifi_description_1
    // The first description is only checked for presence and is not kept in the binding.
    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
      id = ViewIdHolder.home_base_choose_wifi_description_2
      val description2TextView = (ViewBindings.findChildViewById(view, id) as TextView?)
      if (description2TextView != null) {
        id = ViewIdHolder.home_base_choose_wifi_title
        val titleTextView = (ViewBindings.findChildViewById(view, id) as TextView?)
        if (titleTextView != null) {
          id = ViewIdHolder.home_base_degraded_description
          val messageTextView = (ViewBindings.findChildViewById(view, id) as TextView?)
          if (messageTextView != null) {
            id = ViewIdHolder.home_base_degraded_image
            val iconImageView = (ViewBindings.findChildViewById(view, id) as ImageView?)
            if (iconImageView != null) {
              id = ViewIdHolder.home_base_wifi_list
              val networksRecyclerView = (ViewBindings.findChildViewById(view, id) as RecyclerView?)
              if (networksRecyclerView != null) {
                id = ViewIdHolder.toolbar
                val headerView = (ViewBindings.findChildViewById(view, id) as View?)
                if (headerView != null) {
                  // The toolbar view is required and is passed to bindToolbar, whose result is not
                  // kept.
                  com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(headerView)
                  // This cast throws ClassCastException if the layout's root is not a
                  // ConstraintLayout.
                  return HomeBaseChooseWiFiBinding(
                    view as ConstraintLayout,
                    description2TextView,
                    titleTextView,
                    messageTextView,
                    iconImageView,
                    networksRecyclerView
                  )
                }
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
  }
}
