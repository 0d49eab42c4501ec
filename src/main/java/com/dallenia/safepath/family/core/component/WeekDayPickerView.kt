package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding
import java.time.DayOfWeek

class WeekDayPickerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  private lateinit var binding: ContactEditableBinding

  private var weekDaySelectedListener: WeekDayPickerChangeListener? = null
  /**
   * oldDaysSelected keeps the initial selection. daysSelected is the live selection.
   */
  val oldDaysSelected: MutableList<DayOfWeek> = mutableListOf()
  val daysSelected: MutableList<DayOfWeek> = mutableListOf()

  init {
    inflateViews(context)
    setIsClickable(true)
  }

  private fun inflateViews(context: Context) {
    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_week_day_picker, this, true)
    binding = ContactEditableBinding.bind(view)
  }

  /**
   * Adds or removes that button's day in daysSelected. A view that matches no day button leaves
   * the list unchanged but is still toggled and recoloured.
   */
  fun updateDaySelection(button: View, isSelected: Boolean) {
    com.google.firebase.b.A(button)
    when (button) {
      binding.timelimitsDayMonday -> {
        // add does not check for duplicates, so selecting the same day twice stores it twice.
        // remove only drops one copy.
        if (isSelected) daysSelected.add(DayOfWeek.MONDAY) else daysSelected.remove(DayOfWeek.MONDAY)
      }
      binding.timelimitsDayTuesday -> {
        if (isSelected) daysSelected.add(DayOfWeek.TUESDAY) else daysSelected.remove(DayOfWeek.TUESDAY)
      }
      binding.timelimitsDayWednesday -> {
        if (isSelected) daysSelected.add(DayOfWeek.WEDNESDAY) else daysSelected.remove(DayOfWeek.WEDNESDAY)
      }
      binding.timelimitsDayThursday -> {
        if (isSelected) daysSelected.add(DayOfWeek.THURSDAY) else daysSelected.remove(DayOfWeek.THURSDAY)
      }
      binding.timelimitsDayFriday -> {
        if (isSelected) daysSelected.add(DayOfWeek.FRIDAY) else daysSelected.remove(DayOfWeek.FRIDAY)
      }
      binding.timelimitsDaySaturday -> {
        if (isSelected) daysSelected.add(DayOfWeek.SATURDAY) else daysSelected.remove(DayOfWeek.SATURDAY)
      }
      binding.timelimitsDaySunday -> {
        if (isSelected) daysSelected.add(DayOfWeek.SUNDAY) else daysSelected.remove(DayOfWeek.SUNDAY)
      }
    }
    // isSelected is flipped from the button's current state, not set from the argument. The text
    // colour below follows the argument, so the two can disagree if the calls do not alternate.
    button.isSelected = !button.isSelected

    if (button is Button) {
      val color = if (isSelected) {
        ColorResourceIds.weekDaySelectedText
      } else {
        ColorResourceIds.weekDayUnselectedText
      }
      // The colour is read from the button's own context, so the resource is resolved with that
      // context's theme.
      button.setTextColor(button.context.getColor(color))
    }
  }

  /**
   * oldDaysSelected is replaced here, but daysSelected is not cleared. Calling this twice selects
   * the days again and adds them again.
   */
  fun setInitialSelectedDays(selectedDays: List<DayOfWeek>) {
    oldDaysSelected.clear()
    oldDaysSelected.addAll(selectedDays)
    // Only days in the list are touched. Days already selected but missing from the list stay
    // selected.
    if (selectedDays.contains(DayOfWeek.MONDAY)) updateDaySelection(binding.timelimitsDayMonday, true)
    if (selectedDays.contains(DayOfWeek.TUESDAY)) updateDaySelection(binding.timelimitsDayTuesday, true)
    if (selectedDays.contains(DayOfWeek.WEDNESDAY)) updateDaySelection(binding.timelimitsDayWednesday, true)
    if (selectedDays.contains(DayOfWeek.THURSDAY)) updateDaySelection(binding.timelimitsDayThursday, true)
    if (selectedDays.contains(DayOfWeek.FRIDAY)) updateDaySelection(binding.timelimitsDayFriday, true)
    if (selectedDays.contains(DayOfWeek.SATURDAY)) updateDaySelection(binding.timelimitsDaySaturday, true)
    if (selectedDays.contains(DayOfWeek.SUNDAY)) updateDaySelection(binding.timelimitsDaySunday, true)
  }

  fun setIsClickable(isClickable: Boolean) {
    // Passing false removes the click listeners from all seven day buttons.
    val listener = if (isClickable) ClickDispatcher(this, 13) else null
    binding.timelimitsDayMonday.setOnClickListener(listener)
    binding.timelimitsDayTuesday.setOnClickListener(listener)
    binding.timelimitsDayWednesday.setOnClickListener(listener)
    binding.timelimitsDayThursday.setOnClickListener(listener)
    binding.timelimitsDayFriday.setOnClickListener(listener)
    binding.timelimitsDaySaturday.setOnClickListener(listener)
    binding.timelimitsDaySunday.setOnClickListener(listener)
  }

  fun setOnWeekDaySelectedListener(onWeekDaySelectedListener: WeekDayPickerChangeListener) {
    weekDaySelectedListener = onWeekDaySelectedListener
  }

  companion object {
    const val INITIAL_SELECTION = 0
  }
}
