package io.realm;

import com.fenlazo.ring.commons.cni.models.AddedDevice;
import com.fenlazo.ring.commons.cni.models.AppEntity;
import com.fenlazo.ring.commons.cni.models.BlockAttribute;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.ClientUpgradeInfo;
import com.fenlazo.ring.commons.cni.models.Contact;
import com.fenlazo.ring.commons.cni.models.ContactTrustState;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.commons.cni.models.DeviceState;
import com.fenlazo.ring.commons.cni.models.PairDeviceResponse;
import com.fenlazo.ring.commons.cni.models.PairingCode;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.ring.commons.cni.models.RestrictionModel;
import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.entities.ActivationInfo;
import com.fenlazo.ring.commons.entities.AdminInfo;
import com.fenlazo.ring.commons.entities.AdminSettings;
import com.fenlazo.ring.commons.entities.AppInfo;
import com.fenlazo.ring.commons.entities.ApptentiveToken;
import com.fenlazo.ring.commons.entities.AuthTokens;
import com.fenlazo.ring.commons.entities.BaseNotificationSetting;
import com.fenlazo.ring.commons.entities.BatteryState;
import com.fenlazo.ring.commons.entities.CategoryEntity;
import com.fenlazo.ring.commons.entities.ChannelInfo;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.CheckInLocation;
import com.fenlazo.ring.commons.entities.CipherKey;
import com.fenlazo.ring.commons.entities.ClientUpgrade;
import com.fenlazo.ring.commons.entities.ControlsOnboardingInfo;
import com.fenlazo.ring.commons.entities.ControlsProfile;
import com.fenlazo.ring.commons.entities.ControlsSettings;
import com.fenlazo.ring.commons.entities.Coordinate;
import com.fenlazo.ring.commons.entities.DeliveryInfo;
import com.fenlazo.ring.commons.entities.DomainPolicy;
import com.fenlazo.ring.commons.entities.Email;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupCarrierFeatures;
import com.fenlazo.ring.commons.entities.GroupInfo;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.GroupMemberCarrierFeatures;
import com.fenlazo.ring.commons.entities.LastKnownDeviceInfo;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.LocationConfig;
import com.fenlazo.ring.commons.entities.LocationSettings;
import com.fenlazo.ring.commons.entities.ManagedDevicesByUser;
import com.fenlazo.ring.commons.entities.MdnSource;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.MeBehaviorFlags;
import com.fenlazo.ring.commons.entities.NetworkDeviceInterface;
import com.fenlazo.ring.commons.entities.NetworkDeviceService;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;
import com.fenlazo.ring.commons.entities.Overview;
import com.fenlazo.ring.commons.entities.PairingDeepLinkParams;
import com.fenlazo.ring.commons.entities.PendingAuthInfo;
import com.fenlazo.ring.commons.entities.PendingEmailInfo;
import com.fenlazo.ring.commons.entities.PickMeUpConfig;
import com.fenlazo.ring.commons.entities.PickupRecord;
import com.fenlazo.ring.commons.entities.PickupRecordStatus;
import com.fenlazo.ring.commons.entities.PickupResponse;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;
import com.fenlazo.ring.commons.entities.PlaceSuggestionStatus;
import com.fenlazo.ring.commons.entities.PlacesConfig;
import com.fenlazo.ring.commons.entities.PollingStrategy;
import com.fenlazo.ring.commons.entities.PotentialUser;
import com.fenlazo.ring.commons.entities.PubNubKeyInfo;
import com.fenlazo.ring.commons.entities.PubnubApnsConfig;
import com.fenlazo.ring.commons.entities.RealmInteger;
import com.fenlazo.ring.commons.entities.RealmString;
import com.fenlazo.ring.commons.entities.ScanResultStale;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.entities.ScheduleCheckNotificationSettings;
import com.fenlazo.ring.commons.entities.SecuritySettings;
import com.fenlazo.ring.commons.entities.SettingsBlob;
import com.fenlazo.ring.commons.entities.ShippingAddress;
import com.fenlazo.ring.commons.entities.ShippingInfo;
import com.fenlazo.ring.commons.entities.SignUpInfo;
import com.fenlazo.ring.commons.entities.SignUpPhoneDetail;
import com.fenlazo.ring.commons.entities.Subscription;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.commons.entities.SubscriptionType;
import com.fenlazo.ring.commons.entities.SystemInfo;
import com.fenlazo.ring.commons.entities.UnmetRequirement;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserNotification;
import com.fenlazo.ring.commons.entities.UserNotificationsCount;
import com.fenlazo.ring.commons.entities.VodafoneSubscription;
import com.fenlazo.ring.commons.entities.VodafoneSubscriptionStatus;
import com.fenlazo.ring.commons.entities.av.AvIgnoredScannerResult;
import com.fenlazo.ring.commons.entities.av.AvScannerResult;
import com.fenlazo.ring.commons.entities.device.DeviceInfo;
import com.fenlazo.ring.commons.entities.device.DevicePlatform;
import com.fenlazo.ring.commons.entities.device.DeviceScanStatus;
import com.fenlazo.ring.commons.entities.device.DeviceStateFlags;
import com.fenlazo.ring.commons.entities.device.Feature;
import com.fenlazo.ring.commons.entities.device.FeatureActivationFlags;
import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.entities.device.NetworkDeviceInfo;
import com.fenlazo.ring.commons.entities.device.PairedDeviceInfo;
import com.fenlazo.ring.commons.entities.event.PickupMeUpStatus;
import com.fenlazo.ring.commons.entities.highlights.AccessDetail;
import com.fenlazo.ring.commons.entities.highlights.AccessOfAlarmingContent;
import com.fenlazo.ring.commons.entities.highlights.BlockedAccess;
import com.fenlazo.ring.commons.entities.highlights.CategorySectionUsageDetail;
import com.fenlazo.ring.commons.entities.highlights.RecentUsageHistogram;
import com.fenlazo.ring.commons.entities.history.CheckInRecord;
import com.fenlazo.ring.commons.entities.history.GeofenceRecord;
import com.fenlazo.ring.commons.entities.history.HistoricalNearestPlace;
import com.fenlazo.ring.commons.entities.history.HistoricalPlace;
import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.entities.history.LocateRecord;
import com.fenlazo.ring.commons.entities.history.ScheduleCheckResultRecord;
import com.fenlazo.ring.commons.entities.history.UnknownLocationRecord;
import com.fenlazo.ring.commons.entities.router.DeviceHourlyInsight;
import com.fenlazo.ring.commons.entities.router.ExtendedRouterInfo;
import com.fenlazo.ring.commons.entities.router.HourlyInsight;
import com.fenlazo.ring.commons.entities.router.Insights;
import com.fenlazo.ring.commons.entities.router.InsightsHourly;
import com.fenlazo.ring.commons.entities.router.PerDeviceHourlyInsights;
import com.fenlazo.ring.commons.entities.router.ProtectionSettings;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFields;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFieldsV3;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfiguration;
import com.fenlazo.ring.commons.entities.router.RequestedRouterConfigurationV3;
import com.fenlazo.ring.commons.entities.router.RequestedWebAdminConfig;
import com.fenlazo.ring.commons.entities.router.RequestedWifiConfig;
import com.fenlazo.ring.commons.entities.router.RequestedWifiConfigItemErrors;
import com.fenlazo.ring.commons.entities.router.RequestedWifiConfigV3;
import com.fenlazo.ring.commons.entities.router.RouterConfiguration;
import com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifi;
import com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifiV3;
import com.fenlazo.ring.commons.entities.router.RouterConfigurationV3;
import com.fenlazo.ring.commons.entities.router.RouterConfigurationWebAdmin;
import com.fenlazo.ring.commons.entities.router.RouterInfoBaseConnectedDevices;
import com.fenlazo.ring.commons.entities.router.RouterProtection;
import com.fenlazo.ring.commons.entities.router.RouterSettings;
import com.fenlazo.ring.commons.entities.router.RouterWebAdminConfig;
import com.fenlazo.ring.commons.entities.router.RouterWifiConfig;
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigBands;
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigV3;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivity;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivityRecord;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivitySummary;
import com.fenlazo.ring.commons.entities.screentime.ScreenTimeWindow;
import com.fenlazo.ring.commons.entities.usage.ActivityDomainEntity;
import com.fenlazo.ring.commons.entities.usage.ActivityRecordEntity;
import com.fenlazo.ring.commons.entities.usage.DnsActivityEntity;
import com.fenlazo.ring.commons.entities.vzw.VzwFamilyMember;
import com.fenlazo.ring.commons.entities.vzw.VzwSubscription;
import com.fenlazo.ring.commons.entities.webapp.CategorySummary;
import com.fenlazo.ring.commons.entities.webapp.CategoryWeight;
import com.fenlazo.ring.commons.entities.webapp.DomainSummary;
import com.fenlazo.ring.commons.entities.webapp.WeightedDomain;

