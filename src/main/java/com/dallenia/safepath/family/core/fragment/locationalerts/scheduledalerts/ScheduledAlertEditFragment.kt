/*
 * Drives a form for creating a scheduled location alert or editing an existing one, depending on
 * whether an alert id was passed to the constructor. With an id, onAttach fetches that alert
 * through the remote service. Without one, onCreateView loads defaults from the current profile.
 * Both subscribe on the io scheduler and observe on the ui scheduler. Form values live in the
 * activity-scoped ScheduledAlertFormState, which populateViews reads on every resume to fill the
 * bound views, and every subscription is collected in one CompositeDisposable that is released in
 * onDestroy.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.InputTextWatcher
import androidx.fragment.app.activityViewModels

import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.AlertSelectionFunction
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.repository.RepositoryFunctions
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote
import com.dallenia.safepath.family.core.databinding.FragmentCreateOrEditScheduledAlertBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.RecurrenceType
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.reflect.f0

/**
 * alertId chooses the mode: null means create and any value means edit. onAttach, onCreateView,
 * onResume, setUpContent and populateViews each branch on it.
 */
class ScheduledAlertEditFragment(val alertId: String?) : ScheduledAlertEditFragmentBase() {

    // -------------------------------------------------------------------
    // Data

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Supplies the io scheduler for the work and the ui scheduler for results; as a lateinit it
     * must be injected before onAttach builds its chain, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Scoped to the host activity, so the form values outlive this fragment's view and are what
     * populateViews reads back.
     */
    val viewModel: ScheduledAlertFormState by activityViewModels()
    /**
     * Holds every subscription made here; once disposed in onDestroy, anything added later is
     * disposed immediately.
     */
    val disposables = CompositeDisposable()
    /**
     * Set only between onCreateView and onDestroyView; populateViews dereferences it with !!, so
     * it must run only while the view exists.
     */
    var binding: FragmentCreateOrEditScheduledAlertBinding? = null

