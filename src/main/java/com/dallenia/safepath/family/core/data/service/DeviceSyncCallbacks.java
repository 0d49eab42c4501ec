/*
 * Gathers the callbacks of the device sync pipelines into one class, and the int tag fixed at
 * construction picks the branch each call takes. The error handler accept and the mapper apply
 * read the same tag differently. accept splits only tag 0 from all others, while apply has
 * branches for tags 0 to 3 and a fallback, so a tag chosen for one role also fixes what the other
 * role does. Every branch reaches its collaborators through the shared repository.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.e;
import io.reactivex.rxjava3.functions.j;
import io.reactivex.rxjava3.internal.operators.flowable.w2;
import retrofit2.Response;

import java.util.List;

public final class DeviceSyncCallbacks implements e, j {

    /**
     * For example, tag 4 makes accept log out any active session and makes apply check a Retrofit
     * response.
     */
    public final int type;
    public final DeviceSyncRepository repository;

    public DeviceSyncCallbacks(DeviceSyncRepository deviceSyncRepository, int type) {
        this.type = type;
        this.repository = deviceSyncRepository;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                DeviceSyncRepository deviceSyncRepository = this.repository;
                Throwable th = (Throwable) obj;
                deviceSyncRepository.getClass();
                // Only an authentication error forces a logout; any other Throwable is consumed
                // here with no further effect.
                if ((th instanceof RepositoryException) && ((RepositoryException) th).getErrorType() == ErrorType.AUTH_ERROR) {
                    deviceSyncRepository.sessionManager.forceLogout();
                }
                break;
            default:
                DeviceSyncRepository deviceSyncRepository2 = this.repository;
                Throwable th2 = (Throwable) obj;
                SessionManager sessionManager = deviceSyncRepository2.sessionManager;
                // The error itself is not inspected: any failure ends an active session, and
                // nothing happens when no one is logged in.
                if (sessionManager.isLoggedIn()) {
                    sessionManager.forceLogout();
                    break;
                }
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.rxjava3.core.Completable result;
        switch (this.type) {
            case 0:
                DeviceSyncRepository deviceSyncRepository = this.repository;
                Device device = (Device) obj;
                // A null result from the update step counts as success and re-emits the same
                // device; otherwise that result becomes the Single's error.
                Throwable updateError = androidx.work.impl.model.f.u(deviceSyncRepository.updateDevice(device, false));
                if (updateError == null) {
                    return io.reactivex.rxjava3.core.Single.just(device);
                }
                return kotlin.reflect.f0.singleError(updateError);
            case 1:
                // The command API is taken from the lazy DoubleCheck holder at call time, and the
                // received list goes to its process call.
                return ((DeviceApiProvider) ((DeviceApi) ((dagger.internal.DoubleCheck) this.repository.lazyDeviceCommands).get())).process((List) obj);
            case 2:
                DeviceSyncRepository deviceSyncRepository2 = this.repository;
                SmartPhoneData smartPhoneData = (SmartPhoneData) obj;
                Device orCreateCurrentDevice = deviceSyncRepository2.getOrCreateCurrentDevice();
                // The current device, created if absent, takes the new phone data but keeps its
                // name; the patch targets the copy's udid, with a body built from both the copy
                // and the original.
                Device copy = orCreateCurrentDevice.copy(smartPhoneData, orCreateCurrentDevice.getName());
                io.reactivex.rxjava3.core.Maybe patchMaybe = deviceSyncRepository2.patchDevice(copy.getUdid(), com.android.billingclient.api.x.z(copy, orCreateCurrentDevice));
                ProfileTimeLimitsFunction profileTimeLimitsFunction = new ProfileTimeLimitsFunction(deviceSyncRepository2);
                io.reactivex.rxjava3.core.Flowable patchFlowable = patchMaybe.l();
                // The patch result, as a Flowable, is paired with a ProfileTimeLimitsFunction
                // bound to the same repository before being wrapped for return.
                io.reactivex.rxjava3.internal.operators.flowable.o2 mapped = new io.reactivex.rxjava3.internal.operators.flowable.o2(patchFlowable, profileTimeLimitsFunction, 1);
                return new io.reactivex.rxjava3.internal.operators.maybe.u(new w2(mapped));
            case 3:
                DeviceSyncRepository deviceSyncRepository3 = this.repository;
                Device device2 = (Device) obj;
                io.reactivex.rxjava3.core.Maybe updatedDeviceMaybe = deviceSyncRepository3.deviceRepository.update(device2);
                return com.att.astb.lib.services.AppBarAndRxHelpers.completionOf(updatedDeviceMaybe, updatedDeviceMaybe);
            default:
                DeviceSyncRepository deviceSyncRepository4 = this.repository;
                Response ResponseVar2 = (Response) obj;
                deviceSyncRepository4.getClass();
                if (ResponseVar2.isSuccessful()) {
                    result = io.reactivex.rxjava3.internal.operators.completable.h.a;
                } else {
                    // A failed response becomes an exception built with the repository's Retrofit
                    // instance, which is logged and emitted as the Completable's error.
                    Exception responseError = kotlin.reflect.f0.responseError(ResponseVar2, deviceSyncRepository4.retrofit);
                    timber.log.Timber.e(responseError);
                    result = io.reactivex.rxjava3.core.Completable.error(responseError);
                }
                return result;
        }
    }
}
