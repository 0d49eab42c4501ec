package com.bumptech.glide.util.pool;

/**
 * Marks a pooled object's state verifier as released or live, as the object pools that the app
 * merged with its own code do when they take an object back or hand one out (the verifier's
 * setter is only reachable from this package).
 */
public final class PoolableStates {

    private PoolableStates() {
    }

    public static void setRecycled(StateVerifier verifier, boolean recycled) {
        verifier.setRecycled(recycled);
    }
}
