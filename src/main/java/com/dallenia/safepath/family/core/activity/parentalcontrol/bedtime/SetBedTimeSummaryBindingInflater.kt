/*
 * Builds the SetBedTimeSummaryBinding for SetBedTimeSummaryActivity by inflating the summary
 * layout and looking up every required child view by ID in a fixed order. viewId always holds the
 * ID of the lookup in progress. A null lookup leaves the run block, and a NullPointerException
 * naming that resource is thrown. When every lookup succeeds, the binding is returned straight
 * from invoke. Some views, such as the scroll view, summary note and both bottom dividers, are
 * only checked for presence and are not passed to the binding. The class is a no-argument function
 * object, so the activity can call it like a lambda.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekDaysView
import com.dallenia.safepath.family.core.databinding.SetBedTimeSummaryBinding

/**
 * Keeps the activity only to reach its layoutInflater.
 */
class SetBedTimeSummaryBindingInflater(private val activity: SetBedTimeSummaryActivity) :
    () -> SetBedTimeSummaryBinding {

  override fun invoke(): SetBedTimeSummaryBinding {
    val inflater = activity.layoutInflater
    // A null parent with attachToRoot false returns the layout's root view unattached, and that
    // root becomes the binding's root below.
    val inflatedLayout = inflater.inflate(
        R.layout.activity_set_bed_time_summary,
        null,
        false)
    // ID of the view currently being looked up; reported if that view is missing.
    var viewId = R.id.continue_button
    // With run, each failed lookup can jump out with return@run and leave viewId set to the
    // missing ID, while the plain return inside exits invoke itself.
    run {
      val continueButton =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as Button? ?: return@run
      viewId = R.id.scroll_view
      // The result is discarded: the scroll view must exist but is not part of the binding.
      ViewBindings.findChildViewById(inflatedLayout, viewId) as ScrollView? ?: return@run
      viewId = R.id.summary_note
      ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.toolbar
      // Looked up as a plain View with no cast, so any view type with this ID passes.
      val toolbar: View = ViewBindings.findChildViewById(inflatedLayout, viewId) ?: return@run
      // Binding the toolbar checks it as the included toolbar layout, but the result is
      // not kept.
      com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
      viewId = R.id.weekend_awake_hour_text_view
      val weekendAwakeHour =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weekend_awake_text_view
      val weekendAwake =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weekend_bedtime_hour_text_view
      val weekendBedtimeHour =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weekend_bedtime_text_view
      val weekendBedtime =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weekend_bottom_divider
      // The divider is only required to exist; its value is dropped.
      ViewBindings.findChildViewById<View>(inflatedLayout, viewId) ?: return@run
      viewId = R.id.weekend_container
      val weekendContainer =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as ConstraintLayout?
              ?: return@run
      viewId = R.id.weekend_days
      val weekendDays =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as WeekDaysView? ?: return@run
      viewId = R.id.weekend_group_layer
      val weekendGroupLayer =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as Group? ?: return@run
      viewId = R.id.weekend_line
      val weekendLine: View = ViewBindings.findChildViewById(inflatedLayout, viewId) ?: return@run
      viewId = R.id.weekend_switch
      val weekendSwitch =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as SwitchCompat? ?: return@run
      viewId = R.id.weeknight_awake_hour_text_view
      val weeknightAwakeHour =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weeknight_awake_text_view
      val weeknightAwake =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weeknight_bedtime_hour_text_view
      val weeknightBedtimeHour =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weeknight_bedtime_text_view
      val weeknightBedtime =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as TextView? ?: return@run
      viewId = R.id.weeknight_bottom_divider
      ViewBindings.findChildViewById<View>(inflatedLayout, viewId) ?: return@run
      viewId = R.id.weeknight_container
      val weeknightContainer =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as ConstraintLayout?
              ?: return@run
      viewId = R.id.weeknight_days
      val weeknightDays =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as WeekDaysView? ?: return@run
      viewId = R.id.weeknight_group_layer
      val weeknightGroupLayer =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as Group? ?: return@run
      viewId = R.id.weeknight_line
      val weeknightLine: View =
          ViewBindings.findChildViewById(inflatedLayout, viewId) ?: return@run
      viewId = R.id.weeknight_switch
      val weeknightSwitch =
          ViewBindings.findChildViewById(inflatedLayout, viewId) as SwitchCompat? ?: return@run
      // The cast assumes the layout root is a ConstraintLayout. The argument order must match the
      // binding constructor's parameter order exactly, because many arguments share the type
      // TextView and a swap would still compile.
      return SetBedTimeSummaryBinding(
          inflatedLayout as ConstraintLayout,
          continueButton,
          weekendAwakeHour,
          weekendAwake,
          weekendBedtimeHour,
          weekendBedtime,
          weekendContainer,
          weekendDays,
          weekendGroupLayer,
          weekendLine,
          weekendSwitch,
          weeknightAwakeHour,
          weeknightAwake,
          weeknightBedtimeHour,
          weeknightBedtime,
          weeknightContainer,
          weeknightDays,
          weeknightGroupLayer,
          weeknightLine,
          weeknightSwitch)
    }
    // This is reached only after some lookup returned null. getResourceName turns the numeric
    // viewId into its full resource name for the message.
    val resourceName = inflatedLayout.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
