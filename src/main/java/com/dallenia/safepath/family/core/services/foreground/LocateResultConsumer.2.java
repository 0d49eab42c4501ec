package com.dallenia.safepath.family.core.services.foreground;

import android.content.Context;

import androidx.compose.foundation.q0;

import com.android.billingclient.api.x;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles the locate patch result: kind 0 takes the updated device, any other kind takes an error.
 */
public final class LocateResultConsumer implements Consumer {
    public final int kind;
    public final LocateForegroundService service;

    public LocateResultConsumer(LocateForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Device device = (Device) obj;
                timber.log.b tree = timber.log.d.a;
                tree.i("Patch has been sent successfully. Check if there are observers.");
                // The type check comes first so the typed getData calls only run on phone data.
                if (device.getData() instanceof SmartPhoneData
                        && device.getData(SmartPhoneData.class).hasLocationObservers()) {
                    tree.a("hasLocationObservers:%s", device.getData(SmartPhoneData.class).hasLocationObservers());
                    x.h0(0L);
                    Context applicationContext = service.getApplicationContext();
                    // When someone still watches this location, another locate request is issued
                    // instead of stopping.
                    q0.u(applicationContext, service.locateRequest);
                } else {
                    tree.a("There are no further observers. Stop the service.");
                    Context applicationContext = service.getApplicationContext();
                    // With no observers left, the service stops itself after this call.
                    q0.G(applicationContext);
                    service.stopSelf();
                }
                return;
            }
            default:
                timber.log.d.a.e((Throwable) obj);
                // Errors are handed to the service, which decides how to recover.
                service.handleLocateError();
                return;
        }
    }
}
