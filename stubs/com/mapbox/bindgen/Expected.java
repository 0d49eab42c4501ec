// Stand-in for the map SDK's Expected (com.mapbox.maps:android is refused by the registry): the
// value of a finished call, or its error.
package com.mapbox.bindgen;

public final class Expected<E, V> {
    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> success(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> failure(E error) {
        return new Expected<>(error, null);
    }

    /** The call's value; null when it failed. */
    public V getValue() {
        return value;
    }

    /** Why the call failed; null when it gave a value. */
    public E getError() {
        return error;
    }
}
