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

/**
 * Handles one of four profile switches chosen by type: 0 and 1 update the profile-enabled flags, 2
 * the other-member notification setting, and any other value the own notification setting.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener handles.
    public final int type;
    public final ProfileSettingsFragment fragment;
    public final SwitchCompat switchView;
    /**
     * The value the switch goes back to when the update fails.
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
        io.reactivex.rxjava3.internal.functions.b offsetForRepeats = io.reactivex.rxjava3.internal.functions.g.c;
        io.reactivex.rxjava3.internal.functions.c nullOnSuccessIfNotNonNullResize = io.reactivex.rxjava3.internal.functions.g.d;
        // Every branch adds its subscription to the fragment's disposables, so it is disposed
        // together with the fragment's other work.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // The switch state is re-emitted after the update completes, so the success
                // handler receives the value that was actually saved.
                io.reactivex.rxjava3.internal.operators.single.s handleSchedulerSingle = RxSchedulers.applySingleSchedulers(this.fragment.getProfileDetailsViewModel().updateProfile(this.fragment.profileId, new ProfileEnabledUpdater2(z)).andThen(Single.just(z)), this.fragment.getSchedulerProvider());
                bookend handleAudioState = new bookend(this.fragment, 13);
                io.reactivex.rxjava3.internal.operators.single.g nonNullBoolean = new io.reactivex.rxjava3.internal.operators.single.g(handleSchedulerSingle, handleAudioState, 2);
                ProfileActionRunnable adapterChanged = new ProfileActionRunnable(this.fragment, 11);
                // Wraps the chain with the fragment callback that hides the progress indicator.
                Single nonNullShortSafe = new io.reactivex.rxjava3.internal.operators.single.h(nonNullBoolean, adapterChanged, 0);
                bookend progressDialog = new bookend(this.fragment, 14);
                // On error this consumer sets the switch back to previousState, keeping the UI in
                // line with the stored profile.
                SwitchErrorConsumer setTriState = new SwitchErrorConsumer(this.switchView, this.previousState, 0);
                io.reactivex.rxjava3.internal.observers.f playbackUiUpdate = new io.reactivex.rxjava3.internal.observers.f(progressDialog, setTriState);
                nonNullShortSafe.subscribe(playbackUiUpdate);
                this.fragment.disposables.b(playbackUiUpdate);
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                io.reactivex.rxjava3.internal.operators.single.s handleSchedulerSingle2 = RxSchedulers.applySingleSchedulers(this.fragment.getProfileDetailsViewModel().updateProfile(this.fragment.profileId, new ProfileEnabledUpdater3(z)).andThen(Single.just(z)), this.fragment.getSchedulerProvider());
                bookend handleAudioState2 = new bookend(this.fragment, 18);
                io.reactivex.rxjava3.internal.operators.single.g nonNullBoolean2 = new io.reactivex.rxjava3.internal.operators.single.g(handleSchedulerSingle2, handleAudioState2, 2);
                ProfileActionRunnable adapterChanged2 = new ProfileActionRunnable(this.fragment, 10);
                Single nonNullShortSafe2 = new io.reactivex.rxjava3.internal.operators.single.h(nonNullBoolean2, adapterChanged2, 0);
                bookend progressDialog2 = new bookend(this.fragment, 19);
                SwitchErrorConsumer setTriState2 = new SwitchErrorConsumer(this.switchView, this.previousState, 2);
                io.reactivex.rxjava3.internal.observers.f playbackUiUpdate2 = new io.reactivex.rxjava3.internal.observers.f(progressDialog2, setTriState2);
                nonNullShortSafe2.subscribe(playbackUiUpdate2);
                this.fragment.disposables.b(playbackUiUpdate2);
                return;
            case 2:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                // Notification toggles use a Completable with no result value, so the toggled
                // state is passed into the completion action directly.
                io.reactivex.rxjava3.internal.operators.completable.r handleSchedulerCompletable = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().updateProfile(this.fragment.profileId, new OtherNotificationToggle(z)), this.fragment.getSchedulerProvider());
                bookend onError = new bookend(this.fragment, 21);
                // The no-op functions leave every hook except onSubscribe unchanged; the added
                // action hides the progress indicator.
                Completable observerWrapper = handleSchedulerCompletable.doOnSubscribe(onError).doFinally(new ProfileActionRunnable(this.fragment, 2));
                NotificationToggledAction showAudioErrorState = new NotificationToggledAction(this.fragment, z, 0);
                SwitchErrorConsumer setTriState3 = new SwitchErrorConsumer(this.switchView, this.previousState, 3);
                io.reactivex.rxjava3.internal.observers.e playbackUiUpdate3 = new io.reactivex.rxjava3.internal.observers.e(showAudioErrorState, setTriState3);
                observerWrapper.subscribe(playbackUiUpdate3);
                this.fragment.disposables.b(playbackUiUpdate3);
                return;
            // Any unknown type falls through to the own-notification update.
            default:
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.switchView, "$this_apply");
                io.reactivex.rxjava3.internal.operators.completable.r handleSchedulerCompletable2 = RxSchedulers.applyCompletableSchedulers(this.fragment.getProfileDetailsViewModel().updateProfile(this.fragment.profileId, new OwnNotificationToggle(z)), this.fragment.getSchedulerProvider());
                bookend onError2 = new bookend(this.fragment, 22);
                Completable observerWrapper2 = handleSchedulerCompletable2.doOnSubscribe(onError2).doFinally(new ProfileActionRunnable(this.fragment, 3));
                NotificationToggledAction showAudioErrorState2 = new NotificationToggledAction(this.fragment, z, 1);
                SwitchErrorConsumer setTriState4 = new SwitchErrorConsumer(this.switchView, this.previousState, 4);
                io.reactivex.rxjava3.internal.observers.e playbackUiUpdate4 = new io.reactivex.rxjava3.internal.observers.e(showAudioErrorState2, setTriState4);
                observerWrapper2.subscribe(playbackUiUpdate4);
                this.fragment.disposables.b(playbackUiUpdate4);
                return;
        }
    }
}
