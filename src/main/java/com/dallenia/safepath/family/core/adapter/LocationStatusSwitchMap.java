/*
 * Builds ordinal lookup tables that let switch statements map PermissionType and CollisionStatus
 * constants to small case numbers. Constants not listed keep 0, which matches no case.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.data.model.CollisionStatus;
import com.dallenia.safepath.family.core.helpers.PermissionType;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class LocationStatusSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$helpers$PermissionType;
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$CollisionStatus;

    static {
        int[] permissionTypes = new int[PermissionType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            permissionTypes[PermissionType.ALARMS_AND_REMINDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.PUSH_NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$helpers$PermissionType = permissionTypes;
        int[] collisionStatuses = new int[CollisionStatus.values().length];
        try {
            collisionStatuses[CollisionStatus.Answered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$CollisionStatus = collisionStatuses;
    }
}
