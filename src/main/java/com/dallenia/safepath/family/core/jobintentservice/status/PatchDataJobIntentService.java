/*
 * Refreshes patch data through the device service in the background for logged-in sessions.
 * enqueuePatchData queues an intent under job id 10017. Dependencies are injected when the service
 * is created, and handleIntent logs any error returned for the refresh.
 */
package com.dallenia.safepath.family.core.jobintentservice.status;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;

public class PatchDataJobIntentService extends BaseSessionJobIntentService {
    public DeviceService settingsService;

    public static void enqueuePatchData(Context context) {
        // The intent carries no action or extras, because handleIntent reads nothing from it.
        JobIntentService.enqueueWork(context, PatchDataJobIntentService.class, 10017, new Intent(context, PatchDataJobIntentService.class));
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // A non-null Throwable is only logged; the job finishes either way.
        Throwable throwable = androidx.work.impl.model.f.u(settingsService.refreshPatchData());
        if (throwable != null) {
            timber.log.Timber.e(throwable);
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
