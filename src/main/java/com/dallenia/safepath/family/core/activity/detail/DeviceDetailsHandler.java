/*
 * Serves as the RxJava callbacks for DeviceDetailsActivity, with the integer type given at
 * construction choosing the behaviour, so one class covers several call sites. As a Function it
 * turns a Device into a Single that loads the device's profile and maps it through
 * DeviceLocateFunction. As a Consumer it does one of three things: for types 1 and 4 it shows the
 * progress dialog when a subscription arrives; for types 2 and 5 it stores a device/profile pair
 * on the activity and redraws the screen; for 0, 3 and any other value it reacts to an error. The
 * pair's elements are written into the activity's device and profile fields, then read back and
 * passed to updateUi, so the activity's state and its screen change together.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.activity.account.DeviceLocateFunction;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class DeviceDetailsHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    /**
     * Branch selector fixed at construction; for example type 2 makes accept treat its argument as
     * a Pair, so a Throwable delivered to that instance would fail the cast.
     */
    public final int type;
    /**
     * Activity whose dialogs, view model and device/profile fields the branches read or write.
     */
    public final DeviceDetailsActivity activity;

    public DeviceDetailsHandler(DeviceDetailsActivity deviceDetailsActivity, int i) {
        this.type = i;
        this.activity = deviceDetailsActivity;
    }

    /**
     * Both branches delegate to fetchProfile, which picks DeviceLocateFunction's mode from the
     * type itself; the argument must be a Device or the cast throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return fetchProfile((Device) obj);
            default:
                return fetchProfile((Device) obj);
        }
    }

    /**
     * Casts the argument by type: Throwable for 0, 3 and unknown values, Disposable for 1 and 4,
     * Pair for 2 and 5; a type that does not match the kind of value delivered throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.type;
        DeviceDetailsActivity deviceDetailsActivity = this.activity;
        switch (i) {
            case 0:
            case 3:
                handleError((Throwable) obj);
                return;
            case 1:
            case 4:
                // The subscription's Disposable is only null-checked, not kept; the inner switch
                // does the same thing for both types.
                io.reactivex.rxjava3.disposables.Disposable cVar = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (i) {
                    case 1:
                        NullChecks.checkNotNull(cVar, "it");
                        deviceDetailsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNull(cVar, "it");
                        deviceDetailsActivity.showProgressDialog(true);
                        return;
                }
            case 2:
            case 5:
                updateDeviceAndProfile((kotlin.Pair) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Reads the device's profile id, requests that profile from the view model's profile service,
     * and maps the result with a DeviceLocateFunction built around the device; type 0 builds it
     * with mode 1, every other type with mode 2. The cast to ProfileServiceImpl throws if the view
     * model holds another ProfileService implementation.
     */
    public io.reactivex.rxjava3.core.Single fetchProfile(Device device) {
        DeviceDetailsActivity deviceDetailsActivity = this.activity;
        switch (this.type) {
            case 0:
                NullChecks.checkNotNull(device, "device");
                DevicePermissionsViewModel deviceDetailsViewModel = deviceDetailsActivity.getDeviceDetailsViewModel();
                // Calling getClass on a null reference throws NullPointerException, so this line
                // fails fast when the activity returns no view model.
                deviceDetailsViewModel.getClass();
                Long profile = device.getProfile();
                io.reactivex.rxjava3.core.Single profileFlow = ((ProfileServiceImpl) deviceDetailsViewModel.profileService).getProfileFlow(profile);
                DeviceLocateFunction deviceLocateFunction = new DeviceLocateFunction(device, 1);
                return profileFlow.map(deviceLocateFunction);
            default:
                NullChecks.checkNotNull(device, "device");
                DevicePermissionsViewModel deviceDetailsViewModel2 = deviceDetailsActivity.getDeviceDetailsViewModel();
                deviceDetailsViewModel2.getClass();
                Long profile2 = device.getProfile();
                io.reactivex.rxjava3.core.Single profileFlow2 = ((ProfileServiceImpl) deviceDetailsViewModel2.profileService).getProfileFlow(profile2);
                DeviceLocateFunction deviceLocateFunction2 = new DeviceLocateFunction(device, 2);
                return profileFlow2.map(deviceLocateFunction2);
        }
    }

    /**
     * Type 0 shows the device-deleted dialog only when the error classifies as UNKNOWN_ERROR and
     * otherwise ignores it; type 3 logs and closes the activity; every other type shows an error
     * dialog for the classified error type.
     */
    public void handleError(Throwable th) {
        int i = this.type;
        DeviceDetailsActivity deviceDetailsActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(th, "it");
                if (com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th) == ErrorType.UNKNOWN_ERROR) {
                    deviceDetailsActivity.showDeviceDeletedDialog();
                    return;
                }
                return;
            case 3:
                NullChecks.checkNotNull(th, "it");
                // Unlike the other branches no dialog is shown; the activity finishes right after
                // the debug log.
                timber.log.Timber.d("Invalid state, no required data available. Closing the activity");
                deviceDetailsActivity.finish();
                return;
            default:
                NullChecks.checkNotNull(th, "throwable");
                deviceDetailsActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
        }
    }

    /**
     * Stores the pair's first element as the activity's device and its second as the profile, then
     * redraws through updateUi; types other than 2 also show the delay snack message afterwards.
     */
    public void updateDeviceAndProfile(kotlin.Pair hVar) {
        DeviceDetailsActivity deviceDetailsActivity = this.activity;
        switch (this.type) {
            case 2: {
                NullChecks.checkNotNull(hVar, "deviceToProfile");
                deviceDetailsActivity.device = (Device) hVar.getFirst();
                deviceDetailsActivity.profile = (Profile) hVar.getSecond();
                Device device = deviceDetailsActivity.device;
                // A null element in the pair reaches throwUninitialized here; if that call were to
                // return, throw null still raises NullPointerException, so updateUi never sees a
                // null.
                if (device == null) {
                    NullChecks.throwUninitialized("device");
                    throw null;
                }
                Profile profile = deviceDetailsActivity.profile;
                if (profile == null) {
                    NullChecks.throwUninitialized("profile");
                    throw null;
                }
                deviceDetailsActivity.updateUi(device, profile);
                return;
            }
            default: {
                NullChecks.checkNotNull(hVar, "it");
                deviceDetailsActivity.device = (Device) hVar.getFirst();
                deviceDetailsActivity.profile = (Profile) hVar.getSecond();
                Device device = deviceDetailsActivity.device;
                if (device == null) {
                    NullChecks.throwUninitialized("device");
                    throw null;
                }
                Profile profile = deviceDetailsActivity.profile;
                if (profile == null) {
                    NullChecks.throwUninitialized("profile");
                    throw null;
                }
                deviceDetailsActivity.updateUi(device, profile);
                // Runs only outside type 2, after the screen already shows the new data.
                deviceDetailsActivity.showDelaySnackMessage();
                return;
            }
        }
    }
}
