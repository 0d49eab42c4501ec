/*
 * Converts between gateway models, V1 event DTOs and local entities by looking up the target class
 * for an object's exact runtime class in a shared table. The object is then serialized to JSON
 * with Gson, and that JSON is parsed into the target class. The constructor fills the table once
 * through four helper methods, and toDto and toEntity both read it through getMatchingClass, which
 * rejects unbound types. Because data moves through JSON, fields are matched by their serialized
 * names: properties the target class lacks are dropped, and target fields with no matching
 * property keep their defaults.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.google.gson.Gson;
import com.fenlazo.locator.data.dto.AppVersionEventV1;
import com.fenlazo.locator.data.dto.BehaviorAnomalyEventV1;
import com.fenlazo.locator.data.dto.BehaviorAnomalyV1;
import com.fenlazo.locator.data.dto.BruteforceDetectedV1;
import com.fenlazo.locator.data.dto.DeviceStatusChangeNotifyEventV1;
import com.fenlazo.locator.data.dto.GeofenceEventV1;
import com.fenlazo.locator.data.dto.IotDeviceProtectedEventV1;
import com.fenlazo.locator.data.dto.IotProtectionAggregateEventV1;
import com.fenlazo.locator.data.dto.IpBlockedEventV1;
import com.fenlazo.locator.data.dto.LicenseExpirationEventV1;
import com.fenlazo.locator.data.dto.LocationStateEventV1;
import com.fenlazo.locator.data.dto.MaliciousSiteVisitedEventV1;
import com.fenlazo.locator.data.dto.NewDeviceDetectedEventV1;
import com.fenlazo.locator.data.dto.PickMeUpChangeEventV1;
import com.fenlazo.locator.data.dto.PickMeUpRequestEventV1;
import com.fenlazo.locator.data.dto.RequestDeviceLocationEventV1;
import com.fenlazo.locator.data.dto.RequestLocationEventV1;
import com.fenlazo.locator.data.dto.ScoutConnectionStatusChangedEventV1;
import com.fenlazo.locator.data.dto.ScoutStatusV1;
import com.fenlazo.locator.data.dto.TamStatusV1;
import com.fenlazo.locator.data.dto.TamStatusV1DhcpCollision;
import com.fenlazo.locator.data.dto.TamStatusV1Error;
import com.fenlazo.locator.data.dto.TamStatusV1Success;
import com.fenlazo.locator.data.dto.TamSwitchEventV1;
import com.fenlazo.locator.data.dto.v1.DiagnosticMessage;
import com.fenlazo.locator.data.dto.v1.SettingsBlobExtended;
import com.fenlazo.ring.commons.entities.Coordinate;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.PickupRecord;
import com.fenlazo.ring.commons.entities.PickupResponse;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.SettingsBlob;
import com.fenlazo.ring.commons.entities.device.DevicePlatform;
import com.fenlazo.ring.commons.entities.event.AppVersionEvent;
import com.fenlazo.ring.commons.entities.event.BehaviorAnomaly;
import com.fenlazo.ring.commons.entities.event.BehaviorAnomalyEvent;
import com.fenlazo.ring.commons.entities.event.BruteForceDetected;
import com.fenlazo.ring.commons.entities.event.DeviceStatusChangeEvent;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.event.IoTDeviceProtectedEvent;
import com.fenlazo.ring.commons.entities.event.IoTProtectionAggregateEvent;
import com.fenlazo.ring.commons.entities.event.IpBlockedEvent;
import com.fenlazo.ring.commons.entities.event.LicenseExpirationEvent;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.entities.event.MaliciousSiteVisitedEvent;
import com.fenlazo.ring.commons.entities.event.NewDeviceDetectedEvent;
import com.fenlazo.ring.commons.entities.event.PickMeUpChangeEvent;
import com.fenlazo.ring.commons.entities.event.PickMeUpRequestEvent;
import com.fenlazo.ring.commons.entities.event.RequestDeviceLocationEvent;
import com.fenlazo.ring.commons.entities.event.RequestLocationEvent;
import com.fenlazo.ring.commons.entities.event.ScoutConnectionStatusChangedEvent;
import com.fenlazo.ring.commons.entities.event.ScoutStatus;
import com.fenlazo.ring.commons.entities.event.TamStatus;
import com.fenlazo.ring.commons.entities.event.TamStatusDhcpCollision;
import com.fenlazo.ring.commons.entities.event.TamStatusError;
import com.fenlazo.ring.commons.entities.event.TamStatusSuccess;
import com.fenlazo.ring.commons.entities.event.TamSwitchEvent;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFieldsV3;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfigurationV3;
import com.fenlazo.ring.commons.entities.router.RequestedWifiConfigV3;
import com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifiV3;
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigBands;
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigV3;
import com.fenlazo.ring.gateway.model.CheckIn;
import com.fenlazo.ring.gateway.model.ClientUpgrade;
import com.fenlazo.ring.gateway.model.ControlsOnboardingInfo;
import com.fenlazo.ring.gateway.model.ControlsProfile;
import com.fenlazo.ring.gateway.model.ControlsSettings;
import com.fenlazo.ring.gateway.model.CustomPolicy;
import com.fenlazo.ring.gateway.model.DeliveryInfo;
import com.fenlazo.ring.gateway.model.DevicePlatformBoB;
import com.fenlazo.ring.gateway.model.DeviceStateFlags;
import com.fenlazo.ring.gateway.model.GetModeStateByAdmin;
import com.fenlazo.ring.gateway.model.Group;
import com.fenlazo.ring.gateway.model.GroupCarrierFeatures;
import com.fenlazo.ring.gateway.model.GroupMember;
import com.fenlazo.ring.gateway.model.GroupMemberCarrierFeatures;
import com.fenlazo.ring.gateway.model.Location;
import com.fenlazo.ring.gateway.model.LocationSettings;
import com.fenlazo.ring.gateway.model.LocationWithId;
import com.fenlazo.ring.gateway.model.NetworkDeviceInfo;
import com.fenlazo.ring.gateway.model.NetworkDeviceInterface;
import com.fenlazo.ring.gateway.model.NetworkDeviceService;
import com.fenlazo.ring.gateway.model.PairedDeviceInfo;
import com.fenlazo.ring.gateway.model.Place;
import com.fenlazo.ring.gateway.model.PlaceNotificationSettings;
import com.fenlazo.ring.gateway.model.PlaceSuggestion;
import com.fenlazo.ring.gateway.model.PlacesConfig;
import com.fenlazo.ring.gateway.model.ProtectionSettings;
import com.fenlazo.ring.gateway.model.RequestedRouterConfigFields;
import com.fenlazo.ring.gateway.model.RequestedRouterConfigFields1;
import com.fenlazo.ring.gateway.model.RequestedRouterConfiguration;
import com.fenlazo.ring.gateway.model.RequestedRouterConfiguration1;
import com.fenlazo.ring.gateway.model.RequestedWebAdminConfig;
import com.fenlazo.ring.gateway.model.RequestedWifiConfig;
import com.fenlazo.ring.gateway.model.RequestedWifiConfig1;
import com.fenlazo.ring.gateway.model.RequestedWifiConfigItemErrors;
import com.fenlazo.ring.gateway.model.RouterConfiguration;
import com.fenlazo.ring.gateway.model.RouterConfiguration1HostWifi;
import com.fenlazo.ring.gateway.model.RouterConfiguration1WebAdmin;
import com.fenlazo.ring.gateway.model.RouterConfigurationHostWifi;
import com.fenlazo.ring.gateway.model.RouterConfigurationWebAdmin;
import com.fenlazo.ring.gateway.model.RouterWebAdminConfig;
import com.fenlazo.ring.gateway.model.RouterWifiConfig;
import com.fenlazo.ring.gateway.model.RouterWifiConfig1;
import com.fenlazo.ring.gateway.model.RouterWifiConfig1Bands;
import com.fenlazo.ring.gateway.model.ScreenTimeActivity;
import com.fenlazo.ring.gateway.model.SecuritySettings;
import com.fenlazo.ring.gateway.model.ShippingAddress;
import com.fenlazo.ring.gateway.model.SystemInfo;
import com.fenlazo.ring.gateway.model.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Generic JSON converter. Uses a lookup map of types to find the class a given object is
 * converted to, and copies the data through its JSON form.
 *
 */
