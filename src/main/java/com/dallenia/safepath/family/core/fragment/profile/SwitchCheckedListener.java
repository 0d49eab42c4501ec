/*
 * Turns a switch change on the profile settings screen into a profile update through the
 * fragment's details ViewModel, with the code choosing which setting. Each branch builds a profile
 * change from the new checked state and runs it on the fragment's schedulers. It calls a
 * ProfileSettingsConsumer on subscribe, hides progress in doFinally, and on error hands the switch
 * and its previous state to SwitchRevertConsumer. Codes 0 and 1 turn completion into a Single of
 * the new state for a success consumer; all other codes stay Completable and finish with
 * ProfileActionRunnable2. Each subscription is added to the fragment's disposables.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dallenia.safepath.family.core.activity.profile.OtherNotificationToggle;
import com.dallenia.safepath.family.core.activity.profile.OwnNotificationToggle;
import com.dallenia.safepath.family.core.activity.profile.ProfileEnabledUpdater2;
import com.dallenia.safepath.family.core.activity.profile.ProfileEnabledUpdater3;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener handles.
    public final int type;
    public final ProfileSettingsFragment fragment;
    public final SwitchCompat switchView;
    /**
     * Holds the checked state the switch had before this change. It is passed with the switch to
     * the error consumer of every branch.
     */
    public final boolean previousState;

    public SwitchCheckedListener(ProfileSettingsFragment fragment, SwitchCompat switchView, boolean previousState, int type) {
        this.type = type;
        this.fragment = fragment;
        this.switchView = switchView;
        this.previousState = previousState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        boolean z = isChecked;
        io.reactivex.rxjava3.functions.Action offsetForRepeats = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer nullOnSuccessIfNotNonNullResize = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // andThen(Single.just(z)) emits the new checked state only after the profile
                // update completes, so the success consumer gets the value the switch was moved
                // to.
                io.reactivex.rxjava3.core.Single handleSchedulerSingle = RxSchedulers.applySingleSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new ProfileEnabledUpdater2(z)).andThen(Single.just(z)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer handleAudioState = new ProfileSettingsConsumer(this.fragment, 13);
                // doOnSubscribe runs before the upstream work starts, and doFinally runs after
                // success, error or disposal. ProfileActionRunnable code 11 therefore hides
                // progress once per change, whatever the outcome.
                io.reactivex.rxjava3.core.Single nonNullBoolean = handleSchedulerSingle.doOnSubscribe(handleAudioState);
                ProfileActionRunnable adapterChanged = new ProfileActionRunnable(this.fragment, 11);
                Single nonNullShortSafe = nonNullBoolean.doFinally(adapterChanged);
                ProfileSettingsConsumer progressDialog = new ProfileSettingsConsumer(this.fragment, 14);
                // Error path: SwitchRevertConsumer code 0 receives this switch and its previous
                // state.
                SwitchRevertConsumer setTriState = new SwitchRevertConsumer(this.switchView, this.previousState, 0);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate = nonNullShortSafe.subscribe(progressDialog, setTriState);
                // Added to the fragment's disposables so the fragment can dispose this request
                // together with its other subscriptions.
                this.fragment.disposables.add(playbackUiUpdate);
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // Same shape as code 0, but with ProfileEnabledUpdater3 and its own codes:
                // consumer 18 on subscribe, runnable 10 in doFinally, consumer 19 on success and
                // revert code 2 on error.
                io.reactivex.rxjava3.core.Single handleSchedulerSingle2 = RxSchedulers.applySingleSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new ProfileEnabledUpdater3(z)).andThen(Single.just(z)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer handleAudioState2 = new ProfileSettingsConsumer(this.fragment, 18);
                io.reactivex.rxjava3.core.Single nonNullBoolean2 = handleSchedulerSingle2.doOnSubscribe(handleAudioState2);
                ProfileActionRunnable adapterChanged2 = new ProfileActionRunnable(this.fragment, 10);
                Single nonNullShortSafe2 = nonNullBoolean2.doFinally(adapterChanged2);
                ProfileSettingsConsumer progressDialog2 = new ProfileSettingsConsumer(this.fragment, 19);
                SwitchRevertConsumer setTriState2 = new SwitchRevertConsumer(this.switchView, this.previousState, 2);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate2 = nonNullShortSafe2.subscribe(progressDialog2, setTriState2);
                this.fragment.disposables.add(playbackUiUpdate2);
                return;
            case 2:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // Completable branch: nothing is emitted on success, so the new state z is
                // captured in ProfileActionRunnable2 code 0 instead.
                io.reactivex.rxjava3.core.Completable handleSchedulerCompletable = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new OtherNotificationToggle(z)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer onError = new ProfileSettingsConsumer(this.fragment, 21);
                Completable observerWrapper = handleSchedulerCompletable.doOnSubscribe(onError).doFinally(new ProfileActionRunnable(this.fragment, 2));
                ProfileActionRunnable2 showAudioErrorState = new ProfileActionRunnable2(this.fragment, z, 0);
                SwitchRevertConsumer setTriState3 = new SwitchRevertConsumer(this.switchView, this.previousState, 3);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate3 = observerWrapper.subscribe(showAudioErrorState, setTriState3);
                this.fragment.disposables.add(playbackUiUpdate3);
                return;
            default:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // Any code other than 0, 1 or 2 lands here and sends OwnNotificationToggle with
                // the new state, using consumer code 22, runnable code 3 and revert code 4.
                io.reactivex.rxjava3.core.Completable handleSchedulerCompletable2 = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().fetchProfileAndNotify(this.fragment.profileId, new OwnNotificationToggle(z)), this.fragment.getSchedulerProvider());
                ProfileSettingsConsumer onError2 = new ProfileSettingsConsumer(this.fragment, 22);
                Completable observerWrapper2 = handleSchedulerCompletable2.doOnSubscribe(onError2).doFinally(new ProfileActionRunnable(this.fragment, 3));
                ProfileActionRunnable2 showAudioErrorState2 = new ProfileActionRunnable2(this.fragment, z, 1);
                SwitchRevertConsumer setTriState4 = new SwitchRevertConsumer(this.switchView, this.previousState, 4);
                io.reactivex.rxjava3.disposables.Disposable playbackUiUpdate4 = observerWrapper2.subscribe(showAudioErrorState2, setTriState4);
                this.fragment.disposables.add(playbackUiUpdate4);
                return;
        }
    }
}
