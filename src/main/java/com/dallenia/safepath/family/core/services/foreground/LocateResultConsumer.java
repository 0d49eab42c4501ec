/*
 * Handles both outcomes of a location patch sent by LocateForegroundService, and the kind field
 * picks the branch. Kind 0 receives the updated Device. If the device has no SmartPhoneData
 * location observers, it calls q0.G and stops the service; otherwise it calls x.h0(0L) and q0.u
 * with the service's timeoutSeconds, and the service keeps running. Any other kind logs the
 * Throwable and passes control to checkFailedPatchTimeout.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.content.Context;

import androidx.compose.foundation.q0;

import com.android.billingclient.api.x;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocateResultConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 expects a Device and every other value expects a Throwable,
     * so the kind must match the stream this consumer is subscribed to.
     */
    public final int kind;
    public final LocateForegroundService service;

    public LocateResultConsumer(LocateForegroundService locateForegroundService, int i) {
        this.kind = i;
        this.service = locateForegroundService;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        LocateForegroundService locateForegroundService = this.service;
        switch (i) {
            case 0:
                Device device = (Device) obj;
                NullChecks.checkNotNullParameter(device, "device");
                // Throws NullPointerException here if no service was given, before any logging or
                // alarm work.
                locateForegroundService.getClass();
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.i("Patch has been sent successfully. Check if there are observers.");
                // instanceof is false for null data, so a device without data also stops the
                // service; the observer check runs only for SmartPhoneData.
                if (!(device.getData() instanceof SmartPhoneData) || !device.getData(SmartPhoneData.class).hasLocationObservers()) {
                    logger.d("There are no further observers. Stop the service.");
                    q0 alarmHelper = LocateForegroundService.alarmHelper;
                    Context applicationContext = locateForegroundService.getApplicationContext();
                    NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    q0.G(applicationContext);
                    locateForegroundService.stopSelf();
                    return;
                }
                logger.d("hasLocationObservers:%s", Boolean.valueOf(device.getData(SmartPhoneData.class).hasLocationObservers()));
                x.h0(0L);
                Context applicationContext2 = locateForegroundService.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                q0.u(applicationContext2, locateForegroundService.timeoutSeconds);
                return;
            default:
                // The cast assumes the error path only ever receives a Throwable.
                timber.log.Timber.e((Throwable) obj);
                q0 alarmHelper2 = LocateForegroundService.alarmHelper;
                locateForegroundService.checkFailedPatchTimeout();
                return;
        }
    }
}
