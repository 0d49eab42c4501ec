/*
 * Picks a converter by an object's runtime class: entities are looked up in ENTITY_CONVERTERS and
 * DTO or gateway model objects in DTO_CONVERTERS, then the chosen converter runs with this factory
 * passed back in. Passing the factory lets a converter convert nested values, as the check-in
 * converter does for its location source. Both maps are static and filled once when the class
 * loads, so every instance shares them and holds no state of its own. A class with no entry falls
 * back to a new GenericJsonConverter.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.BatteryStateEventV1;
import com.fenlazo.locator.data.dto.CheckinAcknowledgeEventV1;
import com.fenlazo.locator.data.dto.CheckinEventV1;
import com.fenlazo.locator.data.dto.ContactSyncEventV1;
import com.fenlazo.locator.data.dto.DataChangeEventV1;
import com.fenlazo.locator.data.dto.DeviceActivatedEventV1;
import com.fenlazo.locator.data.dto.GdprExportReadyEventV1;
import com.fenlazo.locator.data.dto.LocationEventV1;
import com.fenlazo.locator.data.dto.LocationSourceV1;
import com.fenlazo.locator.data.dto.MessageEventV1;
import com.fenlazo.locator.data.dto.NetworkLocationEventV1;
import com.fenlazo.locator.data.dto.NetworkLocationFailedEventV1;
import com.fenlazo.locator.data.dto.PushPermissionsStateEventV1;
import com.fenlazo.locator.data.dto.ScheduleCheckResultEventV1;
import com.fenlazo.ring.commons.cni.converters.CategoryConverter;
import com.fenlazo.ring.commons.cni.converters.CategorySummaryConverter;
import com.fenlazo.ring.commons.cni.converters.CategoryWeightConverter;
import com.fenlazo.ring.commons.cni.converters.DayOfWeekConverter;
import com.fenlazo.ring.commons.cni.converters.DomainSummaryConverter;
import com.fenlazo.ring.commons.cni.converters.TimeLimitConverter;
import com.fenlazo.ring.commons.cni.converters.TimeOfDayConverter;
import com.fenlazo.ring.commons.cni.models.AppEntity;
import com.fenlazo.ring.commons.entities.DomainPolicy;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.MdnSource;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.entities.converter.screentime.ScreenTimeActivityRecordConverter;
import com.fenlazo.ring.commons.entities.converter.screentime.ScreenTimeActivitySummaryConverter;
import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.CheckinAcknowledgeEvent;
import com.fenlazo.ring.commons.entities.event.CheckinEvent;
import com.fenlazo.ring.commons.entities.event.ContactSyncEvent;
import com.fenlazo.ring.commons.entities.event.DataChangeEvent;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationSource;
import com.fenlazo.ring.commons.entities.event.MessageEvent;
import com.fenlazo.ring.gateway.model.ActivityDetailRecord;
import com.fenlazo.ring.gateway.model.ActivitySummaryRecord;
import com.fenlazo.ring.gateway.model.BatteryState;
import com.fenlazo.ring.gateway.model.CategoryWeightRecord;
import com.fenlazo.ring.gateway.model.ContentCategory;
import com.fenlazo.ring.gateway.model.ControlsOnboardingInfo;
import com.fenlazo.ring.gateway.model.ControlsProfile;
import com.fenlazo.ring.gateway.model.ControlsSettings;
import com.fenlazo.ring.gateway.model.CustomPolicy;
import com.fenlazo.ring.gateway.model.DeviceHourlyInsight;
import com.fenlazo.ring.gateway.model.DeviceInfo;
import com.fenlazo.ring.gateway.model.DnsCategorySummary;
import com.fenlazo.ring.gateway.model.DnsDomainSummary;
import com.fenlazo.ring.gateway.model.Email;
import com.fenlazo.ring.gateway.model.ExtendedRouterInfo;
import com.fenlazo.ring.gateway.model.Folder;
import com.fenlazo.ring.gateway.model.Group;
import com.fenlazo.ring.gateway.model.GroupLocationTriggerResult;
import com.fenlazo.ring.gateway.model.HistoryItem;
import com.fenlazo.ring.gateway.model.HourlyInsight;
import com.fenlazo.ring.gateway.model.Insights;
import com.fenlazo.ring.gateway.model.LastKnownDeviceInfo;
import com.fenlazo.ring.gateway.model.LastKnownInfo;
import com.fenlazo.ring.gateway.model.LogicalDevice;
import com.fenlazo.ring.gateway.model.Me;
import com.fenlazo.ring.gateway.model.Message;
import com.fenlazo.ring.gateway.model.OverviewResponse;
import com.fenlazo.ring.gateway.model.PairDeviceResponse;
import com.fenlazo.ring.gateway.model.PairingCodeInfo;
import com.fenlazo.ring.gateway.model.PerDeviceHourlyInsights;
import com.fenlazo.ring.gateway.model.PollingStrategy;
import com.fenlazo.ring.gateway.model.RouterProtection;
import com.fenlazo.ring.gateway.model.RouterSettings;
import com.fenlazo.ring.gateway.model.RouterSettings1;
import com.fenlazo.ring.gateway.model.ShippingInfo;
import com.fenlazo.ring.gateway.model.Subscription;
import com.fenlazo.ring.gateway.model.TimeRestriction;
import com.fenlazo.ring.gateway.model.User;
import com.fenlazo.ring.gateway.model.UserLocationTriggerResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConverterFactory {
    /**
     * Keyed by the exact entity class; the raw EntityConverter type means nothing checks at
     * compile time that a converter accepts the class it is filed under.
     */
    public final static Map<Class<? extends Entity>, EntityConverter> ENTITY_CONVERTERS = new HashMap<>();
    /**
     * Every key put here is a Class, matched against dto.getClass() and then its direct
     * superclass.
     */
    public final static Map<Object, DtoConverter> DTO_CONVERTERS = new HashMap<>();

    static {
        // Converters that implement both interfaces are registered twice as separate instances,
        // for example BatteryStateEventConverter under BatteryStateEvent here and under
        // BatteryStateEventV1 below.
        ENTITY_CONVERTERS.put(BatteryStateEvent.class, new BatteryStateEventConverter());
        ENTITY_CONVERTERS.put(DataChangeEvent.class, new DataChangeConverter());
        ENTITY_CONVERTERS.put(LocationEvent.class, new LocationEventConverter());
        ENTITY_CONVERTERS.put(LocationSource.class, new LocationSourceConverter());
        ENTITY_CONVERTERS.put(GeofenceEvent.class, new PotentialGeofenceEventConverter());
        ENTITY_CONVERTERS.put(ScheduleCheck.class, new ScheduleCheckConverter());
        // This entity MdnSource and the gateway model MdnSource further down are different classes
        // with the same simple name, hence the fully qualified name there; ScheduleCheck and
        // GroupMember are paired the same way.
        ENTITY_CONVERTERS.put(MdnSource.class, new MdnSourceConverter());
        ENTITY_CONVERTERS.put(GroupMember.class, new GroupMemberConverter());

        ENTITY_CONVERTERS.put(MessageEvent.class, new MessageEventConverter());
        ENTITY_CONVERTERS.put(PlaceNotificationSetting.class, new PlaceNotificationSettingConverter());
        ENTITY_CONVERTERS.put(AppEntity.class, new AppConverter());
        ENTITY_CONVERTERS.put(DomainPolicy.class, new DomainPolicyConverter());
        ENTITY_CONVERTERS.put(CheckinEvent.class, new CheckinEventConverter());
        ENTITY_CONVERTERS.put(CheckinAcknowledgeEvent.class, new CheckinAcknowledgeEventConverter());
        ENTITY_CONVERTERS.put(ContactSyncEvent.class, new ContactSyncConverter());

        // Gateway model classes and locator V1 event DTOs share this one map and the same toEntity
        // path.
        DTO_CONVERTERS.put(LastKnownInfo.class, new LastKnownInfoConverter());
        DTO_CONVERTERS.put(LastKnownDeviceInfo.class, new LastKnownDeviceInfoConverter());
        DTO_CONVERTERS.put(BatteryState.class, new BatteryStateConverter());

        DTO_CONVERTERS.put(BatteryStateEventV1.class, new BatteryStateEventConverter());
        DTO_CONVERTERS.put(DataChangeEventV1.class, new DataChangeConverter());
        DTO_CONVERTERS.put(LocationEventV1.class, new LocationEventConverter());
        DTO_CONVERTERS.put(LocationSourceV1.class, new LocationSourceConverter());
        // NetworkLocationEventV1 reuses LocationEventConverter, so that converter receives both
        // network and plain location event DTOs.
        DTO_CONVERTERS.put(NetworkLocationEventV1.class, new LocationEventConverter());
        DTO_CONVERTERS.put(NetworkLocationFailedEventV1.class, new NetworkLocationFailedConverter());
        DTO_CONVERTERS.put(ScheduleCheckResultEventV1.class, new ScheduleCheckEventConverter());

        DTO_CONVERTERS.put(Me.class, new MeConverter());
        DTO_CONVERTERS.put(com.fenlazo.ring.gateway.model.MdnSource.class, new MdnSourceConverter());
        DTO_CONVERTERS.put(Group.class, new GroupConverter());
        DTO_CONVERTERS.put(OverviewResponse.class, new OverviewResponseConverter());
        DTO_CONVERTERS.put(HistoryItem.class, new HistoryItemConverter());
        DTO_CONVERTERS.put(CustomPolicy.class, new DomainPolicyConverter());
        DTO_CONVERTERS.put(ControlsOnboardingInfo.class, new ControlsOnboardingInfoConverter());
        DTO_CONVERTERS.put(com.fenlazo.ring.gateway.model.ScheduleCheck.class, new ScheduleCheckConverter());
        DTO_CONVERTERS.put(com.fenlazo.ring.gateway.model.GroupMember.class, new GroupMemberConverter());
        DTO_CONVERTERS.put(MessageEventV1.class, new MessageEventConverter());
        DTO_CONVERTERS.put(DeviceActivatedEventV1.class, new DeviceActivatedEventConverter());
        DTO_CONVERTERS.put(ControlsSettings.class, new ControlSettingsConverter());
        // The time restriction converter is given its own day-of-week and time-of-day converters
        // rather than going through the factory for them.
        DTO_CONVERTERS.put(TimeRestriction.class, new TimeLimitConverter(new DayOfWeekConverter(), new TimeOfDayConverter()));
        DTO_CONVERTERS.put(ContentCategory.class, new CategoryConverter());
        DTO_CONVERTERS.put(DnsCategorySummary.class, new CategorySummaryConverter());
        DTO_CONVERTERS.put(CategoryWeightRecord.class, new CategoryWeightConverter());
        DTO_CONVERTERS.put(DnsDomainSummary.class, new DomainSummaryConverter());
        DTO_CONVERTERS.put(Folder.class, new FolderConverter());
        DTO_CONVERTERS.put(ControlsProfile.class, new ControlsProfileConverter());
        DTO_CONVERTERS.put(LogicalDevice.class, new LogicalDeviceConverter());

        DTO_CONVERTERS.put(PairingCodeInfo.class, new PairingCodeConverter());
        DTO_CONVERTERS.put(Subscription.class, new VodafoneSubscriptionConverter());
        DTO_CONVERTERS.put(RouterSettings.class, new RouterSettingsConverter());
        DTO_CONVERTERS.put(RouterSettings1.class, new RouterSettingsV3Converter());
        DTO_CONVERTERS.put(ExtendedRouterInfo.class, new ExtendedRouterInfoConverter());
        DTO_CONVERTERS.put(RouterProtection.class, new RouterProtectionConverter());
        DTO_CONVERTERS.put(ActivityDetailRecord.class, new ScreenTimeActivityRecordConverter());
        DTO_CONVERTERS.put(ActivitySummaryRecord.class, new ScreenTimeActivitySummaryConverter());
        DTO_CONVERTERS.put(UserLocationTriggerResult.class, new UserLocationTriggerResultConverter());
        DTO_CONVERTERS.put(GroupLocationTriggerResult.class, new GroupLocationTriggerResultConverter());
        DTO_CONVERTERS.put(CheckinEventV1.class, new CheckinEventConverter());
        DTO_CONVERTERS.put(CheckinAcknowledgeEventV1.class, new CheckinAcknowledgeEventConverter());
        DTO_CONVERTERS.put(ContactSyncEventV1.class, new ContactSyncConverter());
        DTO_CONVERTERS.put(ShippingInfo.class, new ShippingInfoConverter());
        DTO_CONVERTERS.put(Email.class, new EmailConverter());
        DTO_CONVERTERS.put(PollingStrategy.class, new PollingStrategyConverter());
        DTO_CONVERTERS.put(Insights.class, new InsightsConverter());
        DTO_CONVERTERS.put(HourlyInsight.class, new HourlyInsightConverter());
        DTO_CONVERTERS.put(DeviceHourlyInsight.class, new DeviceHourlyInsightConverter());
        DTO_CONVERTERS.put(PerDeviceHourlyInsights.class, new PerDeviceHourlyInsightsConverter());
        DTO_CONVERTERS.put(Message.class, new UserNotificationConverter());
        DTO_CONVERTERS.put(PairDeviceResponse.class, new PairDeviceResponseConverter());
        DTO_CONVERTERS.put(User.class, new UserConverter());
        DTO_CONVERTERS.put(DeviceInfo.class, new DeviceInfoConverter());

        DTO_CONVERTERS.put(GdprExportReadyEventV1.class, new GdprExportReadyConverter());
        DTO_CONVERTERS.put(PushPermissionsStateEventV1.class, new PushPermissionsStateEventConverter());
    }

    @Inject
    public ConverterFactory() {}

    /**
     * Looks up the exact class first, then only the direct superclass; grandparent classes are
     * never searched, and a null dto throws NullPointerException.
     */
    public DtoConverter getDtoConverter(Object dto) throws ClassNotFoundException {
        DtoConverter converter = DTO_CONVERTERS.get(dto.getClass());
        // Support for inheritance
        if (converter == null) {
            // A subclass of LocationEventV1, for example, resolves to LocationEventConverter here,
            // but a subclass of that subclass does not.
            converter = DTO_CONVERTERS.get(dto.getClass().getSuperclass());
        }
        // Unmatched classes get a fresh GenericJsonConverter per call; since it is returned from
        // both lookups it serves as both a DtoConverter and an EntityConverter.
        if (null == converter) {
            // Fall back to the generic JSON converter
            return new GenericJsonConverter();
        } else {
            return converter;
        }
    }

    /**
     * Unlike getDtoConverter there is no superclass step, so a subclass of a registered entity
     * falls through to the generic JSON converter.
     */
    public EntityConverter getEntityConverter(Entity entity) throws ClassNotFoundException  {
        EntityConverter converter = ENTITY_CONVERTERS.get(entity.getClass());
        if (null == converter) {
            // Fall back to the generic JSON converter
            return new GenericJsonConverter();
        } else {
            return converter;
        }
    }

    public Object toDto(final Entity entity, final Object... params) throws Exception{
        // The converter gets this factory for nested conversions, and params are forwarded
        // untouched.
        return getEntityConverter(entity).toDto(entity, this, params);
    }

    public Entity toEntity(final Object dto, final Object... params) throws Exception{
        // Whatever the chosen converter's toEntity returns is handed back as an Entity; raw types
        // leave the dto-to-converter match unchecked until the converter's own cast runs.
        return getDtoConverter(dto).toEntity(dto, this, params);
    }
}
