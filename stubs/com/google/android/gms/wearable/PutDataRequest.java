/*
 * Stand-in for the Wearable Data Layer's put request (play-services-wearable is not served here):
 * a path and its payload bytes.
 */
package com.google.android.gms.wearable;

public final class PutDataRequest {
    private final String path;
    private byte[] data;
    private boolean urgent;

    private PutDataRequest(String path) {
        this.path = path;
    }

    public static PutDataRequest create(String path) {
        return new PutDataRequest(path);
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public PutDataRequest setData(byte[] data) {
        this.data = data;
        return this;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public PutDataRequest setUrgent() {
        this.urgent = true;
        return this;
    }
}
