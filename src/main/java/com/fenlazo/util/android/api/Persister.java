package com.fenlazo.util.android.api;

/**
 * Keeps one value of an API call in a local cache: the tasks save what the API returned, read it
 * back with its age to decide whether to call again, and drop it.
 *
 * @param <E> the cached value's type
 */
public interface Persister<E> {

    /** Saves the value, stamped with the time of saving. */
    void persist(E value);

    /** The saved value with its time, or null when nothing is saved. */
    Cached<E> load();

    /** Drops the saved value. */
    void clear();
}
