/*
 * Callbacks for the device setup and invite screen, chosen by a kind number that apply, accept,
 * handleError and handleResult each read on their own, so one number can mean a different step in
 * each method. apply turns a profile into a device-loading pipeline, an invite response into a
 * flag, and that flag into either a state update or a local invite. accept reacts to subscription,
 * profile, intent, result and error values by updating the activity and its view model.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import android.content.Intent;

import com.dallenia.safepath.family.core.data.model.InvitationResponse;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetUpDeviceHandler implements Function, Consumer {
    /**
     * accept sends kinds 2, 4, 6 and 9, and any kind it does not list, to handleError, and sends
     * kinds 7 and 8 to handleResult.
     */
    public final int kind;
    public final SetUpDeviceActivity activity;

    public SetUpDeviceHandler(SetUpDeviceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            case 0: {
                Profile profile = (Profile) t;
                NullChecks.checkNotNullParameter(profile, "profile");
                SetUpDeviceViewModel viewModel = this.activity.getViewModel();
                // Loads the devices for the profile's type from the view model's device service,
                // then wraps that load with DeviceFromOtpMapper and then with ProfileCombiner,
                // both bound to the same profile.
                return new io.reactivex.rxjava3.internal.operators.single.k(new io.reactivex.rxjava3.internal.operators.single.k(viewModel.deviceService.loadDevices(profile.getType()), new DeviceFromOtpMapper(profile, viewModel), 0), new ProfileCombiner(profile, 0), 1);
            }
            case 1: {
                InvitationResponse invitationResponse = (InvitationResponse) t;
                NullChecks.checkNotNullParameter(invitationResponse, "it");
                this.activity.logSendSuccessAnalytics();
                // True when the invite can go out by email or by SMS; email off and SMS on still
                // gives true, and only both off gives false.
                return Boolean.valueOf(invitationResponse.isEmailEnabled() || invitationResponse.isSmsEnabled());
            }
            default: {
                if (((Boolean) t).booleanValue()) {
                    MutableStateFlow stateFlow = this.activity.getViewModel().sendInviteCodeState;
                    Object value;
                    // Retry until the state update is applied atomically
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, SendInviteCodeUiState.copy((SendInviteCodeUiState) value, null, null, false, null, null, null, false, false, true, SetUpDeviceEvent.SHOW_SUCCESS, 1279)));
                    return io.reactivex.rxjava3.internal.operators.completable.h.a;
                }
                // When neither channel is available, the activity's local invite path takes over
                // with the invitee details held by the view model.
                return this.activity.inviteLocally(this.activity.getViewModel().getInviteeInformation());
            }
        }
    }

    /**
     * Every kind logs the error as a warning and then reacts: kinds 2 and 4 also report it to the
     * activity, 6 and 9 leave the screen, and any other kind shows an error dialog.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 2:
                NullChecks.checkNotNullParameter(th, "error");
                this.activity.onError(th);
                timber.log.Timber.w(th);
                return;
            case 4:
                NullChecks.checkNotNullParameter(th, "error");
                this.activity.onError(th);
                timber.log.Timber.w(th);
                return;
            case 6:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.w(th);
                // Closes only this screen when it was opened from the profile's devices; otherwise
                // it starts the main activity with false.
                if (this.activity.fromProfileDevices) {
                    this.activity.finish();
                    return;
                } else {
                    this.activity.startMainActivity(false);
                    return;
                }
            case 9:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.w(th);
                this.activity.startMainActivity(false);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.w(th);
                this.activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
        }
    }

    @Override
    public void accept(Object o) {
        // The value's type depends on kind: 0 gets the subscription's Disposable, 1 a pair, 3 a
        // Profile, 5 an Intent, 7 and 8 a Boolean, and every other kind a Throwable.
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter((Disposable) o, "it");
                MutableStateFlow stateFlow = this.activity.getViewModel().uiState;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, SetUpDeviceUiState.copy((SetUpDeviceUiState) value, null, true, false, 5)));
                return;
            }
            case 1: {
                kotlin.h pair = (kotlin.h) o;
                NullChecks.checkNotNullParameter(pair, "pair");
                // Hands the profile and the string from the pair to the view model together,
                // casting each part to its expected type.
                this.activity.getViewModel().applyProfileAndOtp((Profile) pair.c(), (String) pair.d());
                return;
            }
            case 3: {
                Profile profile = (Profile) o;
                NullChecks.checkNotNullParameter(profile, "profile");
                String str = this.activity.otp;
                // With no OTP stored on the activity, the profile is dropped and nothing changes.
                if (str != null) {
                    this.activity.getViewModel().applyProfileAndOtp(profile, str);
                    return;
                }
                return;
            }
            case 5: {
                Intent intent = (Intent) o;
                NullChecks.checkNotNullParameter(intent, "it");
                // The analytics event is sent before the composer launches, so it is recorded
                // whatever the composer later returns.
                this.activity.getAnalytics().broadcastEvent("InvitationMessageComposerViewed");
                this.activity.smsComposerResultLauncher.launch(intent);
                return;
            }
            case 7:
            case 8:
                handleResult((Boolean) o);
                return;
            case 2:
            case 4:
            case 6:
            case 9:
            default:
                handleError((Throwable) o);
                return;
        }
    }

    /**
     * Acts only on true, and false does nothing for both kinds; any kind other than 7 takes the
     * contacts permission branch.
     */
    public final void handleResult(boolean z) {
        switch (this.kind) {
            case 7:
                if (z) {
                    // Reads the OTP from the current send-invite state for the log line before
                    // moving on.
                    timber.log.Timber.d("Successfully got all devices. Device added with otp:%s", ((SendInviteCodeUiState) this.activity.getViewModel().sendInviteCodeState.getValue()).otp);
                    this.activity.goToNextScreen();
                    return;
                }
                return;
            default:
                if (z) {
                    this.activity.launchActivityResult(StringResourceIds.ContactsPermissionGrantedFlow);
                    return;
                }
                return;
        }
    }
}
