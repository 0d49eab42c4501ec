/*
 * Handles clicks on an alarm row, choosing its behavior from the action code given at
 * construction. Action 0 opens AlarmAddEditFragment for the entry's key and the device udid inside
 * the activity's fragment container. Any other code reads the row's switch and sends the alarm's
 * on/off state for that key through the device service. Both paths reach the hosting
 * AlarmsManagementFragment through the view holder's parent adapter callback, so that callback
 * must be that fragment or the cast fails.
 */
package com.dallenia.safepath.family.core.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmsManagementFragment;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmViewModel;
import com.dallenia.safepath.family.core.fragment.alarm.ReminderStateAction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.shared.data.model.Alarm;

import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class AlarmItemClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmViewHolder adapter;
    /**
     * The key is the alarm's id string and the value is the Alarm; both are read at click time,
     * not at construction.
     */
    public final Map.Entry entry;

    public AlarmItemClickListener(AlarmViewHolder adapter, Map.Entry entry, int action) {
        this.action = action;
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 means edit; every other value, such as 1, falls into the toggle branch.
        switch (action) {
            case 0: {
                // Opens the editor for the selected alarm
                final EmptyAdapterMarker listener = (EmptyAdapterMarker) this.adapter.parentAdapter.callback;
                final String key = (String) this.entry.getKey();
                final AlarmsManagementFragment alarmListFragment = (AlarmsManagementFragment) listener;
                NullChecks.checkParameterNotNull(key, "selectedAlarmKey");
                final FragmentActivity activity = alarmListFragment.getActivity();
                // With no attached activity there is no container to replace, so the click does
                // nothing.
                if (activity != null) {
                    final String udid = alarmListFragment.getUdid();
                    if (udid == null) {
                        NullChecks.throwUninitializedProperty("udid");
                        // throw null stops the method even if the helper returns, since throwing
                        // null raises a NullPointerException.
                        throw null;
                    }
                    DateTimeFormatter formatter = AlarmAddEditFragment.twentyFourHourFormatter;
                    final Bundle bundle = new Bundle();
                    // The udid and alarm key travel to the editor as fragment arguments under
                    // these two keys.
                    bundle.putString("EXTRA_DEVICE_UDID", udid);
                    bundle.putString("EXTRA_ITEM_ID_KEY", key);
                    final Fragment fragment = new AlarmAddEditFragment();
                    fragment.setArguments(bundle);
                    // Replaces the fragment container's content with no transition animation.
                    new FragmentReplacer(activity, ViewIdHolder.fragment_container).replaceFragmentAnimated(fragment, TransitionType.NONE);
                }
                return;
            }
            default: {
                // Toggles the selected alarm on or off
                final boolean checked = this.adapter.binding.alarmSwitch.isChecked();
                final Alarm alarm = (Alarm) this.entry.getValue();
                // Same lookup as the edit path: the parent adapter's callback is cast to
                // AlarmsManagementFragment.
                final EmptyAdapterMarker listener = (EmptyAdapterMarker) this.adapter.parentAdapter.callback;
                final String key = (String) this.entry.getKey();
                final AlarmsManagementFragment alarmListFragment = (AlarmsManagementFragment) listener;
                NullChecks.checkParameterNotNull(key, "selectedAlarmKey");
                final AlarmViewModel viewModel = alarmListFragment.getViewModel();
                final String udid = alarmListFragment.getUdid();
                if (udid == null) {
                    NullChecks.throwUninitializedProperty("udid");
                    throw null;
                }
                // Pairs the alarm key with the checked state read above.
                final ReminderStateAction stateAction = new ReminderStateAction(key, checked, 0);
                // The device is read, the alarm's state changed on it and the change sent; the
                // subscription ends with the fragment.
                final io.reactivex.rxjava3.disposables.Disposable observer = ((DeviceServiceImpl) viewModel.deviceService)
                        .watchDevice(udid, stateAction)
                        .ignoreElement()
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                                throwable -> timber.log.Timber.e(throwable, "Error sending alarm state to server"));
                alarmListFragment.getDisposables().add(observer);
                return;
            }
        }
    }
}
