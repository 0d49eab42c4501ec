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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module mediator that routes JSON-based create-or-update calls to the generated proxy
 * for each model class: it checks the requested class and forwards the call to its
 * matching proxy.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    /**
     * The model class is matched by exact identity. The realm, json and update arguments go
     * unchanged to the proxy picked for that class. Any JSONException the proxy raises passes
     * straight out of this method, because nothing here catches it.
     */
    @Override
    public <E extends b0> E createOrUpdateUsingJsonObject(Class<E> clazz, v realm, JSONObject json, boolean update)
        throws JSONException {
        // This call runs before any comparison, so whatever it rejects never reaches a proxy. If
        // clazz is null and this call returns normally, the first equals below throws
        // NullPointerException.
        n_2.checkClass(clazz);
        // Matching uses equals, not isAssignableFrom. A subclass of a listed model does not match
        // its parent's branch and falls through to the final throw. Every class appears only once,
        // so the order of the branches decides how many comparisons run before a match, never
        // which proxy is chosen.
        if (clazz.equals(AddedDevice.class)) {
            // clazz.cast checks at runtime that the proxy's result is an instance of clazz. A
            // branch wired to the wrong proxy therefore fails here with ClassCastException instead
            // of later in the caller. A proxy name is the model's full package and simple name
            // with dots replaced by underscores, plus "RealmProxy". For example,
            // com.fenlazo.ring.commons.cni.models.AddedDevice becomes
            // com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TimeOfDayEntity.class)) {
            // The proxy name includes the limits subpackage. If this model moves to another
            // package, its import and this proxy name must change together or the two stop
            // agreeing.
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivationInfo.class)) {
            // This method never reads update. It is passed through, and what it does is decided
            // entirely by the proxy.
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            // No field of json is read in this method. All parsing and checking of the object's
            // contents happens inside the proxy that is called.
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PlaceSuggestionStatus.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // VodafoneSubscription and VodafoneSubscriptionStatus above are separate classes, each
        // with its own branch. Because matching is by equals, one never stands in for the other.
        if (clazz.equals(VodafoneSubscription.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Place, HistoricalPlace, HistoricalNearestPlace and PlaceNotificationSetting are four
        // distinct classes. A request for one reaches only the proxy named for that exact class.
        if (clazz.equals(Place.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // HistoryItem has its own branch, separate from the record types around it. A request for
        // any one of them is routed only to the proxy whose name matches that class.
        if (clazz.equals(HistoryItem.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScheduleCheckResultRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UnknownLocationRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocateRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HistoricalPlace.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GeofenceRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HistoricalNearestPlace.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PlaceSuggestion.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AccessOfAlarmingContent.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecentUsageHistogram.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CategorySectionUsageDetail.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BlockedAccess.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AccessDetail.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AdminSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LastKnownInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SettingsBlob.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Group.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MdnSource.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AdminInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PlaceNotificationSetting.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RealmString and RealmInteger further down are matched like any other model and get no
        // special handling here.
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChannelInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocationSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_AppInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PairingDeepLinkParams.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Location here is the class imported from the entities package. CheckInLocation near the
        // end is a different class and never reaches this branch.
        if (clazz.equals(Location.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AuthTokens.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Overview.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_OverviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScheduleCheck.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GroupInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Coordinate.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_CoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PairDeviceResponse.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BlockAttribute.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Device here is the cni.models class from the imports. DeviceInfo, LogicalDevice and the
        // other device-package types each resolve through their own branches.
        if (clazz.equals(Device.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClientUpgradeInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Profile is the cni.models class. ControlsProfile is matched separately further down.
        if (clazz.equals(Profile.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ContactTrustState.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TimeRestrictionEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RestrictionModel.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CustomRestriction.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PairingCode.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Category resolves through the cni.models import, and CategoryEntity is the entities
        // class with its own branch. A simple name and its proxy name must come from the same
        // package. If an import is repointed to a same-named class elsewhere, clazz.cast will
        // reject the proxy's result.
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeviceState.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ApptentiveToken.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClientUpgrade.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DevicePlatform.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LogicalDevice.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeatureActivationFlags.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeviceInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Feature.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PairedDeviceInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeviceScanStatus.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeviceStateFlags.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NetworkDeviceInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UnmetRequirement.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PubnubApnsConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UserNotificationsCount.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GroupMember.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MeBehaviorFlags.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NetworkDeviceInterface.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ControlsSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PickupRecordStatus.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CheckInRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PollingStrategy.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocationConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // AvIgnoredScannerResult and AvScannerResult share most of a name but are compared
        // independently. Each needs its own branch and its own proxy.
        if (clazz.equals(AvIgnoredScannerResult.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AvScannerResult.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SubscriptionState.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CategoryEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PickupMeUpStatus.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CheckIn.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_CheckInRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UserNotification.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SystemInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NetworkDeviceService.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CipherKey.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WeightedDomain.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CategoryWeight.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CategorySummary.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DomainSummary.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PendingAuthInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityDomainEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityRecordEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DnsActivityEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScanResultStale.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ManagedDevicesByUser.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeliveryInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Me.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_MeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScreenTimeActivity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScreenTimeActivitySummary.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScreenTimeWindow.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScreenTimeActivityRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LastKnownDeviceInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShippingInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ControlsOnboardingInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Email.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_EmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PotentialUser.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShippingAddress.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PickMeUpConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DomainPolicy.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PickupRecord.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GroupCarrierFeatures.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Subscription.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SignUpPhoneDetail.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PendingEmailInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ControlsProfile.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NotificationSettingsEntity.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VzwSubscription.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VzwFamilyMember.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SecuritySettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Folder.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_FolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterProtection.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PerDeviceHourlyInsights.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedWifiConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterWifiConfigBands.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterWifiConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedRouterConfigFields.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RequestedRouterConfigurationV3 and RequestedRouterConfiguration below are distinct
        // types. The V3 and non-V3 router classes are never interchangeable here, so any further
        // version would need yet another branch and proxy.
        if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterConfiguration.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RouterWifiConfigV3 is separate from RouterWifiConfig above, and each resolves only
        // through its own proxy.
        if (clazz.equals(RouterWifiConfigV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DeviceHourlyInsight.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Insights.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedWebAdminConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterConfigurationV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterWebAdminConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ExtendedRouterInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedRouterConfiguration.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedWifiConfigV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // HourlyInsight, DeviceHourlyInsight, InsightsHourly and PerDeviceHourlyInsights are four
        // different classes. Exact matching keeps their similar names from routing to each other's
        // proxies.
        if (clazz.equals(HourlyInsight.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProtectionSettings.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(InsightsHourly.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RouterConfigurationHostWifi.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PubNubKeyInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SignUpInfo.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SubscriptionType.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CheckInLocation.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PlacesConfig.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BatteryState.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // BaseNotificationSetting has its own branch. A class extending it would not match here,
        // because the test is equality and not assignability.
        if (clazz.equals(BaseNotificationSetting.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is the last branch. A branch for a new model must go before the throw below, or
        // that model will never be reached.
        if (clazz.equals(PickupResponse.class)) {
            return (E) clazz.cast(com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Execution reaches this line only when clazz matched none of the branches above. The
        // exception comes from n_2.getMissingProxyClassException and is thrown here. As a result,
        // an unmatched class ends in an exception and never produces a null return from this
        // method.
        throw n_2.getMissingProxyClassException(clazz);
    }

}