public class GenericJsonConverter implements EntityConverter<Entity>, DtoConverter<Entity> {

    /**
     * Binds a source runtime class to the class it is converted into. The lookup needs an exact
     * key, so a subclass of a bound type is not found unless it has its own entry. Several sources
     * may share one target, and the map is public and mutable, so entries added after construction
     * take effect on the next conversion.
     */
    public final Map<Class<?>, Class<?>> typeMapping = new HashMap<>();

    /**
     * Taken from the shared Json instance, so conversions use the same type adapters and naming
     * rules as that Gson.
     */
    public final Gson gson;



    public GenericJsonConverter() {
        this.gson = Json.getInstance().getGson();

        // Each helper puts into the same map, and HashMap.put replaces an existing key, so if two
        // helpers bound the same source class the one called later here would win. The fill order
        // is entity bindings, DTO bindings, two-way pairs, then custom bindings.
        addEntityConverters();
        addDtoConverters();
        addBidirectionalConverters();
        addCustomConverters();
    }

    /**
     * Registers both directions with two puts, so each call adds two keys. For example, the three
     * pairs below add six entries, letting Coordinate go to the gateway Coordinate and back.
     */
    private void addBidirectional(Class<?> entityClass, Class<?> dtoClass) {
        typeMapping.put(entityClass, dtoClass);
        typeMapping.put(dtoClass, entityClass);
    }

