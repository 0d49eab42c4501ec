package com.fenlazo.locator.data.stores;

import io.reactivex.Flowable;

import java.util.List;

/**
 * A data store whose changes can be observed: the stored objects of a class, those whose field has
 * the given value when a field is given, again after each change.
 */
public interface ReactiveStore {
    <T> Flowable<List<T>> observe(Class<T> type, String fieldName, String value);
}
