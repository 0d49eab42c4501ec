package com.talvario.sdk.internal.types;

import androidx.annotation.NonNull;
import androidx.work.Operation;

import java.util.UUID;

/**
 * A request handed to the WorkManager: its id and the operation that enqueued it.
 */
public class EnqueuedWorkRequest {
    @NonNull
    private final UUID id;
    @NonNull
    private final Operation operation;

    public EnqueuedWorkRequest(@NonNull UUID id, @NonNull Operation operation) {
        this.id = id;
        this.operation = operation;
    }

    @NonNull
    public UUID getId() {
        return id;
    }

    @NonNull
    public Operation getOperation() {
        return operation;
    }

    @Override
    public String toString() {
        return "EnqueuedWorkRequest [id=" + id + "]";
    }
}
