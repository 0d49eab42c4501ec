/*
 * Listens for two things on the reminder edit screen. When a recurrence type is picked in the
 * dialog opened by ReminderActionClickListener, it stores that type on the fragment's reminder and
 * shows its label. When a toolbar menu item is clicked, it removes the reminder through the device
 * service. That removal runs off the main thread, and its success or failure is handed back to the
 * fragment.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.Recurrence;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;
import com.dallenia.safepath.family.shared.data.model.Reminder;


public final class RecurrenceMenuListener implements Toolbar.OnMenuItemClickListener, RecurrenceCallback {

    public final ReminderAddEditFragment owner;

    public RecurrenceMenuListener(ReminderAddEditFragment reminderAddEditFragment) {
        owner = reminderAddEditFragment;
    }

    @Override
    public final void onRecurrenceSelected(Object object) {
        RecurrenceType recurrenceType = (RecurrenceType) object;
        Reminder reminder = owner.reminder;
        // A fresh Recurrence replaces the reminder's previous one, so only the type carries over
        // from the selection.
        Recurrence recurrence = new Recurrence();
        recurrence.setType(recurrenceType);
        reminder.setRecurrence(recurrence);
        ((TextView) owner.binding.bottomGuide).setText(com.dallenia.safepath.family.core.helpers.ViewContentHelper.toLabel(recurrenceType));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReminderAddEditFragment reminderAddEditFragment = owner;
        reminderAddEditFragment.setProgressVisible(true);
        reminderAddEditFragment.analyticsTracker.broadcastEvent("ReminderRemovedSuccess");
        // The update function is built from the reminder's id and applied to the device identified
        // by deviceUdid.
        DeviceUpdateFunction updateFunction = new DeviceUpdateFunction(reminderAddEditFragment.reminder.getId(), 9);
        // ignoreElement keeps only completion or error, so the updated device value is discarded.
        io.reactivex.rxjava3.core.Completable removal = ((DeviceServiceImpl) reminderAddEditFragment.viewModel.deviceService)
                .watchDevice(reminderAddEditFragment.deviceUdid, updateFunction).ignoreElement()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Success pops the back stack through ReminderPatchSuccessAction kind 0, and failure goes
        // to handlePatchError through ReminderValidationConsumer kind 0.
        io.reactivex.rxjava3.disposables.Disposable observer = removal.subscribe(new ReminderPatchSuccessAction(reminderAddEditFragment, 0), new ReminderValidationConsumer(reminderAddEditFragment, 0));
        // The subscription is kept in the fragment's CompositeDisposable so it is tied to the
        // fragment's lifetime.
        reminderAddEditFragment.disposables.add(observer);
        // Returning false reports the click as not consumed.
        return false;
    }
}
