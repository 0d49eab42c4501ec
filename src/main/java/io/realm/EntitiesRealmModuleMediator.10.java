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
 * Mediator that routes Realm model objects to their proxy classes. The insertOrUpdate
 * dispatch picks the matching proxy by the object's concrete model class and delegates
 * the write to it.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * Writes one object by handing it to the proxy for its model class. realm, obj and cache go to
     * that proxy as given. This method does not read or change cache itself, so whatever the proxy
     * records there is visible to the caller and to later calls that share the same map. Exactly
     * one proxy is called per invocation, or none when the exception is thrown.
     */
    @Override
    public void insertOrUpdate(v realm, b0 obj, Map<b0, Long> cache) {
        // A managed object is an instance of a proxy subclass, not of the model class itself.
        // Stepping up one superclass turns it back into the model class that the branches below
        // compare against. Without this step every managed object would match no branch and end in
        // the exception at the bottom. Only one level is climbed, so this holds only while a proxy
        // extends its model class directly. For an unmanaged object the runtime class is used as
        // is. A null obj fails here with a NullPointerException from getClass(), before any proxy
        // is called.
        Class clazz = ((obj instanceof RealmObjectProxy)) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses equals on Class, not instanceof or isAssignableFrom, so exactly one branch
        // can match a given class. The order of branches therefore never changes which proxy is
        // picked. It only decides how many comparisons run first: AddedDevice is settled after 1,
        // PickupResponse after 158, and an unknown class is compared 158 times before the throw.
        // Every model that can be written through this mediator needs its own branch in this
        // chain.
        if (clazz.equals(AddedDevice.class)) {
            com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.insertOrUpdate(realm, (AddedDevice) obj, cache);
        } else if (clazz.equals(TimeOfDayEntity.class)) {
            // Each proxy name is the model's full package and class name with dots replaced by
            // underscores, plus "RealmProxy". For example,
            // com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity becomes
            // com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy. The
            // package segments are part of the name, so moving a model to another package changes
            // which proxy name this line must call.
            com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.insertOrUpdate(realm, (TimeOfDayEntity) obj, cache);
        } else if (clazz.equals(ActivationInfo.class)) {
            com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.insertOrUpdate(realm, (ActivationInfo) obj, cache);
        } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.insertOrUpdate(realm, (VodafoneSubscriptionStatus) obj, cache);
        } else if (clazz.equals(PlaceSuggestionStatus.class)) {
            com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.insertOrUpdate(realm, (PlaceSuggestionStatus) obj, cache);
        } else if (clazz.equals(VodafoneSubscription.class)) {
            com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.insertOrUpdate(realm, (VodafoneSubscription) obj, cache);
        } else if (clazz.equals(Place.class)) {
            // The cast cannot fail for a proxy, because the check above established that Place is
            // the proxy's direct superclass. The same holds for the cast in every other branch.
            com_fenlazo_ring_commons_entities_PlaceRealmProxy.insertOrUpdate(realm, (Place) obj, cache);
        } else if (clazz.equals(HistoryItem.class)) {
            // HistoryItem and each history record type below have separate branches. Because the
            // match is exact, a record is written by its own proxy and never by HistoryItem's,
            // however the classes are related.
            com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.insertOrUpdate(realm, (HistoryItem) obj, cache);
        } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
            com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.insertOrUpdate(realm, (ScheduleCheckResultRecord) obj, cache);
        } else if (clazz.equals(UnknownLocationRecord.class)) {
            com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.insertOrUpdate(realm, (UnknownLocationRecord) obj, cache);
        } else if (clazz.equals(LocateRecord.class)) {
            com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.insertOrUpdate(realm, (LocateRecord) obj, cache);
        } else if (clazz.equals(HistoricalPlace.class)) {
            com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.insertOrUpdate(realm, (HistoricalPlace) obj, cache);
        } else if (clazz.equals(GeofenceRecord.class)) {
            com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.insertOrUpdate(realm, (GeofenceRecord) obj, cache);
        } else if (clazz.equals(HistoricalNearestPlace.class)) {
            com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.insertOrUpdate(realm, (HistoricalNearestPlace) obj, cache);
        } else if (clazz.equals(PlaceSuggestion.class)) {
            com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.insertOrUpdate(realm, (PlaceSuggestion) obj, cache);
        } else if (clazz.equals(AccessOfAlarmingContent.class)) {
            com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.insertOrUpdate(realm, (AccessOfAlarmingContent) obj, cache);
        } else if (clazz.equals(RecentUsageHistogram.class)) {
            com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.insertOrUpdate(realm, (RecentUsageHistogram) obj, cache);
        } else if (clazz.equals(CategorySectionUsageDetail.class)) {
            com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.insertOrUpdate(realm, (CategorySectionUsageDetail) obj, cache);
        } else if (clazz.equals(BlockedAccess.class)) {
            com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.insertOrUpdate(realm, (BlockedAccess) obj, cache);
        } else if (clazz.equals(AccessDetail.class)) {
            com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.insertOrUpdate(realm, (AccessDetail) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_fenlazo_ring_commons_entities_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(AdminSettings.class)) {
            com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.insertOrUpdate(realm, (AdminSettings) obj, cache);
        } else if (clazz.equals(LastKnownInfo.class)) {
            com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.insertOrUpdate(realm, (LastKnownInfo) obj, cache);
        } else if (clazz.equals(SettingsBlob.class)) {
            com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.insertOrUpdate(realm, (SettingsBlob) obj, cache);
        } else if (clazz.equals(Group.class)) {
            com_fenlazo_ring_commons_entities_GroupRealmProxy.insertOrUpdate(realm, (Group) obj, cache);
        } else if (clazz.equals(MdnSource.class)) {
            com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.insertOrUpdate(realm, (MdnSource) obj, cache);
        } else if (clazz.equals(AdminInfo.class)) {
            com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.insertOrUpdate(realm, (AdminInfo) obj, cache);
        } else if (clazz.equals(PlaceNotificationSetting.class)) {
            com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.insertOrUpdate(realm, (PlaceNotificationSetting) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_fenlazo_ring_commons_entities_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(ChannelInfo.class)) {
            com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.insertOrUpdate(realm, (ChannelInfo) obj, cache);
        } else if (clazz.equals(LocationSettings.class)) {
            com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.insertOrUpdate(realm, (LocationSettings) obj, cache);
        } else if (clazz.equals(AppInfo.class)) {
            com_fenlazo_ring_commons_entities_AppInfoRealmProxy.insertOrUpdate(realm, (AppInfo) obj, cache);
        } else if (clazz.equals(PairingDeepLinkParams.class)) {
            com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.insertOrUpdate(realm, (PairingDeepLinkParams) obj, cache);
        } else if (clazz.equals(Location.class)) {
            com_fenlazo_ring_commons_entities_LocationRealmProxy.insertOrUpdate(realm, (Location) obj, cache);
        } else if (clazz.equals(AuthTokens.class)) {
            com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.insertOrUpdate(realm, (AuthTokens) obj, cache);
        } else if (clazz.equals(Overview.class)) {
            com_fenlazo_ring_commons_entities_OverviewRealmProxy.insertOrUpdate(realm, (Overview) obj, cache);
        } else if (clazz.equals(ScheduleCheck.class)) {
            com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.insertOrUpdate(realm, (ScheduleCheck) obj, cache);
        } else if (clazz.equals(GroupInfo.class)) {
            com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.insertOrUpdate(realm, (GroupInfo) obj, cache);
        } else if (clazz.equals(Coordinate.class)) {
            com_fenlazo_ring_commons_entities_CoordinateRealmProxy.insertOrUpdate(realm, (Coordinate) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else if (clazz.equals(PairDeviceResponse.class)) {
            com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.insertOrUpdate(realm, (PairDeviceResponse) obj, cache);
        } else if (clazz.equals(BlockAttribute.class)) {
            com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.insertOrUpdate(realm, (BlockAttribute) obj, cache);
        } else if (clazz.equals(Device.class)) {
            com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.insertOrUpdate(realm, (Device) obj, cache);
        } else if (clazz.equals(ClientUpgradeInfo.class)) {
            com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.insertOrUpdate(realm, (ClientUpgradeInfo) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(AppEntity.class)) {
            com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.insertOrUpdate(realm, (AppEntity) obj, cache);
        } else if (clazz.equals(ContactTrustState.class)) {
            com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.insertOrUpdate(realm, (ContactTrustState) obj, cache);
        } else if (clazz.equals(TimeRestrictionEntity.class)) {
            com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.insertOrUpdate(realm, (TimeRestrictionEntity) obj, cache);
        } else if (clazz.equals(RestrictionModel.class)) {
            com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.insertOrUpdate(realm, (RestrictionModel) obj, cache);
        } else if (clazz.equals(CustomRestriction.class)) {
            com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.insertOrUpdate(realm, (CustomRestriction) obj, cache);
        } else if (clazz.equals(Contact.class)) {
            com_fenlazo_ring_commons_cni_models_ContactRealmProxy.insertOrUpdate(realm, (Contact) obj, cache);
        } else if (clazz.equals(PairingCode.class)) {
            com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.insertOrUpdate(realm, (PairingCode) obj, cache);
        } else if (clazz.equals(Category.class)) {
            // Category (cni.models) and CategoryEntity (entities) are separate model classes with
            // separate branches. Each one is written only by its own proxy.
            com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(DeviceState.class)) {
            com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.insertOrUpdate(realm, (DeviceState) obj, cache);
        } else if (clazz.equals(ApptentiveToken.class)) {
            com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.insertOrUpdate(realm, (ApptentiveToken) obj, cache);
        } else if (clazz.equals(ClientUpgrade.class)) {
            com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.insertOrUpdate(realm, (ClientUpgrade) obj, cache);
        } else if (clazz.equals(DevicePlatform.class)) {
            com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.insertOrUpdate(realm, (DevicePlatform) obj, cache);
        } else if (clazz.equals(LogicalDevice.class)) {
            com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.insertOrUpdate(realm, (LogicalDevice) obj, cache);
        } else if (clazz.equals(FeatureActivationFlags.class)) {
            com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.insertOrUpdate(realm, (FeatureActivationFlags) obj, cache);
        } else if (clazz.equals(DeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.insertOrUpdate(realm, (DeviceInfo) obj, cache);
        } else if (clazz.equals(Feature.class)) {
            com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.insertOrUpdate(realm, (Feature) obj, cache);
        } else if (clazz.equals(PairedDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.insertOrUpdate(realm, (PairedDeviceInfo) obj, cache);
        } else if (clazz.equals(DeviceScanStatus.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.insertOrUpdate(realm, (DeviceScanStatus) obj, cache);
        } else if (clazz.equals(DeviceStateFlags.class)) {
            com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.insertOrUpdate(realm, (DeviceStateFlags) obj, cache);
        } else if (clazz.equals(NetworkDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.insertOrUpdate(realm, (NetworkDeviceInfo) obj, cache);
        } else if (clazz.equals(UnmetRequirement.class)) {
            com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.insertOrUpdate(realm, (UnmetRequirement) obj, cache);
        } else if (clazz.equals(PubnubApnsConfig.class)) {
            com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.insertOrUpdate(realm, (PubnubApnsConfig) obj, cache);
        } else if (clazz.equals(UserNotificationsCount.class)) {
            com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.insertOrUpdate(realm, (UserNotificationsCount) obj, cache);
        } else if (clazz.equals(GroupMember.class)) {
            com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.insertOrUpdate(realm, (GroupMember) obj, cache);
        } else if (clazz.equals(MeBehaviorFlags.class)) {
            com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.insertOrUpdate(realm, (MeBehaviorFlags) obj, cache);
        } else if (clazz.equals(NetworkDeviceInterface.class)) {
            com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.insertOrUpdate(realm, (NetworkDeviceInterface) obj, cache);
        } else if (clazz.equals(ControlsSettings.class)) {
            com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.insertOrUpdate(realm, (ControlsSettings) obj, cache);
        } else if (clazz.equals(PickupRecordStatus.class)) {
            com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.insertOrUpdate(realm, (PickupRecordStatus) obj, cache);
        } else if (clazz.equals(CheckInRecord.class)) {
            com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.insertOrUpdate(realm, (CheckInRecord) obj, cache);
        } else if (clazz.equals(PollingStrategy.class)) {
            com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.insertOrUpdate(realm, (PollingStrategy) obj, cache);
        } else if (clazz.equals(LocationConfig.class)) {
            com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.insertOrUpdate(realm, (LocationConfig) obj, cache);
        } else if (clazz.equals(AvIgnoredScannerResult.class)) {
            com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.insertOrUpdate(realm, (AvIgnoredScannerResult) obj, cache);
        } else if (clazz.equals(AvScannerResult.class)) {
            com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.insertOrUpdate(realm, (AvScannerResult) obj, cache);
        } else if (clazz.equals(SubscriptionState.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.insertOrUpdate(realm, (SubscriptionState) obj, cache);
        } else if (clazz.equals(CategoryEntity.class)) {
            com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.insertOrUpdate(realm, (CategoryEntity) obj, cache);
        } else if (clazz.equals(PickupMeUpStatus.class)) {
            com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.insertOrUpdate(realm, (PickupMeUpStatus) obj, cache);
        } else if (clazz.equals(CheckIn.class)) {
            com_fenlazo_ring_commons_entities_CheckInRealmProxy.insertOrUpdate(realm, (CheckIn) obj, cache);
        } else if (clazz.equals(UserNotification.class)) {
            com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.insertOrUpdate(realm, (UserNotification) obj, cache);
        } else if (clazz.equals(SystemInfo.class)) {
            com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.insertOrUpdate(realm, (SystemInfo) obj, cache);
        } else if (clazz.equals(NetworkDeviceService.class)) {
            com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.insertOrUpdate(realm, (NetworkDeviceService) obj, cache);
        } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.insertOrUpdate(realm, (ScheduleCheckNotificationSettings) obj, cache);
        } else if (clazz.equals(CipherKey.class)) {
            com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.insertOrUpdate(realm, (CipherKey) obj, cache);
        } else if (clazz.equals(WeightedDomain.class)) {
            com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.insertOrUpdate(realm, (WeightedDomain) obj, cache);
        } else if (clazz.equals(CategoryWeight.class)) {
            com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.insertOrUpdate(realm, (CategoryWeight) obj, cache);
        } else if (clazz.equals(CategorySummary.class)) {
            com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.insertOrUpdate(realm, (CategorySummary) obj, cache);
        } else if (clazz.equals(DomainSummary.class)) {
            com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.insertOrUpdate(realm, (DomainSummary) obj, cache);
        } else if (clazz.equals(PendingAuthInfo.class)) {
            com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.insertOrUpdate(realm, (PendingAuthInfo) obj, cache);
        } else if (clazz.equals(ActivityDomainEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.insertOrUpdate(realm, (ActivityDomainEntity) obj, cache);
        } else if (clazz.equals(ActivityRecordEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.insertOrUpdate(realm, (ActivityRecordEntity) obj, cache);
        } else if (clazz.equals(DnsActivityEntity.class)) {
            com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.insertOrUpdate(realm, (DnsActivityEntity) obj, cache);
        } else if (clazz.equals(ScanResultStale.class)) {
            com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.insertOrUpdate(realm, (ScanResultStale) obj, cache);
        } else if (clazz.equals(ManagedDevicesByUser.class)) {
            com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.insertOrUpdate(realm, (ManagedDevicesByUser) obj, cache);
        } else if (clazz.equals(DeliveryInfo.class)) {
            com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.insertOrUpdate(realm, (DeliveryInfo) obj, cache);
        } else if (clazz.equals(Me.class)) {
            com_fenlazo_ring_commons_entities_MeRealmProxy.insertOrUpdate(realm, (Me) obj, cache);
        } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.insertOrUpdate(realm, (GroupMemberCarrierFeatures) obj, cache);
        } else if (clazz.equals(ScreenTimeActivity.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.insertOrUpdate(realm, (ScreenTimeActivity) obj, cache);
        } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.insertOrUpdate(realm, (ScreenTimeActivitySummary) obj, cache);
        } else if (clazz.equals(ScreenTimeWindow.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.insertOrUpdate(realm, (ScreenTimeWindow) obj, cache);
        } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
            com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.insertOrUpdate(realm, (ScreenTimeActivityRecord) obj, cache);
        } else if (clazz.equals(LastKnownDeviceInfo.class)) {
            com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.insertOrUpdate(realm, (LastKnownDeviceInfo) obj, cache);
        } else if (clazz.equals(ShippingInfo.class)) {
            com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.insertOrUpdate(realm, (ShippingInfo) obj, cache);
        } else if (clazz.equals(ControlsOnboardingInfo.class)) {
            com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.insertOrUpdate(realm, (ControlsOnboardingInfo) obj, cache);
        } else if (clazz.equals(Email.class)) {
            com_fenlazo_ring_commons_entities_EmailRealmProxy.insertOrUpdate(realm, (Email) obj, cache);
        } else if (clazz.equals(PotentialUser.class)) {
            com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.insertOrUpdate(realm, (PotentialUser) obj, cache);
        } else if (clazz.equals(ShippingAddress.class)) {
            com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.insertOrUpdate(realm, (ShippingAddress) obj, cache);
        } else if (clazz.equals(PickMeUpConfig.class)) {
            com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.insertOrUpdate(realm, (PickMeUpConfig) obj, cache);
        } else if (clazz.equals(DomainPolicy.class)) {
            com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.insertOrUpdate(realm, (DomainPolicy) obj, cache);
        } else if (clazz.equals(PickupRecord.class)) {
            com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.insertOrUpdate(realm, (PickupRecord) obj, cache);
        } else if (clazz.equals(GroupCarrierFeatures.class)) {
            com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.insertOrUpdate(realm, (GroupCarrierFeatures) obj, cache);
        } else if (clazz.equals(Subscription.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.insertOrUpdate(realm, (Subscription) obj, cache);
        } else if (clazz.equals(SignUpPhoneDetail.class)) {
            com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.insertOrUpdate(realm, (SignUpPhoneDetail) obj, cache);
        } else if (clazz.equals(PendingEmailInfo.class)) {
            com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.insertOrUpdate(realm, (PendingEmailInfo) obj, cache);
        } else if (clazz.equals(ControlsProfile.class)) {
            com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.insertOrUpdate(realm, (ControlsProfile) obj, cache);
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.insertOrUpdate(realm, (NotificationSettingsEntity) obj, cache);
        } else if (clazz.equals(VzwSubscription.class)) {
            com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.insertOrUpdate(realm, (VzwSubscription) obj, cache);
        } else if (clazz.equals(VzwFamilyMember.class)) {
            com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.insertOrUpdate(realm, (VzwFamilyMember) obj, cache);
        } else if (clazz.equals(SecuritySettings.class)) {
            com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.insertOrUpdate(realm, (SecuritySettings) obj, cache);
        } else if (clazz.equals(Folder.class)) {
            com_fenlazo_ring_commons_entities_FolderRealmProxy.insertOrUpdate(realm, (Folder) obj, cache);
        } else if (clazz.equals(RouterProtection.class)) {
            com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.insertOrUpdate(realm, (RouterProtection) obj, cache);
        } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
            com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.insertOrUpdate(realm, (PerDeviceHourlyInsights) obj, cache);
        } else if (clazz.equals(RequestedWifiConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.insertOrUpdate(realm, (RequestedWifiConfig) obj, cache);
        } else if (clazz.equals(RouterWifiConfigBands.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.insertOrUpdate(realm, (RouterWifiConfigBands) obj, cache);
        } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.insertOrUpdate(realm, (RequestedWifiConfigItemErrors) obj, cache);
        } else if (clazz.equals(RouterWifiConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.insertOrUpdate(realm, (RouterWifiConfig) obj, cache);
        } else if (clazz.equals(RequestedRouterConfigFields.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.insertOrUpdate(realm, (RequestedRouterConfigFields) obj, cache);
        } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.insertOrUpdate(realm, (RequestedRouterConfigurationV3) obj, cache);
        } else if (clazz.equals(RouterConfiguration.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.insertOrUpdate(realm, (RouterConfiguration) obj, cache);
        } else if (clazz.equals(RouterWifiConfigV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.insertOrUpdate(realm, (RouterWifiConfigV3) obj, cache);
        } else if (clazz.equals(DeviceHourlyInsight.class)) {
            com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.insertOrUpdate(realm, (DeviceHourlyInsight) obj, cache);
        } else if (clazz.equals(Insights.class)) {
            com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.insertOrUpdate(realm, (Insights) obj, cache);
        } else if (clazz.equals(RequestedWebAdminConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.insertOrUpdate(realm, (RequestedWebAdminConfig) obj, cache);
        } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.insertOrUpdate(realm, (RouterConfigurationHostWifiV3) obj, cache);
        } else if (clazz.equals(RouterConfigurationV3.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.insertOrUpdate(realm, (RouterConfigurationV3) obj, cache);
        } else if (clazz.equals(RouterWebAdminConfig.class)) {
            com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.insertOrUpdate(realm, (RouterWebAdminConfig) obj, cache);
        } else if (clazz.equals(ExtendedRouterInfo.class)) {
            com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.insertOrUpdate(realm, (ExtendedRouterInfo) obj, cache);
        } else if (clazz.equals(RequestedRouterConfiguration.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.insertOrUpdate(realm, (RequestedRouterConfiguration) obj, cache);
        } else if (clazz.equals(RequestedWifiConfigV3.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.insertOrUpdate(realm, (RequestedWifiConfigV3) obj, cache);
        } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.insertOrUpdate(realm, (RouterConfigurationWebAdmin) obj, cache);
        } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.insertOrUpdate(realm, (RequestedRouterConfigFieldsV3) obj, cache);
        } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.insertOrUpdate(realm, (RouterInfoBaseConnectedDevices) obj, cache);
        } else if (clazz.equals(RouterSettings.class)) {
            com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.insertOrUpdate(realm, (RouterSettings) obj, cache);
        } else if (clazz.equals(HourlyInsight.class)) {
            com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.insertOrUpdate(realm, (HourlyInsight) obj, cache);
        } else if (clazz.equals(ProtectionSettings.class)) {
            com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.insertOrUpdate(realm, (ProtectionSettings) obj, cache);
        } else if (clazz.equals(InsightsHourly.class)) {
            com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.insertOrUpdate(realm, (InsightsHourly) obj, cache);
        } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
            com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.insertOrUpdate(realm, (RouterConfigurationHostWifi) obj, cache);
        } else if (clazz.equals(PubNubKeyInfo.class)) {
            com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.insertOrUpdate(realm, (PubNubKeyInfo) obj, cache);
        } else if (clazz.equals(SignUpInfo.class)) {
            com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.insertOrUpdate(realm, (SignUpInfo) obj, cache);
        } else if (clazz.equals(SubscriptionType.class)) {
            com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.insertOrUpdate(realm, (SubscriptionType) obj, cache);
        } else if (clazz.equals(CheckInLocation.class)) {
            com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.insertOrUpdate(realm, (CheckInLocation) obj, cache);
        } else if (clazz.equals(PlacesConfig.class)) {
            com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.insertOrUpdate(realm, (PlacesConfig) obj, cache);
        } else if (clazz.equals(BatteryState.class)) {
            com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.insertOrUpdate(realm, (BatteryState) obj, cache);
        } else if (clazz.equals(BaseNotificationSetting.class)) {
            com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.insertOrUpdate(realm, (BaseNotificationSetting) obj, cache);
        } else if (clazz.equals(PickupResponse.class)) {
            com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.insertOrUpdate(realm, (PickupResponse) obj, cache);
        } else {
            // Reached when the class matched none of the 158 branches above. That covers a model
            // with no branch yet, an unmanaged subclass of a listed model (matching is exact, so
            // the subclass is not the listed class), and a proxy whose direct superclass is not a
            // listed model. Nothing has been written for obj when this throws. The exception is
            // the one built by n_2.getMissingProxyClassException for the class that failed to
            // match.
            throw n_2.getMissingProxyClassException(clazz);
        }
    }
}