    // -------------------------------------------------------------------
    // Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A local copy lets the null check narrow the type for the get call below.
        val alertId = alertId
        if (alertId != null) {
            // The cast throws ClassCastException if the view model holds another service
            // implementation.
            val service = viewModel.scheduledAlertService as ScheduledAlertRemote
            val response = service.repository.api.get(alertId)
            val mapped = response.flatMap { RepositoryFunctions.SCHEDULED_ALERT_RESPONSE.apply(it) as Single<Any> }
            // Any upstream error is passed to SCHEDULED_ALERT_RESULT, whose Single replaces the
            // failed one before the scheduler switch.
            val scheduled = mapped.onErrorResumeNext { RepositoryFunctions.SCHEDULED_ALERT_RESULT.apply(it) as Single<Any> }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            // Consumer code 4 runs when the subscription starts; runnable code 1 runs once the
            // Single succeeds, fails or is disposed.
            val tracked = scheduled.doOnSubscribe(ScheduledAlertConsumer(this, 4)).doFinally(ScheduledAlertRunnable(this, 1))
            // Success goes to consumer code 5, and errors go to LOGGING_CONSUMER_0 rather than to
            // handleError.
            val disposable = tracked.subscribe(ScheduledAlertConsumer(this, 5), LoggingConsumer.LOGGING_CONSUMER_0)
            // Registering ties the fetch to the fragment's lifetime, so onDestroy cancels it if it
            // is still pending.
            disposables.add(disposable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentCreateOrEditScheduledAlertBinding.inflate(inflater, container, false)

        this.binding = binding
        binding.titleEditTextView.addTextChangedListener(InputTextWatcher(this, 13))
        binding.clearText.setOnClickListener(ScheduledAlertClickListener(this, 0))
        // The clear button is only shown while the title has text.
        binding.clearText.visibility = if (!binding.titleEditTextView.text.isNullOrBlank()) View.VISIBLE else View.GONE

        binding.weekDaysPickerView.setOnWeekDaySelectedListener(androidx.room.rxjava3.a(this, 24))
        val timePickerView = binding.timePickerView
        timePickerView.setOnClickListener(ClickDispatcher(timePickerView, 24))
        timePickerView.onTimePickerChanged =
            androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(26, this, timePickerView)

        binding.repeatLayout.setOnClickListener(ScheduledAlertClickListener(this, 1))

        binding.familyMembersLayout.setOnClickListener(ScheduledAlertClickListener(this, 2))

        // Create and delete share one listener class, told apart only by the integer passed in (3
        // and 4).
        binding.createButton.setOnClickListener(ScheduledAlertClickListener(this, 3))
        binding.deleteButton.setOnClickListener(ScheduledAlertClickListener(this, 4))

        // Only create mode loads defaults here; edit mode already started its fetch in onAttach.
        if (alertId == null) {
            val formState = viewModel
            val profiles = (formState.profileService as ProfileServiceImpl).observeCurrentProfile()
                .flatMap(AlertSelectionFunction(formState, 4) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
            val defaults = profiles.map(AlertSelectionFunction(formState, 1) as io.reactivex.rxjava3.functions.Function<Any, Any>)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            // Same start and finish hooks as in onAttach, here with consumer code 6 and runnable
            // code 0.
            val tracked = defaults.doOnSubscribe(ScheduledAlertConsumer(this, 6)).doFinally(ScheduledAlertRunnable(this, 0))
            val disposable = tracked.subscribe(ScheduledAlertConsumer(this, 7), LoggingConsumer.LOGGING_CONSUMER_1)
            disposables.add(disposable)
        }

        // Runs right after subscribing, so the picker gets the days the view model holds at this
        // moment.
        binding.weekDaysPickerView.setInitialSelectedDays(viewModel.days)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every pending load at the end of the fragment's life; the container is not
        // reusable after this.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance lives on.
        this.binding = null
    }

    override fun onPause() {
        com.google.firebase.b.hideKeyboard(activity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked in edit mode only, once per resume.
        if (alertId != null) { analytics.trackScreenView("ScheduledLocationAlertsEditPgView", null) }
        // Refills the views from the view model on every resume, so for example the title field is
        // reset to viewModel.alert.alarm.title.
        populateViews()
    }

    /**
     * The toolbar title follows the mode, create title for a null alertId and edit title
     * otherwise; up navigation is enabled in both.
     */
    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.setTitleRes(if (alertId == null) StringResourceIds.scheduled_alerts_create_alert_toolbar_title
            else StringResourceIds.scheduled_alerts_edit_alert_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    // -------------------------------------------------------------------
    // Implementation

    fun populateViews() {
        // Mode decides two controls: a null alertId gives a hidden delete button and the create
        // label, while any id shows delete and the save label.
        binding!!.deleteButton.visibility = if (alertId == null) View.GONE else View.VISIBLE
        binding!!.createButton.text = if (alertId == null) getString(StringResourceIds.scheduled_alerts_create_button)
            else getString(StringResourceIds.scheduled_alerts_save_button)
        binding!!.titleEditTextView.setText(viewModel.alert.alarm.title)
        val timePickerView = binding!!.timePickerView
        val hour = viewModel.alert.alarm.time.hour
        val minute = viewModel.alert.alarm.time.minute
        // The picker takes the stored alarm time, so hour 7 and minute 30 show 7:30.
        timePickerView.updateTime(hour, minute, true)
        // The repeat text has two states: RecurrenceType.None shows the off text, and every other
        // recurrence type shows weekly.
        binding!!.repeatValueTextView.text = getString(
            if (viewModel.recurrenceType == RecurrenceType.None) StringResourceIds.scheduled_alerts_repeat_off
            else StringResourceIds.scheduled_alerts_repeat_weekly)

        val formState = viewModel
        val profileService = formState.profileService as ProfileServiceImpl
        val profiles = profileService.observeCurrentProfile()
        val profileDetails = profileService.getProfiles()
        val account = formState.deviceService.getAllDevicesFlowable()
        // The devices stream is reduced to its first value so it can be zipped. Nothing is emitted
        // until the own profile, the profiles and the devices have all produced a result.
        val combined = Single.zip(profiles, profileDetails, account.firstElement().toSingle(), AlertSelectionFunction(formState, 1))
        // Each call adds a new subscription, so repeated resumes add entries to disposables until
        // onDestroy clears them.
        val disposable = combined.map(AlertSelectionFunction(formState, 3) as io.reactivex.rxjava3.functions.Function<Any, Any>)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(ScheduledAlertConsumer(this, 8), LoggingConsumer.LOGGING_CONSUMER_2)
        disposables.add(disposable)
    }

    fun handleError(error: Throwable) {
        // Every error is logged and counted in analytics before any dialog is chosen, including
        // the request-error code that reloads profiles instead.
        timber.log.Timber.e(error)
        analytics.broadcastEvent("ScheduledLocationAlertError")
        // Request errors are matched by consent code. The limit code shows a dialog, the conflict
        // code reloads profiles and handles the result in a consumer, and any other code shows
        // the generic error dialog.
        when {
            error is RequestErrorException && error.requestError == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS -> {
                showTitledErrorDialog(getString(StringResourceIds.scheduled_alerts_error_limit_title),
                    getString(StringResourceIds.scheduled_alerts_error_limit_message))
            }
            // Unlike the create-mode load it maps with selection function 2 instead of 1, delivers
            // to consumer code 9 and has no start or finish hooks.
            error is RequestErrorException && error.requestError == ConsentErrorCode.CONFLICT -> {
                val formState = viewModel
                val profiles = (formState.profileService as ProfileServiceImpl).observeCurrentProfile()
                    .flatMap(AlertSelectionFunction(formState, 4) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
                val disposable = profiles.map(AlertSelectionFunction(formState, 2) as io.reactivex.rxjava3.functions.Function<Any, Any>)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(ScheduledAlertConsumer(this, 9), LoggingConsumer.LOGGING_CONSUMER_3)
                disposables.add(disposable)
            }
            // A repository conflict, unlike a request conflict, shows a duplicated-name dialog
            // with the current title formatted into its message.
            error is RepositoryException && error.errorType == ErrorType.CONFLICT -> {
                val title = getString(StringResourceIds.scheduled_alerts_error_overlap_title)
                showTitledErrorDialog(title, getString(StringResourceIds.scheduled_alerts_error_duplicated_name_message,
                    viewModel.alert.alarm.title))
            }
            else -> showErrorDialogFor(f0.errorType(error))
        }
    }

    companion object {
        /** The fragment's default flags (0), which its click dispatcher reads. */
        const val DEFAULT_FLAGS = 0
    }
}
