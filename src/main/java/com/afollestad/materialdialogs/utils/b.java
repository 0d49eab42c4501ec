package com.afollestad.materialdialogs.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.GeofenceEventType;
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;
import com.dallenia.safepath.family.core.data.model.notification.BatteryLevelLow;
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCall;
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCallAction;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.model.notification.PlaceVisited;
import com.dallenia.safepath.family.core.data.model.notification.Sos;
import com.dallenia.safepath.family.core.data.model.notification.Waypoint;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;

/**
 * The app's small helpers that the shrinker moved into this package; only the members that the
 * files call stand here.
 */
public final class b {

    /** What historyEventIcon answers for an event that has no icon of its own. */
    private static final int NO_EVENT_ICON = -1;

    private b() {
    }

    /**
     * The icon of a history entry's event (trips are drawn by the history screen itself);
     * -1 when the event type has none.
     */
    public static int historyEventIcon(Context context, HistoryItemEntry entry) {
        NotificationType type = entry.getEvent().getType();
        if (type == null) {
            return NO_EVENT_ICON;
        }
        switch (type) {
            case GeofenceEvent:
            case GeofenceGroupEvent:
                return R.drawable.ic_place_custom;
            case CheckInEvent:
                return R.drawable.ic_plus_menu_check_in;
            case PlaceVisited:
            case Waypoint:
                return R.drawable.ic_location;
            case Sos:
            case SosClear:
            case ScheduledAlert:
                return R.drawable.ic_alert_sos;
            case EmergencyCall:
                return R.drawable.ic_alert_911_call;
            case CollisionEvent:
                return R.drawable.ic_alert_crash_detection;
            case BatteryLevelLow:
            case BatteryStateChanged:
                return R.drawable.ic_battery_map;
            default:
                return NO_EVENT_ICON;
        }
    }

    /**
     * The title of a history entry: what happened, with the profile's name in bold. With
     * withDevice, a profile that has more than one device gets the device's name after it.
     */
    public static SpannableStringBuilder historyEntryTitle(Context context, DeviceStateResolver deviceViewHelper, HistoryItemEntry entry, boolean withDevice) {
        FamilyEvent<?> event = entry.getEvent();
        String name = entry.getProfileName() != null ? entry.getProfileName() : "";
        String otherName = entry.getProfileName2();
        Object data = event.getData();
        NotificationType type = event.getType();
        String text;
        if (type == null) {
            text = name;
        } else {
            switch (type) {
                case GeofenceEvent: {
                    GeofenceEvent geofenceEvent = (GeofenceEvent) data;
                    text = context.getString(geofenceEvent.getType() == GeofenceEventType.OUT
                            ? R.string.device_detail_history_left_zone
                            : R.string.device_detail_history_arrived_zone, name, geofenceEvent.getGeofenceName());
                    break;
                }
                case CheckInEvent:
                    text = context.getString(R.string.device_detail_history_checked_in_no_address, name);
                    break;
                case PlaceVisited: {
                    String address = ((PlaceVisited) data).getAddress();
                    text = isEmpty(address)
                            ? context.getString(R.string.device_detail_history_location_visited_unknown_address, name)
                            : context.getString(R.string.device_detail_history_location_visited, name, address);
                    break;
                }
                case Waypoint: {
                    String address = ((Waypoint) data).getAddress();
                    text = isEmpty(address)
                            ? context.getString(R.string.device_detail_history_waypoint_unknown_address, name)
                            : context.getString(R.string.device_detail_history_waypoint, name, address);
                    break;
                }
                case Sos: {
                    String address = ((Sos) data).getAddress();
                    text = isEmpty(address)
                            ? context.getString(R.string.device_detail_history_family_alert_message_unknown_address, name)
                            : context.getString(R.string.device_detail_history_family_alert_message, name, address);
                    break;
                }
                case SosClear:
                    // profileName2 is the profile that cleared the alert; none when it is hidden.
                    text = isEmpty(otherName)
                            ? context.getString(R.string.device_detail_history_family_clear_alert_message_invisible_admin, name)
                            : context.getString(R.string.device_detail_history_family_clear_alert_message, name, otherName);
                    break;
                case EmergencyCall:
                    if (((EmergencyCall) data).getAction() == EmergencyCallAction.Delete) {
                        text = isEmpty(otherName)
                                ? context.getString(R.string.device_detail_history_emergency_call_cleared_message_invisible_admin, name)
                                : context.getString(R.string.device_detail_history_emergency_call_cleared_message, name, otherName);
                    } else {
                        text = context.getString(R.string.device_detail_history_emergency_call_message, name);
                    }
                    break;
                case CollisionEvent: {
                    String address = ((Collision) data).getAddress();
                    text = isEmpty(address)
                            ? context.getString(R.string.device_detail_history_collision_unknown_address, name)
                            : context.getString(R.string.device_detail_history_collision, name, address);
                    break;
                }
                case BatteryLevelLow:
                    text = context.getString(R.string.device_detail_history_battery_level_low, name, ((BatteryLevelLow) data).getLevel());
                    break;
                default:
                    text = name;
                    break;
            }
        }
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        int nameStart = name.isEmpty() ? -1 : text.indexOf(name);
        if (nameStart >= 0) {
            span.setSpan(new StyleSpan(Typeface.BOLD), nameStart, nameStart + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (withDevice && entry.getProfileNumberOfDevices() > 1) {
            String deviceName = !isEmpty(entry.getDeviceName()) ? entry.getDeviceName()
                    : entry.getDeviceType() != null ? context.getString(DeviceStateResolver.Companion.getDeviceTypeNameRes(entry.getDeviceType())) : null;
            if (deviceName != null) {
                span.append(" (").append(deviceName).append(")");
            }
        }
        return span;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The text through the formatter; empty when there is no text. */
    public static String r(String value, kotlin.jvm.functions.Function1<? super String, String> formatter) {
        return value == null ? "" : formatter.invoke(value);
    }

    /**
     * The login SDK's device type for its requests: "tablet" on a large screen (smallest width of
     * 600dp or more), else "phone"; "phone" before the SDK has its context.
     */
    public static String deviceType() {
        Context context = com.google.android.material.shape.e.b_2;
        if (context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return "tablet";
        }
        return "phone";
    }

    /**
     * The login SDK's device identifier for its requests: this device's Android id (the identifier
     * the SDK takes when no other app shares one); empty before the SDK has its context.
     */
    public static String deviceIdentifier() {
        Context context = com.google.android.material.shape.e.b_2;
        if (context == null) {
            return "";
        }
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    /** The login SDK's User-Agent: the system's HTTP agent (the http.agent property). */
    public static String userAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * The family hub's invite-family tooltip (tag tooltipTagInviteFamily, over the centre button):
     * its description and a close button.
     */
    public static void inviteFamilyTooltip(com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1733425118);
        // Shown while the hub's helper has the tag visible (FamilyHubFragment.showTooltips); an
        // outside touch hides it. The icon is left to its default (none).
        com.dallenia.safepath.family.designsystem.component.tooltip.TooltipRenderer.Instance.render(state,
                com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone.Neutral, "tooltipTagInviteFamily",
                null,
                new com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(com.dallenia.safepath.family.core.StringResourceIds.tooltip_invite_family_description),
                null, null, true, true, restart, 0, 0x20);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.dallenia.safepath.family.core.activity.main.ui.TooltipStateLambda(state, changed));
        }
    }
}
