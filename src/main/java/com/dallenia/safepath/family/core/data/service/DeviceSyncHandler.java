/*
 * Supplies RxJava Function and Consumer steps bound to a DeviceServiceImpl, with an int mode fixed
 * at construction choosing the branch. Through the service a branch reaches its repository, API
 * calls, session manager and lazily created message service. As a Function it updates or patches
 * devices, hands command lists on, or turns a Retrofit response into a Completable. As a Consumer
 * it reacts to errors by forcing logout. Modes 0 to 3 have their own branches in apply, and any
 * other mode is treated as a response check.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.internal.operators.flowable.w2;

import java.util.List;

// Device service callbacks; the mode selects what apply and accept do.
public final class DeviceSyncHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int mode;
    /**
     * Every branch reads its collaborators from this service, so the handler keeps no state beyond
     * the mode and the reference.
     */
    public final DeviceServiceImpl service;

    public DeviceSyncHandler(DeviceServiceImpl deviceServiceImpl, int i) {
        this.mode = i;
        this.service = deviceServiceImpl;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        DeviceServiceImpl deviceServiceImpl = this.service;
        switch (i) {
            case 0: {
                Device device = (Device) obj;
                // Mode 0 updates the device with the flag false; when f.u returns null the same
                // device is re-emitted, otherwise the returned throwable becomes a failed Single.
                Throwable error = androidx.work.impl.model.f.u(deviceServiceImpl.updateDevice(device, false));
                return error == null ? io.reactivex.rxjava3.core.Single.just(device) : kotlin.reflect.f0.singleError(error);
            }
            case 1: {
                List list = (List) obj;
                // Mode 1 gets the message service through the dagger DoubleCheck, which creates it
                // on first use and reuses it afterwards, and passes it the command list.
                return ((MessageService) (MessageServiceContract) ((dagger.internal.DoubleCheck) deviceServiceImpl.lazyDeviceCommands).get()).handleCommands(list);
            }
            case 2: {
                SmartPhoneData data = (SmartPhoneData) obj;
                Device current = deviceServiceImpl.getOrCreateCurrentDevice();
                // Mode 2 copies the current or newly created device with the new smartphone data
                // while keeping its name. It then patches that device by udid, and the patch
                // result runs through a ProfileTimeLimitsFunction bound to the same service.
                Device updated = current.copy(data, current.getName());
                io.reactivex.rxjava3.core.Maybe patch = deviceServiceImpl.patchDevice(updated.getUdid(),
                        com.android.billingclient.api.x.z(updated, current));
                ProfileTimeLimitsFunction mapper = new ProfileTimeLimitsFunction(deviceServiceImpl);
                io.reactivex.rxjava3.core.Flowable flowable = patch.l();
                io.reactivex.rxjava3.internal.operators.flowable.o2 mapped = new io.reactivex.rxjava3.internal.operators.flowable.o2(flowable,
                        mapper, 1);
                w2 element = new w2(mapped);
                return new io.reactivex.rxjava3.internal.operators.maybe.u(element);
            }
            case 3: {
                Device device2 = (Device) obj;
                io.reactivex.rxjava3.core.Maybe update = deviceServiceImpl.deviceRepository.update(device2);
                // Mode 3 updates the device in the repository and returns a completion built from
                // that update.
                return com.att.astb.lib.services.AppBarAndRxHelpers.completionOf(update, update);
            }
            default: {
                retrofit2.Response response = (retrofit2.Response) obj;
                io.reactivex.rxjava3.core.Completable result;
                // Other modes check a Retrofit response: success completes at once, while failure
                // is converted with the service's errorConverter, logged at error level and
                // emitted as the error.
                if (response.isSuccessful()) {
                    result = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    Exception error = kotlin.reflect.f0.responseError(response, deviceServiceImpl.errorConverter);
                    timber.log.Timber.e(error);
                    result = io.reactivex.rxjava3.core.Completable.error(error);
                }
                return result;
            }
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        DeviceServiceImpl deviceServiceImpl = this.service;
        switch (i) {
            case 0: {
                Throwable th = (Throwable) obj;
                // Mode 0 logs out only for a RepositoryException carrying AUTH_ERROR; any other
                // error is ignored here.
                if ((th instanceof RepositoryException) && ((RepositoryException) th).getErrorType() == ErrorType.AUTH_ERROR) {
                    deviceServiceImpl.sessionManager.forceLogout();
                    return;
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                SessionManager sessionManager = deviceServiceImpl.sessionManager;
                // Other modes force logout for any throwable, but only while the session reports
                // being logged in; the throwable itself is never inspected.
                if (sessionManager.isLoggedIn()) {
                    sessionManager.forceLogout();
                    return;
                }
                return;
            }
        }
    }
}
