package com.fenlazo.util.android.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one task's outcome on to every callback added to it: ApiTaskLimiter uses it when a second
 * caller asks for a task that is already running. It is held strongly, like the callbacks it keeps.
 */
public class OneToManyCallback<Result> extends Callback<Result> {
    private final List<Callback<Result>> callbacks = new ArrayList<Callback<Result>>();

    public void add(Callback<Result> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void success(Result result) {
        for (Callback<Result> callback : new ArrayList<Callback<Result>>(callbacks)) {
            callback.success(result);
        }
    }

    @Override
    public void failure(Exception error) {
        for (Callback<Result> callback : new ArrayList<Callback<Result>>(callbacks)) {
            callback.failure(error);
        }
    }

    @Override
    public void cancelled() {
        for (Callback<Result> callback : new ArrayList<Callback<Result>>(callbacks)) {
            callback.cancelled();
        }
    }

    @Override
    public boolean referenceWeakly() {
        return false;
    }
}
