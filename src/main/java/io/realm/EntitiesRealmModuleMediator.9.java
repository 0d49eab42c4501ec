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
import g.d.v;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Lists the persisted model classes of this module. Each model maps to a proxy class named after
 * the model's fully qualified name, with dots turned into underscores and "RealmProxy" appended.
 * For example, Place in com.fenlazo.ring.commons.entities maps to
 * com_fenlazo_ring_commons_entities_PlaceRealmProxy.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Sends one object to the static insert of its model's proxy. That call gets the realm, the
     * object cast to its model type, and the same cache map, unchanged. Every nested insert
     * started from here therefore shares one map. The object must not be null: instanceof is false
     * for null, and the getClass() call that follows then throws NullPointerException. A proxy
     * instance must extend its model class directly, because only one getSuperclass() step is
     * taken.
     */
    @Override
    public void insert(v realm, b0 object, Map<b0, Long> cache) {
        // Proxies are subclasses of the model class, so dispatch on the model class
        Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, not instanceof. The order of the branches
        // therefore never changes which proxy is chosen, only how many comparisons run before a
        // match. There are 158 model classes listed, so an unlisted class costs 158 failed
        // comparisons before the exception. A plain, non-proxy subclass of a listed model matches
        // no branch. Each cast below cannot fail, since clazz is always either the object's own
        // class or its direct superclass.
        if (clazz.equals(AddedDevice.class)) {
            com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insert(realm, (AddedDevice) object, cache);

        } else if (clazz.equals(TimeOfDayEntity.class)) {
            com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insert(realm, (TimeOfDayEntity) object, cache);

        } else if (clazz.equals(ActivationInfo.class)) {
            com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insert(realm, (ActivationInfo) object, cache);

        } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insert(realm, (VodafoneSubscriptionStatus) object, cache);

        } else if (clazz.equals(PlaceSuggestionStatus.class)) {
            com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insert(realm, (PlaceSuggestionStatus) object, cache);

        } else if (clazz.equals(VodafoneSubscription.class)) {
            com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insert(realm, (VodafoneSubscription) object, cache);

        } else if (clazz.equals(Place.class)) {
            com_fenlazo_ring_commons_entities_PlaceRealmProxy.insert(realm, (Place) object, cache);

        } else if (clazz.equals(HistoryItem.class)) {
            com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insert(realm, (HistoryItem) object, cache);

        } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
            com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insert(realm, (ScheduleCheckResultRecord) object, cache);

        } else if (clazz.equals(UnknownLocationRecord.class)) {
            com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insert(realm, (UnknownLocationRecord) object, cache);

        } else if (clazz.equals(LocateRecord.class)) {
            com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insert(realm, (LocateRecord) object, cache);

        } else if (clazz.equals(HistoricalPlace.class)) {
            com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insert(realm, (HistoricalPlace) object, cache);

        } else if (clazz.equals(GeofenceRecord.class)) {
            com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insert(realm, (GeofenceRecord) object, cache);

        } else if (clazz.equals(HistoricalNearestPlace.class)) {
            com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insert(realm, (HistoricalNearestPlace) object, cache);

        } else if (clazz.equals(PlaceSuggestion.class)) {
            com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insert(realm, (PlaceSuggestion) object, cache);

        } else if (clazz.equals(AccessOfAlarmingContent.class)) {
            com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insert(realm, (AccessOfAlarmingContent) object, cache);

        } else if (clazz.equals(RecentUsageHistogram.class)) {
            com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insert(realm, (RecentUsageHistogram) object, cache);

        } else if (clazz.equals(CategorySectionUsageDetail.class)) {
            com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insert(realm, (CategorySectionUsageDetail) object, cache);

        } else if (clazz.equals(BlockedAccess.class)) {
            com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insert(realm, (BlockedAccess) object, cache);

        } else if (clazz.equals(AccessDetail.class)) {
            com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insert(realm, (AccessDetail) object, cache);

        } else if (clazz.equals(User.class)) {
            com_fenlazo_ring_commons_entities_UserRealmProxy.insert(realm, (User) object, cache);

        } else if (clazz.equals(AdminSettings.class)) {
            com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insert(realm, (AdminSettings) object, cache);

        } else if (clazz.equals(LastKnownInfo.class)) {
            com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insert(realm, (LastKnownInfo) object, cache);

        } else if (clazz.equals(SettingsBlob.class)) {
            com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insert(realm, (SettingsBlob) object, cache);

        } else if (clazz.equals(Group.class)) {
            com_fenlazo_ring_commons_entities_GroupRealmProxy.insert(realm, (Group) object, cache);

        } else if (clazz.equals(MdnSource.class)) {
            com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insert(realm, (MdnSource) object, cache);

        } else if (clazz.equals(AdminInfo.class)) {
            com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insert(realm, (AdminInfo) object, cache);

        } else if (clazz.equals(PlaceNotificationSetting.class)) {
            com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insert(realm, (PlaceNotificationSetting) object, cache);

        } else if (clazz.equals(RealmString.class)) {
            com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);

        } else if (clazz.equals(ChannelInfo.class)) {
            com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insert(realm, (ChannelInfo) object, cache);

        } else if (clazz.equals(LocationSettings.class)) {
            com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insert(realm, (LocationSettings) object, cache);

        } else if (clazz.equals(AppInfo.class)) {
            com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insert(realm, (AppInfo) object, cache);

        } else if (clazz.equals(PairingDeepLinkParams.class)) {
            com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insert(realm, (PairingDeepLinkParams) object, cache);

        } else if (clazz.equals(Location.class)) {
            com_fenlazo_ring_commons_entities_LocationRealmProxy.insert(realm, (Location) object, cache);

        } else if (clazz.equals(AuthTokens.class)) {
            com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insert(realm, (AuthTokens) object, cache);

        } else if (clazz.equals(Overview.class)) {
            com_fenlazo_ring_commons_entities_OverviewRealmProxy.insert(realm, (Overview) object, cache);

        } else if (clazz.equals(ScheduleCheck.class)) {
            com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insert(realm, (ScheduleCheck) object, cache);

        } else if (clazz.equals(GroupInfo.class)) {
            com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insert(realm, (GroupInfo) object, cache);

        } else if (clazz.equals(Coordinate.class)) {
            com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insert(realm, (Coordinate) object, cache);

        } else if (clazz.equals(RealmInteger.class)) {
            com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);

        } else if (clazz.equals(PairDeviceResponse.class)) {
            com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insert(realm, (PairDeviceResponse) object, cache);

        } else if (clazz.equals(BlockAttribute.class)) {
            com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insert(realm, (BlockAttribute) object, cache);

        } else if (clazz.equals(Device.class)) {
            com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insert(realm, (Device) object, cache);

        } else if (clazz.equals(ClientUpgradeInfo.class)) {
            com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insert(realm, (ClientUpgradeInfo) object, cache);

        } else if (clazz.equals(Profile.class)) {
            com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insert(realm, (Profile) object, cache);

        } else if (clazz.equals(AppEntity.class)) {
            com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insert(realm, (AppEntity) object, cache);

        } else if (clazz.equals(ContactTrustState.class)) {
            com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insert(realm, (ContactTrustState) object, cache);

        } else if (clazz.equals(TimeRestrictionEntity.class)) {
            com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insert(realm, (TimeRestrictionEntity) object, cache);

        } else if (clazz.equals(RestrictionModel.class)) {
            com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insert(realm, (RestrictionModel) object, cache);

        } else if (clazz.equals(CustomRestriction.class)) {
            com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insert(realm, (CustomRestriction) object, cache);

        } else if (clazz.equals(Contact.class)) {
            com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insert(realm, (Contact) object, cache);

        } else if (clazz.equals(PairingCode.class)) {
            com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insert(realm, (PairingCode) object, cache);

        } else if (clazz.equals(Category.class)) {
            com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insert(realm, (Category) object, cache);

        } else if (clazz.equals(DeviceState.class)) {
            com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insert(realm, (DeviceState) object, cache);

        } else if (clazz.equals(ApptentiveToken.class)) {
            com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insert(realm, (ApptentiveToken) object, cache);

        } else if (clazz.equals(ClientUpgrade.class)) {
            com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insert(realm, (ClientUpgrade) object, cache);

        } else if (clazz.equals(DevicePlatform.class)) {
            com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insert(realm, (DevicePlatform) object, cache);

        } else if (clazz.equals(LogicalDevice.class)) {
            com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insert(realm, (LogicalDevice) object, cache);

        } else if (clazz.equals(FeatureActivationFlags.class)) {
            com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insert(realm, (FeatureActivationFlags) object, cache);

        } else if (clazz.equals(DeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) object, cache);

        } else if (clazz.equals(Feature.class)) {
            com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insert(realm, (Feature) object, cache);

        } else if (clazz.equals(PairedDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insert(realm, (PairedDeviceInfo) object, cache);

        } else if (clazz.equals(DeviceScanStatus.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insert(realm, (DeviceScanStatus) object, cache);

        } else if (clazz.equals(DeviceStateFlags.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insert(realm, (DeviceStateFlags) object, cache);

        } else if (clazz.equals(NetworkDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insert(realm, (NetworkDeviceInfo) object, cache);

        } else if (clazz.equals(UnmetRequirement.class)) {
            com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insert(realm, (UnmetRequirement) object, cache);

        } else if (clazz.equals(PubnubApnsConfig.class)) {
            com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insert(realm, (PubnubApnsConfig) object, cache);

        } else if (clazz.equals(UserNotificationsCount.class)) {
            com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insert(realm, (UserNotificationsCount) object, cache);

        } else if (clazz.equals(GroupMember.class)) {
            com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insert(realm, (GroupMember) object, cache);

        } else if (clazz.equals(MeBehaviorFlags.class)) {
            com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insert(realm, (MeBehaviorFlags) object, cache);

        } else if (clazz.equals(NetworkDeviceInterface.class)) {
            com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insert(realm, (NetworkDeviceInterface) object, cache);

        } else if (clazz.equals(ControlsSettings.class)) {
            com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insert(realm, (ControlsSettings) object, cache);

        } else if (clazz.equals(PickupRecordStatus.class)) {
            com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insert(realm, (PickupRecordStatus) object, cache);

        } else if (clazz.equals(CheckInRecord.class)) {
            com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insert(realm, (CheckInRecord) object, cache);

        } else if (clazz.equals(PollingStrategy.class)) {
            com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insert(realm, (PollingStrategy) object, cache);

        } else if (clazz.equals(LocationConfig.class)) {
            com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insert(realm, (LocationConfig) object, cache);

        } else if (clazz.equals(AvIgnoredScannerResult.class)) {
            com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insert(realm, (AvIgnoredScannerResult) object, cache);

        } else if (clazz.equals(AvScannerResult.class)) {
            com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insert(realm, (AvScannerResult) object, cache);

        } else if (clazz.equals(SubscriptionState.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insert(realm, (SubscriptionState) object, cache);

        } else if (clazz.equals(CategoryEntity.class)) {
            com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insert(realm, (CategoryEntity) object, cache);

        } else if (clazz.equals(PickupMeUpStatus.class)) {
            com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insert(realm, (PickupMeUpStatus) object, cache);

        } else if (clazz.equals(CheckIn.class)) {
            com_fenlazo_ring_commons_entities_CheckInRealmProxy.insert(realm, (CheckIn) object, cache);

        } else if (clazz.equals(UserNotification.class)) {
            com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insert(realm, (UserNotification) object, cache);

        } else if (clazz.equals(SystemInfo.class)) {
            com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insert(realm, (SystemInfo) object, cache);

        } else if (clazz.equals(NetworkDeviceService.class)) {
            com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insert(realm, (NetworkDeviceService) object, cache);

        } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insert(realm, (ScheduleCheckNotificationSettings) object, cache);

        } else if (clazz.equals(CipherKey.class)) {
            com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insert(realm, (CipherKey) object, cache);

        } else if (clazz.equals(WeightedDomain.class)) {
            com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insert(realm, (WeightedDomain) object, cache);

        } else if (clazz.equals(CategoryWeight.class)) {
            com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insert(realm, (CategoryWeight) object, cache);

        } else if (clazz.equals(CategorySummary.class)) {
            com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insert(realm, (CategorySummary) object, cache);

        } else if (clazz.equals(DomainSummary.class)) {
            com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insert(realm, (DomainSummary) object, cache);

        } else if (clazz.equals(PendingAuthInfo.class)) {
            com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insert(realm, (PendingAuthInfo) object, cache);

        } else if (clazz.equals(ActivityDomainEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insert(realm, (ActivityDomainEntity) object, cache);

        } else if (clazz.equals(ActivityRecordEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insert(realm, (ActivityRecordEntity) object, cache);

        } else if (clazz.equals(DnsActivityEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insert(realm, (DnsActivityEntity) object, cache);

        } else if (clazz.equals(ScanResultStale.class)) {
            com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insert(realm, (ScanResultStale) object, cache);

        } else if (clazz.equals(ManagedDevicesByUser.class)) {
            com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insert(realm, (ManagedDevicesByUser) object, cache);

        } else if (clazz.equals(DeliveryInfo.class)) {
            com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insert(realm, (DeliveryInfo) object, cache);

        } else if (clazz.equals(Me.class)) {
            com_fenlazo_ring_commons_entities_MeRealmProxy.insert(realm, (Me) object, cache);

        } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insert(realm, (GroupMemberCarrierFeatures) object, cache);

        } else if (clazz.equals(ScreenTimeActivity.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insert(realm, (ScreenTimeActivity) object, cache);

        } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insert(realm, (ScreenTimeActivitySummary) object, cache);

        } else if (clazz.equals(ScreenTimeWindow.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insert(realm, (ScreenTimeWindow) object, cache);

        } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insert(realm, (ScreenTimeActivityRecord) object, cache);

        } else if (clazz.equals(LastKnownDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insert(realm, (LastKnownDeviceInfo) object, cache);

        } else if (clazz.equals(ShippingInfo.class)) {
            com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insert(realm, (ShippingInfo) object, cache);

        } else if (clazz.equals(ControlsOnboardingInfo.class)) {
            com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insert(realm, (ControlsOnboardingInfo) object, cache);

        } else if (clazz.equals(Email.class)) {
            com_fenlazo_ring_commons_entities_EmailRealmProxy.insert(realm, (Email) object, cache);

        } else if (clazz.equals(PotentialUser.class)) {
            com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insert(realm, (PotentialUser) object, cache);

        } else if (clazz.equals(ShippingAddress.class)) {
            com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insert(realm, (ShippingAddress) object, cache);

        } else if (clazz.equals(PickMeUpConfig.class)) {
            com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insert(realm, (PickMeUpConfig) object, cache);

        } else if (clazz.equals(DomainPolicy.class)) {
            com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insert(realm, (DomainPolicy) object, cache);

        } else if (clazz.equals(PickupRecord.class)) {
            com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insert(realm, (PickupRecord) object, cache);

        } else if (clazz.equals(GroupCarrierFeatures.class)) {
            com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insert(realm, (GroupCarrierFeatures) object, cache);

        } else if (clazz.equals(Subscription.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insert(realm, (Subscription) object, cache);

        } else if (clazz.equals(SignUpPhoneDetail.class)) {
            com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insert(realm, (SignUpPhoneDetail) object, cache);

        } else if (clazz.equals(PendingEmailInfo.class)) {
            com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insert(realm, (PendingEmailInfo) object, cache);

        } else if (clazz.equals(ControlsProfile.class)) {
            com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insert(realm, (ControlsProfile) object, cache);

        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insert(realm, (NotificationSettingsEntity) object, cache);

        } else if (clazz.equals(VzwSubscription.class)) {
            com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insert(realm, (VzwSubscription) object, cache);

        } else if (clazz.equals(VzwFamilyMember.class)) {
            com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insert(realm, (VzwFamilyMember) object, cache);

        } else if (clazz.equals(SecuritySettings.class)) {
            com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insert(realm, (SecuritySettings) object, cache);

        } else if (clazz.equals(Folder.class)) {
            com_fenlazo_ring_commons_entities_FolderRealmProxy.insert(realm, (Folder) object, cache);

        } else if (clazz.equals(RouterProtection.class)) {
            com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insert(realm, (RouterProtection) object, cache);

        } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
            com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insert(realm, (PerDeviceHourlyInsights) object, cache);

        } else if (clazz.equals(RequestedWifiConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insert(realm, (RequestedWifiConfig) object, cache);

        } else if (clazz.equals(RouterWifiConfigBands.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insert(realm, (RouterWifiConfigBands) object, cache);

        } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insert(realm, (RequestedWifiConfigItemErrors) object, cache);

        } else if (clazz.equals(RouterWifiConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insert(realm, (RouterWifiConfig) object, cache);

        } else if (clazz.equals(RequestedRouterConfigFields.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insert(realm, (RequestedRouterConfigFields) object, cache);

        } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            // The V3 router classes and their counterparts without V3 are distinct classes. Each
            // one needs its own branch, because exact equality never lets one stand in for the
            // other.
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insert(realm, (RequestedRouterConfigurationV3) object, cache);

        } else if (clazz.equals(RouterConfiguration.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insert(realm, (RouterConfiguration) object, cache);

        } else if (clazz.equals(RouterWifiConfigV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insert(realm, (RouterWifiConfigV3) object, cache);

        } else if (clazz.equals(DeviceHourlyInsight.class)) {
            com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insert(realm, (DeviceHourlyInsight) object, cache);

        } else if (clazz.equals(Insights.class)) {
            com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insert(realm, (Insights) object, cache);

        } else if (clazz.equals(RequestedWebAdminConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insert(realm, (RequestedWebAdminConfig) object, cache);

        } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insert(realm, (RouterConfigurationHostWifiV3) object, cache);

        } else if (clazz.equals(RouterConfigurationV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insert(realm, (RouterConfigurationV3) object, cache);

        } else if (clazz.equals(RouterWebAdminConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insert(realm, (RouterWebAdminConfig) object, cache);

        } else if (clazz.equals(ExtendedRouterInfo.class)) {
            com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insert(realm, (ExtendedRouterInfo) object, cache);

        } else if (clazz.equals(RequestedRouterConfiguration.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insert(realm, (RequestedRouterConfiguration) object, cache);

        } else if (clazz.equals(RequestedWifiConfigV3.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insert(realm, (RequestedWifiConfigV3) object, cache);

        } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insert(realm, (RouterConfigurationWebAdmin) object, cache);

        } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insert(realm, (RequestedRouterConfigFieldsV3) object, cache);

        } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insert(realm, (RouterInfoBaseConnectedDevices) object, cache);

        } else if (clazz.equals(RouterSettings.class)) {
            com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insert(realm, (RouterSettings) object, cache);

        } else if (clazz.equals(HourlyInsight.class)) {
            com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insert(realm, (HourlyInsight) object, cache);

        } else if (clazz.equals(ProtectionSettings.class)) {
            com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insert(realm, (ProtectionSettings) object, cache);

        } else if (clazz.equals(InsightsHourly.class)) {
            com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insert(realm, (InsightsHourly) object, cache);

        } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insert(realm, (RouterConfigurationHostWifi) object, cache);

        } else if (clazz.equals(PubNubKeyInfo.class)) {
            com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insert(realm, (PubNubKeyInfo) object, cache);

        } else if (clazz.equals(SignUpInfo.class)) {
            com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insert(realm, (SignUpInfo) object, cache);

        } else if (clazz.equals(SubscriptionType.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insert(realm, (SubscriptionType) object, cache);

        } else if (clazz.equals(CheckInLocation.class)) {
            com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insert(realm, (CheckInLocation) object, cache);

        } else if (clazz.equals(PlacesConfig.class)) {
            com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insert(realm, (PlacesConfig) object, cache);

        } else if (clazz.equals(BatteryState.class)) {
            com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insert(realm, (BatteryState) object, cache);

        } else if (clazz.equals(BaseNotificationSetting.class)) {
            com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insert(realm, (BaseNotificationSetting) object, cache);

        } else if (clazz.equals(PickupResponse.class)) {
            com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insert(realm, (PickupResponse) object, cache);

        } else {
            // Reached for any class not listed above, including a model added to the module
            // without a branch here. Adding a model means adding a branch that calls its proxy's
            // insert with the same three arguments.
            throw n_2.getMissingProxyClassException(clazz);
        }
    }

}
