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
 * Routes bulk insert-or-update calls from a model class to that class's generated proxy. A model
 * class added to this module needs a matching branch in both dispatch chains of insertOrUpdate.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Writes every element of the collection through the generated proxy for the first element's
     * model class. An empty collection does nothing and throws nothing, even though no class check
     * runs. A null collection fails with a NullPointerException at the call to iterator().
     * Elements are passed on in the collection's iteration order: the first one on its own, then
     * the remainder through the same iterator.
     */
    @Override
    public void insertOrUpdate(final v realm, final Collection<? extends b0> collection) {
        // The iterator is taken once and shared, so the proxy continues from the element after the
        // first one rather than starting the collection again.
        final Iterator<? extends b0> iterator = collection.iterator();
        // One map is created per call and passed to both the single-object call and the iterator
        // call, so those two calls share it. Nothing in it carries over to the next call. The
        // collection size is only the initial capacity. HashMap rounds it up to a power of two and
        // resizes at 75 percent load, so for 100 elements the table starts at 128 slots and grows
        // once the map holds more than 96 entries.
        final HashMap<b0, Long> cache = new HashMap<>(collection.size());
        // On an empty collection this is false, and the method returns without deciding a class.
        if (iterator.hasNext()) {
            // Calling next() here moves the iterator past the first element. The iterator
            // overloads further down start at the second element, so the first element is written
            // exactly once, through the single-object overload.
            b0 first = iterator.next();
            // A managed object is an instance of a generated proxy subclass that implements
            // RealmObjectProxy, so its superclass is the model class. An unmanaged object already
            // is the model class. Both kinds therefore resolve to the same key for the class
            // checks below. Only the first element is inspected, so every element is expected to
            // have this same model class.
            final Class<?> clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            // The classes are compared with equals, not isAssignableFrom, so a subclass of a model
            // class never matches any branch and ends in the exception below. Because each test is
            // an exact match, the order of the branches does not change which proxy is chosen.
            if (clazz.equals(AddedDevice.class)) {
                // The cast succeeds because the object is either exactly this model class or a
                // proxy subclass of it, as established by the class check above.
                com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insertOrUpdate(realm, (AddedDevice) first, cache);
            } else if (clazz.equals(TimeOfDayEntity.class)) {
                com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insertOrUpdate(realm, (TimeOfDayEntity) first, cache);
            } else if (clazz.equals(ActivationInfo.class)) {
                com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insertOrUpdate(realm, (ActivationInfo) first, cache);
            } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
                com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insertOrUpdate(realm, (VodafoneSubscriptionStatus) first, cache);
            } else if (clazz.equals(PlaceSuggestionStatus.class)) {
                com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insertOrUpdate(realm, (PlaceSuggestionStatus) first, cache);
            } else if (clazz.equals(VodafoneSubscription.class)) {
                com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insertOrUpdate(realm, (VodafoneSubscription) first, cache);
            } else if (clazz.equals(Place.class)) {
                com_fenlazo_ring_commons_entities_PlaceRealmProxy.insertOrUpdate(realm, (Place) first, cache);
            } else if (clazz.equals(HistoryItem.class)) {
                com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insertOrUpdate(realm, (HistoryItem) first, cache);
            } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
                com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insertOrUpdate(realm, (ScheduleCheckResultRecord) first, cache);
            } else if (clazz.equals(UnknownLocationRecord.class)) {
                com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insertOrUpdate(realm, (UnknownLocationRecord) first, cache);
            } else if (clazz.equals(LocateRecord.class)) {
                com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insertOrUpdate(realm, (LocateRecord) first, cache);
            } else if (clazz.equals(HistoricalPlace.class)) {
                com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insertOrUpdate(realm, (HistoricalPlace) first, cache);
            } else if (clazz.equals(GeofenceRecord.class)) {
                com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insertOrUpdate(realm, (GeofenceRecord) first, cache);
            } else if (clazz.equals(HistoricalNearestPlace.class)) {
                com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insertOrUpdate(realm, (HistoricalNearestPlace) first, cache);
            } else if (clazz.equals(PlaceSuggestion.class)) {
                com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insertOrUpdate(realm, (PlaceSuggestion) first, cache);
            } else if (clazz.equals(AccessOfAlarmingContent.class)) {
                com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insertOrUpdate(realm, (AccessOfAlarmingContent) first, cache);
            } else if (clazz.equals(RecentUsageHistogram.class)) {
                com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insertOrUpdate(realm, (RecentUsageHistogram) first, cache);
            } else if (clazz.equals(CategorySectionUsageDetail.class)) {
                com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insertOrUpdate(realm, (CategorySectionUsageDetail) first, cache);
            } else if (clazz.equals(BlockedAccess.class)) {
                com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insertOrUpdate(realm, (BlockedAccess) first, cache);
            } else if (clazz.equals(AccessDetail.class)) {
                com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insertOrUpdate(realm, (AccessDetail) first, cache);
            } else if (clazz.equals(User.class)) {
                com_fenlazo_ring_commons_entities_UserRealmProxy.insertOrUpdate(realm, (User) first, cache);
            } else if (clazz.equals(AdminSettings.class)) {
                com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insertOrUpdate(realm, (AdminSettings) first, cache);
            } else if (clazz.equals(LastKnownInfo.class)) {
                com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insertOrUpdate(realm, (LastKnownInfo) first, cache);
            } else if (clazz.equals(SettingsBlob.class)) {
                com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insertOrUpdate(realm, (SettingsBlob) first, cache);
            } else if (clazz.equals(Group.class)) {
                com_fenlazo_ring_commons_entities_GroupRealmProxy.insertOrUpdate(realm, (Group) first, cache);
            } else if (clazz.equals(MdnSource.class)) {
                com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insertOrUpdate(realm, (MdnSource) first, cache);
            } else if (clazz.equals(AdminInfo.class)) {
                com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insertOrUpdate(realm, (AdminInfo) first, cache);
            } else if (clazz.equals(PlaceNotificationSetting.class)) {
                com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insertOrUpdate(realm, (PlaceNotificationSetting) first, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) first, cache);
            } else if (clazz.equals(ChannelInfo.class)) {
                com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insertOrUpdate(realm, (ChannelInfo) first, cache);
            } else if (clazz.equals(LocationSettings.class)) {
                com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insertOrUpdate(realm, (LocationSettings) first, cache);
            } else if (clazz.equals(AppInfo.class)) {
                com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insertOrUpdate(realm, (AppInfo) first, cache);
            } else if (clazz.equals(PairingDeepLinkParams.class)) {
                com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insertOrUpdate(realm, (PairingDeepLinkParams) first, cache);
            } else if (clazz.equals(Location.class)) {
                com_fenlazo_ring_commons_entities_LocationRealmProxy.insertOrUpdate(realm, (Location) first, cache);
            } else if (clazz.equals(AuthTokens.class)) {
                com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insertOrUpdate(realm, (AuthTokens) first, cache);
            } else if (clazz.equals(Overview.class)) {
                com_fenlazo_ring_commons_entities_OverviewRealmProxy.insertOrUpdate(realm, (Overview) first, cache);
            } else if (clazz.equals(ScheduleCheck.class)) {
                com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insertOrUpdate(realm, (ScheduleCheck) first, cache);
            } else if (clazz.equals(GroupInfo.class)) {
                com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insertOrUpdate(realm, (GroupInfo) first, cache);
            } else if (clazz.equals(Coordinate.class)) {
                com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insertOrUpdate(realm, (Coordinate) first, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) first, cache);
            } else if (clazz.equals(PairDeviceResponse.class)) {
                com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insertOrUpdate(realm, (PairDeviceResponse) first, cache);
            } else if (clazz.equals(BlockAttribute.class)) {
                com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insertOrUpdate(realm, (BlockAttribute) first, cache);
            } else if (clazz.equals(Device.class)) {
                com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insertOrUpdate(realm, (Device) first, cache);
            } else if (clazz.equals(ClientUpgradeInfo.class)) {
                com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insertOrUpdate(realm, (ClientUpgradeInfo) first, cache);
            } else if (clazz.equals(Profile.class)) {
                com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insertOrUpdate(realm, (Profile) first, cache);
            } else if (clazz.equals(AppEntity.class)) {
                com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insertOrUpdate(realm, (AppEntity) first, cache);
            } else if (clazz.equals(ContactTrustState.class)) {
                com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insertOrUpdate(realm, (ContactTrustState) first, cache);
            } else if (clazz.equals(TimeRestrictionEntity.class)) {
                com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insertOrUpdate(realm, (TimeRestrictionEntity) first, cache);
            } else if (clazz.equals(RestrictionModel.class)) {
                com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insertOrUpdate(realm, (RestrictionModel) first, cache);
            } else if (clazz.equals(CustomRestriction.class)) {
                com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insertOrUpdate(realm, (CustomRestriction) first, cache);
            } else if (clazz.equals(Contact.class)) {
                com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insertOrUpdate(realm, (Contact) first, cache);
            } else if (clazz.equals(PairingCode.class)) {
                com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insertOrUpdate(realm, (PairingCode) first, cache);
            } else if (clazz.equals(Category.class)) {
                com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) first, cache);
            } else if (clazz.equals(DeviceState.class)) {
                com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insertOrUpdate(realm, (DeviceState) first, cache);
            } else if (clazz.equals(ApptentiveToken.class)) {
                com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insertOrUpdate(realm, (ApptentiveToken) first, cache);
            } else if (clazz.equals(ClientUpgrade.class)) {
                com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insertOrUpdate(realm, (ClientUpgrade) first, cache);
            } else if (clazz.equals(DevicePlatform.class)) {
                com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insertOrUpdate(realm, (DevicePlatform) first, cache);
            } else if (clazz.equals(LogicalDevice.class)) {
                com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insertOrUpdate(realm, (LogicalDevice) first, cache);
            } else if (clazz.equals(FeatureActivationFlags.class)) {
                com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insertOrUpdate(realm, (FeatureActivationFlags) first, cache);
            } else if (clazz.equals(DeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insertOrUpdate(realm, (DeviceInfo) first, cache);
            } else if (clazz.equals(Feature.class)) {
                com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insertOrUpdate(realm, (Feature) first, cache);
            } else if (clazz.equals(PairedDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insertOrUpdate(realm, (PairedDeviceInfo) first, cache);
            } else if (clazz.equals(DeviceScanStatus.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insertOrUpdate(realm, (DeviceScanStatus) first, cache);
            } else if (clazz.equals(DeviceStateFlags.class)) {
                com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insertOrUpdate(realm, (DeviceStateFlags) first, cache);
            } else if (clazz.equals(NetworkDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insertOrUpdate(realm, (NetworkDeviceInfo) first, cache);
            } else if (clazz.equals(UnmetRequirement.class)) {
                com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insertOrUpdate(realm, (UnmetRequirement) first, cache);
            } else if (clazz.equals(PubnubApnsConfig.class)) {
                com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insertOrUpdate(realm, (PubnubApnsConfig) first, cache);
            } else if (clazz.equals(UserNotificationsCount.class)) {
                com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insertOrUpdate(realm, (UserNotificationsCount) first, cache);
            } else if (clazz.equals(GroupMember.class)) {
                com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insertOrUpdate(realm, (GroupMember) first, cache);
            } else if (clazz.equals(MeBehaviorFlags.class)) {
                com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insertOrUpdate(realm, (MeBehaviorFlags) first, cache);
            } else if (clazz.equals(NetworkDeviceInterface.class)) {
                com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insertOrUpdate(realm, (NetworkDeviceInterface) first, cache);
            } else if (clazz.equals(ControlsSettings.class)) {
                com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insertOrUpdate(realm, (ControlsSettings) first, cache);
            } else if (clazz.equals(PickupRecordStatus.class)) {
                com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insertOrUpdate(realm, (PickupRecordStatus) first, cache);
            } else if (clazz.equals(CheckInRecord.class)) {
                com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insertOrUpdate(realm, (CheckInRecord) first, cache);
            } else if (clazz.equals(PollingStrategy.class)) {
                com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insertOrUpdate(realm, (PollingStrategy) first, cache);
            } else if (clazz.equals(LocationConfig.class)) {
                com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insertOrUpdate(realm, (LocationConfig) first, cache);
            } else if (clazz.equals(AvIgnoredScannerResult.class)) {
                com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insertOrUpdate(realm, (AvIgnoredScannerResult) first, cache);
            } else if (clazz.equals(AvScannerResult.class)) {
                com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insertOrUpdate(realm, (AvScannerResult) first, cache);
            } else if (clazz.equals(SubscriptionState.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insertOrUpdate(realm, (SubscriptionState) first, cache);
            } else if (clazz.equals(CategoryEntity.class)) {
                com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insertOrUpdate(realm, (CategoryEntity) first, cache);
            } else if (clazz.equals(PickupMeUpStatus.class)) {
                com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insertOrUpdate(realm, (PickupMeUpStatus) first, cache);
            } else if (clazz.equals(CheckIn.class)) {
                com_fenlazo_ring_commons_entities_CheckInRealmProxy.insertOrUpdate(realm, (CheckIn) first, cache);
            } else if (clazz.equals(UserNotification.class)) {
                com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insertOrUpdate(realm, (UserNotification) first, cache);
            } else if (clazz.equals(SystemInfo.class)) {
                com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insertOrUpdate(realm, (SystemInfo) first, cache);
            } else if (clazz.equals(NetworkDeviceService.class)) {
                com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insertOrUpdate(realm, (NetworkDeviceService) first, cache);
            } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
                com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insertOrUpdate(realm, (ScheduleCheckNotificationSettings) first, cache);
            } else if (clazz.equals(CipherKey.class)) {
                com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insertOrUpdate(realm, (CipherKey) first, cache);
            } else if (clazz.equals(WeightedDomain.class)) {
                com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insertOrUpdate(realm, (WeightedDomain) first, cache);
            } else if (clazz.equals(CategoryWeight.class)) {
                com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insertOrUpdate(realm, (CategoryWeight) first, cache);
            } else if (clazz.equals(CategorySummary.class)) {
                com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insertOrUpdate(realm, (CategorySummary) first, cache);
            } else if (clazz.equals(DomainSummary.class)) {
                com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insertOrUpdate(realm, (DomainSummary) first, cache);
            } else if (clazz.equals(PendingAuthInfo.class)) {
                com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insertOrUpdate(realm, (PendingAuthInfo) first, cache);
            } else if (clazz.equals(ActivityDomainEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insertOrUpdate(realm, (ActivityDomainEntity) first, cache);
            } else if (clazz.equals(ActivityRecordEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insertOrUpdate(realm, (ActivityRecordEntity) first, cache);
            } else if (clazz.equals(DnsActivityEntity.class)) {
                com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insertOrUpdate(realm, (DnsActivityEntity) first, cache);
            } else if (clazz.equals(ScanResultStale.class)) {
                com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insertOrUpdate(realm, (ScanResultStale) first, cache);
            } else if (clazz.equals(ManagedDevicesByUser.class)) {
                com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insertOrUpdate(realm, (ManagedDevicesByUser) first, cache);
            } else if (clazz.equals(DeliveryInfo.class)) {
                com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insertOrUpdate(realm, (DeliveryInfo) first, cache);
            } else if (clazz.equals(Me.class)) {
                com_fenlazo_ring_commons_entities_MeRealmProxy.insertOrUpdate(realm, (Me) first, cache);
            } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
                com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insertOrUpdate(realm, (GroupMemberCarrierFeatures) first, cache);
            } else if (clazz.equals(ScreenTimeActivity.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insertOrUpdate(realm, (ScreenTimeActivity) first, cache);
            } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insertOrUpdate(realm, (ScreenTimeActivitySummary) first, cache);
            } else if (clazz.equals(ScreenTimeWindow.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insertOrUpdate(realm, (ScreenTimeWindow) first, cache);
            } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
                com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insertOrUpdate(realm, (ScreenTimeActivityRecord) first, cache);
            } else if (clazz.equals(LastKnownDeviceInfo.class)) {
                com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insertOrUpdate(realm, (LastKnownDeviceInfo) first, cache);
            } else if (clazz.equals(ShippingInfo.class)) {
                com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insertOrUpdate(realm, (ShippingInfo) first, cache);
            } else if (clazz.equals(ControlsOnboardingInfo.class)) {
                com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insertOrUpdate(realm, (ControlsOnboardingInfo) first, cache);
            } else if (clazz.equals(Email.class)) {
                com_fenlazo_ring_commons_entities_EmailRealmProxy.insertOrUpdate(realm, (Email) first, cache);
            } else if (clazz.equals(PotentialUser.class)) {
                com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insertOrUpdate(realm, (PotentialUser) first, cache);
            } else if (clazz.equals(ShippingAddress.class)) {
                com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insertOrUpdate(realm, (ShippingAddress) first, cache);
            } else if (clazz.equals(PickMeUpConfig.class)) {
                com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insertOrUpdate(realm, (PickMeUpConfig) first, cache);
            } else if (clazz.equals(DomainPolicy.class)) {
                com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insertOrUpdate(realm, (DomainPolicy) first, cache);
            } else if (clazz.equals(PickupRecord.class)) {
                com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insertOrUpdate(realm, (PickupRecord) first, cache);
            } else if (clazz.equals(GroupCarrierFeatures.class)) {
                com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insertOrUpdate(realm, (GroupCarrierFeatures) first, cache);
            } else if (clazz.equals(Subscription.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insertOrUpdate(realm, (Subscription) first, cache);
            } else if (clazz.equals(SignUpPhoneDetail.class)) {
                com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insertOrUpdate(realm, (SignUpPhoneDetail) first, cache);
            } else if (clazz.equals(PendingEmailInfo.class)) {
                com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insertOrUpdate(realm, (PendingEmailInfo) first, cache);
            } else if (clazz.equals(ControlsProfile.class)) {
                com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insertOrUpdate(realm, (ControlsProfile) first, cache);
            } else if (clazz.equals(NotificationSettingsEntity.class)) {
                com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insertOrUpdate(realm, (NotificationSettingsEntity) first, cache);
            } else if (clazz.equals(VzwSubscription.class)) {
                com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insertOrUpdate(realm, (VzwSubscription) first, cache);
            } else if (clazz.equals(VzwFamilyMember.class)) {
                com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insertOrUpdate(realm, (VzwFamilyMember) first, cache);
            } else if (clazz.equals(SecuritySettings.class)) {
                com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insertOrUpdate(realm, (SecuritySettings) first, cache);
            } else if (clazz.equals(Folder.class)) {
                com_fenlazo_ring_commons_entities_FolderRealmProxy.insertOrUpdate(realm, (Folder) first, cache);
            } else if (clazz.equals(RouterProtection.class)) {
                com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insertOrUpdate(realm, (RouterProtection) first, cache);
            } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
                com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insertOrUpdate(realm, (PerDeviceHourlyInsights) first, cache);
            } else if (clazz.equals(RequestedWifiConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insertOrUpdate(realm, (RequestedWifiConfig) first, cache);
            } else if (clazz.equals(RouterWifiConfigBands.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insertOrUpdate(realm, (RouterWifiConfigBands) first, cache);
            } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insertOrUpdate(realm, (RequestedWifiConfigItemErrors) first, cache);
            } else if (clazz.equals(RouterWifiConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insertOrUpdate(realm, (RouterWifiConfig) first, cache);
            } else if (clazz.equals(RequestedRouterConfigFields.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insertOrUpdate(realm, (RequestedRouterConfigFields) first, cache);
            } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insertOrUpdate(realm, (RequestedRouterConfigurationV3) first, cache);
            } else if (clazz.equals(RouterConfiguration.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insertOrUpdate(realm, (RouterConfiguration) first, cache);
            } else if (clazz.equals(RouterWifiConfigV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insertOrUpdate(realm, (RouterWifiConfigV3) first, cache);
            } else if (clazz.equals(DeviceHourlyInsight.class)) {
                com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insertOrUpdate(realm, (DeviceHourlyInsight) first, cache);
            } else if (clazz.equals(Insights.class)) {
                com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insertOrUpdate(realm, (Insights) first, cache);
            } else if (clazz.equals(RequestedWebAdminConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insertOrUpdate(realm, (RequestedWebAdminConfig) first, cache);
            } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insertOrUpdate(realm, (RouterConfigurationHostWifiV3) first, cache);
            } else if (clazz.equals(RouterConfigurationV3.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insertOrUpdate(realm, (RouterConfigurationV3) first, cache);
            } else if (clazz.equals(RouterWebAdminConfig.class)) {
                com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insertOrUpdate(realm, (RouterWebAdminConfig) first, cache);
            } else if (clazz.equals(ExtendedRouterInfo.class)) {
                com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insertOrUpdate(realm, (ExtendedRouterInfo) first, cache);
            } else if (clazz.equals(RequestedRouterConfiguration.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insertOrUpdate(realm, (RequestedRouterConfiguration) first, cache);
            } else if (clazz.equals(RequestedWifiConfigV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insertOrUpdate(realm, (RequestedWifiConfigV3) first, cache);
            } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insertOrUpdate(realm, (RouterConfigurationWebAdmin) first, cache);
            } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
                com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insertOrUpdate(realm, (RequestedRouterConfigFieldsV3) first, cache);
            } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
                com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insertOrUpdate(realm, (RouterInfoBaseConnectedDevices) first, cache);
            } else if (clazz.equals(RouterSettings.class)) {
                com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insertOrUpdate(realm, (RouterSettings) first, cache);
            } else if (clazz.equals(HourlyInsight.class)) {
                com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insertOrUpdate(realm, (HourlyInsight) first, cache);
            } else if (clazz.equals(ProtectionSettings.class)) {
                com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insertOrUpdate(realm, (ProtectionSettings) first, cache);
            } else if (clazz.equals(InsightsHourly.class)) {
                com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insertOrUpdate(realm, (InsightsHourly) first, cache);
            } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
                com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insertOrUpdate(realm, (RouterConfigurationHostWifi) first, cache);
            } else if (clazz.equals(PubNubKeyInfo.class)) {
                com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insertOrUpdate(realm, (PubNubKeyInfo) first, cache);
            } else if (clazz.equals(SignUpInfo.class)) {
                com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insertOrUpdate(realm, (SignUpInfo) first, cache);
            } else if (clazz.equals(SubscriptionType.class)) {
                com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insertOrUpdate(realm, (SubscriptionType) first, cache);
            } else if (clazz.equals(CheckInLocation.class)) {
                com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insertOrUpdate(realm, (CheckInLocation) first, cache);
            } else if (clazz.equals(PlacesConfig.class)) {
                com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insertOrUpdate(realm, (PlacesConfig) first, cache);
            } else if (clazz.equals(BatteryState.class)) {
                com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insertOrUpdate(realm, (BatteryState) first, cache);
            } else if (clazz.equals(BaseNotificationSetting.class)) {
                com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insertOrUpdate(realm, (BaseNotificationSetting) first, cache);
            } else if (clazz.equals(PickupResponse.class)) {
                com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insertOrUpdate(realm, (PickupResponse) first, cache);
            } else {
                // An unknown class is rejected here, before anything is written. A collection
                // whose first element is not a model class of this module therefore leaves the
                // database untouched.
                throw getMissingProxyClassException(clazz);
            }

            // The proxy consumes the remaining elements from the iterator itself
            if (iterator.hasNext()) {
                // This is reached only when the collection has two or more elements. A one-element
                // collection goes through the single-object overload alone. Each branch here must
                // name the same proxy as the matching branch in the first chain. Otherwise the
                // first element and the rest would be written by different proxies.
                if (clazz.equals(AddedDevice.class)) {
                    // The proxy receives the iterator already positioned after the first element,
                    // together with the same cache map that the first element's write used.
                    com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeOfDayEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivationInfo.class)) {
                    com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
                    com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaceSuggestionStatus.class)) {
                    com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VodafoneSubscription.class)) {
                    com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_fenlazo_ring_commons_entities_PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoryItem.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnknownLocationRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocateRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoricalPlace.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeofenceRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoricalNearestPlace.class)) {
                    com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaceSuggestion.class)) {
                    com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessOfAlarmingContent.class)) {
                    com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentUsageHistogram.class)) {
                    com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategorySectionUsageDetail.class)) {
                    com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlockedAccess.class)) {
                    com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessDetail.class)) {
                    com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_fenlazo_ring_commons_entities_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdminSettings.class)) {
                    com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastKnownInfo.class)) {
                    com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsBlob.class)) {
                    com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Group.class)) {
                    com_fenlazo_ring_commons_entities_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MdnSource.class)) {
                    com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdminInfo.class)) {
                    com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaceNotificationSetting.class)) {
                    com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelInfo.class)) {
                    com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationSettings.class)) {
                    com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppInfo.class)) {
                    com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairingDeepLinkParams.class)) {
                    com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_fenlazo_ring_commons_entities_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AuthTokens.class)) {
                    com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Overview.class)) {
                    com_fenlazo_ring_commons_entities_OverviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheck.class)) {
                    com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupInfo.class)) {
                    com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Coordinate.class)) {
                    com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairDeviceResponse.class)) {
                    com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlockAttribute.class)) {
                    com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientUpgradeInfo.class)) {
                    com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactTrustState.class)) {
                    com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeRestrictionEntity.class)) {
                    com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestrictionModel.class)) {
                    com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomRestriction.class)) {
                    com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairingCode.class)) {
                    com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceState.class)) {
                    com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApptentiveToken.class)) {
                    com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientUpgrade.class)) {
                    com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DevicePlatform.class)) {
                    com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LogicalDevice.class)) {
                    com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeatureActivationFlags.class)) {
                    com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Feature.class)) {
                    com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairedDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceScanStatus.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceStateFlags.class)) {
                    com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnmetRequirement.class)) {
                    com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PubnubApnsConfig.class)) {
                    com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserNotificationsCount.class)) {
                    com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupMember.class)) {
                    com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeBehaviorFlags.class)) {
                    com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceInterface.class)) {
                    com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ControlsSettings.class)) {
                    com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PickupRecordStatus.class)) {
                    com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CheckInRecord.class)) {
                    com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollingStrategy.class)) {
                    com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationConfig.class)) {
                    com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvIgnoredScannerResult.class)) {
                    com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvScannerResult.class)) {
                    com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionState.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryEntity.class)) {
                    com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PickupMeUpStatus.class)) {
                    com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CheckIn.class)) {
                    com_fenlazo_ring_commons_entities_CheckInRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserNotification.class)) {
                    com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemInfo.class)) {
                    com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NetworkDeviceService.class)) {
                    com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
                    com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CipherKey.class)) {
                    com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeightedDomain.class)) {
                    com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryWeight.class)) {
                    com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategorySummary.class)) {
                    com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainSummary.class)) {
                    com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingAuthInfo.class)) {
                    com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityDomainEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityRecordEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DnsActivityEntity.class)) {
                    com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScanResultStale.class)) {
                    com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ManagedDevicesByUser.class)) {
                    com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryInfo.class)) {
                    com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Me.class)) {
                    com_fenlazo_ring_commons_entities_MeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
                    com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivity.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeWindow.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
                    com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastKnownDeviceInfo.class)) {
                    com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShippingInfo.class)) {
                    com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ControlsOnboardingInfo.class)) {
                    com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Email.class)) {
                    com_fenlazo_ring_commons_entities_EmailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PotentialUser.class)) {
                    com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShippingAddress.class)) {
                    com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PickMeUpConfig.class)) {
                    com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainPolicy.class)) {
                    com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PickupRecord.class)) {
                    com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupCarrierFeatures.class)) {
                    com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Subscription.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignUpPhoneDetail.class)) {
                    com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingEmailInfo.class)) {
                    com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ControlsProfile.class)) {
                    com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationSettingsEntity.class)) {
                    com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VzwSubscription.class)) {
                    com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VzwFamilyMember.class)) {
                    com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SecuritySettings.class)) {
                    com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Folder.class)) {
                    com_fenlazo_ring_commons_entities_FolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterProtection.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
                    com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfigBands.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigFields.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterConfiguration.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterWifiConfigV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceHourlyInsight.class)) {
                    com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Insights.class)) {
                    com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedWebAdminConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterWebAdminConfig.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExtendedRouterInfo.class)) {
                    com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfiguration.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedWifiConfigV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
                    com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterSettings.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HourlyInsight.class)) {
                    com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProtectionSettings.class)) {
                    com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InsightsHourly.class)) {
                    com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
                    com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PubNubKeyInfo.class)) {
                    com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignUpInfo.class)) {
                    com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionType.class)) {
                    com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CheckInLocation.class)) {
                    com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlacesConfig.class)) {
                    com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BatteryState.class)) {
                    com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseNotificationSetting.class)) {
                    com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PickupResponse.class)) {
                    com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same classes, so any class that got past the first
                    // chain also matches here. This throw is reached only if a model class is
                    // added to the first chain and not to this one. In that case the first element
                    // has already been written when it fires.
                    throw getMissingProxyClassException(clazz);
                }
            }

        }
    }

    /**
     * This returns true on every call and takes no input, so its answer does not depend on the
     * module's contents.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
