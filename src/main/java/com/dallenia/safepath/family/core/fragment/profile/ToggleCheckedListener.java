/*
 * Sends a school-time or night-time carrier-activity toggle to the profile through the fragment's
 * details ViewModel when a compound button changes. Code 0 handles the school-time toggle and any
 * other code the night-time one. Each branch runs the Completable on the fragment's schedulers and
 * calls a ProfileSettingsConsumer on subscribe. It hides progress in doFinally, reports
 * monitoring-hours success on completion, and adds the subscription to the fragment's disposables.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.widget.CompoundButton;

import com.dallenia.safepath.family.core.activity.profile.NightTimeCarrierActivityToggle;
import com.dallenia.safepath.family.core.activity.profile.SchoolTimeCarrierActivityToggle;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import io.reactivex.rxjava3.core.Completable;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which toggle this listener handles.
    public final int type;
    public final ProfileSettingsFragment fragment;

    public ToggleCheckedListener(ProfileSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This empty consumer is passed as the error handler below. A failed update therefore does
        // nothing beyond the doFinally step, and no previous state is passed anywhere.
        io.reactivex.rxjava3.functions.Consumer onSuccess = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action offsetForRepeats = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer nullOnSuccessIfNotNonNullResize = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                // isChecked goes straight into the toggle object, so the profile receives the
                // button's new state.
                io.reactivex.rxjava3.core.Completable handleSchedulerCompletable = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new SchoolTimeCarrierActivityToggle(isChecked)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer onError = new ProfileSettingsConsumer(this.fragment, 23);
                // ProfileActionRunnable code 6 hides progress whatever the outcome, while code 7
                // runs only on completion. Success is therefore tracked only when the update
                // actually completes.
                Completable observerWrapper = handleSchedulerCompletable.doOnSubscribe(onError).doFinally(new ProfileActionRunnable(this.fragment, 6));
                ProfileActionRunnable observableUnsubscribed = new ProfileActionRunnable(this.fragment, 7);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate = observerWrapper.subscribe(observableUnsubscribed, onSuccess);
                this.fragment.disposables.add(playbackUiUpdate);
                return;
            default:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                // Same chain for the night-time toggle, with consumer code 20 on subscribe,
                // runnable code 8 in doFinally and runnable code 9 on completion.
                io.reactivex.rxjava3.core.Completable handleSchedulerCompletable2 = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new NightTimeCarrierActivityToggle(isChecked)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer onError2 = new ProfileSettingsConsumer(this.fragment, 20);
                Completable observerWrapper2 = handleSchedulerCompletable2.doOnSubscribe(onError2).doFinally(new ProfileActionRunnable(this.fragment, 8));
                ProfileActionRunnable observableUnsubscribed2 = new ProfileActionRunnable(this.fragment, 9);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate2 = observerWrapper2.subscribe(observableUnsubscribed2, onSuccess);
                this.fragment.disposables.add(playbackUiUpdate2);
                return;
        }
    }
}
