package com.cydalix.finder.core.v1.dto.job;

import com.cydalix.finder.core.v1.dto.location.TLocateResult;

import java.io.Serializable;

/**
 * A locate request running on the server: its id, whether it has completed and succeeded, and
 * its result (the location, or the error).
 */
public class TLocateJob implements Serializable {
    private byte[] jobId;
    private boolean completed;
    private boolean success;
    private TLocateResult result;

    public TLocateJob() {
    }

    public byte[] getJobId() {
        return jobId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isSuccess() {
        return success;
    }

    public TLocateResult getResult() {
        return result;
    }
}
