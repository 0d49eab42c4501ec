/*
 * Callbacks that an RxJava chain on ScheduledAlertEditFragment subscribes with: accept reads
 * caseId and routes the emitted value to onSubscribed, onError, onText or one of the inline result
 * handlers. Subscription callbacks turn the progress indicator on, and error callbacks hand the
 * throwable to the fragment's handleError. Case 5 copies a loaded alert into the fragment's view
 * model and views, and case 9 shows an overlap dialog. Each handler acts on the view model and
 * binding of the one fragment it was built with.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState;
import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.databinding.FragmentCreateOrEditScheduledAlertBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

// Subscription, result and error callbacks of the scheduled alert edit screen; caseId selects which one runs.
public final class ScheduledAlertConsumer implements Consumer {
    /**
     * Fixes the role of this instance: 0, 2, 4, 6 and 10 are subscribe hooks; 1, 3 and any value
     * not listed in accept are error hooks; 5 loads an alert; 7 and 8 receive text; 9 receives
     * overlapping alerts.
     */
    public final int caseId;
    public final ScheduledAlertEditFragment fragment;

    public ScheduledAlertConsumer(ScheduledAlertEditFragment scheduledAlertEditFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = scheduledAlertEditFragment;
    }

    /**
     * Every branch is the same: the Disposable is only checked, never stored, and the progress
     * indicator is turned on.
     */
    public final void onSubscribed(Disposable it) {
        int caseId = this.caseId;
        BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                NullChecks.checkParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 2:
                NullChecks.checkParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 4:
                NullChecks.checkParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 6:
                NullChecks.checkParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            default:
                NullChecks.checkParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
        }
    }

    /**
     * The cast for each case assumes the stream's value type matches caseId; a value of another
     * type throws a ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        int caseId = this.caseId;
        ScheduledAlertEditFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                onSubscribed((Disposable) obj);
                break;
            case 1:
                onError((Throwable) obj);
                break;
            case 2:
                onSubscribed((Disposable) obj);
                break;
            case 3:
                onError((Throwable) obj);
                break;
            case 4:
                onSubscribed((Disposable) obj);
                break;
            case 5:
                final ScheduledAlert alert = (ScheduledAlert) obj;
                NullChecks.checkParameter(alert, "alert");
                // The whole alert is stored first, then its title and profiles are copied into the
                // separate name and selected-profile fields, so populateViews below reads the new
                // values.
                fragment.getViewModel().setAlert(alert);
                ScheduledAlertFormState viewModel = fragment.getViewModel();
                String title = alert.getAlarm().getTitle();
                NullChecks.checkExpression(title, "getTitle(...)");
                viewModel.setName(title);
                ScheduledAlertFormState viewModel2 = fragment.getViewModel();
                List<Profile> profiles = alert.getProfiles();
                NullChecks.checkParameter(profiles, "<set-?>");
                viewModel2.setSelectedProfiles(profiles);
                // Requires the view binding to exist; view updates are skipped if this arrives after
                // the view is destroyed.
                FragmentCreateOrEditScheduledAlertBinding binding = fragment.getBinding();
                if (binding == null) {
                    break;
                }
                // populateViews runs before the days are read back from the view model, and the
                // week-day picker is then seeded with those days as its initial selection.
                fragment.populateViews();
                List selectedDays = fragment.getViewModel().getDays();
                binding.weekDaysPickerView.setInitialSelectedDays(selectedDays);
                break;
            case 6:
                onSubscribed((Disposable) obj);
                break;
            case 7:
                onText((String) obj);
                break;
            case 8:
                onText((String) obj);
                break;
            case 9:
                List<ScheduledAlert> overlapAlerts = (List) obj;
                NullChecks.checkParameter(overlapAlerts, "overlapAlerts");
                // The dialog text depends on the count: one alert is named, two alerts are both
                // named, and any other count, including zero or three, uses the general overlap
                // message with no titles.
                int size = overlapAlerts.size();
                if (size == 1) {
                    String overlapTitle = fragment.getString(R.string.scheduled_alerts_error_overlap_title);
                    // With one alert, the title of element 0 fills the message; with two, elements
                    // 0 and 1 fill it in that order.
                    String message = fragment.getString(R.string.scheduled_alerts_error_overlap_one_message, overlapAlerts.get(0).getAlarm().getTitle());
                    fragment.showTitledErrorDialog(overlapTitle, message);
                    break;
                } else if (size != 2) {
                    String overlapTitle = fragment.getString(R.string.scheduled_alerts_error_overlap_title);
                    String message = fragment.getString(R.string.scheduled_alerts_error_overlap_message);
                    fragment.showTitledErrorDialog(overlapTitle, message);
                    break;
                } else {
                    String overlapTitle = fragment.getString(R.string.scheduled_alerts_error_overlap_title);
                    String message = fragment.getString(R.string.scheduled_alerts_error_overlap_two_message, overlapAlerts.get(0).getAlarm().getTitle(), overlapAlerts.get(1).getAlarm().getTitle());
                    fragment.showTitledErrorDialog(overlapTitle, message);
                    break;
                }
            case 10:
                onSubscribed((Disposable) obj);
                break;
            default:
                onError((Throwable) obj);
                break;
        }
    }

    /**
     * caseId 7 handles a title and every other caseId handles a names string; accept only sends 7
     * and 8 here.
     */
    public final void onText(String text) {
        int caseId = this.caseId;
        ScheduledAlertEditFragment fragment = this.fragment;
        switch (caseId) {
            case 7:
                NullChecks.checkParameter(text, "title");
                // A title is applied only when it differs from the stored name; an equal one
                // leaves the field, the alarm and the name untouched.
                if (!NullChecks.checkEquals(text, fragment.getViewModel().getName())) {
                    FragmentCreateOrEditScheduledAlertBinding binding = fragment.getBinding();
                    // Unlike the names branch, this path requires a live binding.
                    NullChecks.checkNotNull(binding);
                    binding.titleEditTextView.setText(text);
                    // The title is written both to the alarm inside the stored alert and to the
                    // separate name field, keeping the two in step.
                    fragment.getViewModel().getAlert().getAlarm().setTitle(text);
                    fragment.getViewModel().setName(text);
                }
                return;
            default: {
                NullChecks.checkParameter(text, "names");
                FragmentCreateOrEditScheduledAlertBinding binding = fragment.getBinding();
                // Names that arrive after the view is destroyed are dropped; the next resume
                // loads them again.
                if (binding == null) {
                    return;
                }
                binding.familyMembersTextView.setText(text);
                return;
            }
        }
    }

    /**
     * All branches do the same thing: the throwable goes to the fragment's handleError.
     */
    public final void onError(Throwable error) {
        int caseId = this.caseId;
        ScheduledAlertEditFragment fragment = this.fragment;
        switch (caseId) {
            case 1:
                NullChecks.checkParameter(error, "it");
                fragment.handleError(error);
                return;
            case 3:
                NullChecks.checkParameter(error, "it");
                fragment.handleError(error);
                return;
            default:
                NullChecks.checkParameter(error, "it");
                fragment.handleError(error);
                return;
        }
    }
}