    /**
     * Two-way pairs between local and gateway classes of the same simple name.
     */
    private void addBidirectionalConverters() {
        addBidirectional(Coordinate.class, com.fenlazo.ring.gateway.model.Coordinate.class);
        addBidirectional(PickupRecord.class, com.fenlazo.ring.gateway.model.PickupRecord.class);
        addBidirectional(PickupResponse.class, com.fenlazo.ring.gateway.model.PickupResponse.class);
    }

    /**
     * Holds entries that fit neither one-way group. SettingsBlobExtended maps back to
     * SettingsBlob, the reverse of the binding in addDtoConverters, and DiagnosticMessage maps to
     * itself.
     */
    private void addCustomConverters() {
        typeMapping.put(SettingsBlobExtended.class, SettingsBlob.class);
        // An identity binding makes the JSON round trip return a new DiagnosticMessage built from
        // the serialized fields of the old one, not the same object.
        typeMapping.put(DiagnosticMessage.class, DiagnosticMessage.class);
    }

    /**
     * Bindings keyed by local entity and event classes, the kind of object toDto receives.
     */
    private void addDtoConverters() {
        typeMapping.put(LocationStateEvent.class, LocationStateEventV1.class);
        typeMapping.put(RequestDeviceLocationEvent.class, RequestDeviceLocationEventV1.class);
        typeMapping.put(RequestLocationEvent.class, RequestLocationEventV1.class);
        // Paired with the SettingsBlobExtended entry in addCustomConverters, which gives settings
        // blobs a path in both directions.
        typeMapping.put(SettingsBlob.class, SettingsBlobExtended.class);
        typeMapping.put(AppVersionEvent.class, AppVersionEventV1.class);
    }

