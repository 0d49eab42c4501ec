/*
 * Lets the user edit one monitoring period, school time or otherwise night time as set by the
 * EXTRA_MONITORING_TYPE extra, for the profile in EXTRA_PROFILE_ID. onCreate stores the type in
 * the MonitoringPeriodChecker view model and builds the views, then fetchData loads the profile
 * and fills the day picker and both time pickers. Each later day or time edit sets hasChanges, and
 * the save button is enabled only while at least one day is selected. Saving calls
 * viewModel.saveSelection, then loads the profile again before returning RESULT_OK. All Rx
 * subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimeChangeCallback
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.component.WeekDayPickerView
import com.dallenia.safepath.family.core.databinding.FooterButtonBinding
import com.dallenia.safepath.family.core.databinding.TimePeriodBinding
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject
import kotlin.reflect.f0
import timber.log.Timber

@AndroidEntryPoint
class EditMonitoringPeriodActivity : Hilt_EditMonitoringPeriodActivity() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveEngine: ApptentiveRatingEngine

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /** The profile whose monitoring period this screen edits. */
    private val profileId: Long by lazy { intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID) }

    /**
     * Every title, FAQ and screen-event choice below reads monitoringPeriodType from here, so it
     * must be set first.
     */
    private val viewModel: MonitoringPeriodChecker by viewModels()

    /**
     * Saved and restored across recreation. Only fetched data reads it, to decide whether the save
     * button starts enabled.
     */
    private var hasChanges = false

    private val binding: FooterButtonBinding by lazy {
        FooterButtonBinding.inflate(layoutInflater)
    }

    /**
     * The time-period layout nested inside the footer binding, so both are inflated by the same
     * inflate call.
     */
    private val editTimePeriodBinding: TimePeriodBinding by lazy {
        binding.footerLayout
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val monitoringPeriodType = intent?.extras?.getSerializable("EXTRA_MONITORING_TYPE") as? MonitoringPeriodType

        // A missing or wrong-typed extra closes the screen before any view is inflated or data is
        // fetched.
        if (monitoringPeriodType == null) {
            Timber.d("monitoringType is null")
            finish()
            return
        }

        // Set before setContentView and initViews because getEditTimePeriodTitle, called from
        // initViews, branches on it.
        viewModel.monitoringPeriodType = monitoringPeriodType

        setContentView(binding.rootView)

        initViews()
        fetchData()
    }

    override fun onResume() {
        super.onResume()

        analytics.trackScreenView(getScreenEvent(), null)
    }

    override fun onDestroy() {
        // Disposes any pending fetch or save so its callbacks cannot reach this finished activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(HAS_CHANGES_KEY, hasChanges)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        hasChanges = savedInstanceState.getBoolean(HAS_CHANGES_KEY, false)
    }

    private fun getEditTimePeriodTitle(): String {
        return if (viewModel.monitoringPeriodType == MonitoringPeriodType.SchoolTime) {
            getString(R.string.edit_monitoring_hours_days)
        } else {
            getString(R.string.edit_monitoring_hours_nights)
        }
    }

    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.title = getToolbarTitle()
        toolbarHelper.setFaqBuilder(getFaqBuilder())
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    private fun getToolbarTitle(): String {
        return if (viewModel.monitoringPeriodType == MonitoringPeriodType.SchoolTime) {
            getString(R.string.edit_monitoring_school_hours_toolbar_title)
        } else {
            getString(R.string.edit_monitoring_night_hours_toolbar_title)
        }
    }

    private fun getFaqBuilder(): FaqBuilder {
        return if (viewModel.monitoringPeriodType == MonitoringPeriodType.SchoolTime) {
            FaqBuilder().apply {
                addText(R.string.monitor_school_hours_faq_title)
                addLinkText(null, R.string.monitor_school_hours_text)
                setHelpBtnEvent("MonitoringSchoolHoursHelpBtn")
                setHelpPgViewEvent("MonitoringSchoolHoursHelpPg")
            }
        } else {
            FaqBuilder().apply {
                addText(R.string.monitor_night_hours_faq_title)
                addLinkText(null, R.string.monitor_night_hours_text)
                setHelpBtnEvent("MonitoringNightHoursHelpBtn")
                setHelpPgViewEvent("MonitoringNightHoursHelpPg")
            }
        }
    }

    private fun getScreenEvent(): String {
        return if (viewModel.monitoringPeriodType == MonitoringPeriodType.SchoolTime) {
            "MonitoringSchoolHoursPgView"
        } else {
            "MonitoringNightHoursPgView"
        }
    }

    private fun initViews() {
        // Both pickers share one toggle rule, each listener naming the other picker as the one to
        // close.
        editTimePeriodBinding.titleView.text = getEditTimePeriodTitle()

        val startTimePickerView = editTimePeriodBinding.startTimePicker
        val startTimeDescription = getString(R.string.edit_monitoring_hours_start)
        startTimePickerView.setDescription(startTimeDescription)

        val endTimePickerView = editTimePeriodBinding.endTimePicker
        val endTimeDescription = getString(R.string.edit_monitoring_hours_end)
        endTimePickerView.setDescription(endTimeDescription)

        setTimePickerClickListener(startTimePickerView, endTimePickerView)
        setTimePickerClickListener(endTimePickerView, startTimePickerView)

        binding.actionButton.setOnClickListener {
            onSaveButtonClicked()
        }
    }

    private fun fetchData() {
        compositeDisposable.add(
            viewModel.profileService
                .getProfileFlow(profileId)
                .map { profile ->
                    profile.data.monitoringConfiguration?.periods?.firstOrNull { it.type == viewModel.monitoringPeriodType }
                        ?: MonitoringPeriod(id = "", type = viewModel.monitoringPeriodType)
                }
                .applySchedulers(schedulerProvider)
                .subscribe(::onGetMonitoringPeriodSuccess) { throwable -> Timber.e(throwable) }
        )
    }

    private fun onGetMonitoringPeriodSuccess(monitoringPeriod: MonitoringPeriod) {
        // Initial values are pushed before the listeners are attached, so loading data does not
        // mark the screen as changed.
        editTimePeriodBinding.weekDaysView.setInitialSelectedDays(monitoringPeriod.days)

        monitoringPeriod.start.updateTimePicker(editTimePeriodBinding.startTimePicker)
        monitoringPeriod.end.updateTimePicker(editTimePeriodBinding.endTimePicker)

        editTimePeriodBinding.weekDaysView.setOnWeekDaySelectedListener(::onWeekDaySelected)
        editTimePeriodBinding.startTimePicker.onTimePickerChanged = TimeChangeCallback(::onTimeChanged)
        editTimePeriodBinding.endTimePicker.onTimePickerChanged = TimeChangeCallback(::onTimeChanged)

        // A change restored from saved state keeps the save button enabled once data arrives
        // again.
        binding.actionButton.isEnabled = hasChanges
    }

    /**
     * A null time leaves the picker at whatever it already shows.
     */
    private fun LocalTime?.updateTimePicker(timePickerView: TimePickerView) {
        if (this != null) {
            timePickerView.updateTime(hour, minute, false)
        }
    }

    private fun setTimePickerClickListener(
        view: TimePickerView,
        secondView: TimePickerView
    ) {
        view.setOnClickListener {
            togglePickers(view, secondView)
        }
    }

    /**
     * Opening one picker collapses the other, so only one is expanded at a time. Example: with
     * start expanded, clicking end expands end and collapses start. Clicking start again collapses
     * start only.
     */
    private fun togglePickers(clickedPickerView: TimePickerView, pickerToClose: TimePickerView) {
        if (clickedPickerView.isTimePickerVisible()) {
            clickedPickerView.setExpanded(false)
        } else {
            clickedPickerView.setExpanded(true)
            pickerToClose.setExpanded(false)
        }
    }

    private fun onWeekDaySelected(view: WeekDayPickerView) {
        hasChanges = true
        updateSaveButtonEnabledState()
    }

    private fun onTimeChanged() {
        hasChanges = true
        updateSaveButtonEnabledState()
    }

    private fun updateSaveButtonEnabledState() {
        // Depends only on the selected days, not on hasChanges. Example: after deselecting every
        // day the button is disabled, even though hasChanges is true.
        binding.actionButton.isEnabled = editTimePeriodBinding.weekDaysView.daysSelected.isNotEmpty()
    }

    private fun onSaveButtonClicked() {
        // Reads whatever the pickers currently show, including any defaults that were never
        // changed.
        val startTime = editTimePeriodBinding.startTimePicker.getLocalTime()
        val endTime = editTimePeriodBinding.endTimePicker.getLocalTime()
        val days = editTimePeriodBinding.weekDaysView.daysSelected

        // doOnSubscribe shows the progress dialog when the save starts, and doFinally hides it on
        // success, error or disposal.
        compositeDisposable.add(
            viewModel.saveSelection(days, startTime, endTime, profileId)
                .applyCompletableSchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { onSuccess(days.toSet(), startTime, endTime) },
                    { error -> onError(error) }
                )
        )
    }

    private fun onSuccess(selectedDays: Set<DayOfWeek>, startTime: LocalTime, endTime: LocalTime) {
        // On save success the profile is reloaded, and each emission sets RESULT_OK and finishes.
        // A reload error shows the same error dialog as a failed save.
        compositeDisposable.add(
            viewModel.profileService
                .getProfileFlow(profileId)
                .applySchedulers(schedulerProvider)
                .subscribe(
                    {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    { error -> onError(error) }
                )
        )
    }

    private fun onError(throwable: Throwable) {
        // errorTypeOf maps the throwable to the kind of error dialog that is shown.
        Timber.e(throwable)

        showErrorDialog(errorTypeOf(throwable))
    }

    /**
     * If a user tries to go back without saving, show an unsaved-changes dialog.
     * If there aren't any changes, just proceed normally.
     */
    override fun onBackPressed() {
        // The save button's enabled state stands for unsaved changes. Edits with no day selected
        // therefore leave the button disabled, and back exits without asking.
        if (binding.actionButton.isEnabled) {
            showDialog(UnsavedChangesDialog(this))
        } else {
            super.onBackPressed()
        }
    }

    // Goes back without the unsaved-changes check.
    fun superOnBackPressed() {
        // Bypasses the override above, so back navigation proceeds even while the save button is
        // enabled.
        super.onBackPressed()
    }

    companion object {
        private const val HAS_CHANGES_KEY = "HAS_CHANGES_KEY"

        /** The save button's click. */
        @JvmStatic
        fun onSaveClicked(activity: EditMonitoringPeriodActivity, view: android.view.View) {
            // Runs the same save path as the button's click listener. The view argument is not
            // read.
            activity.onSaveButtonClicked()
        }

        /** After the save ends, either way: the progress dialog goes. */
        @JvmStatic
        fun onSaveCompleted(activity: EditMonitoringPeriodActivity) {
            // Only hides the progress dialog; the result and finish are handled by onSuccess.
            activity.showProgressDialog(false)
        }
    }
}