import g.d.b0;
import g.d.o6.n_2;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Realm module mediator for the entity model classes. It exposes the set of model classes and, for
 * each class, the schema its generated proxy expects. The two methods describe the same classes
 * from two angles. Adding or removing an entity means changing the set behind getModelClasses and
 * the map below together, so that neither lists a class the other lacks.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Shared by every instance of this mediator, because it is static. Whatever this set contains
     * is exactly what getModelClasses reports.
     */
    public static final Set<Class<? extends b0>> MODEL_CLASSES;

    /**
     * Returns the static set itself, not a copy. Every caller therefore sees one and the same
     * instance, and nothing here guards it against changes made through the returned reference.
     */
    @Override
    public Set<Class<? extends b0>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds the expected schema for every model class, keyed by the class. Each value comes from
     * the static getExpectedObjectSchemaInfo of that class's proxy. A proxy's name is the model's
     * package plus the class name, joined by underscores and ending in RealmProxy. For example,
     * the proxy for Place in com.fenlazo.ring.commons.entities is
     * com_fenlazo_ring_commons_entities_PlaceRealmProxy. A class paired with the wrong proxy
     * would silently carry another class's schema, so each key and its proxy name must stay
     * matched. A new map is built on every call and every proxy is asked again, so the caller owns
     * the returned map, and changing it has no effect on later calls.
     */
    @Override
    public Map<Class<? extends b0>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 158 equals the number of put calls below. HashMap rounds a
        // capacity up to a power of two, here 256. With the default load factor of 0.75, that
        // table holds up to 192 entries before it resizes. All 158 entries therefore fit without a
        // rehash, and about 34 more classes could be added before one happens. If that headroom
        // runs out, raise this number along with the new entries.
        Map<Class<? extends b0>, OsObjectSchemaInfo> map = new HashMap<Class<? extends b0>, OsObjectSchemaInfo>(158);
        // HashMap keeps no insertion order, so the order of these puts carries no meaning. They
        // are not grouped by package: cni models, history, router and other entities are
        // interleaved. Put a new entry anywhere. Each key must appear only once, because a second
        // put for the same class would silently replace the first schema with no error.
        map.put(AddedDevice.class, com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeOfDayEntity.class, com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivationInfo.class, com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VodafoneSubscriptionStatus.class, com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PlaceSuggestionStatus.class, com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VodafoneSubscription.class, com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Place.class, com_fenlazo_ring_commons_entities_PlaceRealmProxy.getExpectedObjectSchemaInfo());
        // These history records share the history package prefix in their proxy names. The prefix
        // must match the model's package exactly, or the named proxy class does not exist.
        map.put(HistoryItem.class, com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleCheckResultRecord.class, com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnknownLocationRecord.class, com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocateRecord.class, com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HistoricalPlace.class, com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GeofenceRecord.class, com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HistoricalNearestPlace.class, com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PlaceSuggestion.class, com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccessOfAlarmingContent.class, com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentUsageHistogram.class, com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategorySectionUsageDetail.class, com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlockedAccess.class, com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccessDetail.class, com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_fenlazo_ring_commons_entities_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdminSettings.class, com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastKnownInfo.class, com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SettingsBlob.class, com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Group.class, com_fenlazo_ring_commons_entities_GroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MdnSource.class, com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdminInfo.class, com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PlaceNotificationSetting.class, com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.getExpectedObjectSchemaInfo());
        // RealmString and RealmInteger are model classes like the rest, so they need their own
        // schema entries. Any model that refers to them relies on these entries being present.
        map.put(RealmString.class, com_fenlazo_ring_commons_entities_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChannelInfo.class, com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationSettings.class, com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppInfo.class, com_fenlazo_ring_commons_entities_AppInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairingDeepLinkParams.class, com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Location.class, com_fenlazo_ring_commons_entities_LocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AuthTokens.class, com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Overview.class, com_fenlazo_ring_commons_entities_OverviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleCheck.class, com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupInfo.class, com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Coordinate.class, com_fenlazo_ring_commons_entities_CoordinateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInteger.class, com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairDeviceResponse.class, com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlockAttribute.class, com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Device.class, com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientUpgradeInfo.class, com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Profile.class, com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppEntity.class, com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ContactTrustState.class, com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.getExpectedObjectSchemaInfo());
        // The models in the limits subpackage carry "limits" in their proxy names, as
        // TimeOfDayEntity does above. Keep that segment when adding another model from that
        // package.
        map.put(TimeRestrictionEntity.class, com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestrictionModel.class, com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomRestriction.class, com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Contact.class, com_fenlazo_ring_commons_cni_models_ContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairingCode.class, com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceState.class, com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApptentiveToken.class, com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientUpgrade.class, com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DevicePlatform.class, com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LogicalDevice.class, com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeatureActivationFlags.class, com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceInfo.class, com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Feature.class, com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairedDeviceInfo.class, com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceScanStatus.class, com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceStateFlags.class, com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NetworkDeviceInfo.class, com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnmetRequirement.class, com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PubnubApnsConfig.class, com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserNotificationsCount.class, com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupMember.class, com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MeBehaviorFlags.class, com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NetworkDeviceInterface.class, com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ControlsSettings.class, com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PickupRecordStatus.class, com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CheckInRecord.class, com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollingStrategy.class, com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationConfig.class, com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvIgnoredScannerResult.class, com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvScannerResult.class, com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscriptionState.class, com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryEntity.class, com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PickupMeUpStatus.class, com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CheckIn.class, com_fenlazo_ring_commons_entities_CheckInRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserNotification.class, com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SystemInfo.class, com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NetworkDeviceService.class, com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleCheckNotificationSettings.class, com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CipherKey.class, com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeightedDomain.class, com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryWeight.class, com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategorySummary.class, com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DomainSummary.class, com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PendingAuthInfo.class, com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityDomainEntity.class, com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityRecordEntity.class, com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DnsActivityEntity.class, com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScanResultStale.class, com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ManagedDevicesByUser.class, com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryInfo.class, com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Me.class, com_fenlazo_ring_commons_entities_MeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupMemberCarrierFeatures.class, com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScreenTimeActivity.class, com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScreenTimeActivitySummary.class, com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScreenTimeWindow.class, com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScreenTimeActivityRecord.class, com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastKnownDeviceInfo.class, com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShippingInfo.class, com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ControlsOnboardingInfo.class, com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Email.class, com_fenlazo_ring_commons_entities_EmailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PotentialUser.class, com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShippingAddress.class, com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PickMeUpConfig.class, com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DomainPolicy.class, com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PickupRecord.class, com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupCarrierFeatures.class, com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Subscription.class, com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignUpPhoneDetail.class, com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PendingEmailInfo.class, com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ControlsProfile.class, com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationSettingsEntity.class, com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VzwSubscription.class, com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VzwFamilyMember.class, com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SecuritySettings.class, com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Folder.class, com_fenlazo_ring_commons_entities_FolderRealmProxy.getExpectedObjectSchemaInfo());
        // From here the router entities include both a base form and a V3 form of several
        // configurations, such as RouterConfiguration and RouterConfigurationV3. Each form is a
        // separate model class with its own proxy and its own entry, so adding or dropping one
        // form leaves the other's entry untouched.
        map.put(RouterProtection.class, com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PerDeviceHourlyInsights.class, com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedWifiConfig.class, com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterWifiConfigBands.class, com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedWifiConfigItemErrors.class, com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterWifiConfig.class, com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedRouterConfigFields.class, com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedRouterConfigurationV3.class, com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterConfiguration.class, com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterWifiConfigV3.class, com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceHourlyInsight.class, com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Insights.class, com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedWebAdminConfig.class, com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterConfigurationHostWifiV3.class, com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterConfigurationV3.class, com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterWebAdminConfig.class, com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExtendedRouterInfo.class, com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedRouterConfiguration.class, com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedWifiConfigV3.class, com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterConfigurationWebAdmin.class, com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestedRouterConfigFieldsV3.class, com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterInfoBaseConnectedDevices.class, com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterSettings.class, com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HourlyInsight.class, com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProtectionSettings.class, com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InsightsHourly.class, com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouterConfigurationHostWifi.class, com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PubNubKeyInfo.class, com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignUpInfo.class, com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscriptionType.class, com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CheckInLocation.class, com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PlacesConfig.class, com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BatteryState.class, com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BaseNotificationSetting.class, com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.getExpectedObjectSchemaInfo());
        // This is the 158th entry, the last one counted in the initial capacity above. Whenever
        // the list grows or shrinks, recount the entries against that capacity.
        map.put(PickupResponse.class, com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built and is never stored in a field. Each caller therefore gets
        // its own map, independent of any other caller.
        return map;
    }
}
