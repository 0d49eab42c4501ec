/*
 * Carries one state of a UI stream: in progress, success with a value, or failure with an error.
 */
package com.fenlazo.cni.rx;

import java.util.Objects;

/**
 * Used by UI to describe events in a Rx stream.
 *
 * @param <T> type of the success value
 */
public class UiEvent<T> {
    public final boolean inProgress;
    public final T successValue;
    public final Throwable error;

    /**
     * The public constructor accepts any combination of flags and values; only the factories below
     * enforce a single state.
     */
    public UiEvent(boolean inProgress, T successValue, Throwable error) {
        this.inProgress = inProgress;
        this.successValue = successValue;
        this.error = error;
    }

    public static <T> UiEvent<T> inProgressEvent() {
        return new UiEvent<>(true, null, null);
    }

    public static <T> UiEvent<T> successEvent(T successValue) {
        // Throws NullPointerException here, so a success event always carries a value and stays
        // distinct from inProgressEvent.
        Objects.requireNonNull(successValue);
        return new UiEvent<>(false, successValue, null);
    }

    public static <T> UiEvent<T> errorEvent(Throwable error) {
        // Same guard as for success: an error event without a Throwable is rejected at creation.
        Objects.requireNonNull(error);
        return new UiEvent<>(false, null, error);
    }

    @Override
    public String toString() {
        return "UiEvent{" +
                "inProgress=" + inProgress +
                ", successValue=" + successValue +
                ", error=" + error +
                '}';
    }
}
