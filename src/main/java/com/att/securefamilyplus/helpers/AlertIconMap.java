/*
 * Builds a fixed lookup from alert priority to drawable resource id and hands it to the
 * BadgeIconHelper base through getPriorityIconMap. The map is filled once per instance in the
 * constructor from nine alert types, and the location-permission and permissions alerts share the
 * pending icon.
 */
package com.att.securefamilyplus.helpers;

import java.util.Map;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.helpers.AlertType;
import com.dallenia.safepath.family.core.helpers.BadgeIconHelper;

import kotlin.collections.MapsKt;

public final class AlertIconMap extends BadgeIconHelper {
    /**
     * Keyed by the value each AlertType's getPriority returns, not by the AlertType itself, so
     * lookups must use a priority.
     */
    public final Map alertIcons;

    public AlertIconMap() {
        alertIcons = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(AlertType.COLLISION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_crash_detection)), new kotlin.Pair(AlertType.EMERGENCY_CALL_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_911_call)), new kotlin.Pair(AlertType.SOS_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_sos)), new kotlin.Pair(AlertType.LOW_BATTERY_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_battery_map)), new kotlin.Pair(AlertType.LOCATION_PERMISSION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_pending)), new kotlin.Pair(AlertType.PERMISSIONS_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_pending)), new kotlin.Pair(AlertType.PAUSED_INTERNET_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_badge_internet_paused)), new kotlin.Pair(AlertType.NOT_RESPONDING_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_alert_not_responding)), new kotlin.Pair(AlertType.NO_LOCATION_ALERT.getPriority(), Integer.valueOf(DrawableIds.ic_no_location))});
    }

    /**
     * Returns the same map built in the constructor on every call.
     */
    @Override
    public final Map getPriorityIconMap() {
        return this.alertIcons;
    }
}
