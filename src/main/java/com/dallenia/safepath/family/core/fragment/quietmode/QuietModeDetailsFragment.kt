/*
 * A form for creating or editing one quiet mode of a device, with a title, a start and end time,
 * and the weekdays it repeats on. onCreate reads the fragment arguments, chooses add or edit mode,
 * and fetches the existing entry from the view model's per-device map. onCreateView binds the
 * views, fills them and wires the listeners. Saving and deleting both change that map and then
 * call patchQuietModes, subscribing with a progress indicator and popping the back stack on
 * success. Which days are chosen lives only in each day TextView's isSelected flag, and both
 * updateSaveButtonState and buildRecurrence read it.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.FormBinding
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.QuietMode
import com.dallenia.safepath.family.shared.data.model.Recurrence
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.f0

class QuietModeDetailsFragment : HiltQuietModeFragmentExt() {

    lateinit var titleEditText: EditText
    lateinit var startTimeContainer: LinearLayout
    lateinit var startTimeTextView: TextView
    lateinit var endTimeContainer: LinearLayout
    lateinit var endTimeTextView: TextView
    lateinit var sundayTextView: TextView
    lateinit var mondayTextView: TextView
    lateinit var tuesdayTextView: TextView
    lateinit var wednesdayTextView: TextView
    lateinit var thursdayTextView: TextView
    lateinit var fridayTextView: TextView
    lateinit var saturdayTextView: TextView
    lateinit var saveButton: Button

    /**
     * Set in onCreate and read by onCreateView, setUpContent and saveButtonPressed, so onCreate
     * must run before any of them.
     */
    lateinit var mode: QuietModeEditMode
    /**
     * Both times are first assigned in onCreateView, from the stored quiet mode or to the
     * 8:00–11:00 default, and are what the save button check and the saved entry use.
     */
    lateinit var startTime: LocalTime
    lateinit var endTime: LocalTime
    /**
     * The entry being edited, taken from the view model's map in onCreate; it stays null in add
     * mode or when the id is not in the map.
     */
    var quietMode: QuietMode? = null

    @Inject
    lateinit var sessionManager: SchedulerProvider

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var resourceHelper: TimeOfDayHelper

    /**
     * onDestroyView only clears this, so a recreated view can still add subscriptions, while
     * onDestroy disposes it for good.
     */
    val disposables = CompositeDisposable()

    var quietModeId: String? = null
    /**
     * Falls back to an empty string when the argument is missing, and that value is still used as
     * the key for the view model calls.
     */
    var deviceUdid = ""

    private val viewModel: QuietModeViewModel by viewModels()

    //region override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deviceUdid = arguments?.getString("EXTRA_DEVICE_UDID") ?: ""

        val itemId = arguments?.getString("EXTRA_ITEM_ID_KEY")
        quietModeId = itemId
        // The presence of an item id alone selects edit mode, even when the lookup below finds
        // nothing.
        if (itemId != null) {
            mode = QuietModeEditMode.EDIT_EXISTING_QUIET_MODE
            quietMode = viewModel.getQuietModes(deviceUdid)?.get(itemId)
        } else {
            mode = QuietModeEditMode.ADD_NEW_QUIET_MODE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormBinding.inflate(inflater, container, false)

        titleEditText = binding.quietModeTitleEditText
        startTimeContainer = binding.quietModeStartTimeContainer
        startTimeTextView = binding.quietModeStartValueTextView
        endTimeContainer = binding.quietModeEndTimeContainer
        endTimeTextView = binding.quietModeEndValueTextView
        sundayTextView = binding.quietModeRecurrenceSundayItem
        mondayTextView = binding.quietModeRecurrenceMondayItem
        tuesdayTextView = binding.quietModeRecurrenceTuesdayItem
        wednesdayTextView = binding.quietModeRecurrenceWednesdayItem
        thursdayTextView = binding.quietModeRecurrenceThursdayItem
        fridayTextView = binding.quietModeRecurrenceFridayItem
        saturdayTextView = binding.quietModeRecurrenceSaturdayItem
        saveButton = binding.quietModeSaveButton

        // A local copy lets the nullable property be smart-cast inside the branch.
        val quietMode = quietMode
        // Edit mode with a missing entry also gets the default times, but mode stays EDIT, so no
        // day is highlighted and the save button stays disabled until one is picked.
        if (mode == QuietModeEditMode.ADD_NEW_QUIET_MODE || quietMode == null) {
            startTime = LocalTime.of(8, 0)
            endTime = LocalTime.of(11, 0)
        } else {
            titleEditText.setText(quietMode.title)
            startTime = quietMode.start
            endTime = quietMode.end
            // Days in the stored recurrence are marked selected. Days not listed keep the view's
            // default unselected state.
            for (day in quietMode.recurrence.days) {
                when (day) {
                    DayOfWeek.SUNDAY -> highlightDay(sundayTextView)
                    DayOfWeek.MONDAY -> highlightDay(mondayTextView)
                    DayOfWeek.TUESDAY -> highlightDay(tuesdayTextView)
                    DayOfWeek.WEDNESDAY -> highlightDay(wednesdayTextView)
                    DayOfWeek.THURSDAY -> highlightDay(thursdayTextView)
                    DayOfWeek.FRIDAY -> highlightDay(fridayTextView)
                    DayOfWeek.SATURDAY -> highlightDay(saturdayTextView)
                }
            }
        }

        // Name
        titleEditText.addTextChangedListener { updateSaveButtonState() }

        // Start time
        val context = context
        // The time is shown on today's date through toCalendarDate, so the system's 12- or 24-hour
        // formatting applies.
        startTimeTextView.text = DateUtils.formatDateTime(context, toCalendarDate(startTime).time, DateUtils.FORMAT_SHOW_TIME)
        startTimeContainer.setOnClickListener {
            showTimePicker(TimePickerType.START, startTime)
        }

        // End time
        endTimeTextView.text = DateUtils.formatDateTime(context, toCalendarDate(endTime).time, DateUtils.FORMAT_SHOW_TIME)
        endTimeContainer.setOnClickListener {
            showTimePicker(TimePickerType.END, endTime)
        }

        // Recurrence
        for (dayView in listOf(sundayTextView, mondayTextView, tuesdayTextView, wednesdayTextView, thursdayTextView, fridayTextView, saturdayTextView)) {
            // A new quiet mode starts with all seven days selected, so saving is possible as soon
            // as a title is typed.
            if (mode == QuietModeEditMode.ADD_NEW_QUIET_MODE) {
                highlightDay(dayView) // highlight all days on new QM
            }
            // Each tap flips the selection flag and the text colour together, then rechecks
            // whether saving is allowed.
            dayView.setOnClickListener {
                // toggle view
                if (it.isSelected) {
                    it.isSelected = false
                    (it as TextView).setTextColor(ContextCompat.getColor(it.context, R.color.quiet_mode_recurrence_text_view_color))
                } else {
                    highlightDay(it as TextView)
                }
                updateSaveButtonState()
            }
        }

        // Save button
        saveButton.setOnClickListener {
            saveButtonPressed()
        }
        // Sets the initial enabled state, because the text listener only fires on later edits.
        updateSaveButtonState()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose the composite rejects new disposables, which is fine because the fragment
        // is finished.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes running patch requests but leaves the composite reusable.
        disposables.clear()
    }

    /**
     * Only edit mode gets the delete menu, and its clicks go to onSearchMenuItemClickListener.
     */
    override fun setUpContent() {
        if (mode == QuietModeEditMode.ADD_NEW_QUIET_MODE) {
            val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
            toolbarHelper.setTitleRes(R.string.quiet_modes_toolbar_add_quiet_mode)
            toolbarHelper.homeAsUpEnabled = true
            toolbarHelper.setupToolbar()
        } else {
            val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
            toolbarHelper.setTitleRes(R.string.quiet_modes_toolbar_edit_quiet_mode)
            toolbarHelper.homeAsUpEnabled = true
            toolbarHelper.menuResId = R.menu.menu_fragment_delete_quiet_mode
            toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener(::onSearchMenuItemClickListener)
            toolbarHelper.setupToolbar()
        }
    }

    //endregion

    private fun saveButtonPressed() {
        // When the view model has no mutable map for the device, the new entry is silently
        // dropped, but the patch below still runs.
        val quietModes = viewModel.getQuietModesMutable(deviceUdid)
        val quietMode = quietMode
        if (mode == QuietModeEditMode.ADD_NEW_QUIET_MODE) {
            // New entries get a random UUID as both map key and id, and the constant true for the
            // fifth constructor argument.
            val quietModeToAdd = QuietMode(
                UUID.randomUUID().toString(),
                titleEditText.text.toString(),
                startTime,
                endTime,
                true,
                buildRecurrence()
            )
            quietModes?.set(quietModeToAdd.id, quietModeToAdd)
            analyticsTracker.broadcastEvent("QuietModeCreatedSuccess")
        } else if (quietMode != null) {
            // The fetched object is changed in place and not put back into the map, so the patch
            // sends these edits only if the map holds this same instance.
            quietMode.title = titleEditText.text.toString()
            quietMode.start = startTime
            quietMode.end = endTime
            quietMode.recurrence = buildRecurrence()
            analyticsTracker.broadcastEvent("QuietModeUpdatedSuccess")
        }

        val patchQuietModeResponse = viewModel.patchQuietModes(deviceUdid)
        // A null patch stream means nothing can be sent, so an error dialog is shown and the
        // screen stays open.
        if (patchQuietModeResponse == null) {
            showErrorDialogFor(f0.errorType(NullPointerException()))
            timber.log.Timber.d("patchQuietModeResponse was null.")
            return
        }
        // Progress is shown while the request runs and hidden on success or error.
        disposables.add(patchQuietModeResponse
            .observeOn(sessionManager.main())
            .subscribeOn(sessionManager.io())
            .doOnSubscribe { setProgressVisible(true) }
            .doOnTerminate { setProgressVisible(false) }
            .subscribe(
                {
                    // Once saved, the keyboard is hidden and the editor closes, back to the list.
                    com.google.firebase.b.hideKeyboard(titleEditText)
                    parentFragmentManager.popBackStack()
                },
                ::onPatchError
            )
        )
    }

    /**
     * The toolbar's delete item: the quiet mode leaves the device's map and the change is patched,
     * like a save.
     */
    fun onSearchMenuItemClickListener(item: MenuItem): Boolean {
        // Returning false for other items leaves them unhandled by this listener.
        if (item.itemId != R.id.menu_delete_quiet_mode) {
            return false
        }
        // Without an id there is nothing to remove, yet the click is still reported as handled.
        val quietModeId = quietModeId ?: return true
        viewModel.getQuietModesMutable(deviceUdid)?.remove(quietModeId)
        analyticsTracker.broadcastEvent("QuietModeRemovedSuccess")
        // Unlike a save, a null patch stream here ends quietly without an error dialog, although
        // the entry has already left the map.
        val patchQuietModeResponse = viewModel.patchQuietModes(deviceUdid) ?: return true
        disposables.add(patchQuietModeResponse
            .observeOn(sessionManager.main())
            .subscribeOn(sessionManager.io())
            .doOnSubscribe { setProgressVisible(true) }
            .doOnTerminate { setProgressVisible(false) }
            .subscribe({ parentFragmentManager.popBackStack() }, ::onPatchError)
        )
        return true
    }

    /**
     * Shared error handler for the save and delete patch requests.
     */
    fun onPatchError(e: Throwable) {
        timber.log.Timber.d("Error patching quiet modes")
        // Among request errors, only the too-many-elements code shows a specific message. Any
        // other error goes to the generic error dialog.
        if (e is RequestErrorException && e.requestError == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS) {
            showErrorMessageDialog(context?.getString(R.string.quiet_mode_too_many_reminders_message))
        } else {
            showErrorDialogFor(f0.errorType(e))
        }
    }

    /**
     * Check if other fields have proper input
     */
    fun updateSaveButtonState() {
        var isEnabled = false

        // Quiet mode's name have to have at least one character
        if (titleEditText.text.trim().isNotEmpty()) {
            // Times are compared as minutes since midnight. For example, 8:00–11:00 gives 480 and
            // 660, a difference of 180, so saving is allowed, while 22:00–06:00 gives 1320 and
            // 360, which is negative. Ranges that cross midnight, or equal start and end times,
            // keep the button disabled.
            val startTotalMinutes = startTime.hour * 60 + startTime.minute
            val endTotalMinutes = endTime.hour * 60 + endTime.minute

            // Start time have to be before end time
            if (endTotalMinutes - startTotalMinutes > 0) {
                // Quiet mode needs to be active on at least one day
                if (listOf(sundayTextView, mondayTextView, tuesdayTextView, wednesdayTextView, thursdayTextView, fridayTextView, saturdayTextView).any { it.isSelected }) {
                    isEnabled = true
                }
            }
        }

        // The title must be non-blank after trimming, the end must come after the start, and at
        // least one day must be selected. Only then is the button enabled.
        saveButton.isEnabled = isEnabled
    }

    /**
     * The dialog opens at the given time and follows the device's 24-hour setting. The chosen
     * value goes to a QuietModeTimeSetListener built with the picker type and this fragment.
     */
    fun showTimePicker(type: TimePickerType, time: LocalTime) {
        TimePickerDialog(
            activity,
            QuietModeTimeSetListener(type, this),
            time.hour,
            time.minute,
            DateFormat.is24HourFormat(activity)
        ).show()
    }

    /**
     * Days are added in Sunday-to-Saturday order, whatever order they were tapped in. If no day is
     * selected the list is empty, but the save button check already prevents saving in that case.
     */
    fun buildRecurrence(): Recurrence {
        val days = mutableListOf<DayOfWeek>()
        if (sundayTextView.isSelected) {
            days.add(DayOfWeek.SUNDAY)
        }
        if (mondayTextView.isSelected) {
            days.add(DayOfWeek.MONDAY)
        }
        if (tuesdayTextView.isSelected) {
            days.add(DayOfWeek.TUESDAY)
        }
        if (wednesdayTextView.isSelected) {
            days.add(DayOfWeek.WEDNESDAY)
        }
        if (thursdayTextView.isSelected) {
            days.add(DayOfWeek.THURSDAY)
        }
        if (fridayTextView.isSelected) {
            days.add(DayOfWeek.FRIDAY)
        }
        if (saturdayTextView.isSelected) {
            days.add(DayOfWeek.SATURDAY)
        }

        return Recurrence().also { it.days = days }
    }

    companion object {
        /**
         * Marks a day as chosen. This sets the same isSelected flag that the toggle handler,
         * updateSaveButtonState and buildRecurrence read, and changes the text colour to match.
         */
        fun highlightDay(view: TextView) {
            view.isSelected = true
            view.setTextColor(ContextCompat.getColor(view.context, R.color.quiet_mode_recurrence_text_view_color_selected))
        }

        @JvmStatic
        fun toCalendarDate(time: LocalTime): Date {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = time.hour
            calendar[Calendar.MINUTE] = time.minute
            calendar[Calendar.SECOND] = time.second
            return calendar.time
        }

        const val DEFAULT_VALUE = 0
    }
}
