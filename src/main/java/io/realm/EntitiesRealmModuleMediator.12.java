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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Module mediator that sends each object passed to insert to the generated proxy class for that
 * model type. Every model class imported above has one branch in each of the two dispatch chains
 * below, and both branches call the same proxy. A new model must be added to both chains. If it is
 * added only to the first, its first object is written and then the batch step throws for the
 * rest.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Inserts every object in the collection into realm. Only the first element's class is
     * examined, and all later elements go to that class's proxy, so the collection is expected to
     * hold a single model class. An empty collection returns without writing or throwing. A null
     * collection throws NullPointerException at objects.iterator() before anything else runs.
     */
    @Override
    public void insert(v realm, Collection<? extends b0> objects) {
        // The single-object call and the batch call share one iterator. The batch call therefore
        // starts at the second element and never sees the first element again.
        Iterator<? extends b0> iterator = objects.iterator();
        // A single cache serves the whole call and is passed to both the single-object insert and
        // the batch insert, so entries added for the first object are visible while the rest are
        // written. The initial capacity of objects.size() is a sizing hint, not a limit. For
        // example, 50 objects give a HashMap table of 64 slots with a resize threshold of 48 at
        // the default load factor of 0.75, so reaching 50 entries still causes one resize.
        java.util.Map<b0, Long> cache = new HashMap<b0, Long>(objects.size());
        // With no elements, neither dispatch chain runs, so a collection with no elements never
        // reaches the missing-proxy exception.
        if (iterator.hasNext()) {
            // A null first element fails the instanceof test in the next step, and getClass() then
            // throws NullPointerException before anything is written.
            b0 firstObject = iterator.next();
            // Proxies are subclasses of the model class, so the model class is their superclass
            @SuppressWarnings("unchecked")
            Class<? extends b0> clazz = (Class<? extends b0>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());
            // Matching uses equals on the class, not isAssignableFrom. An object matches a branch
            // only if it is that exact model class, or a direct subclass of it that implements
            // RealmObjectProxy. A subclass two levels below the model, or a non-proxy subclass,
            // matches nothing and reaches the exception at the end of this chain. Because every
            // test is an exact match, branch order decides only how many comparisons run, never
            // which branch wins. PickupResponse, the last of the 158 branches, is found after 158
            // comparisons.
            if (clazz.equals(AddedDevice.class)) {
                // Only the first element goes through the single-object insert. It receives the
                // same cache that the batch call receives below.
                com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insert(realm, (AddedDevice) firstObject, cache);
            } else if (clazz.equals(TimeOfDayEntity.class)) {
                com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insert(realm, (TimeOfDayEntity) firstObject, cache);
            } else if (clazz.equals(ActivationInfo.class)) {
                com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insert(realm, (ActivationInfo) firstObject, cache);
            } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
                com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insert(realm, (VodafoneSubscriptionStatus) firstObject, cache);
            } else if (clazz.equals(PlaceSuggestionStatus.class)) {
                com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insert(realm, (PlaceSuggestionStatus) firstObject, cache);
            } else if (clazz.equals(VodafoneSubscription.class)) {
                com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insert(realm, (VodafoneSubscription) firstObject, cache);
            } else if (clazz.equals(Place.class)) {
                com_fenlazo_ring_commons_entities_PlaceRealmProxy.insert(realm, (Place) firstObject, cache);
            } else if (clazz.equals(HistoryItem.class)) {
                com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insert(realm, (HistoryItem) firstObject, cache);
            } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
                com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insert(realm, (ScheduleCheckResultRecord) firstObject, cache);
            } else if (clazz.equals(UnknownLocationRecord.class)) {
                com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insert(realm, (UnknownLocationRecord) firstObject, cache);
            } else if (clazz.equals(LocateRecord.class)) {
                com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insert(realm, (LocateRecord) firstObject, cache);
            } else if (clazz.equals(HistoricalPlace.class)) {
                com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insert(realm, (HistoricalPlace) firstObject, cache);
            } else if (clazz.equals(GeofenceRecord.class)) {
                com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insert(realm, (GeofenceRecord) firstObject, cache);
            } else if (clazz.equals(HistoricalNearestPlace.class)) {
                com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insert(realm, (HistoricalNearestPlace) firstObject, cache);
            } else if (clazz.equals(PlaceSuggestion.class)) {
                com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insert(realm, (PlaceSuggestion) firstObject, cache);
            } else if (clazz.equals(AccessOfAlarmingContent.class)) {
                com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insert(realm, (AccessOfAlarmingContent) firstObject, cache);
            } else if (clazz.equals(RecentUsageHistogram.class)) {
                com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insert(realm, (RecentUsageHistogram) firstObject, cache);
            } else if (clazz.equals(CategorySectionUsageDetail.class)) {
                com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insert(realm, (CategorySectionUsageDetail) firstObject, cache);
            } else if (clazz.equals(BlockedAccess.class)) {
                com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insert(realm, (BlockedAccess) firstObject, cache);
            } else if (clazz.equals(AccessDetail.class)) {
                com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insert(realm, (AccessDetail) firstObject, cache);
            } else if (clazz.equals(User.class)) {
                com_fenlazo_ring_commons_entities_UserRealmProxy.insert(realm, (User) firstObject, cache);
            } else if (clazz.equals(AdminSettings.class)) {
                com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insert(realm, (AdminSettings) firstObject, cache);
            } else if (clazz.equals(LastKnownInfo.class)) {
                com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insert(realm, (LastKnownInfo) firstObject, cache);
            } else if (clazz.equals(SettingsBlob.class)) {
                com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insert(realm, (SettingsBlob) firstObject, cache);
            } else if (clazz.equals(Group.class)) {
                com_fenlazo_ring_commons_entities_GroupRealmProxy.insert(realm, (Group) firstObject, cache);
            } else if (clazz.equals(MdnSource.class)) {
                com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insert(realm, (MdnSource) firstObject, cache);
            } else if (clazz.equals(AdminInfo.class)) {
                com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insert(realm, (AdminInfo) firstObject, cache);
            } else if (clazz.equals(PlaceNotificationSetting.class)) {
                com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insert(realm, (PlaceNotificationSetting) firstObject, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insert(realm, (RealmString) firstObject, cache);
            } else if (clazz.equals(ChannelInfo.class)) {
                com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insert(realm, (ChannelInfo) firstObject, cache);
            } else if (clazz.equals(LocationSettings.class)) {
                com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insert(realm, (LocationSettings) firstObject, cache);
            } else if (clazz.equals(AppInfo.class)) {
                com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insert(realm, (AppInfo) firstObject, cache);
            } else if (clazz.equals(PairingDeepLinkParams.class)) {
                com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insert(realm, (PairingDeepLinkParams) firstObject, cache);
            } else if (clazz.equals(Location.class)) {
                com_fenlazo_ring_commons_entities_LocationRealmProxy.insert(realm, (Location) firstObject, cache);
            } else if (clazz.equals(AuthTokens.class)) {
                com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insert(realm, (AuthTokens) firstObject, cache);
            } else if (clazz.equals(Overview.class)) {
                com_fenlazo_ring_commons_entities_OverviewRealmProxy.insert(realm, (Overview) firstObject, cache);
            } else if (clazz.equals(ScheduleCheck.class)) {
                com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insert(realm, (ScheduleCheck) firstObject, cache);
            } else if (clazz.equals(GroupInfo.class)) {
                com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insert(realm, (GroupInfo) firstObject, cache);
            } else if (clazz.equals(Coordinate.class)) {
                com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insert(realm, (Coordinate) firstObject, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insert(realm, (RealmInteger) firstObject, cache);
            } else if (clazz.equals(PairDeviceResponse.class)) {
                com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insert(realm, (PairDeviceResponse) firstObject, cache);
            } else if (clazz.equals(BlockAttribute.class)) {
                com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insert(realm, (BlockAttribute) firstObject, cache);
            } else if (clazz.equals(Device.class)) {
                com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insert(realm, (Device) firstObject, cache);
            } else if (clazz.equals(ClientUpgradeInfo.class)) {
                com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insert(realm, (ClientUpgradeInfo) firstObject, cache);
            } else if (clazz.equals(Profile.class)) {
                com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insert(realm, (Profile) firstObject, cache);
            } else if (clazz.equals(AppEntity.class)) {
                com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insert(realm, (AppEntity) firstObject, cache);
            } else if (clazz.equals(ContactTrustState.class)) {
                com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insert(realm, (ContactTrustState) firstObject, cache);
            } else if (clazz.equals(TimeRestrictionEntity.class)) {
                com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insert(realm, (TimeRestrictionEntity) firstObject, cache);
            } else if (clazz.equals(RestrictionModel.class)) {
                com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insert(realm, (RestrictionModel) firstObject, cache);
            } else if (clazz.equals(CustomRestriction.class)) {
                com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insert(realm, (CustomRestriction) firstObject, cache);
            } else if (clazz.equals(Contact.class)) {
                com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insert(realm, (Contact) firstObject, cache);
            } else if (clazz.equals(PairingCode.class)) {
                com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insert(realm, (PairingCode) firstObject, cache);
            } else if (clazz.equals(Category.class)) {
                com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insert(realm, (Category) firstObject, cache);
            } else if (clazz.equals(DeviceState.class)) {
                com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insert(realm, (DeviceState) firstObject, cache);
            } else if (clazz.equals(ApptentiveToken.class)) {
                com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insert(realm, (ApptentiveToken) firstObject, cache);
            } else if (clazz.equals(ClientUpgrade.class)) {
                com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insert(realm, (ClientUpgrade) firstObject, cache);
            } else if (clazz.equals(DevicePlatform.class)) {
                com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insert(realm, (DevicePlatform) firstObject, cache);
            } else if (clazz.equals(LogicalDevice.class)) {
                com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insert(realm, (LogicalDevice) firstObject, cache);
            } else if (clazz.equals(FeatureActivationFlags.class)) {
                com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insert(realm, (FeatureActivationFlags) firstObject, cache);
            } else if (clazz.equals(DeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insert(realm, (DeviceInfo) firstObject, cache);
            } else if (clazz.equals(Feature.class)) {
                com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insert(realm, (Feature) firstObject, cache);
            } else if (clazz.equals(PairedDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insert(realm, (PairedDeviceInfo) firstObject, cache);
            } else if (clazz.equals(DeviceScanStatus.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insert(realm, (DeviceScanStatus) firstObject, cache);
            } else if (clazz.equals(DeviceStateFlags.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insert(realm, (DeviceStateFlags) firstObject, cache);
            } else if (clazz.equals(NetworkDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insert(realm, (NetworkDeviceInfo) firstObject, cache);
            } else if (clazz.equals(UnmetRequirement.class)) {
                com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insert(realm, (UnmetRequirement) firstObject, cache);
            } else if (clazz.equals(PubnubApnsConfig.class)) {
                com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insert(realm, (PubnubApnsConfig) firstObject, cache);
            } else if (clazz.equals(UserNotificationsCount.class)) {
                com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insert(realm, (UserNotificationsCount) firstObject, cache);
            } else if (clazz.equals(GroupMember.class)) {
                com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insert(realm, (GroupMember) firstObject, cache);
            } else if (clazz.equals(MeBehaviorFlags.class)) {
                com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insert(realm, (MeBehaviorFlags) firstObject, cache);
            } else if (clazz.equals(NetworkDeviceInterface.class)) {
                com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insert(realm, (NetworkDeviceInterface) firstObject, cache);
            } else if (clazz.equals(ControlsSettings.class)) {
                com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insert(realm, (ControlsSettings) firstObject, cache);
            } else if (clazz.equals(PickupRecordStatus.class)) {
                com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insert(realm, (PickupRecordStatus) firstObject, cache);
            } else if (clazz.equals(CheckInRecord.class)) {
                com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insert(realm, (CheckInRecord) firstObject, cache);
            } else if (clazz.equals(PollingStrategy.class)) {
                com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insert(realm, (PollingStrategy) firstObject, cache);
            } else if (clazz.equals(LocationConfig.class)) {
                com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insert(realm, (LocationConfig) firstObject, cache);
            } else if (clazz.equals(AvIgnoredScannerResult.class)) {
                com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insert(realm, (AvIgnoredScannerResult) firstObject, cache);
            } else if (clazz.equals(AvScannerResult.class)) {
                com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insert(realm, (AvScannerResult) firstObject, cache);
            } else if (clazz.equals(SubscriptionState.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insert(realm, (SubscriptionState) firstObject, cache);
            } else if (clazz.equals(CategoryEntity.class)) {
                com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insert(realm, (CategoryEntity) firstObject, cache);
            } else if (clazz.equals(PickupMeUpStatus.class)) {
                com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insert(realm, (PickupMeUpStatus) firstObject, cache);
            } else if (clazz.equals(CheckIn.class)) {
                com_fenlazo_ring_commons_entities_CheckInRealmProxy.insert(realm, (CheckIn) firstObject, cache);
            } else if (clazz.equals(UserNotification.class)) {
                com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insert(realm, (UserNotification) firstObject, cache);
            } else if (clazz.equals(SystemInfo.class)) {
                com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insert(realm, (SystemInfo) firstObject, cache);
            } else if (clazz.equals(NetworkDeviceService.class)) {
                com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insert(realm, (NetworkDeviceService) firstObject, cache);
            } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
                com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insert(realm, (ScheduleCheckNotificationSettings) firstObject, cache);
            } else if (clazz.equals(CipherKey.class)) {
                com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insert(realm, (CipherKey) firstObject, cache);
            } else if (clazz.equals(WeightedDomain.class)) {
                com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insert(realm, (WeightedDomain) firstObject, cache);
            } else if (clazz.equals(CategoryWeight.class)) {
                com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insert(realm, (CategoryWeight) firstObject, cache);
            } else if (clazz.equals(CategorySummary.class)) {
                com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insert(realm, (CategorySummary) firstObject, cache);
            } else if (clazz.equals(DomainSummary.class)) {
                com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insert(realm, (DomainSummary) firstObject, cache);
            } else if (clazz.equals(PendingAuthInfo.class)) {
                com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insert(realm, (PendingAuthInfo) firstObject, cache);
            } else if (clazz.equals(ActivityDomainEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insert(realm, (ActivityDomainEntity) firstObject, cache);
            } else if (clazz.equals(ActivityRecordEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insert(realm, (ActivityRecordEntity) firstObject, cache);
            } else if (clazz.equals(DnsActivityEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insert(realm, (DnsActivityEntity) firstObject, cache);
            } else if (clazz.equals(ScanResultStale.class)) {
                com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insert(realm, (ScanResultStale) firstObject, cache);
            } else if (clazz.equals(ManagedDevicesByUser.class)) {
                com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insert(realm, (ManagedDevicesByUser) firstObject, cache);
            } else if (clazz.equals(DeliveryInfo.class)) {
                com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insert(realm, (DeliveryInfo) firstObject, cache);
            } else if (clazz.equals(Me.class)) {
                com_fenlazo_ring_commons_entities_MeRealmProxy.insert(realm, (Me) firstObject, cache);
            } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
                com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insert(realm, (GroupMemberCarrierFeatures) firstObject, cache);
            } else if (clazz.equals(ScreenTimeActivity.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insert(realm, (ScreenTimeActivity) firstObject, cache);
            } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insert(realm, (ScreenTimeActivitySummary) firstObject, cache);
            } else if (clazz.equals(ScreenTimeWindow.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insert(realm, (ScreenTimeWindow) firstObject, cache);
            } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insert(realm, (ScreenTimeActivityRecord) firstObject, cache);
            } else if (clazz.equals(LastKnownDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insert(realm, (LastKnownDeviceInfo) firstObject, cache);
            } else if (clazz.equals(ShippingInfo.class)) {
                com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insert(realm, (ShippingInfo) firstObject, cache);
            } else if (clazz.equals(ControlsOnboardingInfo.class)) {
                com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insert(realm, (ControlsOnboardingInfo) firstObject, cache);
            } else if (clazz.equals(Email.class)) {
                com_fenlazo_ring_commons_entities_EmailRealmProxy.insert(realm, (Email) firstObject, cache);
            } else if (clazz.equals(PotentialUser.class)) {
                com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insert(realm, (PotentialUser) firstObject, cache);
            } else if (clazz.equals(ShippingAddress.class)) {
                com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insert(realm, (ShippingAddress) firstObject, cache);
            } else if (clazz.equals(PickMeUpConfig.class)) {
                com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insert(realm, (PickMeUpConfig) firstObject, cache);
            } else if (clazz.equals(DomainPolicy.class)) {
                com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insert(realm, (DomainPolicy) firstObject, cache);
            } else if (clazz.equals(PickupRecord.class)) {
                com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insert(realm, (PickupRecord) firstObject, cache);
            } else if (clazz.equals(GroupCarrierFeatures.class)) {
                com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insert(realm, (GroupCarrierFeatures) firstObject, cache);
            } else if (clazz.equals(Subscription.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insert(realm, (Subscription) firstObject, cache);
            } else if (clazz.equals(SignUpPhoneDetail.class)) {
                com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insert(realm, (SignUpPhoneDetail) firstObject, cache);
            } else if (clazz.equals(PendingEmailInfo.class)) {
                com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insert(realm, (PendingEmailInfo) firstObject, cache);
            } else if (clazz.equals(ControlsProfile.class)) {
                com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insert(realm, (ControlsProfile) firstObject, cache);
            } else if (clazz.equals(NotificationSettingsEntity.class)) {
                com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insert(realm, (NotificationSettingsEntity) firstObject, cache);
            } else if (clazz.equals(VzwSubscription.class)) {
                com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insert(realm, (VzwSubscription) firstObject, cache);
            } else if (clazz.equals(VzwFamilyMember.class)) {
                com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insert(realm, (VzwFamilyMember) firstObject, cache);
            } else if (clazz.equals(SecuritySettings.class)) {
                com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insert(realm, (SecuritySettings) firstObject, cache);
            } else if (clazz.equals(Folder.class)) {
                com_fenlazo_ring_commons_entities_FolderRealmProxy.insert(realm, (Folder) firstObject, cache);
            } else if (clazz.equals(RouterProtection.class)) {
                com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insert(realm, (RouterProtection) firstObject, cache);
            } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
                com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insert(realm, (PerDeviceHourlyInsights) firstObject, cache);
            } else if (clazz.equals(RequestedWifiConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insert(realm, (RequestedWifiConfig) firstObject, cache);
            } else if (clazz.equals(RouterWifiConfigBands.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insert(realm, (RouterWifiConfigBands) firstObject, cache);
            } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insert(realm, (RequestedWifiConfigItemErrors) firstObject, cache);
            } else if (clazz.equals(RouterWifiConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insert(realm, (RouterWifiConfig) firstObject, cache);
            } else if (clazz.equals(RequestedRouterConfigFields.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insert(realm, (RequestedRouterConfigFields) firstObject, cache);
            } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insert(realm, (RequestedRouterConfigurationV3) firstObject, cache);
            } else if (clazz.equals(RouterConfiguration.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insert(realm, (RouterConfiguration) firstObject, cache);
            } else if (clazz.equals(RouterWifiConfigV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insert(realm, (RouterWifiConfigV3) firstObject, cache);
            } else if (clazz.equals(DeviceHourlyInsight.class)) {
                com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insert(realm, (DeviceHourlyInsight) firstObject, cache);
            } else if (clazz.equals(Insights.class)) {
                com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insert(realm, (Insights) firstObject, cache);
            } else if (clazz.equals(RequestedWebAdminConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insert(realm, (RequestedWebAdminConfig) firstObject, cache);
            } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insert(realm, (RouterConfigurationHostWifiV3) firstObject, cache);
            } else if (clazz.equals(RouterConfigurationV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insert(realm, (RouterConfigurationV3) firstObject, cache);
            } else if (clazz.equals(RouterWebAdminConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insert(realm, (RouterWebAdminConfig) firstObject, cache);
            } else if (clazz.equals(ExtendedRouterInfo.class)) {
                com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insert(realm, (ExtendedRouterInfo) firstObject, cache);
            } else if (clazz.equals(RequestedRouterConfiguration.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insert(realm, (RequestedRouterConfiguration) firstObject, cache);
            } else if (clazz.equals(RequestedWifiConfigV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insert(realm, (RequestedWifiConfigV3) firstObject, cache);
            } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insert(realm, (RouterConfigurationWebAdmin) firstObject, cache);
            } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insert(realm, (RequestedRouterConfigFieldsV3) firstObject, cache);
            } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
                com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insert(realm, (RouterInfoBaseConnectedDevices) firstObject, cache);
            } else if (clazz.equals(RouterSettings.class)) {
                com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insert(realm, (RouterSettings) firstObject, cache);
            } else if (clazz.equals(HourlyInsight.class)) {
                com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insert(realm, (HourlyInsight) firstObject, cache);
            } else if (clazz.equals(ProtectionSettings.class)) {
                com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insert(realm, (ProtectionSettings) firstObject, cache);
            } else if (clazz.equals(InsightsHourly.class)) {
                com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insert(realm, (InsightsHourly) firstObject, cache);
            } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insert(realm, (RouterConfigurationHostWifi) firstObject, cache);
            } else if (clazz.equals(PubNubKeyInfo.class)) {
                com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insert(realm, (PubNubKeyInfo) firstObject, cache);
            } else if (clazz.equals(SignUpInfo.class)) {
                com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insert(realm, (SignUpInfo) firstObject, cache);
            } else if (clazz.equals(SubscriptionType.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insert(realm, (SubscriptionType) firstObject, cache);
            } else if (clazz.equals(CheckInLocation.class)) {
                com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insert(realm, (CheckInLocation) firstObject, cache);
            } else if (clazz.equals(PlacesConfig.class)) {
                com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insert(realm, (PlacesConfig) firstObject, cache);
            } else if (clazz.equals(BatteryState.class)) {
                com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insert(realm, (BatteryState) firstObject, cache);
            } else if (clazz.equals(BaseNotificationSetting.class)) {
                com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insert(realm, (BaseNotificationSetting) firstObject, cache);
            } else if (clazz.equals(PickupResponse.class)) {
                com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insert(realm, (PickupResponse) firstObject, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are inserted in one batch by the proxy of the first object's class
            if (iterator.hasNext()) {
                // Runs only when the collection has two or more elements; with one element the
                // work is done after the first chain. The class is not re-read from later
                // elements. For a collection [Place, User], the User is also handed to the Place
                // proxy's batch insert, which is why callers must not mix model classes in one
                // call.
                if (clazz.equals(AddedDevice.class)) {
                    // The iterator is already past the first element, so this batch insert covers
                    // only the second element onward. It receives the same cache the first
                    // element's insert used.
                    com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeOfDayEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivationInfo.class)) {
                    com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
                    com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaceSuggestionStatus.class)) {
                    com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VodafoneSubscription.class)) {
                    com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_fenlazo_ring_commons_entities_PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoryItem.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnknownLocationRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocateRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoricalPlace.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeofenceRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoricalNearestPlace.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaceSuggestion.class)) {
                    com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessOfAlarmingContent.class)) {
                    com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentUsageHistogram.class)) {
                    com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategorySectionUsageDetail.class)) {
                    com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlockedAccess.class)) {
                    com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessDetail.class)) {
                    // AccessDetail is the last highlights class in this chain. Its branch here
                    // must name the same proxy as its branch in the first chain, because the class
                    // was already fixed by the first element.
                    com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_fenlazo_ring_commons_entities_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdminSettings.class)) {
                    com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastKnownInfo.class)) {
                    com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsBlob.class)) {
                    com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Group.class)) {
                    com_fenlazo_ring_commons_entities_GroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MdnSource.class)) {
                    com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdminInfo.class)) {
                    com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaceNotificationSetting.class)) {
                    com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelInfo.class)) {
                    com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationSettings.class)) {
                    com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppInfo.class)) {
                    com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairingDeepLinkParams.class)) {
                    com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_fenlazo_ring_commons_entities_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthTokens.class)) {
                    com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Overview.class)) {
                    com_fenlazo_ring_commons_entities_OverviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheck.class)) {
                    com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupInfo.class)) {
                    com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Coordinate.class)) {
                    com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairDeviceResponse.class)) {
                    com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlockAttribute.class)) {
                    com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientUpgradeInfo.class)) {
                    com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactTrustState.class)) {
                    com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeRestrictionEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestrictionModel.class)) {
                    com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomRestriction.class)) {
                    com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairingCode.class)) {
                    com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceState.class)) {
                    com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApptentiveToken.class)) {
                    com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientUpgrade.class)) {
                    com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DevicePlatform.class)) {
                    com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LogicalDevice.class)) {
                    com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeatureActivationFlags.class)) {
                    com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Feature.class)) {
                    com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairedDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceScanStatus.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceStateFlags.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnmetRequirement.class)) {
                    com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PubnubApnsConfig.class)) {
                    com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserNotificationsCount.class)) {
                    com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupMember.class)) {
                    com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeBehaviorFlags.class)) {
                    com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceInterface.class)) {
                    com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ControlsSettings.class)) {
                    com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PickupRecordStatus.class)) {
                    com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PollingStrategy.class)) {
                    com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationConfig.class)) {
                    com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvIgnoredScannerResult.class)) {
                    com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvScannerResult.class)) {
                    com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionState.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryEntity.class)) {
                    com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PickupMeUpStatus.class)) {
                    com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckIn.class)) {
                    com_fenlazo_ring_commons_entities_CheckInRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserNotification.class)) {
                    com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemInfo.class)) {
                    com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceService.class)) {
                    com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
                    com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CipherKey.class)) {
                    com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeightedDomain.class)) {
                    com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryWeight.class)) {
                    com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategorySummary.class)) {
                    com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainSummary.class)) {
                    com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingAuthInfo.class)) {
                    com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityDomainEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityRecordEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DnsActivityEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScanResultStale.class)) {
                    com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ManagedDevicesByUser.class)) {
                    com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryInfo.class)) {
                    com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Me.class)) {
                    com_fenlazo_ring_commons_entities_MeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
                    com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivity.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeWindow.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastKnownDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShippingInfo.class)) {
                    com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ControlsOnboardingInfo.class)) {
                    com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Email.class)) {
                    com_fenlazo_ring_commons_entities_EmailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PotentialUser.class)) {
                    com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShippingAddress.class)) {
                    com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PickMeUpConfig.class)) {
                    com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainPolicy.class)) {
                    com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PickupRecord.class)) {
                    com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupCarrierFeatures.class)) {
                    com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Subscription.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SignUpPhoneDetail.class)) {
                    com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingEmailInfo.class)) {
                    com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ControlsProfile.class)) {
                    com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationSettingsEntity.class)) {
                    com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VzwSubscription.class)) {
                    com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VzwFamilyMember.class)) {
                    com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SecuritySettings.class)) {
                    com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Folder.class)) {
                    com_fenlazo_ring_commons_entities_FolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterProtection.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
                    com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfigBands.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigFields.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
                    // RequestedRouterConfigurationV3 and RequestedRouterConfiguration stay
                    // separate in the batch chain as well. A batch whose first element is one of
                    // them sends every remaining element to that one proxy.
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterConfiguration.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfigV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceHourlyInsight.class)) {
                    com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Insights.class)) {
                    com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedWebAdminConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterWebAdminConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExtendedRouterInfo.class)) {
                    com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfiguration.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfigV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterSettings.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HourlyInsight.class)) {
                    com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProtectionSettings.class)) {
                    com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InsightsHourly.class)) {
                    com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PubNubKeyInfo.class)) {
                    com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SignUpInfo.class)) {
                    com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionType.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckInLocation.class)) {
                    com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlacesConfig.class)) {
                    com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BatteryState.class)) {
                    com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseNotificationSetting.class)) {
                    // As in the first chain, only an exact BaseNotificationSetting or its direct
                    // proxy selects this batch insert. Elements of other classes after such a
                    // first element are still passed here.
                    com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PickupResponse.class)) {
                    com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
