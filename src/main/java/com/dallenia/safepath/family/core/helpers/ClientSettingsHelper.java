package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;

import io.reactivex.rxjava3.internal.operators.flowable.o2;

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
        // The resource default covers a missing key; the null check below also covers a stored
        // null.
        String clientName = sharedPreferences.getString(SHARED_PREFERENCES_CLIENT, context.getString(R.string.home_base_client_name));
        if (clientName == null) {
            clientName = context.getString(R.string.home_base_client_name);
        }
        return clientName;
    }

    public final int getClientPort() {
        try {
            return sharedPreferences.getInt(SHARED_PREFERENCES_PORT, context.getResources().getInteger(R.integer.home_base_client_port));
        } catch (Resources.NotFoundException e) {
            // Used only when the port resource itself is missing.
            return 4567;
        }
    }

    /**
     * Completes once a confirmed router is found among the given devices, then runs the follow-up
     * step built from this helper.
     */
    public final io.reactivex.rxjava3.internal.operators.completable.v ensureRouterConfirmed(final List optionalDevices) {
        io.reactivex.rxjava3.internal.operators.completable.v routerConfirmed = routerConfirmedCompletable(optionalDevices);
        io.reactivex.rxjava3.internal.operators.single.k afterConfirmation =
                new io.reactivex.rxjava3.internal.operators.single.k(routerConfirmed, new DispatchFunction(this, 28), 0);
        return new io.reactivex.rxjava3.internal.operators.completable.v(afterConfirmation, new DeviceActionHandler(21), null, 2);
    }

    // Uses the given devices, or the service's devices (an empty list on error)
    public final io.reactivex.rxjava3.internal.operators.completable.v routerConfirmedCompletable(final List optionalDevices) {
        final io.reactivex.rxjava3.core.Single devices;
        // A null list means "ask the service"; an empty non-null list is used as is and finds no
        // router.
        if (optionalDevices != null) {
            devices = io.reactivex.rxjava3.core.Single.just(optionalDevices);
        } else {
            o2 allDevices = deviceService.getDevices();
            // IGNORE_ERROR turns a failed fetch into an empty list, so it reads as "no confirmed
            // router" instead of a stream error.
            devices = new o2(allDevices, ReactiveMapper.IGNORE_ERROR, 4).r();
        }
        io.reactivex.rxjava3.internal.operators.single.k hasConfirmedRouter =
                new io.reactivex.rxjava3.internal.operators.single.k(devices, ReactiveMapper.HAS_CONFIRMED_ROUTER, 1);
        return new io.reactivex.rxjava3.internal.operators.completable.v(hasConfirmedRouter, new DeviceActionHandler(22), null, 2);
    }


    static final String SHARED_PREFERENCES_CLIENT = "SHARED_PREFERENCES_CLIENT";
    static final String SHARED_PREFERENCES_PORT = "SHARED_PREFERENCES_PORT";
}
