package com.dallenia.safepath.family.core.wear.manager;

import android.content.Context;

import com.dallenia.safepath.family.shared.data.model.DataWearable;
import com.dallenia.safepath.family.shared.data.model.DevicesReverseGeocoding;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * Sends the app's wearable payloads to the watch as data items, one path per payload kind; a new
 * item under a path replaces the previous one.
 */
public final class WearManager {
    public static final String REVERSE_GEOCODING_PATH = "/reverse-geocoding-path";

    private WearManager() {
    }

    /** The payload's timestamp: now, in milliseconds since the epoch. */
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static void sendReverseGeocoding(Context context, DevicesReverseGeocoding devicesReverseGeocoding) {
        send(context, REVERSE_GEOCODING_PATH, devicesReverseGeocoding);
    }

    private static void send(Context context, String path, DataWearable payload) {
        byte[] data = new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8);
        PutDataRequest request = PutDataRequest.create(path).setData(data).setUrgent();
        Wearable.getDataClient(context).putDataItem(request)
                .addOnFailureListener(e -> timber.log.Timber.e(e, "Sending %s to wear failed", path));
    }
}