    /**
     * Bindings from gateway model and V1 event classes to local entity classes, the kind of object
     * toEntity receives. Some DTOs also have the reverse binding in addDtoConverters, for instance
     * LocationStateEventV1 here and LocationStateEvent there.
     */
    private void addEntityConverters() {
        typeMapping.put(ControlsSettings.class, com.fenlazo.ring.commons.entities.ControlsSettings.class);
        typeMapping.put(Group.class, com.fenlazo.ring.commons.entities.Group.class);
        typeMapping.put(GroupMember.class, com.fenlazo.ring.commons.entities.GroupMember.class);
        typeMapping.put(Location.class, com.fenlazo.ring.commons.entities.Location.class);
        // Location and LocationWithId both convert to the same entity class, so the table is not
        // one-to-one and cannot be inverted to recover which gateway type an entity came from.
        typeMapping.put(LocationWithId.class, com.fenlazo.ring.commons.entities.Location.class);
        typeMapping.put(LocationSettings.class, com.fenlazo.ring.commons.entities.LocationSettings.class);
        typeMapping.put(SystemInfo.class, com.fenlazo.ring.commons.entities.SystemInfo.class);
        typeMapping.put(PlacesConfig.class, com.fenlazo.ring.commons.entities.PlacesConfig.class);
        typeMapping.put(User.class, com.fenlazo.ring.commons.entities.User.class);
        typeMapping.put(ControlsOnboardingInfo.class, com.fenlazo.ring.commons.entities.ControlsOnboardingInfo.class);
        // CustomPolicy maps to itself, so converting it yields a fresh copy parsed from its own
        // JSON.
        typeMapping.put(CustomPolicy.class, CustomPolicy.class);
        typeMapping.put(Place.class, com.fenlazo.ring.commons.entities.Place.class);
        typeMapping.put(PlaceNotificationSettings.class, PlaceNotificationSetting.class);
        typeMapping.put(BehaviorAnomalyEventV1.class, BehaviorAnomalyEvent.class);
        typeMapping.put(BehaviorAnomalyV1.class, BehaviorAnomaly.class);
        typeMapping.put(IotDeviceProtectedEventV1.class, IoTDeviceProtectedEvent.class);
        typeMapping.put(IotProtectionAggregateEventV1.class, IoTProtectionAggregateEvent.class);
        typeMapping.put(GeofenceEventV1.class, GeofenceEvent.class);
        typeMapping.put(LocationStateEventV1.class, LocationStateEvent.class);
        typeMapping.put(RequestDeviceLocationEventV1.class, RequestDeviceLocationEvent.class);
        typeMapping.put(RequestLocationEventV1.class, RequestLocationEvent.class);
        typeMapping.put(ScoutConnectionStatusChangedEventV1.class, ScoutConnectionStatusChangedEvent.class);
        typeMapping.put(ScoutStatusV1.class, ScoutStatus.class);
        typeMapping.put(BruteforceDetectedV1.class, BruteForceDetected.class);
        typeMapping.put(IpBlockedEventV1.class, IpBlockedEvent.class);
        typeMapping.put(TamSwitchEventV1.class, TamSwitchEvent.class);
        // Each TamStatus variant has its own entry because lookup uses the exact runtime class. An
        // unlisted variant would throw rather than use another entry's binding.
        typeMapping.put(TamStatusV1.class, TamStatus.class);
        typeMapping.put(TamStatusV1Success.class, TamStatusSuccess.class);
        typeMapping.put(TamStatusV1Error.class, TamStatusError.class);
        typeMapping.put(TamStatusV1DhcpCollision.class, TamStatusDhcpCollision.class);


        typeMapping.put(ControlsProfile.class, com.fenlazo.ring.commons.entities.ControlsProfile.class);
        typeMapping.put(SecuritySettings.class, com.fenlazo.ring.commons.entities.SecuritySettings.class);
        typeMapping.put(DeviceStateFlags.class, com.fenlazo.ring.commons.entities.device.DeviceStateFlags.class);
        typeMapping.put(NetworkDeviceInfo.class, com.fenlazo.ring.commons.entities.device.NetworkDeviceInfo.class);
        // NetworkDeviceInterface is bound to the device NetworkDeviceInfo entity, the same target
        // as NetworkDeviceInfo above. Interface data therefore lands in the fields of that class
        // that share its JSON names.
        typeMapping.put(NetworkDeviceInterface.class, com.fenlazo.ring.commons.entities.device.NetworkDeviceInfo.class);
        typeMapping.put(NetworkDeviceService.class, com.fenlazo.ring.commons.entities.NetworkDeviceService.class);
        typeMapping.put(PairedDeviceInfo.class, com.fenlazo.ring.commons.entities.device.PairedDeviceInfo.class);
        typeMapping.put(ClientUpgrade.class, com.fenlazo.ring.commons.entities.ClientUpgrade.class);
        typeMapping.put(DevicePlatformBoB.class, DevicePlatform.class);
        typeMapping.put(RouterConfiguration.class, com.fenlazo.ring.commons.entities.router.RouterConfiguration.class);
        typeMapping.put(RequestedRouterConfiguration.class, com.fenlazo.ring.commons.entities.router.RequestedRouterConfiguration.class);
        // Most router classes whose names end in 1 go to V3 router entities. The exceptions are
        // RouterConfiguration1WebAdmin and RouterWifiConfig1Bands, whose targets have no V3 in
        // their names; their unsuffixed counterparts go to the same-named router entities.
        typeMapping.put(RequestedRouterConfiguration1.class, RequestedRouterConfigurationV3.class);
        typeMapping.put(RouterConfigurationWebAdmin.class, com.fenlazo.ring.commons.entities.router.RouterConfigurationWebAdmin.class);
        typeMapping.put(RouterConfigurationHostWifi.class, com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifi.class);
        typeMapping.put(RouterWifiConfig.class, com.fenlazo.ring.commons.entities.router.RouterWifiConfig.class);
        typeMapping.put(RouterWebAdminConfig.class, com.fenlazo.ring.commons.entities.router.RouterWebAdminConfig.class);
        // Shares its target with RouterConfigurationWebAdmin above, so both web-admin shapes
        // convert into one entity class.
        typeMapping.put(RouterConfiguration1WebAdmin.class, com.fenlazo.ring.commons.entities.router.RouterConfigurationWebAdmin.class);
        typeMapping.put(RouterConfiguration1HostWifi.class, RouterConfigurationHostWifiV3.class);
        typeMapping.put(RouterWifiConfig1.class, RouterWifiConfigV3.class);
        typeMapping.put(RouterWifiConfig1Bands.class, RouterWifiConfigBands.class);
        typeMapping.put(ProtectionSettings.class, com.fenlazo.ring.commons.entities.router.ProtectionSettings.class);
        typeMapping.put(RequestedRouterConfigFields.class, com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFields.class);
        typeMapping.put(RequestedRouterConfigFields1.class, RequestedRouterConfigFieldsV3.class);
        typeMapping.put(RequestedWebAdminConfig.class, com.fenlazo.ring.commons.entities.router.RequestedWebAdminConfig.class);
        typeMapping.put(RequestedWifiConfig.class, com.fenlazo.ring.commons.entities.router.RequestedWifiConfig.class);
        typeMapping.put(RequestedWifiConfig1.class, RequestedWifiConfigV3.class);
        typeMapping.put(RequestedWifiConfigItemErrors.class, com.fenlazo.ring.commons.entities.router.RequestedWifiConfigItemErrors.class);
        typeMapping.put(PlaceSuggestion.class, com.fenlazo.ring.commons.entities.PlaceSuggestion.class);
        typeMapping.put(ScreenTimeActivity.class, com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivity.class);
        typeMapping.put(CheckIn.class, com.fenlazo.ring.commons.entities.CheckIn.class);
        typeMapping.put(GroupCarrierFeatures.class, com.fenlazo.ring.commons.entities.GroupCarrierFeatures.class);
        typeMapping.put(GroupMemberCarrierFeatures.class, com.fenlazo.ring.commons.entities.GroupMemberCarrierFeatures.class);
        typeMapping.put(ShippingAddress.class, com.fenlazo.ring.commons.entities.ShippingAddress.class);
        typeMapping.put(DeliveryInfo.class, com.fenlazo.ring.commons.entities.DeliveryInfo.class);
        typeMapping.put(GetModeStateByAdmin.class, com.fenlazo.ring.commons.entities.GetModeStateByAdmin.class);
        // AppVersionEventV1 and AppVersionEvent are bound in both directions, here and in
        // addDtoConverters, like the three location events.
        typeMapping.put(AppVersionEventV1.class, AppVersionEvent.class);
        typeMapping.put(MaliciousSiteVisitedEventV1.class, MaliciousSiteVisitedEvent.class);
        typeMapping.put(LicenseExpirationEventV1.class, LicenseExpirationEvent.class);
        typeMapping.put(DeviceStatusChangeNotifyEventV1.class, DeviceStatusChangeEvent.class);
        typeMapping.put(NewDeviceDetectedEventV1.class, NewDeviceDetectedEvent.class);
        typeMapping.put(PickMeUpRequestEventV1.class, PickMeUpRequestEvent.class);
        typeMapping.put(PickMeUpChangeEventV1.class, PickMeUpChangeEvent.class);

    }

