/*
 * Session-bound background worker that handles two device actions, chosen by the intent action.
 * One action updates the cached copy of a single device, and the other refreshes a device. Both
 * read the device udid from EXTRA_DEVICE_UDID. Injection runs in onCreate before super.onCreate,
 * so deviceService is already set when handleIntent runs. A null or unrecognised action does
 * nothing.
 */
package com.dallenia.safepath.family.core.jobintentservice;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.model.Device;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;
import com.dallenia.safepath.family.core.jobintentservice.status.PatchDataJobIntentService;

import javax.inject.Inject;

public class DeviceJobIntentService extends BaseSessionJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public DeviceService deviceService;

    @Override
    public final void handleIntent(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (action != null) {
            switch (action) {
                // The device is looked up first, and only a device with non-null data is passed to
                // updateCached.
                case "ACTION_UPDATE_CACHED":
                    final String udid = intent.getStringExtra("EXTRA_DEVICE_UDID");
                    final Device device = deviceService.get(udid);
                    if (device != null && device.getData() != null) {
                        final Throwable t = androidx.work.impl.model.f.u(deviceService.updateCached(device));
                        // The follow-up call runs only when t is null.
                        if (t == null) {
                            n5.Y(this);
                        }
                        // A patch-data job is enqueued after every update attempt, whether or not
                        // t is null.
                        PatchDataJobIntentService.enqueuePatchData(this);
                    } else {
                        // A missing device, or one without data, is only logged, and no patch-data
                        // job is enqueued.
                        timber.log.Timber.e("Failed to get device|udid:%s", udid);
                    }
                    break;
                case "ACTION_REFRESH_DEVICE":
                    final String deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID");
                    timber.log.Timber.d("refresh: %s", deviceUdid);
                    // The same null-result check as in the update path gates the follow-up call,
                    // but no patch-data job is enqueued here.
                    if (androidx.work.impl.model.f.u(deviceService.refresh(deviceUdid)) == null) {
                        n5.Y(this);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
