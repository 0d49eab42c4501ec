/*
 * Builds, once per instance, a fixed table that links each versioned media type string to an event
 * class in this package and to an EventPriority. The constructor fills three public maps through
 * setMapping, so later lookups are plain HashMap reads. getEventClass goes from the wire type
 * string to a class, while getType and getPriority start from a decoded event object and go
 * through its runtime class. The maps are public, mutable and unsynchronized, so anything put into
 * them after construction is seen by every later lookup on this instance.
 */
package com.fenlazo.locator.data.dto;

import java.util.HashMap;
import java.util.Map;

public class EventMapping {
    /**
     * Forward table keyed by media type string, using raw Class so one map can hold every event
     * class; an unregistered type yields null.
     */
    public final Map<String, Class> eventTypeToEventClass = new HashMap<>();
    /**
     * Reverse table keyed by class; if two media types were registered for one class, this map
     * would keep only the last one put while the forward map kept both.
     */
    public final Map<Class, String> eventClassToEventType = new HashMap<>();
    /**
     * Keyed by class rather than by type string, so priority is found from an event object, not
     * from the wire type.
     */
    public final Map<Class, EventPriority> eventClassToPriorityType = new HashMap<>();

    /**
     * Turns the literals used in the constructor into EventPriority by exact match, so "High" or
     * "" fall through to the default; a null argument would throw NullPointerException, since a
     * switch on a String calls hashCode on it.
     */
    private EventPriority priorityFromString(final String priority){
        switch(priority){
            case "high": return EventPriority.HIGH;
            case "low": return EventPriority.LOW;
            // Any text other than "high" or "low" becomes LOW; for example the two checkin entries
            // pass "" and so get LOW.
            default: return EventPriority.LOW;
        }
    }
    /**
     * Writes one registration into all three maps together so they stay in step; a repeated type
     * or class overwrites the earlier value in the map keyed by it.
     */
    private void setMapping(final String eventType,final Class eventClass,EventPriority priority){
        eventTypeToEventClass.put(eventType,eventClass);
        eventClassToEventType.put(eventClass,eventType);
        eventClassToPriorityType.put(eventClass,priority);
    }
    /**
     * Each call below registers one media type, with the version carried in the ".v1+json" suffix
     * of the key; a class left out here gets null from getEventClass, getType and getPriority
     * alike.
     */
    public  EventMapping() {
        setMapping("application/vnd.ll.ring.request_device_location_event.v1+json", RequestDeviceLocationEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.gdpr_export_ready_event.v1+json", GdprExportReadyEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.behavior_anomaly_event.v1+json", BehaviorAnomalyEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.location_refresh_broadcast_event.v1+json", LocationRefreshBroadcastEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.location_event.v1+json", LocationEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.unblock_request_created_event.v1+json", UnblockRequestCreatedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.malicious_mail_blocked_event.v1+json", MaliciousMailBlockedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.ip_blocked_event.v1+json", IpBlockedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.device_not_protected_event.v1+json", DeviceNotProtectedEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.potential_geofence_event.v1+json", PotentialGeofenceEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.admin_invite_event.v1+json", AdminInviteEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.push_permissions_state_event.v1+json", PushPermissionsStateEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.iot_device_protected_event.v1+json", IotDeviceProtectedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.pick_me_up_request_event.v1+json", PickMeUpRequestEventV1.class,priorityFromString("high"));
        // The empty priority string reaches the default branch of priorityFromString, which gives
        // LOW.
        setMapping("application/vnd.ll.ring.checkin_event.v1+json", CheckinEventV1.class,priorityFromString(""));
        setMapping("application/vnd.ll.ring.malicious_site_visited_event.v1+json", MaliciousSiteVisitedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.geofence_event.v1+json", GeofenceEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.int_response_network_location_failed_event.v1+json", ResponseNetworkLocationFailedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.device_activated_event.v1+json", DeviceActivatedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.license_expiration_event.v1+json", LicenseExpirationEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.tam_switch_event.v1+json", TamSwitchEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.account_closed_event.v1+json", AccountClosedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.message_event.v1+json", MessageEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.malicious_app_blocked_event.v1+json", MaliciousAppBlockedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.contact_sync_event.v1+json", ContactSyncEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.device_status_change_notify_event.v1+json", DeviceStatusChangeNotifyEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.app_version_event.v1+json", AppVersionEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.child_app_uninstalled_event.v1+json", ChildAppUninstalledEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.pick_me_up_change_event.v1+json", PickMeUpChangeEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.location_state_event.v1+json", LocationStateEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.shield_changed_event.v1+json", ShieldChangedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.bruteforce_detected.v1+json", BruteforceDetectedV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.scout_connection_status_changed_event.v1+json", ScoutConnectionStatusChangedEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.admin_invite_change_event.v1+json", AdminInviteChangeEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.diagnostic_msg.v1+json", DiagnosticMessageEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.int_request_network_location_event.v1+json", RequestNetworkLocationEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.iot_protection_aggregate_event.v1+json", IotProtectionAggregateEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.welcome_event.v1+json", WelcomeEventV1.class,priorityFromString("low"));
        // As with the checkin entry above, "" resolves to LOW.
        setMapping("application/vnd.ll.ring.checkin_acknowledge_event.v1+json", CheckinAcknowledgeEventV1.class,priorityFromString(""));
        setMapping("application/vnd.ll.ring.tv_anti_tracking_event.v1+json", TVAntiTrackingEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.new_device_detected_event.v1+json", NewDeviceDetectedEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.battery_state_event.v1+json", BatteryStateEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.unblock_request_updated_event.v1+json", UnblockRequestUpdatedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.ios_mdm_sync_event.v1+json", IosMdmSyncEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.network_location_failed_event.v1+json", NetworkLocationFailedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.scan_state_event.v1+json", ScanStateEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.int_network_location_success_event.v1+json", NetworkLocationSuccessEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.schedule_check_result_event.v1+json", ScheduleCheckResultEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.request_location_event.v1+json", RequestLocationEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.pairing_benefits_event.v1+json", PairingBenefitsEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.app_list_updated_event.v1+json", AppListUpdatedEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.data_change_event.v1+json", DataChangeEventV1.class,priorityFromString("high"));
        setMapping("application/vnd.ll.ring.network_location_event.v1+json", NetworkLocationEventV1.class,priorityFromString("low"));
        setMapping("application/vnd.ll.ring.silent_request_location_event.v1+json", SilentRequestLocationEventV1.class,priorityFromString("low"));
    }
    /**
     * Returns null for a type never registered, including a differently versioned or differently
     * cased string, since HashMap keys compare with String.equals.
     */
    public Class getEventClass(String type){
        return eventTypeToEventClass.get(type);
    }
    /**
     * Looks up by the exact runtime class, so a subclass of a registered class gets null; a null
     * event throws NullPointerException from getClass.
     */
    public EventPriority getPriority(Object event){
        return eventClassToPriorityType.get(event.getClass());
    }
    /**
     * Inverse of getEventClass: for an object created from getEventClass(t) this returns t again,
     * as long as that class was registered only once.
     */
    public String getType(Object event){
        return eventClassToEventType.get(event.getClass());
    }

}
