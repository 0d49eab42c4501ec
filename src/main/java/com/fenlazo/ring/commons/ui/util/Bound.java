package com.fenlazo.ring.commons.ui.util;

import java.util.function.Function;

/**
 * A limit of a text field's length, with the error text to show when the length passes it (made
 * from the length; null shows none).
 */
public class Bound {
    public final int limit;
    public final Function<Integer, String> message;

    public Bound(int limit, Function<Integer, String> message) {
        this.limit = limit;
        this.message = message;
    }
}
