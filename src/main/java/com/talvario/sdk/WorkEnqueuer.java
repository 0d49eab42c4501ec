package com.talvario.sdk;

import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.EnqueuedWorkRequest;

/**
 * Exposes the most recent work request. May return null.
 */
public interface WorkEnqueuer {
    /**
     * @return the last work request
     */
    @Nullable
    EnqueuedWorkRequest getLastWorkRequest();
}
