package com.talvario.sdk.internal.types;

import java.util.List;

/**
 * What a tick upload run did: the datasets it uploaded, whether uploads are left, and how many
 * bytes it sent.
 */
public class UploadResult {
    public final List<String> uploadedDatasets;
    public final boolean hasPendingUpload;
    public final long bytes;

    public UploadResult(List<String> uploadedDatasets, boolean hasPendingUpload, long bytes) {
        this.uploadedDatasets = uploadedDatasets;
        this.hasPendingUpload = hasPendingUpload;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "UploadResult [uploaded=" + uploadedDatasets + ", hasPendingUpload=" + hasPendingUpload + "]";
    }
}
