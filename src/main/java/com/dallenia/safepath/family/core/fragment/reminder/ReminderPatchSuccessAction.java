/*
 * Runs when a reminder change completes. It logs success, hides the progress indicator and pops
 * the fragment's back stack. Both branches do the same work, and RecurrenceMenuListener uses kind
 * 0 after removing a reminder.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

public final class ReminderPatchSuccessAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ReminderAddEditFragment fragment;

    public ReminderPatchSuccessAction(ReminderAddEditFragment reminderAddEditFragment, int i) {
        this.kind = i;
        fragment = reminderAddEditFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                final ReminderAddEditFragment reminderAddEditFragment = fragment;
                timber.log.Timber.d("Success patching reminders", new Object[0]);
                // This hides the progress indicator that RecurrenceMenuListener shows before
                // starting the removal.
                reminderAddEditFragment.setProgressVisible(false);
                // getFragmentManager returns null when the fragment is not attached to a manager,
                // and then no pop happens.
                if (reminderAddEditFragment.getFragmentManager() != null) {
                    reminderAddEditFragment.getFragmentManager().popBackStack();
                }
                break;
            case 0:
                final ReminderAddEditFragment reminderAddEditFragment2 = fragment;
                timber.log.Timber.d("Success patching reminders", new Object[0]);
                reminderAddEditFragment2.setProgressVisible(false);
                if (reminderAddEditFragment2.getFragmentManager() != null) {
                    reminderAddEditFragment2.getFragmentManager().popBackStack();
                }
                break;
        }
    }
}
