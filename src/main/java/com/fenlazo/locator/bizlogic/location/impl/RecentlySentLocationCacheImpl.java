/*
 * Holds up to SIZE locations under the object's lock, dropping the oldest as each new one arrives.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.location.Location;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the last few locations that this device sent, the newest first. */
public class RecentlySentLocationCacheImpl implements RecentlySentLocationCache {

    private static final int SIZE = 10;

    private final Deque<Location> locations = new ArrayDeque<>(SIZE);

    @Override
    public synchronized void add(Location location) {
        // ArrayDeque takes no nulls, so a null is dropped here instead.
        if (location == null) {
            return;
        }
        // When full, the back entry goes first; the eleventh add drops the first location added.
        if (locations.size() == SIZE) {
            locations.removeLast();
        }
        locations.addFirst(location);
    }
}
