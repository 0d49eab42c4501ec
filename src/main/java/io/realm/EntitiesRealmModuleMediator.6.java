package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Maps each model class of this module to its proxy class. The branch for a class calls the proxy
 * whose name is the model's fully qualified name with dots replaced by underscores, followed by
 * "RealmProxy". Moving or renaming a model class therefore changes the proxy name that its branch
 * must call.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Reads one object of type clazz from the JSON reader into the given realm and returns it
     * typed as E. Only classes with a branch below are accepted. Any other class reaches the final
     * throw without the reader being read. IOException from the reader or from a proxy passes
     * straight to the caller; nothing here catches it or rewinds the stream.
     */
    @Override
    public <E extends b0> E createUsingJsonStream(Class<E> clazz, v realm, JsonReader reader)
        throws IOException {
        // This runs before any branch touches the reader. If checkClass throws for a class, the
        // reader is left at the same position it had on entry.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact class identity. A subclass of a listed model
        // matches no branch here and falls through to the final throw. Each class appears once, so
        // the order of the branches changes which test succeeds first but never which proxy is
        // chosen. For example, com.fenlazo.ring.commons.cni.models.AddedDevice maps to
        // com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.
        if (clazz.equals(AddedDevice.class)) {
            // clazz.cast checks the proxy's result against clazz at run time and gives it the
            // static type E. A null result passes through as null, because Class.cast accepts
            // null. A result of another type would throw ClassCastException.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeOfDayEntity.class)) {
            // The subpackage is part of the proxy name. For example,
            // com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity maps to
            // com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivationInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaceSuggestionStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VodafoneSubscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoryItem.class)) {
            // HistoryItem and the record classes that follow are separate branches. Because
            // matching is exact, a request for one of them never reaches another's proxy, even if
            // those classes share a supertype.
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnknownLocationRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocateRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoricalPlace.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeofenceRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoricalNearestPlace.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaceSuggestion.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessOfAlarmingContent.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentUsageHistogram.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategorySectionUsageDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockedAccess.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdminSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastKnownInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsBlob.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MdnSource.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdminInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaceNotificationSetting.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AppInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairingDeepLinkParams.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthTokens.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Overview.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_OverviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleCheck.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Coordinate.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CoordinateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairDeviceResponse.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockAttribute.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientUpgradeInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactTrustState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeRestrictionEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestrictionModel.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomRestriction.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairingCode.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApptentiveToken.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientUpgrade.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DevicePlatform.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogicalDevice.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeatureActivationFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Feature.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairedDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceScanStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceStateFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetworkDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnmetRequirement.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PubnubApnsConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserNotificationsCount.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeBehaviorFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetworkDeviceInterface.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ControlsSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PickupRecordStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollingStrategy.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvIgnoredScannerResult.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvScannerResult.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PickupMeUpStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckIn.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CheckInRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserNotification.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetworkDeviceService.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CipherKey.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeightedDomain.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryWeight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategorySummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainSummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingAuthInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityDomainEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityRecordEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DnsActivityEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScanResultStale.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ManagedDevicesByUser.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Me.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenTimeActivity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenTimeWindow.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastKnownDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShippingInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ControlsOnboardingInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Email.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_EmailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PotentialUser.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PickMeUpConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainPolicy.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PickupRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupCarrierFeatures.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Subscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SignUpPhoneDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingEmailInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ControlsProfile.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VzwSubscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VzwFamilyMember.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SecuritySettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Folder.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_FolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterProtection.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedWifiConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterWifiConfigBands.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterWifiConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedRouterConfigFields.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterConfiguration.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterWifiConfigV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceHourlyInsight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Insights.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedWebAdminConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterConfigurationV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterWebAdminConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExtendedRouterInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedRouterConfiguration.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedWifiConfigV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HourlyInsight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProtectionSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InsightsHourly.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PubNubKeyInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SignUpInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionType.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CheckInLocation.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlacesConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BatteryState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseNotificationSetting.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PickupResponse.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The exception is built by getMissingProxyClassException and thrown here. Since no
            // branch ran, the reader has not been read by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
