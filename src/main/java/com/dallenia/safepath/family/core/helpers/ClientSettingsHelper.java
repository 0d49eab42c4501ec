/*
 * Reads the client name and port from SharedPreferences, falling back to resource values, and
 * builds RxJava Singles that check a device list for a confirmed router or for a repeated udid.
 * The router check takes the caller's list or the first list from DeviceService2. It maps the list
 * to a Boolean through ReactiveMapper.HAS_CONFIRMED_ROUTER, and errors are replaced through
 * onErrorReturn handlers so they do not reach the subscriber.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;


import java.util.List;

public final class ClientSettingsHelper {

    public final Context context;
    public final PricePlanService pricePlanService;
    public final DeviceService2 deviceService;
    public final SharedPreferences sharedPreferences;

    public ClientSettingsHelper(
            final Context context,
            final PricePlanService pricePlanService,
            final DeviceService2 deviceService,
            final SharedPreferences sharedPreferences) {
        this.context = context;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
        this.sharedPreferences = sharedPreferences;
    }

    public final String getClientName() {
        // The resource default covers a missing key; the null check below is a second fallback for
        // a null result.
        String clientName = sharedPreferences.getString(SHARED_PREFERENCES_CLIENT, context.getString(R.string.home_base_client_name));
        if (clientName == null) {
            clientName = context.getString(R.string.home_base_client_name);
        }
        return clientName;
    }

    public final int getClientPort() {
        try {
            // If the default integer resource is missing, getResources throws NotFoundException
            // and the literal 4567 is returned instead.
            return sharedPreferences.getInt(SHARED_PREFERENCES_PORT, context.getResources().getInteger(R.integer.home_base_client_port));
        } catch (Resources.NotFoundException e) {
            return 4567;
        }
    }

    public final io.reactivex.rxjava3.core.Single ensureRouterConfirmed(final List optionalDevices) {
        // The Boolean check runs first, and its result is then fed to the DispatchFunction step.
        io.reactivex.rxjava3.core.Single routerConfirmed = routerConfirmedCompletable(optionalDevices);
        io.reactivex.rxjava3.core.Single afterConfirmation =
                routerConfirmed.flatMap(new DispatchFunction(this, 28));
        return afterConfirmation.onErrorReturn(new DeviceActionHandler(21));
    }

    // Uses the given devices, or the service's devices (an empty list on error)
    public final io.reactivex.rxjava3.core.Single routerConfirmedCompletable(final List optionalDevices) {
        final io.reactivex.rxjava3.core.Single devices;
        if (optionalDevices != null) {
            devices = io.reactivex.rxjava3.core.Single.just(optionalDevices);
        } else {
            io.reactivex.rxjava3.core.Flowable allDevices = deviceService.getAll();
            // firstOrError takes only the first emitted list. IGNORE_ERROR turns a stream error
            // into an empty list, which maps to false below.
            devices = allDevices.onErrorReturn(ReactiveMapper.IGNORE_ERROR).firstOrError();
        }
        io.reactivex.rxjava3.core.Single hasConfirmedRouter =
                devices.map(ReactiveMapper.HAS_CONFIRMED_ROUTER);
        return hasConfirmedRouter.onErrorReturn(new DeviceActionHandler(22));
    }

    /**
     * Whether the dashboard's device list runs in a loop: a device (by udid) that comes back in
     * the list a second time, which would show its items again.
     */
    public final io.reactivex.rxjava3.core.Single<Boolean> hasLoop(final List<com.dallenia.safepath.family.shared.data.model.core.device.Device> devices) {
        // Runs on subscribe. Null udids are skipped, and the first repeated udid returns true. For
        // example, udids [a, b, a] give true on the third device, while [a, null, null] gives
        // false.
        return io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (com.dallenia.safepath.family.shared.data.model.core.device.Device device : devices) {
                if (device.getUdid() != null && !seen.add(device.getUdid())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * SharedPreferences keys for the stored client name and port.
     */
    static final String SHARED_PREFERENCES_CLIENT = "SHARED_PREFERENCES_CLIENT";
    static final String SHARED_PREFERENCES_PORT = "SHARED_PREFERENCES_PORT";
}
