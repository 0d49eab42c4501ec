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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes createDetachedCopy for every model class in this module to that model's own generated
 * proxy class. The branches must cover the module's model classes one for one. A model class with
 * no branch here cannot be detached and always ends at the exception at the bottom of the method.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends RealmProxyMediator {

    // The object is a generated proxy, so its superclass is the model class that selects the proxy to copy with.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E dataStore, int i, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // A null dataStore throws NullPointerException here from getClass(), before any branch is
        // tried. An instance whose runtime class is the model class itself, not a proxy, has some
        // other class as its superclass. It therefore never reaches its own model's branch and
        // falls through to the exception.
        Class superclass = dataStore.getClass().getSuperclass();
        // Every test is Class.equals, an exact match, so the order of the branches never changes
        // which one is taken. A class that merely extends a listed type is not caught by that
        // type's branch. Each model class appears once; a second branch for the same class could
        // never be reached.
        if (superclass.equals(AddedDevice.class)) {
            // The proxy receives 0 as the starting depth, i as the maximum depth and the caller's
            // map unchanged, so copies already made during this call can be found again. The cast
            // of dataStore cannot fail, because the test above proved its class extends
            // AddedDevice. superclass.cast checks the returned copy at run time, while the outer
            // (E) cast is unchecked. Each proxy is named after its model's full class name with
            // dots turned into underscores. For example,
            // com.fenlazo.ring.commons.cni.models.AddedDevice gives
            // com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.createDetachedCopy((AddedDevice) dataStore, 0, i, map));
        }
        else if (superclass.equals(TimeOfDayEntity.class)) {
            // TimeOfDayEntity sits one package deeper, in cni.models.limits, so its proxy name
            // carries the extra limits segment before the simple name.
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.createDetachedCopy((TimeOfDayEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(ActivationInfo.class)) {
            // First of the com.fenlazo.ring.commons.entities models. Their proxies start with
            // com_fenlazo_ring_commons_entities_ followed by the simple name.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.createDetachedCopy((ActivationInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(VodafoneSubscriptionStatus.class)) {
            // VodafoneSubscriptionStatus and VodafoneSubscription, just below, are matched
            // separately. A status object is never copied through the subscription proxy, or the
            // reverse.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.createDetachedCopy((VodafoneSubscriptionStatus) dataStore, 0, i, map));
        }
        else if (superclass.equals(PlaceSuggestionStatus.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.createDetachedCopy((PlaceSuggestionStatus) dataStore, 0, i, map));
        }
        else if (superclass.equals(VodafoneSubscription.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.createDetachedCopy((VodafoneSubscription) dataStore, 0, i, map));
        }
        else if (superclass.equals(Place.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PlaceRealmProxy.createDetachedCopy((Place) dataStore, 0, i, map));
        }
        else if (superclass.equals(HistoryItem.class)) {
            // HistoryItem has its own branch, apart from the record types after it. Each record
            // type is copied by its own proxy, never by this one.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.createDetachedCopy((HistoryItem) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScheduleCheckResultRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.createDetachedCopy((ScheduleCheckResultRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(UnknownLocationRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.createDetachedCopy((UnknownLocationRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(LocateRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.createDetachedCopy((LocateRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(HistoricalPlace.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.createDetachedCopy((HistoricalPlace) dataStore, 0, i, map));
        }
        else if (superclass.equals(GeofenceRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.createDetachedCopy((GeofenceRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(HistoricalNearestPlace.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.createDetachedCopy((HistoricalNearestPlace) dataStore, 0, i, map));
        }
        else if (superclass.equals(PlaceSuggestion.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.createDetachedCopy((PlaceSuggestion) dataStore, 0, i, map));
        }
        else if (superclass.equals(AccessOfAlarmingContent.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.createDetachedCopy((AccessOfAlarmingContent) dataStore, 0, i, map));
        }
        else if (superclass.equals(RecentUsageHistogram.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.createDetachedCopy((RecentUsageHistogram) dataStore, 0, i, map));
        }
        else if (superclass.equals(CategorySectionUsageDetail.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.createDetachedCopy((CategorySectionUsageDetail) dataStore, 0, i, map));
        }
        else if (superclass.equals(BlockedAccess.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.createDetachedCopy((BlockedAccess) dataStore, 0, i, map));
        }
        else if (superclass.equals(AccessDetail.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.createDetachedCopy((AccessDetail) dataStore, 0, i, map));
        }
        else if (superclass.equals(User.class)) {
            // Every branch repeats the same three steps: exact class test, call to the matching
            // proxy, and cast back. Changing the depth or map handling for one model means
            // changing only that model's line.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_UserRealmProxy.createDetachedCopy((User) dataStore, 0, i, map));
        }
        else if (superclass.equals(AdminSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.createDetachedCopy((AdminSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(LastKnownInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.createDetachedCopy((LastKnownInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(SettingsBlob.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.createDetachedCopy((SettingsBlob) dataStore, 0, i, map));
        }
        else if (superclass.equals(Group.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_GroupRealmProxy.createDetachedCopy((Group) dataStore, 0, i, map));
        }
        else if (superclass.equals(MdnSource.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.createDetachedCopy((MdnSource) dataStore, 0, i, map));
        }
        else if (superclass.equals(AdminInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.createDetachedCopy((AdminInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(PlaceNotificationSetting.class)) {
            // PlaceNotificationSetting is matched apart from BaseNotificationSetting,
            // ScheduleCheckNotificationSettings and NotificationSettingsEntity further down. An
            // instance of one is never copied as another.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.createDetachedCopy((PlaceNotificationSetting) dataStore, 0, i, map));
        }
        else if (superclass.equals(RealmString.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_RealmStringRealmProxy.createDetachedCopy((RealmString) dataStore, 0, i, map));
        }
        else if (superclass.equals(ChannelInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.createDetachedCopy((ChannelInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(LocationSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.createDetachedCopy((LocationSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(AppInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_AppInfoRealmProxy.createDetachedCopy((AppInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(PairingDeepLinkParams.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.createDetachedCopy((PairingDeepLinkParams) dataStore, 0, i, map));
        }
        else if (superclass.equals(Location.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_LocationRealmProxy.createDetachedCopy((Location) dataStore, 0, i, map));
        }
        else if (superclass.equals(AuthTokens.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.createDetachedCopy((AuthTokens) dataStore, 0, i, map));
        }
        else if (superclass.equals(Overview.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_OverviewRealmProxy.createDetachedCopy((Overview) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScheduleCheck.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.createDetachedCopy((ScheduleCheck) dataStore, 0, i, map));
        }
        else if (superclass.equals(GroupInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.createDetachedCopy((GroupInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(Coordinate.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_CoordinateRealmProxy.createDetachedCopy((Coordinate) dataStore, 0, i, map));
        }
        else if (superclass.equals(RealmInteger.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) dataStore, 0, i, map));
        }
        else if (superclass.equals(PairDeviceResponse.class)) {
            // Back in cni.models after a run of entities models. Proxy names follow each model's
            // package, not its place in this chain, so packages can be interleaved freely.
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.createDetachedCopy((PairDeviceResponse) dataStore, 0, i, map));
        }
        else if (superclass.equals(BlockAttribute.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.createDetachedCopy((BlockAttribute) dataStore, 0, i, map));
        }
        else if (superclass.equals(Device.class)) {
            // Device is separate from DeviceInfo, DeviceState and DeviceStateFlags. Exact matching
            // keeps each of them on its own proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.createDetachedCopy((Device) dataStore, 0, i, map));
        }
        else if (superclass.equals(ClientUpgradeInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.createDetachedCopy((ClientUpgradeInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(Profile.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.createDetachedCopy((Profile) dataStore, 0, i, map));
        }
        else if (superclass.equals(AppEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.createDetachedCopy((AppEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(ContactTrustState.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.createDetachedCopy((ContactTrustState) dataStore, 0, i, map));
        }
        else if (superclass.equals(TimeRestrictionEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.createDetachedCopy((TimeRestrictionEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(RestrictionModel.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.createDetachedCopy((RestrictionModel) dataStore, 0, i, map));
        }
        else if (superclass.equals(CustomRestriction.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.createDetachedCopy((CustomRestriction) dataStore, 0, i, map));
        }
        else if (superclass.equals(Contact.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_ContactRealmProxy.createDetachedCopy((Contact) dataStore, 0, i, map));
        }
        else if (superclass.equals(PairingCode.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.createDetachedCopy((PairingCode) dataStore, 0, i, map));
        }
        else if (superclass.equals(Category.class)) {
            // Category from cni.models is a different class from CategoryEntity, CategorySummary
            // and CategoryWeight. The similar names share no branch.
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.createDetachedCopy((Category) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeviceState.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.createDetachedCopy((DeviceState) dataStore, 0, i, map));
        }
        else if (superclass.equals(ApptentiveToken.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.createDetachedCopy((ApptentiveToken) dataStore, 0, i, map));
        }
        else if (superclass.equals(ClientUpgrade.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.createDetachedCopy((ClientUpgrade) dataStore, 0, i, map));
        }
        else if (superclass.equals(DevicePlatform.class)) {
            // Models in entities.device have proxies carrying the device segment, for example
            // com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.createDetachedCopy((DevicePlatform) dataStore, 0, i, map));
        }
        else if (superclass.equals(LogicalDevice.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.createDetachedCopy((LogicalDevice) dataStore, 0, i, map));
        }
        else if (superclass.equals(FeatureActivationFlags.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.createDetachedCopy((FeatureActivationFlags) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeviceInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.createDetachedCopy((DeviceInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(Feature.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.createDetachedCopy((Feature) dataStore, 0, i, map));
        }
        else if (superclass.equals(PairedDeviceInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.createDetachedCopy((PairedDeviceInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeviceScanStatus.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.createDetachedCopy((DeviceScanStatus) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeviceStateFlags.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.createDetachedCopy((DeviceStateFlags) dataStore, 0, i, map));
        }
        else if (superclass.equals(NetworkDeviceInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.createDetachedCopy((NetworkDeviceInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(UnmetRequirement.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.createDetachedCopy((UnmetRequirement) dataStore, 0, i, map));
        }
        else if (superclass.equals(PubnubApnsConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.createDetachedCopy((PubnubApnsConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(UserNotificationsCount.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.createDetachedCopy((UserNotificationsCount) dataStore, 0, i, map));
        }
        else if (superclass.equals(GroupMember.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.createDetachedCopy((GroupMember) dataStore, 0, i, map));
        }
        else if (superclass.equals(MeBehaviorFlags.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.createDetachedCopy((MeBehaviorFlags) dataStore, 0, i, map));
        }
        else if (superclass.equals(NetworkDeviceInterface.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.createDetachedCopy((NetworkDeviceInterface) dataStore, 0, i, map));
        }
        else if (superclass.equals(ControlsSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.createDetachedCopy((ControlsSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(PickupRecordStatus.class)) {
            // PickupRecordStatus lives directly in entities. PickupMeUpStatus below lives in
            // entities.event, so their proxy names differ in that segment as well as the simple
            // name.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.createDetachedCopy((PickupRecordStatus) dataStore, 0, i, map));
        }
        else if (superclass.equals(CheckInRecord.class)) {
            // CheckInRecord is in entities.history and CheckIn is in entities. Each has its own
            // branch and proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.createDetachedCopy((CheckInRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(PollingStrategy.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.createDetachedCopy((PollingStrategy) dataStore, 0, i, map));
        }
        else if (superclass.equals(LocationConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.createDetachedCopy((LocationConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(AvIgnoredScannerResult.class)) {
            // Models in entities.av have proxies carrying the av segment. AvIgnoredScannerResult
            // and AvScannerResult are matched separately.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.createDetachedCopy((AvIgnoredScannerResult) dataStore, 0, i, map));
        }
        else if (superclass.equals(AvScannerResult.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.createDetachedCopy((AvScannerResult) dataStore, 0, i, map));
        }
        else if (superclass.equals(SubscriptionState.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.createDetachedCopy((SubscriptionState) dataStore, 0, i, map));
        }
        else if (superclass.equals(CategoryEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.createDetachedCopy((CategoryEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(PickupMeUpStatus.class)) {
            // PickupMeUpStatus is in entities.event, so its proxy name includes the event segment.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.createDetachedCopy((PickupMeUpStatus) dataStore, 0, i, map));
        }
        else if (superclass.equals(CheckIn.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_CheckInRealmProxy.createDetachedCopy((CheckIn) dataStore, 0, i, map));
        }
        else if (superclass.equals(UserNotification.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.createDetachedCopy((UserNotification) dataStore, 0, i, map));
        }
        else if (superclass.equals(SystemInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.createDetachedCopy((SystemInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(NetworkDeviceService.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.createDetachedCopy((NetworkDeviceService) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScheduleCheckNotificationSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.createDetachedCopy((ScheduleCheckNotificationSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(CipherKey.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.createDetachedCopy((CipherKey) dataStore, 0, i, map));
        }
        else if (superclass.equals(WeightedDomain.class)) {
            // Models in entities.webapp have proxies carrying the webapp segment.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.createDetachedCopy((WeightedDomain) dataStore, 0, i, map));
        }
        else if (superclass.equals(CategoryWeight.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.createDetachedCopy((CategoryWeight) dataStore, 0, i, map));
        }
        else if (superclass.equals(CategorySummary.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.createDetachedCopy((CategorySummary) dataStore, 0, i, map));
        }
        else if (superclass.equals(DomainSummary.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.createDetachedCopy((DomainSummary) dataStore, 0, i, map));
        }
        else if (superclass.equals(PendingAuthInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.createDetachedCopy((PendingAuthInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(ActivityDomainEntity.class)) {
            // Models in entities.usage have proxies carrying the usage segment.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.createDetachedCopy((ActivityDomainEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(ActivityRecordEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.createDetachedCopy((ActivityRecordEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(DnsActivityEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.createDetachedCopy((DnsActivityEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScanResultStale.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.createDetachedCopy((ScanResultStale) dataStore, 0, i, map));
        }
        else if (superclass.equals(ManagedDevicesByUser.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.createDetachedCopy((ManagedDevicesByUser) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeliveryInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.createDetachedCopy((DeliveryInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(Me.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_MeRealmProxy.createDetachedCopy((Me) dataStore, 0, i, map));
        }
        else if (superclass.equals(GroupMemberCarrierFeatures.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.createDetachedCopy((GroupMemberCarrierFeatures) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScreenTimeActivity.class)) {
            // Models in entities.screentime have proxies carrying the screentime segment.
            // ScreenTimeActivity, its summary, its record and ScreenTimeWindow each have their own
            // branch.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.createDetachedCopy((ScreenTimeActivity) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScreenTimeActivitySummary.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.createDetachedCopy((ScreenTimeActivitySummary) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScreenTimeWindow.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.createDetachedCopy((ScreenTimeWindow) dataStore, 0, i, map));
        }
        else if (superclass.equals(ScreenTimeActivityRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.createDetachedCopy((ScreenTimeActivityRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(LastKnownDeviceInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.createDetachedCopy((LastKnownDeviceInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(ShippingInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.createDetachedCopy((ShippingInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(ControlsOnboardingInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.createDetachedCopy((ControlsOnboardingInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(Email.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_EmailRealmProxy.createDetachedCopy((Email) dataStore, 0, i, map));
        }
        else if (superclass.equals(PotentialUser.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.createDetachedCopy((PotentialUser) dataStore, 0, i, map));
        }
        else if (superclass.equals(ShippingAddress.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.createDetachedCopy((ShippingAddress) dataStore, 0, i, map));
        }
        else if (superclass.equals(PickMeUpConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.createDetachedCopy((PickMeUpConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(DomainPolicy.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.createDetachedCopy((DomainPolicy) dataStore, 0, i, map));
        }
        else if (superclass.equals(PickupRecord.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.createDetachedCopy((PickupRecord) dataStore, 0, i, map));
        }
        else if (superclass.equals(GroupCarrierFeatures.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.createDetachedCopy((GroupCarrierFeatures) dataStore, 0, i, map));
        }
        else if (superclass.equals(Subscription.class)) {
            // Subscription is separate from SubscriptionState, SubscriptionType, VzwSubscription
            // and VodafoneSubscription. None of them is copied through another's proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.createDetachedCopy((Subscription) dataStore, 0, i, map));
        }
        else if (superclass.equals(SignUpPhoneDetail.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.createDetachedCopy((SignUpPhoneDetail) dataStore, 0, i, map));
        }
        else if (superclass.equals(PendingEmailInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.createDetachedCopy((PendingEmailInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(ControlsProfile.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.createDetachedCopy((ControlsProfile) dataStore, 0, i, map));
        }
        else if (superclass.equals(NotificationSettingsEntity.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.createDetachedCopy((NotificationSettingsEntity) dataStore, 0, i, map));
        }
        else if (superclass.equals(VzwSubscription.class)) {
            // Models in entities.vzw have proxies carrying the vzw segment.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.createDetachedCopy((VzwSubscription) dataStore, 0, i, map));
        }
        else if (superclass.equals(VzwFamilyMember.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.createDetachedCopy((VzwFamilyMember) dataStore, 0, i, map));
        }
        else if (superclass.equals(SecuritySettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.createDetachedCopy((SecuritySettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(Folder.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_FolderRealmProxy.createDetachedCopy((Folder) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterProtection.class)) {
            // First of the entities.router models. Their proxies carry the router segment.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.createDetachedCopy((RouterProtection) dataStore, 0, i, map));
        }
        else if (superclass.equals(PerDeviceHourlyInsights.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.createDetachedCopy((PerDeviceHourlyInsights) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedWifiConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.createDetachedCopy((RequestedWifiConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterWifiConfigBands.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.createDetachedCopy((RouterWifiConfigBands) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedWifiConfigItemErrors.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.createDetachedCopy((RequestedWifiConfigItemErrors) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterWifiConfig.class)) {
            // RouterWifiConfig and RouterWifiConfigV3 are distinct classes with distinct proxies.
            // Exact matching never sends a V3 object here.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.createDetachedCopy((RouterWifiConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedRouterConfigFields.class)) {
            // RequestedRouterConfigFields and its V3 counterpart are matched separately, each to
            // its own proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.createDetachedCopy((RequestedRouterConfigFields) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedRouterConfigurationV3.class)) {
            // RequestedRouterConfigurationV3 is matched apart from RequestedRouterConfiguration
            // further down. Branch order between the two does not matter, because equals never
            // lets one stand in for the other.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.createDetachedCopy((RequestedRouterConfigurationV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterConfiguration.class)) {
            // RouterConfiguration and RouterConfigurationV3 are distinct classes and each has its
            // own branch.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.createDetachedCopy((RouterConfiguration) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterWifiConfigV3.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.createDetachedCopy((RouterWifiConfigV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(DeviceHourlyInsight.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.createDetachedCopy((DeviceHourlyInsight) dataStore, 0, i, map));
        }
        else if (superclass.equals(Insights.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.createDetachedCopy((Insights) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedWebAdminConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.createDetachedCopy((RequestedWebAdminConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterConfigurationHostWifiV3.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.createDetachedCopy((RouterConfigurationHostWifiV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterConfigurationV3.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.createDetachedCopy((RouterConfigurationV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterWebAdminConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.createDetachedCopy((RouterWebAdminConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(ExtendedRouterInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.createDetachedCopy((ExtendedRouterInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedRouterConfiguration.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.createDetachedCopy((RequestedRouterConfiguration) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedWifiConfigV3.class)) {
            // RequestedWifiConfigV3 is matched apart from RequestedWifiConfig, each with its own
            // proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.createDetachedCopy((RequestedWifiConfigV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterConfigurationWebAdmin.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.createDetachedCopy((RouterConfigurationWebAdmin) dataStore, 0, i, map));
        }
        else if (superclass.equals(RequestedRouterConfigFieldsV3.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.createDetachedCopy((RequestedRouterConfigFieldsV3) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterInfoBaseConnectedDevices.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.createDetachedCopy((RouterInfoBaseConnectedDevices) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.createDetachedCopy((RouterSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(HourlyInsight.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.createDetachedCopy((HourlyInsight) dataStore, 0, i, map));
        }
        else if (superclass.equals(ProtectionSettings.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.createDetachedCopy((ProtectionSettings) dataStore, 0, i, map));
        }
        else if (superclass.equals(InsightsHourly.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.createDetachedCopy((InsightsHourly) dataStore, 0, i, map));
        }
        else if (superclass.equals(RouterConfigurationHostWifi.class)) {
            // RouterConfigurationHostWifi is matched apart from RouterConfigurationHostWifiV3,
            // each with its own proxy.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.createDetachedCopy((RouterConfigurationHostWifi) dataStore, 0, i, map));
        }
        else if (superclass.equals(PubNubKeyInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.createDetachedCopy((PubNubKeyInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(SignUpInfo.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.createDetachedCopy((SignUpInfo) dataStore, 0, i, map));
        }
        else if (superclass.equals(SubscriptionType.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.createDetachedCopy((SubscriptionType) dataStore, 0, i, map));
        }
        else if (superclass.equals(CheckInLocation.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.createDetachedCopy((CheckInLocation) dataStore, 0, i, map));
        }
        else if (superclass.equals(PlacesConfig.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.createDetachedCopy((PlacesConfig) dataStore, 0, i, map));
        }
        else if (superclass.equals(BatteryState.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.createDetachedCopy((BatteryState) dataStore, 0, i, map));
        }
        else if (superclass.equals(BaseNotificationSetting.class)) {
            // BaseNotificationSetting only catches objects whose proxy extends
            // BaseNotificationSetting exactly. Other notification setting models have their own
            // branches.
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.createDetachedCopy((BaseNotificationSetting) dataStore, 0, i, map));
        }
        else if (superclass.equals(PickupResponse.class)) {
            return (E) superclass.cast(com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.createDetachedCopy((PickupResponse) dataStore, 0, i, map));
        }

        // Reached only when superclass is none of the models listed above. That covers an
        // unmanaged model instance or a model outside this module. The helper only builds the
        // exception from the unmatched class; the throw here ends the call, so this method never
        // returns null.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

}
