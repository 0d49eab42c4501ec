/*
 * Handles two clicks on the alarm add/edit screen, chosen by caseId. Case 0 saves the alarm. When
 * editing, the device's stored alarm with the fragment's itemId gets the form's values. Otherwise
 * a new enabled alarm with a random id is built from the form. Both paths go through watchDevice
 * on the device service and end in one Completable pipeline that shows progress, reports the
 * result and leaves the screen on success. Any other case opens a TimePickerDialog whose result
 * goes to AlarmTimeSetListener case 0.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeUpdater;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.Alarm;

import io.reactivex.rxjava3.core.Completable;

public final class AlarmClickListener implements View.OnClickListener {
    public final int caseId;
    public final AlarmAddEditFragment fragment;

    public AlarmClickListener(AlarmAddEditFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int caseId = this.caseId;
        AlarmAddEditFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                Completable patch;
                // Editing updates the stored alarm; otherwise a new enabled alarm is added
                if (fragment.editing) {
                    AlarmViewModel viewModel = fragment.viewModel;
                    String deviceUdid = fragment.deviceUdid;
                    String alarmId = fragment.itemId;
                    AlarmFragmentAction applyAction = new AlarmFragmentAction(fragment, 0);
                    // The updater gets the id of the alarm being edited and AlarmFragmentAction
                    // case 0, which copies the form's values onto that alarm.
                    QuietModeUpdater updater = new QuietModeUpdater(alarmId, applyAction, 1);
                    io.reactivex.rxjava3.core.Maybe patched = ((DeviceServiceImpl) viewModel.deviceService).watchDevice(deviceUdid, updater);
                    // Only completion or failure is used, so any value the Maybe emits is dropped.
                    patch = patched.ignoreElement();
                } else {
                    Alarm alarm = new Alarm();
                    String id = com.afollestad.materialdialogs.utils.a.randomId();
                    alarm.setId(id);
                    alarm.setEnabled(Boolean.TRUE);
                    // The same applyToAlarm that edits use, so new and edited alarms take the same
                    // fields from the form.
                    fragment.applyToAlarm(alarm);
                    AlarmViewModel viewModel = fragment.viewModel;
                    String deviceUdid = fragment.deviceUdid;
                    androidx.room.rxjava3.a addAction = new androidx.room.rxjava3.a(alarm, 22);
                    io.reactivex.rxjava3.core.Maybe patched = ((DeviceServiceImpl) viewModel.deviceService).watchDevice(deviceUdid, addAction);
                    patch = patched.ignoreElement();
                }

                // The patch is subscribed on the io scheduler, and observeOnMainThread is given
                // the fragment's scheduler provider for delivering the result.
                io.reactivex.rxjava3.core.Completable subscribed = patch.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                io.reactivex.rxjava3.core.Completable observed = NavigationIconButtons.observeOnMainThread((SchedulerProvider2) fragment.utils, subscribed);
                // Progress is shown on subscribe (AlarmConsumer case 2) and hidden in doFinally
                // (AlarmRunnable case 2), so it is cleared after success, error or disposal.
                Completable tracked = observed.doOnSubscribe(new AlarmConsumer(fragment, 2)).doFinally(new AlarmRunnable(fragment, 2));
                // Case 3 falls to the default branches: on success AlarmRunnable sends
                // AlarmAddedSuccess and pops the back stack, and on error AlarmConsumer calls
                // handlePatchError.
                AlarmRunnable onComplete = new AlarmRunnable(fragment, 3);
                AlarmConsumer onError = new AlarmConsumer(fragment, 3);
                io.reactivex.rxjava3.disposables.Disposable observer = tracked.subscribe(onComplete, onError);
                fragment.disposables.add(observer);
                return;
            default:
                // The picker opens at the currently chosen time, in 24-hour mode when the device
                // setting asks for it.
                int hour = fragment.time.getHour();
                int minute = fragment.time.getMinute();
                boolean is24HourFormat = DateFormat.is24HourFormat(fragment.getActivity());
                (new TimePickerDialog(fragment.getActivity(), new AlarmTimeSetListener(fragment, 0), hour, minute, is24HourFormat)).show();
        }
    }
}
