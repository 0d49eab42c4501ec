/*
 * Handles clicks on QuietModeDetailsFragment, with variant picking the action. Variant 0 opens the
 * time picker at the current start time, 1 opens it at the current end time, and any other value
 * saves the form. Saving builds a QuietMode from the fragment's id, title, times and recurrence
 * and sends it through the view model's device service. It wires the fragment's progress, success
 * and error handling in through QuietModeConsumer and QuietModeCompletionAction instances. Each
 * read of a fragment field that may be unset throws instead of continuing.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.m1;

import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.QuietMode;

import java.time.LocalTime;

public final class QuietModeClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int variant;
    public final QuietModeDetailsFragment owner;

    public QuietModeClickListener(QuietModeDetailsFragment quietModeDetailsFragment, int i) {
        this.variant = i;
        this.owner = quietModeDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        // Only 0 and 1 are matched, so 2, 7 or any other value takes the save branch.
        switch (this.variant) {
            case 0: {
                QuietModeDetailsFragment quietModeDetailsFragment = this.owner;
                defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(quietModeDetailsFragment, "this$0");
                LocalTime startTime = quietModeDetailsFragment.startTime;
                // An unset startTime aborts the click before any picker is shown.
                if (startTime == null) {
                    NullChecks.throwUninitializedPropertyAccessException("startTime");
                    // Unreachable when the helper throws as its name says; if it returned, throw
                    // null would raise a NullPointerException.
                    throw null;
                }
                quietModeDetailsFragment.showTimePicker(TimePickerType.START, startTime);
                return;
            }
            case 1: {
                QuietModeDetailsFragment quietModeDetailsFragment2 = this.owner;
                defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(quietModeDetailsFragment2, "this$0");
                LocalTime endTime = quietModeDetailsFragment2.endTime;
                if (endTime == null) {
                    NullChecks.throwUninitializedPropertyAccessException("endTime");
                    throw null;
                }
                quietModeDetailsFragment2.showTimePicker(TimePickerType.END, endTime);
                return;
            }
            default: {
                QuietModeDetailsFragment quietModeDetailsFragment3 = this.owner;
                defaultValue = QuietModeDetailsFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(quietModeDetailsFragment3, "this$0");
                QuietModeEditMode mode = quietModeDetailsFragment3.mode;
                if (mode == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mode");
                    throw null;
                }
                m1 viewModel = quietModeDetailsFragment3.viewModel;
                String str;
                // A new entry gets a fresh id from randomId; an edit reuses quietModeId, and a
                // missing id becomes the empty string instead of null.
                if (mode == QuietModeEditMode.ADD_NEW_QUIET_MODE) {
                    viewModel.getValue();
                    str = com.afollestad.materialdialogs.utils.a.randomId();
                    NullChecks.checkNotNullExpressionValue(str, "randomUuid(...)");
                } else {
                    str = quietModeDetailsFragment3.quietModeId;
                    if (str == null) {
                        str = "";
                    }
                }
                EditText editText = quietModeDetailsFragment3.titleEditText;
                if (editText == null) {
                    NullChecks.throwUninitializedPropertyAccessException("titleEditText");
                    throw null;
                }
                String obj = kotlin.text.s.r0(editText.getText().toString()).toString();
                LocalTime localTime = quietModeDetailsFragment3.startTime;
                if (localTime == null) {
                    NullChecks.throwUninitializedPropertyAccessException("startTime");
                    throw null;
                }
                LocalTime localTime2 = quietModeDetailsFragment3.endTime;
                if (localTime2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("endTime");
                    throw null;
                }
                // New entries and edits are both built with true as the fifth argument, plus the
                // recurrence currently chosen on the screen.
                QuietMode quietMode = new QuietMode(str, obj, localTime, localTime2, true, quietModeDetailsFragment3.buildRecurrence());
                // The view model must be a QuietModeViewModel whose deviceService is a
                // DeviceServiceImpl, or these casts throw.
                QuietModeViewModel quietModeViewModel = (QuietModeViewModel) viewModel.getValue();
                String str2 = quietModeDetailsFragment3.deviceUdid;
                // A null deviceUdid fails here, before any request is built.
                NullChecks.checkNotNullParameter(str2, "udid");
                io.reactivex.rxjava3.internal.operators.maybe.f updateMaybe = ((DeviceServiceImpl) quietModeViewModel.deviceService).watchDevice(str2, new androidx.room.rxjava3.a(quietMode, 3));
                io.reactivex.rxjava3.internal.operators.maybe.u completable = new io.reactivex.rxjava3.internal.operators.maybe.u(updateMaybe);
                SchedulerProvider schedulerProvider = quietModeDetailsFragment3.sessionManager;
                if (schedulerProvider == null) {
                    // The sessionManager field is reported under the name schedulerProvider when
                    // unset.
                    NullChecks.throwUninitializedPropertyAccessException("schedulerProvider");
                    throw null;
                }
                io.reactivex.rxjava3.internal.operators.completable.r scheduled = RxSchedulers.applySchedulers(completable, schedulerProvider);
                QuietModeConsumer onSubscribe = new QuietModeConsumer(quietModeDetailsFragment3, 2);
                io.reactivex.rxjava3.internal.functions.c emptyConsumer = io.reactivex.rxjava3.internal.functions.g.d;
                io.reactivex.rxjava3.internal.functions.b emptyAction = io.reactivex.rxjava3.internal.functions.g.c;
                // doOnSubscribe runs QuietModeConsumer variant 2, which shows progress, and
                // doFinally runs QuietModeCompletionAction variant 2, which hides it after
                // completion, error or disposal.
                io.reactivex.rxjava3.core.Completable withProgress = scheduled.doOnSubscribe(onSubscribe).doFinally(new QuietModeCompletionAction(quietModeDetailsFragment3, 2));
                // The observer receives QuietModeCompletionAction variant 3, which logs
                // QuiteModeSuccess and pops the back stack, and QuietModeConsumer variant 3, which
                // passes the Throwable to onPatchError.
                io.reactivex.rxjava3.internal.observers.e observer = new io.reactivex.rxjava3.internal.observers.e(new QuietModeCompletionAction(quietModeDetailsFragment3, 3), new QuietModeConsumer(quietModeDetailsFragment3, 3));
                withProgress.b(observer);
                quietModeDetailsFragment3.compositeDisposable.b(observer);
                return;
            }
        }
    }
}
