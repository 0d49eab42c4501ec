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

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

@RealmModule
public class EntitiesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for one row of a model class. Precondition: clazz is one of this
     * module's model classes and baseRealm is a BaseRealm; otherwise an exception is thrown. Every
     * successful call returns a newly constructed proxy, never a shared one. The row, column info
     * and flags are lent to the proxy through the thread's object context only for the duration of
     * this call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is a per-thread holder, so concurrent calls on different threads each get
        // their own slot and never see each other's row or realm. The proxy created below takes
        // its realm, row, column info, default-value flag and excluded fields from this slot
        // rather than from constructor arguments. That is why the slot is filled before
        // construction and emptied afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed, because the proxy reads the row and
            // column info from the context rather than receiving them directly. The cast to
            // BaseRealm sits inside the try. If baseRealm is some other type, the
            // ClassCastException still passes through the finally block and the context is
            // cleared. acceptDefaultValue and excludeFields reach the proxy only through this
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is validated once, after the context is set and before the comparison
            // chain. Any exception it raises still goes through the finally block.
            checkClass(clazz);

            // Each test compares Class objects for exact equality, so a subclass, or an unrelated
            // class with the same simple name in another package, never matches. Every model type
            // must appear exactly once. A second branch for the same class would never be reached,
            // since the first match returns. The chain is linear: a lookup for a class near the
            // end compares against every earlier entry first. The order carries no other meaning.
            if (clazz.equals(AddedDevice.class)) {
                // clazz.cast turns the proxy into the caller's E with a runtime-checked cast
                // instead of an unchecked one, and throws ClassCastException if the proxy is not
                // assignable to clazz. The proxy name is the model's full package and class name,
                // with dots replaced by underscores, followed by RealmProxy. For example,
                // com.fenlazo.ring.commons.cni.models.AddedDevice maps to
                // com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy. A model that
                // moves to another package needs a proxy with the new name here.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy());
            }
            else if (clazz.equals(TimeOfDayEntity.class)) {
                // TimeOfDayEntity lives in the limits subpackage, so its proxy name carries the
                // extra limits segment. The simple name alone does not identify the proxy.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy());
            }
            else if (clazz.equals(ActivationInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy());
            }
            else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy());
            }
            else if (clazz.equals(PlaceSuggestionStatus.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy());
            }
            else if (clazz.equals(VodafoneSubscription.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy());
            }
            else if (clazz.equals(Place.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PlaceRealmProxy());
            }
            else if (clazz.equals(HistoryItem.class)) {
                // HistoryItem and the record types that follow each have their own branch and
                // proxy. A row requested as HistoryItem always comes back as a HistoryItem proxy,
                // never as one of the record proxies.
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy());
            }
            else if (clazz.equals(ScheduleCheckResultRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy());
            }
            else if (clazz.equals(UnknownLocationRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy());
            }
            else if (clazz.equals(LocateRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy());
            }
            else if (clazz.equals(HistoricalPlace.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy());
            }
            else if (clazz.equals(GeofenceRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy());
            }
            else if (clazz.equals(HistoricalNearestPlace.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy());
            }
            else if (clazz.equals(PlaceSuggestion.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy());
            }
            else if (clazz.equals(AccessOfAlarmingContent.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy());
            }
            else if (clazz.equals(RecentUsageHistogram.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy());
            }
            else if (clazz.equals(CategorySectionUsageDetail.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy());
            }
            else if (clazz.equals(BlockedAccess.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy());
            }
            else if (clazz.equals(AccessDetail.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy());
            }
            else if (clazz.equals(User.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_UserRealmProxy());
            }
            else if (clazz.equals(AdminSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy());
            }
            else if (clazz.equals(LastKnownInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy());
            }
            else if (clazz.equals(SettingsBlob.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy());
            }
            else if (clazz.equals(Group.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_GroupRealmProxy());
            }
            else if (clazz.equals(MdnSource.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_MdnSourceRealmProxy());
            }
            else if (clazz.equals(AdminInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_AdminInfoRealmProxy());
            }
            else if (clazz.equals(PlaceNotificationSetting.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy());
            }
            else if (clazz.equals(RealmString.class)) {
                // RealmString and RealmInteger are matched and proxied the same way as every other
                // model class in this module. There is no special path for them here.
                return clazz.cast(new com_fenlazo_ring_commons_entities_RealmStringRealmProxy());
            }
            else if (clazz.equals(ChannelInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy());
            }
            else if (clazz.equals(LocationSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy());
            }
            else if (clazz.equals(AppInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_AppInfoRealmProxy());
            }
            else if (clazz.equals(PairingDeepLinkParams.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy());
            }
            else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_LocationRealmProxy());
            }
            else if (clazz.equals(AuthTokens.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_AuthTokensRealmProxy());
            }
            else if (clazz.equals(Overview.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_OverviewRealmProxy());
            }
            else if (clazz.equals(ScheduleCheck.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy());
            }
            else if (clazz.equals(GroupInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_GroupInfoRealmProxy());
            }
            else if (clazz.equals(Coordinate.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_CoordinateRealmProxy());
            }
            else if (clazz.equals(RealmInteger.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy());
            }
            else if (clazz.equals(PairDeviceResponse.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy());
            }
            else if (clazz.equals(BlockAttribute.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy());
            }
            else if (clazz.equals(Device.class)) {
                // Device is the cni.models class. DeviceInfo, NetworkDeviceInfo and the other
                // types in the device subpackage are matched separately and use proxies whose
                // names carry entities_device.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_DeviceRealmProxy());
            }
            else if (clazz.equals(ClientUpgradeInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy());
            }
            else if (clazz.equals(Profile.class)) {
                // Profile here is the cni.models type and is unrelated, for matching purposes, to
                // ControlsProfile further down.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_ProfileRealmProxy());
            }
            else if (clazz.equals(AppEntity.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy());
            }
            else if (clazz.equals(ContactTrustState.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy());
            }
            else if (clazz.equals(TimeRestrictionEntity.class)) {
                // TimeRestrictionEntity is also in the limits subpackage, so its proxy name
                // includes limits just as TimeOfDayEntity's does above.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy());
            }
            else if (clazz.equals(RestrictionModel.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy());
            }
            else if (clazz.equals(CustomRestriction.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy());
            }
            else if (clazz.equals(Contact.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_ContactRealmProxy());
            }
            else if (clazz.equals(PairingCode.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy());
            }
            else if (clazz.equals(Category.class)) {
                // This Category is the cni.models type. CategoryEntity and the webapp
                // CategorySummary and CategoryWeight are separate classes with their own branches,
                // so a Category row is never built as one of those.
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_CategoryRealmProxy());
            }
            else if (clazz.equals(DeviceState.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy());
            }
            else if (clazz.equals(ApptentiveToken.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy());
            }
            else if (clazz.equals(ClientUpgrade.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy());
            }
            else if (clazz.equals(DevicePlatform.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy());
            }
            else if (clazz.equals(LogicalDevice.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy());
            }
            else if (clazz.equals(FeatureActivationFlags.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy());
            }
            else if (clazz.equals(DeviceInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy());
            }
            else if (clazz.equals(Feature.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_FeatureRealmProxy());
            }
            else if (clazz.equals(PairedDeviceInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy());
            }
            else if (clazz.equals(DeviceScanStatus.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy());
            }
            else if (clazz.equals(DeviceStateFlags.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy());
            }
            else if (clazz.equals(NetworkDeviceInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy());
            }
            else if (clazz.equals(UnmetRequirement.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy());
            }
            else if (clazz.equals(PubnubApnsConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy());
            }
            else if (clazz.equals(UserNotificationsCount.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy());
            }
            else if (clazz.equals(GroupMember.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_GroupMemberRealmProxy());
            }
            else if (clazz.equals(MeBehaviorFlags.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy());
            }
            else if (clazz.equals(NetworkDeviceInterface.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy());
            }
            else if (clazz.equals(ControlsSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy());
            }
            else if (clazz.equals(PickupRecordStatus.class)) {
                // PickupRecordStatus is in the entities package, while PickupMeUpStatus below is
                // in the event subpackage. Their proxy names differ in that segment as well as in
                // the class name.
                return clazz.cast(new com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy());
            }
            else if (clazz.equals(CheckInRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy());
            }
            else if (clazz.equals(PollingStrategy.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy());
            }
            else if (clazz.equals(LocationConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_LocationConfigRealmProxy());
            }
            else if (clazz.equals(AvIgnoredScannerResult.class)) {
                // AvIgnoredScannerResult and AvScannerResult below come from the av subpackage,
                // and both proxy names include av. Each class needs its own branch even though the
                // names share a suffix.
                return clazz.cast(new com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy());
            }
            else if (clazz.equals(AvScannerResult.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy());
            }
            else if (clazz.equals(SubscriptionState.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy());
            }
            else if (clazz.equals(CategoryEntity.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy());
            }
            else if (clazz.equals(PickupMeUpStatus.class)) {
                // The event segment in this proxy name comes from the model's subpackage. Dropping
                // it would name a proxy for a different package.
                return clazz.cast(new com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy());
            }
            else if (clazz.equals(CheckIn.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_CheckInRealmProxy());
            }
            else if (clazz.equals(UserNotification.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_UserNotificationRealmProxy());
            }
            else if (clazz.equals(SystemInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SystemInfoRealmProxy());
            }
            else if (clazz.equals(NetworkDeviceService.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy());
            }
            else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy());
            }
            else if (clazz.equals(CipherKey.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_CipherKeyRealmProxy());
            }
            else if (clazz.equals(WeightedDomain.class)) {
                // The webapp types WeightedDomain, CategoryWeight, CategorySummary and
                // DomainSummary each map to their own proxy in the webapp subpackage.
                return clazz.cast(new com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy());
            }
            else if (clazz.equals(CategoryWeight.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy());
            }
            else if (clazz.equals(CategorySummary.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy());
            }
            else if (clazz.equals(DomainSummary.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy());
            }
            else if (clazz.equals(PendingAuthInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy());
            }
            else if (clazz.equals(ActivityDomainEntity.class)) {
                // The usage subpackage types each get a proxy whose name includes usage. They are
                // not interchangeable with the highlights or screentime types that have similar
                // roles.
                return clazz.cast(new com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy());
            }
            else if (clazz.equals(ActivityRecordEntity.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy());
            }
            else if (clazz.equals(DnsActivityEntity.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy());
            }
            else if (clazz.equals(ScanResultStale.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy());
            }
            else if (clazz.equals(ManagedDevicesByUser.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy());
            }
            else if (clazz.equals(DeliveryInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy());
            }
            else if (clazz.equals(Me.class)) {
                // Me and MeBehaviorFlags above are separate model classes. A lookup for one never
                // returns the proxy of the other.
                return clazz.cast(new com_fenlazo_ring_commons_entities_MeRealmProxy());
            }
            else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy());
            }
            else if (clazz.equals(ScreenTimeActivity.class)) {
                // The four screentime types are matched independently. ScreenTimeActivity and
                // ScreenTimeActivityRecord are distinct classes despite the shared prefix.
                return clazz.cast(new com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy());
            }
            else if (clazz.equals(ScreenTimeActivitySummary.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy());
            }
            else if (clazz.equals(ScreenTimeWindow.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy());
            }
            else if (clazz.equals(ScreenTimeActivityRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy());
            }
            else if (clazz.equals(LastKnownDeviceInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy());
            }
            else if (clazz.equals(ShippingInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy());
            }
            else if (clazz.equals(ControlsOnboardingInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy());
            }
            else if (clazz.equals(Email.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_EmailRealmProxy());
            }
            else if (clazz.equals(PotentialUser.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PotentialUserRealmProxy());
            }
            else if (clazz.equals(ShippingAddress.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy());
            }
            else if (clazz.equals(PickMeUpConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy());
            }
            else if (clazz.equals(DomainPolicy.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy());
            }
            else if (clazz.equals(PickupRecord.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PickupRecordRealmProxy());
            }
            else if (clazz.equals(GroupCarrierFeatures.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy());
            }
            else if (clazz.equals(Subscription.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SubscriptionRealmProxy());
            }
            else if (clazz.equals(SignUpPhoneDetail.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy());
            }
            else if (clazz.equals(PendingEmailInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy());
            }
            else if (clazz.equals(ControlsProfile.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy());
            }
            else if (clazz.equals(NotificationSettingsEntity.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy());
            }
            else if (clazz.equals(VzwSubscription.class)) {
                // The vzw subpackage types have proxy names that include vzw. VzwSubscription is
                // matched independently of Subscription and VodafoneSubscription, which have their
                // own branches.
                return clazz.cast(new com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy());
            }
            else if (clazz.equals(VzwFamilyMember.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy());
            }
            else if (clazz.equals(SecuritySettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy());
            }
            else if (clazz.equals(Folder.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_FolderRealmProxy());
            }
            else if (clazz.equals(RouterProtection.class)) {
                // All router subpackage types follow the same naming rule, with router in the
                // proxy name. Adding a router model means adding a branch with that exact proxy
                // name.
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy());
            }
            else if (clazz.equals(PerDeviceHourlyInsights.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy());
            }
            else if (clazz.equals(RequestedWifiConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy());
            }
            else if (clazz.equals(RouterWifiConfigBands.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy());
            }
            else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy());
            }
            else if (clazz.equals(RouterWifiConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy());
            }
            else if (clazz.equals(RequestedRouterConfigFields.class)) {
                // RequestedRouterConfigFields and RequestedRouterConfigFieldsV3 further down are
                // distinct classes. Class.equals does not relate a type to its V3 counterpart, so
                // each one needs its own branch and proxy.
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy());
            }
            else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
                // The V3 router types (configuration, wifi config, host wifi, config fields) are
                // matched separately from their non-V3 forms. Removing either branch of a pair
                // breaks only that one type.
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy());
            }
            else if (clazz.equals(RouterConfiguration.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy());
            }
            else if (clazz.equals(RouterWifiConfigV3.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy());
            }
            else if (clazz.equals(DeviceHourlyInsight.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy());
            }
            else if (clazz.equals(Insights.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_InsightsRealmProxy());
            }
            else if (clazz.equals(RequestedWebAdminConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy());
            }
            else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy());
            }
            else if (clazz.equals(RouterConfigurationV3.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy());
            }
            else if (clazz.equals(RouterWebAdminConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy());
            }
            else if (clazz.equals(ExtendedRouterInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy());
            }
            else if (clazz.equals(RequestedRouterConfiguration.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy());
            }
            else if (clazz.equals(RequestedWifiConfigV3.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy());
            }
            else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy());
            }
            else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy());
            }
            else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy());
            }
            else if (clazz.equals(RouterSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy());
            }
            else if (clazz.equals(HourlyInsight.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy());
            }
            else if (clazz.equals(ProtectionSettings.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy());
            }
            else if (clazz.equals(InsightsHourly.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy());
            }
            else if (clazz.equals(RouterConfigurationHostWifi.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy());
            }
            else if (clazz.equals(PubNubKeyInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy());
            }
            else if (clazz.equals(SignUpInfo.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy());
            }
            else if (clazz.equals(SubscriptionType.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy());
            }
            else if (clazz.equals(CheckInLocation.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy());
            }
            else if (clazz.equals(PlacesConfig.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy());
            }
            else if (clazz.equals(BatteryState.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_BatteryStateRealmProxy());
            }
            else if (clazz.equals(BaseNotificationSetting.class)) {
                // BaseNotificationSetting has its own proxy and is built like any other listed
                // type. PlaceNotificationSetting, ScheduleCheckNotificationSettings and
                // NotificationSettingsEntity each have separate branches, so a row of one is never
                // returned as another.
                return clazz.cast(new com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy());
            }
            else if (clazz.equals(PickupResponse.class)) {
                return clazz.cast(new com_fenlazo_ring_commons_entities_PickupResponseRealmProxy());
            }
            else {
                // Reached for any class not listed above, including subclasses of listed model
                // types, because every test is an exact Class.equals match. It is thrown inside
                // the try, so the context is still cleared. If a model class is added to this
                // module without a branch here, every attempt to materialize it ends here.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the per-thread context from outliving this call. Without
            // it, a proxy constructor that throws, or the missing-proxy exception below, would
            // leave this realm, row and column info set on the thread. The next object built on
            // the same thread could then read them.
            objectContext.clear();
        }
    }

}
