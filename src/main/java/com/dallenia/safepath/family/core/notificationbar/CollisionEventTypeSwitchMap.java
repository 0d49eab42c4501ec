/*
 * Holds an array indexed by CollisionEventType ordinal: CollisionDetected holds 1,
 * CollisionAnswered holds 2, and any other constant holds 0. Each assignment catches
 * NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package com.dallenia.safepath.family.core.notificationbar;

import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEventType;

// Maps CollisionEventType constants to switch case indices.
public abstract class CollisionEventTypeSwitchMap
{
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$collision$CollisionEventType;

    static {
        int[] indices = new int[CollisionEventType.values().length];
        try {
            indices[CollisionEventType.CollisionDetected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[CollisionEventType.CollisionAnswered.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$collision$CollisionEventType = indices;
    }
}
