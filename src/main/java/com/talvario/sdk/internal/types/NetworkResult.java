package com.talvario.sdk.internal.types;

/**
 * How a series of downloads ended: the status, how many succeeded and how many bytes came.
 */
public class NetworkResult {
    public final NetworkResultStatus status;
    public final int successCount;
    public final long bytes;

    public NetworkResult(NetworkResultStatus status) {
        this(status, 0, 0L);
    }

    public NetworkResult(NetworkResultStatus status, int successCount, long bytes) {
        this.status = status;
        this.successCount = successCount;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "NetworkResult [status=" + status + ", successCount=" + successCount + ", bytes=" + bytes + "]";
    }
}
