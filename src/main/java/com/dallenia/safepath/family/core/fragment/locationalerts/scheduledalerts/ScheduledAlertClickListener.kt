/*
 * Handles the clicks on the scheduled alert edit screen, working directly on the fragment's
 * binding, view model, disposables and schedulers. One index clears the title, two navigate within
 * the hosting activity, one checks the form and saves, and any other index asks for confirmation
 * before deleting. Saving first checks days and profiles, showing a titled error and logging an
 * error event for a gap. It then updates the alert when the fragment has an alert id and creates
 * one otherwise. Each request runs on the io scheduler, shows progress while it runs, finishes the
 * activity on success and passes failures to handleError.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.AlertSelectionFunction
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.CreateEditScheduledAlertActivity
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertFragmentAction
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsFragmentAction
import io.reactivex.rxjava3.core.Completable

// The action index selects which of the fragment's click handlers runs.
class ScheduledAlertClickListener(
    private val fragment: ScheduledAlertEditFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // binding!! throws if the fragment's view has been destroyed; a null text is left as
            // it is.
            0 -> fragment.binding!!.titleEditTextView.text?.clear()
            // The cast fails if the fragment is detached or is hosted by a different activity.
            1 -> (fragment.activity as CreateEditScheduledAlertActivity).navigate(ScheduledAlertsFragmentAction())
            2 -> (fragment.activity as CreateEditScheduledAlertActivity).navigate(ScheduledAlertFragmentAction())
            3 -> {
                // The combined case is tested first, so a single dialog reports both gaps: no days
                // and null profiles shows the missing-fields error, while days set with an empty
                // profile list shows the family-members error.
                if (fragment.viewModel.days.isEmpty() && fragment.viewModel.alert.profiles.isNullOrEmpty()
                ) {
                    fragment.showTitledErrorDialog(
                        fragment.getString(StringResourceIds.scheduled_alerts_error_missing_fields_title),
                        fragment.getString(StringResourceIds.scheduled_alerts_error_missing_fields_message)
                    )
                    fragment.analytics.broadcastEvent("ScheduledLocationAlertError")
                } else if (fragment.viewModel.days.isEmpty()) {
                    fragment.showTitledErrorDialog(
                        fragment.getString(StringResourceIds.scheduled_alerts_error_days_title),
                        fragment.getString(StringResourceIds.scheduled_alerts_error_days_message)
                    )
                    fragment.analytics.broadcastEvent("ScheduledLocationAlertError")
                } else if (fragment.viewModel.alert.profiles.isNullOrEmpty()) {
                    fragment.showTitledErrorDialog(
                        fragment.getString(StringResourceIds.scheduled_alerts_error_family_members_title),
                        fragment.getString(StringResourceIds.scheduled_alerts_error_family_members_message)
                    )
                    fragment.analytics.broadcastEvent("ScheduledLocationAlertError")
                } else if (fragment.alertId != null) {
                    // Kept in the fragment's disposables so it can be disposed with the fragment;
                    // doFinally hides progress after success, failure or disposal.
                    fragment.disposables.add(
                        fragment.viewModel.updateScheduledAlert()
                            .subscribeOn(fragment.schedulerProvider.io())
                            .observeOn(fragment.schedulerProvider.ui())
                            .doOnSubscribe { fragment.setProgressVisible(true) }
                            .doFinally { fragment.setProgressVisible(false) }
                            .subscribe(
                                { fragment.activity?.finish() },
                                { fragment.handleError(it) }
                            )
                    )
                } else {
                    // A new alert is the current profile's: it is set on the alert before the
                    // alert is created.
                    fragment.disposables.add(
                        (fragment.viewModel.profileService as ProfileServiceImpl).observeCurrentProfile()
                            .flatMapCompletable { AlertSelectionFunction(fragment.viewModel, 0).apply(it) as Completable }
                            .subscribeOn(fragment.schedulerProvider.io())
                            .observeOn(fragment.schedulerProvider.ui())
                            .doOnSubscribe { fragment.setProgressVisible(true) }
                            .doFinally { fragment.setProgressVisible(false) }
                            .subscribe(
                                { fragment.activity?.finish() },
                                { fragment.handleError(it) }
                            )
                    )
                }
            }
            else -> {
                // Deletion starts only from the positive button; the negative button is given no
                // action.
                fragment.showFragmentDialog { dialog -> (dialog as MaterialDialog).apply {
                    title(StringResourceIds.scheduled_alerts_delete_alert_dialog_title)
                    message(StringResourceIds.scheduled_alerts_delete_alert_dialog_message)
                    positiveButton(StringResourceIds.yes) {
                        // Same pipeline as saving, so a successful delete also closes the
                        // activity.
                        fragment.disposables.add(
                            fragment.viewModel.deleteScheduledAlert()
                                .subscribeOn(fragment.schedulerProvider.io())
                                .observeOn(fragment.schedulerProvider.ui())
                                .doOnSubscribe { fragment.setProgressVisible(true) }
                                .doFinally { fragment.setProgressVisible(false) }
                                .subscribe(
                                    { fragment.activity?.finish() },
                                    { fragment.handleError(it) }
                                )
                        )
                    }
                    negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.no)
                } }
            }
        }
    }
}
