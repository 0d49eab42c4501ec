/*
 * Builds a table from CollisionEventType ordinals to the case numbers 1 and 2, so a switch can
 * branch on a fixed int rather than on the enum constant; the table is filled once, when the class
 * is first loaded.
 */
package com.dallenia.safepath.family.core.notificationbar;

import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEventType;

public abstract class CollisionEventTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$collision$CollisionEventType;

    static {
        int[] map = new int[CollisionEventType.values().length];
        $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$collision$CollisionEventType = map;

        // If this constant is absent from the enum at runtime, the NoSuchFieldError is swallowed
        // and its slot stays 0, which matches no case.
        try {
            map[CollisionEventType.CollisionDetected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$collision$CollisionEventType[CollisionEventType.CollisionAnswered.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
