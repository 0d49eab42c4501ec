/*
 * Builds two lookup tables from enum ordinals to fixed case numbers. ScheduledAlertEventType maps
 * Available to 1, NoLocation to 2 and NotAvailable to 3. NotificationType maps GeofenceEvent
 * through PlaceVisited to 1 through 13. Indexing a table with a constant's ordinal gives a number
 * that stays the same if the enums are reordered. Any constant not listed reads 0.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.data.model.ScheduledAlertEventType;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;

public abstract class NotificationSwitchMaps {
    /**
     * Sized in its field initialiser, which runs before the static block because static
     * initialisers execute in textual order. The block below only fills in slots.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$ScheduledAlertEventType = new int[ScheduledAlertEventType.values().length];
    /**
     * Has no initialiser. It is allocated inside the static block before its first write.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType;

    static {
        // Each assignment has its own try block. If one constant is missing at run time, only its
        // slot stays 0 and the remaining slots are still filled.
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ScheduledAlertEventType[ScheduledAlertEventType.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ScheduledAlertEventType[ScheduledAlertEventType.NoLocation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$ScheduledAlertEventType[ScheduledAlertEventType.NotAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated only after the first table is filled. It is sized to the NotificationType
        // constants present at run time, so a constant with no entry below reads 0.
        $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType = new int[NotificationType.values().length];
        try {
            // Numbers follow the listing order, not ordinals. For example, table[Sos.ordinal()]
            // reads 4 wherever Sos sits in the enum.
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.GeofenceEvent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.GeofenceGroupEvent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.EmergencyCall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.Sos.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.SosClear.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.CheckInEvent.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.ScheduledAlert.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.LightSensorStateChanged.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.BatteryStateChanged.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.BatteryLevelLow.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.CollisionEvent.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.Waypoint.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // PlaceVisited closes the list at 13.
            $SwitchMap$com$dallenia$safepath$family$core$data$model$notification$NotificationType[NotificationType.PlaceVisited.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
