package com.fenlazo.android_location;

/** The outcome of a location client call: its value, or the exception that ended it. */
public class Result<T> {

    private final T value;
    private final Throwable error;

    public Result(T value) {
        this.value = value;
        this.error = null;
    }

    public Result(Throwable error) {
        this.value = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }
}
