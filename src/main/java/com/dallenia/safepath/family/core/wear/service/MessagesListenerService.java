/*
 * Handles messages from a paired wearable according to their path. Each path check is a separate
 * if, so one path may trigger several handlers in turn. Two fixed paths refresh the session or
 * send account info. A custom-avatar path carries a device udid whose image is loaded, turned into
 * PNG bytes and sent back as an asset. A reverse-geocoding path carries a udid that is handed to a
 * background worker needing a network connection.
 */
package com.dallenia.safepath.family.core.wear.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.work.a;
import androidx.work.a0;
import androidx.work.d0;
import androidx.work.h;
import androidx.work.k;
import androidx.work.l;
import androidx.work.p0;
import androidx.work.q0;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.request.i;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.android.gms.wearable.internal.x0;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.wear.worker.WearReverseGeocodingWorker;
import com.dallenia.safepath.family.shared.data.model.AvatarInfoWear;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;


public class MessagesListenerService extends WearableListenerService {
    @Override
    public final void e(x0 messageEvent) {
        String path;
        // Events without a path are ignored.
        if (messageEvent == null || (path = messageEvent.b) == null) {
            return;
        }
        timber.log.Timber.i("messagePath: %s ", path);
        if (path.equals("/info-valid-session-path")) {
            NullChecks.refreshSession(this);
        }
        if (path.equals("/account-info-path")) {
            NullChecks.sendAccountInfo(this);
        }
        if (path.contains("/custom-avatar/image/")) {
            // With limit -1 the split keeps empty parts, so for "/custom-avatar/image/X" element 1
            // is "X", and a path ending in the marker yields an empty udid.
            String udid = path.split("/custom-avatar/image/", -1)[1];
            if (udid != null) {
                DeviceService2 deviceService = ((ApplicationComponent) q.K0()).getDataServiceC();
                s requestManager = (s) ((ApplicationComponent) q.K0()).requestManagerProvider.get();
                // Only devices the device service already knows get an avatar reply.
                Device device = ((DeviceServiceImpl) deviceService).findDevice(udid);
                if (device != null) {
                    int avatarHeight = (int) getResources().getDimension(DimenRes.wearable_avatar_height);
                    int avatarWidth = (int) getResources().getDimension(DimenRes.wearable_avatar_width);
                    Bitmap bitmap;
                    try {
                        // Loads the device image URL at the wearable avatar size and blocks on
                        // get() until it arrives, so this callback waits for the download.
                        bitmap = (Bitmap) requestManager.g().W(device.getImageUrl()).L_2(i.K()).Y(avatarWidth, avatarHeight).get();
                    } catch (ExecutionException | InterruptedException e) {
                        timber.log.Timber.e(e, "failed to get device image", new Object[0]);
                        // On a failed or interrupted load the no-photo drawable is sent instead;
                        // decodeResource can return null, hence the check below.
                        bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.ic_avatar_nophoto);
                    }
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        RxSchedulers.checkBytes(byteArray);
                        Asset asset = new Asset(byteArray, null, null, null);
                        // The reply carries the device udid and image URL and echoes the incoming
                        // path.
                        BillingDebugUtils.sendAvatarInfo(this, new AvatarInfoWear(com.bumptech.glide.DisplayHelpers.Y(), device.getUdid(), device.getImageUrl()), asset, path);
                    }
                }
            }
        }
        if (path.contains("/reverse-geo-location-path/")) {
            String udid = path.split("/reverse-geo-location-path/", -1)[1];
            ArrayList udids = new ArrayList();
            if (udid != null) {
                udids.add(udid);
            }
            if (udids.isEmpty()) {
                return;
            }
            // With KEEP, a new request under the same unique name does not replace earlier work
            // that is still pending.
            androidx.work.n policy = androidx.work.n.KEEP;
            k dataBuilder = new k();
            String[] udidArray = (String[]) udids.toArray(new String[0]);
            // The worker's input holds the udids as a String array under EXTRA_UDIDS; here that
            // array always holds exactly one udid.
            dataBuilder.a.put("EXTRA_UDIDS", udidArray);
            androidx.work.f constraintsBuilder = new androidx.work.f();
            // The work runs only while a network connection is available.
            constraintsBuilder.b(a0.CONNECTED);
            timber.log.Timber.i("worker wear_reverse_geocoding_worker_tag schedule");
            p0 workManager = androidx.work.impl.h0.e(this);
            // Retries back off exponentially, starting from 10000 ms.
            q0 requestBuilder = (androidx.work.c0) ((androidx.work.c0) new androidx.work.c0(WearReverseGeocodingWorker.class)
                    .e(a.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)).a("");
            dataBuilder.e("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE");
            l inputData = dataBuilder.a();
            // Input data and constraints are written into the request's spec before it is built at
            // the enqueue call, so the submitted request includes them.
            requestBuilder.c.e = inputData;
            h constraints = constraintsBuilder.a();
            requestBuilder.c.j = constraints;
            workManager.a("wear_reverse_geocoding_worker_tag", policy, (d0) requestBuilder.b());
        }
    }
}
