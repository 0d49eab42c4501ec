/*
 * Builds a lookup from NotificationType ordinal to a 1-based case number for switching on
 * notification types. The numbers are GeofenceEvent 1, CheckInEvent 2, PlaceVisited 3, Waypoint 4,
 * Sos 5 and GeofenceGroupEvent 6.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.notification.NotificationType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType;

    static {
        // Sized to cover every constant. Any type not listed, or a listed constant absent at
        // runtime (NoSuchFieldError is swallowed), keeps 0 and matches no case.
        int[] ordinals = new int[NotificationType.values().length];
        try {
            ordinals[NotificationType.GeofenceEvent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.CheckInEvent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.PlaceVisited.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.Waypoint.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.Sos.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NotificationType.GeofenceGroupEvent.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType = ordinals;
    }
}