    /**
     * Turns a missing binding into an IllegalArgumentException naming the class, so an
     * unregistered type fails here, before any serialization is done.
     */
    private Class<?> getMatchingClass(Class<?> type) {
        Class<?> matchingClass = typeMapping.get(type);
        if (matchingClass == null) {
            throw new IllegalArgumentException("Can't find type binding for " + type.getName());
        }
        return matchingClass;
    }

    @Override
    public Object toDto(Entity entity, ConverterFactory converterFactory, Object... params) {
        // A null entity throws NullPointerException at getClass before the lookup. For example, a
        // LocationStateEvent resolves to LocationStateEventV1, is written to JSON, and that JSON
        // is parsed into a new LocationStateEventV1.
        Class<?> dtoClass = getMatchingClass(entity.getClass());
        String json = gson.toJson(entity);
        // The result is a new instance of the bound class, so later changes to the entity do not
        // reach it.
        return gson.fromJson(json, dtoClass);
    }

    @Override
    public Entity toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        // Keyed on the DTO's runtime class, so a null DTO throws NullPointerException here. For
        // example, a GeofenceEventV1 resolves to GeofenceEvent.
        Class<?> entityClass = getMatchingClass(dto.getClass());
        String json = gson.toJson(dto);
        // The cast throws ClassCastException when the bound class does not implement Entity, so
        // only bindings whose targets are entity classes work in this direction.
        return (Entity)gson.fromJson(json, entityClass);
    }

}
