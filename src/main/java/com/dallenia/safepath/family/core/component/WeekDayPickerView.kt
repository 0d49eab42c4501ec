/*
 * A picker of seven buttons, each fixed to one day from Monday to Sunday by its binding field. The
 * field names are used as they stand. setDaySelected adds or removes that day in daysSelected and
 * sets the button's selected state and text colour. setInitialSelectedDays stores the given list
 * in oldDaysSelected, then rebuilds daysSelected by setting every button. setIsClickable gives all
 * seven buttons one shared ClickDispatcher or clears their listeners.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding
import java.time.DayOfWeek

class WeekDayPickerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  private lateinit var binding: ContactEditableBinding

  @JvmField
  var changeListener: WeekDayPickerChangeListener? = null
  /**
   * Keeps the list last passed to setInitialSelectedDays, in the caller's order.
   */
  val oldDaysSelected: MutableList<DayOfWeek> = mutableListOf()
  /**
   * Changed by setDaySelected: a day is added on select and one occurrence is removed on deselect.
   */
  val daysSelected: MutableList<DayOfWeek> = mutableListOf()

  init {
    inflateViews(context)
    // The buttons start clickable.
    setIsClickable(true)
  }

  private fun inflateViews(context: Context) {
    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_week_day_picker, this, true)
    binding = ContactEditableBinding.bindWeekDayPicker(view)
  }

  fun setDaySelected(button: View, isSelected: Boolean) {
    com.google.firebase.b.hideKeyboard(button)
    // Buttons are matched by equality with the binding views. A view that is not one of the seven
    // changes no list but still gets its selected state and colour below.
    when (button) {
      binding.saveButton -> {
        if (isSelected) daysSelected.add(DayOfWeek.MONDAY) else daysSelected.remove(DayOfWeek.MONDAY)
      }
      binding.numberText -> {
        if (isSelected) daysSelected.add(DayOfWeek.TUESDAY) else daysSelected.remove(DayOfWeek.TUESDAY)
      }
      binding.primaryEditText -> {
        if (isSelected) daysSelected.add(DayOfWeek.WEDNESDAY) else daysSelected.remove(DayOfWeek.WEDNESDAY)
      }
      binding.nameText -> {
        if (isSelected) daysSelected.add(DayOfWeek.THURSDAY) else daysSelected.remove(DayOfWeek.THURSDAY)
      }
      binding.deleteButton -> {
        if (isSelected) daysSelected.add(DayOfWeek.FRIDAY) else daysSelected.remove(DayOfWeek.FRIDAY)
      }
      binding.cancelButton -> {
        if (isSelected) daysSelected.add(DayOfWeek.SATURDAY) else daysSelected.remove(DayOfWeek.SATURDAY)
      }
      binding.editButton -> {
        if (isSelected) daysSelected.add(DayOfWeek.SUNDAY) else daysSelected.remove(DayOfWeek.SUNDAY)
      }
    }
    // isSelected is set from the argument, as is the text colour below.
    button.isSelected = isSelected

    // Only Button instances get the colour. Any other view keeps its text colour.
    if (button is Button) {
      val color = if (isSelected) {
        R.color.week_day_selected_text
      } else {
        R.color.week_day_unselected_text
      }
      button.setTextColor(button.context.getColor(color))
    }
  }

  /**
   * oldDaysSelected and daysSelected are both replaced here, so calling this again starts from
   * the new list.
   */
  fun setInitialSelectedDays(selectedDays: List<DayOfWeek>) {
    oldDaysSelected.clear()
    oldDaysSelected.addAll(selectedDays)
    // Cleared so the calls below rebuild it in weekday order. For example, [FRIDAY, MONDAY] gives
    // daysSelected [MONDAY, FRIDAY], while oldDaysSelected keeps [FRIDAY, MONDAY].
    daysSelected.clear()
    // Every day is set: days in the list are selected, all others are unselected.
    setDaySelected(binding.saveButton, selectedDays.contains(DayOfWeek.MONDAY))
    setDaySelected(binding.numberText, selectedDays.contains(DayOfWeek.TUESDAY))
    setDaySelected(binding.primaryEditText, selectedDays.contains(DayOfWeek.WEDNESDAY))
    setDaySelected(binding.nameText, selectedDays.contains(DayOfWeek.THURSDAY))
    setDaySelected(binding.deleteButton, selectedDays.contains(DayOfWeek.FRIDAY))
    setDaySelected(binding.cancelButton, selectedDays.contains(DayOfWeek.SATURDAY))
    setDaySelected(binding.editButton, selectedDays.contains(DayOfWeek.SUNDAY))
  }

  fun setIsClickable(isClickable: Boolean) {
    // One ClickDispatcher instance, built with 13, is shared by all seven buttons. Passing false
    // sets null listeners, so clicks do nothing.
    val listener = if (isClickable) ClickDispatcher(this, 13) else null
    binding.saveButton.setOnClickListener(listener)
    binding.numberText.setOnClickListener(listener)
    binding.primaryEditText.setOnClickListener(listener)
    binding.nameText.setOnClickListener(listener)
    binding.deleteButton.setOnClickListener(listener)
    binding.cancelButton.setOnClickListener(listener)
    binding.editButton.setOnClickListener(listener)
  }

  /**
   * Does the same as assigning changeListener directly.
   */
  fun setOnWeekDaySelectedListener(onWeekDaySelectedListener: WeekDayPickerChangeListener) {
    changeListener = onWeekDaySelectedListener
  }

  companion object {
    const val INITIAL_SELECTION = 0
  }
}
