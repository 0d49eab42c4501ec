/*
 * Stand-in for the Wearable Data Layer's data client (play-services-wearable is not served here):
 * with no paired watch, each put item replaces the one stored under its path, in memory.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataClient {
    static final DataClient INSTANCE = new DataClient();

    private final Map<String, DataItem> items = new ConcurrentHashMap<>();

    private DataClient() {
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        final Uri uri = new Uri.Builder().scheme("wear").path(request.getPath()).build();
        final byte[] data = request.getData();
        DataItem item = new DataItem() {
            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public byte[] getData() {
                return data;
            }
        };
        items.put(request.getPath(), item);
        return Tasks.forResult(item);
    }

    public Task<DataItem> getDataItem(Uri uri) {
        return Tasks.forResult(items.get(uri.getPath()));
    }
}
