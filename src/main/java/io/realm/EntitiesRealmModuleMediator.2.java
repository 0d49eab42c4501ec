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
import java.util.Set;

/**
 * Module mediator for this module's model classes. Its copyOrUpdate routes each object to the copy
 * helper of its own proxy class by matching the exact model class. A model class with no branch in
 * that chain cannot be copied through this mediator and ends in the missing-proxy exception.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into realm by handing it to the static copyOrUpdate of the proxy class that
     * belongs to obj's model type, and returns whatever that call returns, typed back to E.
     * Precondition: obj is not null. A null obj fails the instanceof test, and then obj.getClass()
     * throws NullPointerException before any branch is tried. The runtime class of obj must be one
     * of the model classes listed below, or a proxy whose direct superclass is one of them.
     * Otherwise no branch matches and the method throws. The update flag, the cache and the flags
     * set are never read or changed here. They are passed unchanged to the proxy, so their effect
     * is decided entirely inside each proxy's copyOrUpdate. Nothing is caught in this method: any
     * exception from the schema lookup, a cast or the proxy call reaches the caller unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example of how clazz is resolved. A plain Place object has getClass() equal to
        // Place.class. A managed Place is an instance of
        // com_fenlazo_ring_commons_entities_PlaceRealmProxy, which is a RealmObjectProxy, so
        // getSuperclass() again gives Place.class, and both kinds of object take the same branch.
        // Every test below uses equals, not isAssignableFrom. A subclass of a listed type that is
        // not a proxy therefore matches no branch, and a proxy of such a subclass resolves to the
        // subclass, not to the listed parent. The tests are exact and the listed classes are all
        // distinct, so the order of the branches never changes which branch runs. It only sets how
        // many comparisons happen first: AddedDevice matches after 1 equals call, PickupResponse
        // after 158, and an unlisted class pays all 158 before the throw at the end.
        if (clazz.equals(AddedDevice.class)) {
            // Each branch looks up the column info in realm's own schema under the same class
            // object it just matched, then downcasts the result to that proxy's nested ColumnInfo
            // type. The lookup key and the downcast must name the same model class. If one class's
            // key were paired with another class's ColumnInfo type, the code would still compile,
            // but the cast would throw ClassCastException at run time. The lookup happens on every
            // call; this mediator keeps no column info of its own between calls.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.AddedDeviceColumnInfo) realm.getSchema().getColumnInfo(AddedDevice.class), (AddedDevice) obj, update, cache, flags));
        } else if (clazz.equals(TimeOfDayEntity.class)) {
            // The (TimeOfDayEntity) obj downcast cannot fail at this point. clazz equals
            // TimeOfDayEntity.class, and clazz is either the class of obj itself or the direct
            // superclass of obj's class, so obj is a TimeOfDayEntity either way. The same
            // reasoning holds for the argument cast in every other branch.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.TimeOfDayEntityColumnInfo) realm.getSchema().getColumnInfo(TimeOfDayEntity.class), (TimeOfDayEntity) obj, update, cache, flags));
        } else if (clazz.equals(ActivationInfo.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of the matched
            // class. Because clazz is Class<E>, the checked cast is what lets the method return E
            // without a second unchecked cast. If a proxy returned an object of an unrelated type,
            // this line would throw ClassCastException, and the caller would never get a wrongly
            // typed object.
            return clazz.cast(com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.ActivationInfoColumnInfo) realm.getSchema().getColumnInfo(ActivationInfo.class), (ActivationInfo) obj, update, cache, flags));
        } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            // VodafoneSubscriptionStatus and VodafoneSubscription, further down, are separate
            // classes with separate branches. Matching is exact, so the similar names never send
            // an object of one class to the other class's proxy.
            return clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.VodafoneSubscriptionStatusColumnInfo) realm.getSchema().getColumnInfo(VodafoneSubscriptionStatus.class), (VodafoneSubscriptionStatus) obj, update, cache, flags));
        } else if (clazz.equals(PlaceSuggestionStatus.class)) {
            // PlaceSuggestionStatus has its own branch, apart from PlaceSuggestion further down.
            // Each is matched only by its exact class, so the order of these two branches does not
            // matter.
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.PlaceSuggestionStatusColumnInfo) realm.getSchema().getColumnInfo(PlaceSuggestionStatus.class), (PlaceSuggestionStatus) obj, update, cache, flags));
        } else if (clazz.equals(VodafoneSubscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.VodafoneSubscriptionColumnInfo) realm.getSchema().getColumnInfo(VodafoneSubscription.class), (VodafoneSubscription) obj, update, cache, flags));
        } else if (clazz.equals(Place.class)) {
            // realm is passed straight to the proxy, and the column info comes from that same
            // realm's schema. The copy is therefore written into the Realm the caller supplied,
            // using column info for that Realm. Passing info from a different Realm's schema here
            // would break that pairing.
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PlaceRealmProxy.PlaceColumnInfo) realm.getSchema().getColumnInfo(Place.class), (Place) obj, update, cache, flags));
        } else if (clazz.equals(HistoryItem.class)) {
            // HistoryItem and the history record classes around it are each tested on their own. A
            // branch for HistoryItem covers only objects whose resolved class is exactly
            // HistoryItem, never other classes in the history package.
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.HistoryItemColumnInfo) realm.getSchema().getColumnInfo(HistoryItem.class), (HistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
            // ScheduleCheckResultRecord is kept apart from ScheduleCheck and
            // ScheduleCheckNotificationSettings further down. Each of the three reaches only its
            // own proxy.
            return clazz.cast(com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.ScheduleCheckResultRecordColumnInfo) realm.getSchema().getColumnInfo(ScheduleCheckResultRecord.class), (ScheduleCheckResultRecord) obj, update, cache, flags));
        } else if (clazz.equals(UnknownLocationRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.UnknownLocationRecordColumnInfo) realm.getSchema().getColumnInfo(UnknownLocationRecord.class), (UnknownLocationRecord) obj, update, cache, flags));
        } else if (clazz.equals(LocateRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.LocateRecordColumnInfo) realm.getSchema().getColumnInfo(LocateRecord.class), (LocateRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoricalPlace.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.HistoricalPlaceColumnInfo) realm.getSchema().getColumnInfo(HistoricalPlace.class), (HistoricalPlace) obj, update, cache, flags));
        } else if (clazz.equals(GeofenceRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.GeofenceRecordColumnInfo) realm.getSchema().getColumnInfo(GeofenceRecord.class), (GeofenceRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoricalNearestPlace.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.HistoricalNearestPlaceColumnInfo) realm.getSchema().getColumnInfo(HistoricalNearestPlace.class), (HistoricalNearestPlace) obj, update, cache, flags));
        } else if (clazz.equals(PlaceSuggestion.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.PlaceSuggestionColumnInfo) realm.getSchema().getColumnInfo(PlaceSuggestion.class), (PlaceSuggestion) obj, update, cache, flags));
        } else if (clazz.equals(AccessOfAlarmingContent.class)) {
            // The highlights classes starting here come from their own package, but in this chain
            // they are handled the same way as all the others: one exact class match, one column
            // info lookup, one proxy call.
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.AccessOfAlarmingContentColumnInfo) realm.getSchema().getColumnInfo(AccessOfAlarmingContent.class), (AccessOfAlarmingContent) obj, update, cache, flags));
        } else if (clazz.equals(RecentUsageHistogram.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.RecentUsageHistogramColumnInfo) realm.getSchema().getColumnInfo(RecentUsageHistogram.class), (RecentUsageHistogram) obj, update, cache, flags));
        } else if (clazz.equals(CategorySectionUsageDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.CategorySectionUsageDetailColumnInfo) realm.getSchema().getColumnInfo(CategorySectionUsageDetail.class), (CategorySectionUsageDetail) obj, update, cache, flags));
        } else if (clazz.equals(BlockedAccess.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.BlockedAccessColumnInfo) realm.getSchema().getColumnInfo(BlockedAccess.class), (BlockedAccess) obj, update, cache, flags));
        } else if (clazz.equals(AccessDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.AccessDetailColumnInfo) realm.getSchema().getColumnInfo(AccessDetail.class), (AccessDetail) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // User and PotentialUser, further down, are distinct entries. An object of either
            // class reaches only the proxy named in its own branch.
            return clazz.cast(com_fenlazo_ring_commons_entities_UserRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(AdminSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.AdminSettingsColumnInfo) realm.getSchema().getColumnInfo(AdminSettings.class), (AdminSettings) obj, update, cache, flags));
        } else if (clazz.equals(LastKnownInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.LastKnownInfoColumnInfo) realm.getSchema().getColumnInfo(LastKnownInfo.class), (LastKnownInfo) obj, update, cache, flags));
        } else if (clazz.equals(SettingsBlob.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.SettingsBlobColumnInfo) realm.getSchema().getColumnInfo(SettingsBlob.class), (SettingsBlob) obj, update, cache, flags));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class), (Group) obj, update, cache, flags));
        } else if (clazz.equals(MdnSource.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.MdnSourceColumnInfo) realm.getSchema().getColumnInfo(MdnSource.class), (MdnSource) obj, update, cache, flags));
        } else if (clazz.equals(AdminInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.AdminInfoColumnInfo) realm.getSchema().getColumnInfo(AdminInfo.class), (AdminInfo) obj, update, cache, flags));
        } else if (clazz.equals(PlaceNotificationSetting.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.PlaceNotificationSettingColumnInfo) realm.getSchema().getColumnInfo(PlaceNotificationSetting.class), (PlaceNotificationSetting) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is a model class like any other here. It is copied through its own proxy
            // with its own column info, with no special handling in this mediator.
            return clazz.cast(com_fenlazo_ring_commons_entities_RealmStringRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(ChannelInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.ChannelInfoColumnInfo) realm.getSchema().getColumnInfo(ChannelInfo.class), (ChannelInfo) obj, update, cache, flags));
        } else if (clazz.equals(LocationSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.LocationSettingsColumnInfo) realm.getSchema().getColumnInfo(LocationSettings.class), (LocationSettings) obj, update, cache, flags));
        } else if (clazz.equals(AppInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AppInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_AppInfoRealmProxy.AppInfoColumnInfo) realm.getSchema().getColumnInfo(AppInfo.class), (AppInfo) obj, update, cache, flags));
        } else if (clazz.equals(PairingDeepLinkParams.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.PairingDeepLinkParamsColumnInfo) realm.getSchema().getColumnInfo(PairingDeepLinkParams.class), (PairingDeepLinkParams) obj, update, cache, flags));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), (Location) obj, update, cache, flags));
        } else if (clazz.equals(AuthTokens.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.AuthTokensColumnInfo) realm.getSchema().getColumnInfo(AuthTokens.class), (AuthTokens) obj, update, cache, flags));
        } else if (clazz.equals(Overview.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_OverviewRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_OverviewRealmProxy.OverviewColumnInfo) realm.getSchema().getColumnInfo(Overview.class), (Overview) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleCheck.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.ScheduleCheckColumnInfo) realm.getSchema().getColumnInfo(ScheduleCheck.class), (ScheduleCheck) obj, update, cache, flags));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.GroupInfoColumnInfo) realm.getSchema().getColumnInfo(GroupInfo.class), (GroupInfo) obj, update, cache, flags));
        } else if (clazz.equals(Coordinate.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CoordinateRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_CoordinateRealmProxy.CoordinateColumnInfo) realm.getSchema().getColumnInfo(Coordinate.class), (Coordinate) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger has its own branch and proxy, just as RealmString does. The equals test
            // does not treat the two classes as related.
            return clazz.cast(com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(PairDeviceResponse.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.PairDeviceResponseColumnInfo) realm.getSchema().getColumnInfo(PairDeviceResponse.class), (PairDeviceResponse) obj, update, cache, flags));
        } else if (clazz.equals(BlockAttribute.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.BlockAttributeColumnInfo) realm.getSchema().getColumnInfo(BlockAttribute.class), (BlockAttribute) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            // This Device is the one imported from the cni models package. DeviceInfo,
            // DeviceState, DeviceStateFlags, LogicalDevice and LastKnownDeviceInfo are separate
            // classes, and each needs and has its own equals test.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(ClientUpgradeInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.ClientUpgradeInfoColumnInfo) realm.getSchema().getColumnInfo(ClientUpgradeInfo.class), (ClientUpgradeInfo) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.ProfileColumnInfo) realm.getSchema().getColumnInfo(Profile.class), (Profile) obj, update, cache, flags));
        } else if (clazz.equals(AppEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.AppEntityColumnInfo) realm.getSchema().getColumnInfo(AppEntity.class), (AppEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContactTrustState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.ContactTrustStateColumnInfo) realm.getSchema().getColumnInfo(ContactTrustState.class), (ContactTrustState) obj, update, cache, flags));
        } else if (clazz.equals(TimeRestrictionEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.TimeRestrictionEntityColumnInfo) realm.getSchema().getColumnInfo(TimeRestrictionEntity.class), (TimeRestrictionEntity) obj, update, cache, flags));
        } else if (clazz.equals(RestrictionModel.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.RestrictionModelColumnInfo) realm.getSchema().getColumnInfo(RestrictionModel.class), (RestrictionModel) obj, update, cache, flags));
        } else if (clazz.equals(CustomRestriction.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.CustomRestrictionColumnInfo) realm.getSchema().getColumnInfo(CustomRestriction.class), (CustomRestriction) obj, update, cache, flags));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_ContactRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), (Contact) obj, update, cache, flags));
        } else if (clazz.equals(PairingCode.class)) {
            return clazz.cast(com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.PairingCodeColumnInfo) realm.getSchema().getColumnInfo(PairingCode.class), (PairingCode) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            // Category comes from the cni models package, while CategoryEntity, CategorySummary
            // and CategoryWeight are separate imports with separate branches. The shared word in
            // the names has no effect on dispatch.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(DeviceState.class)) {
            // DeviceState and DeviceStateFlags, further down, are tested separately. An object of
            // one never reaches the other's proxy, because the match is exact.
            return clazz.cast(com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.DeviceStateColumnInfo) realm.getSchema().getColumnInfo(DeviceState.class), (DeviceState) obj, update, cache, flags));
        } else if (clazz.equals(ApptentiveToken.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.ApptentiveTokenColumnInfo) realm.getSchema().getColumnInfo(ApptentiveToken.class), (ApptentiveToken) obj, update, cache, flags));
        } else if (clazz.equals(ClientUpgrade.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.ClientUpgradeColumnInfo) realm.getSchema().getColumnInfo(ClientUpgrade.class), (ClientUpgrade) obj, update, cache, flags));
        } else if (clazz.equals(DevicePlatform.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.DevicePlatformColumnInfo) realm.getSchema().getColumnInfo(DevicePlatform.class), (DevicePlatform) obj, update, cache, flags));
        } else if (clazz.equals(LogicalDevice.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.LogicalDeviceColumnInfo) realm.getSchema().getColumnInfo(LogicalDevice.class), (LogicalDevice) obj, update, cache, flags));
        } else if (clazz.equals(FeatureActivationFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.FeatureActivationFlagsColumnInfo) realm.getSchema().getColumnInfo(FeatureActivationFlags.class), (FeatureActivationFlags) obj, update, cache, flags));
        } else if (clazz.equals(DeviceInfo.class)) {
            // DeviceInfo from the device package is distinct from NetworkDeviceInfo,
            // PairedDeviceInfo and LastKnownDeviceInfo. Each of these resolves only to its own
            // branch.
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceInfo.class), (DeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(Feature.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.FeatureColumnInfo) realm.getSchema().getColumnInfo(Feature.class), (Feature) obj, update, cache, flags));
        } else if (clazz.equals(PairedDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.PairedDeviceInfoColumnInfo) realm.getSchema().getColumnInfo(PairedDeviceInfo.class), (PairedDeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(DeviceScanStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.DeviceScanStatusColumnInfo) realm.getSchema().getColumnInfo(DeviceScanStatus.class), (DeviceScanStatus) obj, update, cache, flags));
        } else if (clazz.equals(DeviceStateFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.DeviceStateFlagsColumnInfo) realm.getSchema().getColumnInfo(DeviceStateFlags.class), (DeviceStateFlags) obj, update, cache, flags));
        } else if (clazz.equals(NetworkDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.NetworkDeviceInfoColumnInfo) realm.getSchema().getColumnInfo(NetworkDeviceInfo.class), (NetworkDeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(UnmetRequirement.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.UnmetRequirementColumnInfo) realm.getSchema().getColumnInfo(UnmetRequirement.class), (UnmetRequirement) obj, update, cache, flags));
        } else if (clazz.equals(PubnubApnsConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.PubnubApnsConfigColumnInfo) realm.getSchema().getColumnInfo(PubnubApnsConfig.class), (PubnubApnsConfig) obj, update, cache, flags));
        } else if (clazz.equals(UserNotificationsCount.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.UserNotificationsCountColumnInfo) realm.getSchema().getColumnInfo(UserNotificationsCount.class), (UserNotificationsCount) obj, update, cache, flags));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class), (GroupMember) obj, update, cache, flags));
        } else if (clazz.equals(MeBehaviorFlags.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.MeBehaviorFlagsColumnInfo) realm.getSchema().getColumnInfo(MeBehaviorFlags.class), (MeBehaviorFlags) obj, update, cache, flags));
        } else if (clazz.equals(NetworkDeviceInterface.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.NetworkDeviceInterfaceColumnInfo) realm.getSchema().getColumnInfo(NetworkDeviceInterface.class), (NetworkDeviceInterface) obj, update, cache, flags));
        } else if (clazz.equals(ControlsSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.ControlsSettingsColumnInfo) realm.getSchema().getColumnInfo(ControlsSettings.class), (ControlsSettings) obj, update, cache, flags));
        } else if (clazz.equals(PickupRecordStatus.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.PickupRecordStatusColumnInfo) realm.getSchema().getColumnInfo(PickupRecordStatus.class), (PickupRecordStatus) obj, update, cache, flags));
        } else if (clazz.equals(CheckInRecord.class)) {
            // CheckInRecord from the history package is distinct from CheckIn and CheckInLocation
            // in the entities package. All three are dispatched separately.
            return clazz.cast(com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.CheckInRecordColumnInfo) realm.getSchema().getColumnInfo(CheckInRecord.class), (CheckInRecord) obj, update, cache, flags));
        } else if (clazz.equals(PollingStrategy.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.PollingStrategyColumnInfo) realm.getSchema().getColumnInfo(PollingStrategy.class), (PollingStrategy) obj, update, cache, flags));
        } else if (clazz.equals(LocationConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.LocationConfigColumnInfo) realm.getSchema().getColumnInfo(LocationConfig.class), (LocationConfig) obj, update, cache, flags));
        } else if (clazz.equals(AvIgnoredScannerResult.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.AvIgnoredScannerResultColumnInfo) realm.getSchema().getColumnInfo(AvIgnoredScannerResult.class), (AvIgnoredScannerResult) obj, update, cache, flags));
        } else if (clazz.equals(AvScannerResult.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.AvScannerResultColumnInfo) realm.getSchema().getColumnInfo(AvScannerResult.class), (AvScannerResult) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.SubscriptionStateColumnInfo) realm.getSchema().getColumnInfo(SubscriptionState.class), (SubscriptionState) obj, update, cache, flags));
        } else if (clazz.equals(CategoryEntity.class)) {
            // CategoryEntity is matched here, apart from the cni models Category above. The two
            // are different classes with different proxies and different column info.
            return clazz.cast(com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryEntity.class), (CategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(PickupMeUpStatus.class)) {
            // PickupMeUpStatus from the event package is separate from PickupRecordStatus above
            // and from PickupRecord and PickupResponse below. Each one is matched only by its
            // exact class.
            return clazz.cast(com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.PickupMeUpStatusColumnInfo) realm.getSchema().getColumnInfo(PickupMeUpStatus.class), (PickupMeUpStatus) obj, update, cache, flags));
        } else if (clazz.equals(CheckIn.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CheckInRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_CheckInRealmProxy.CheckInColumnInfo) realm.getSchema().getColumnInfo(CheckIn.class), (CheckIn) obj, update, cache, flags));
        } else if (clazz.equals(UserNotification.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.UserNotificationColumnInfo) realm.getSchema().getColumnInfo(UserNotification.class), (UserNotification) obj, update, cache, flags));
        } else if (clazz.equals(SystemInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.SystemInfoColumnInfo) realm.getSchema().getColumnInfo(SystemInfo.class), (SystemInfo) obj, update, cache, flags));
        } else if (clazz.equals(NetworkDeviceService.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.NetworkDeviceServiceColumnInfo) realm.getSchema().getColumnInfo(NetworkDeviceService.class), (NetworkDeviceService) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.ScheduleCheckNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(ScheduleCheckNotificationSettings.class), (ScheduleCheckNotificationSettings) obj, update, cache, flags));
        } else if (clazz.equals(CipherKey.class)) {
            // CipherKey is copied through its proxy like any other model class. This method does
            // nothing extra with its contents.
            return clazz.cast(com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.CipherKeyColumnInfo) realm.getSchema().getColumnInfo(CipherKey.class), (CipherKey) obj, update, cache, flags));
        } else if (clazz.equals(WeightedDomain.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.WeightedDomainColumnInfo) realm.getSchema().getColumnInfo(WeightedDomain.class), (WeightedDomain) obj, update, cache, flags));
        } else if (clazz.equals(CategoryWeight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.CategoryWeightColumnInfo) realm.getSchema().getColumnInfo(CategoryWeight.class), (CategoryWeight) obj, update, cache, flags));
        } else if (clazz.equals(CategorySummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.CategorySummaryColumnInfo) realm.getSchema().getColumnInfo(CategorySummary.class), (CategorySummary) obj, update, cache, flags));
        } else if (clazz.equals(DomainSummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.DomainSummaryColumnInfo) realm.getSchema().getColumnInfo(DomainSummary.class), (DomainSummary) obj, update, cache, flags));
        } else if (clazz.equals(PendingAuthInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.PendingAuthInfoColumnInfo) realm.getSchema().getColumnInfo(PendingAuthInfo.class), (PendingAuthInfo) obj, update, cache, flags));
        } else if (clazz.equals(ActivityDomainEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.ActivityDomainEntityColumnInfo) realm.getSchema().getColumnInfo(ActivityDomainEntity.class), (ActivityDomainEntity) obj, update, cache, flags));
        } else if (clazz.equals(ActivityRecordEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.ActivityRecordEntityColumnInfo) realm.getSchema().getColumnInfo(ActivityRecordEntity.class), (ActivityRecordEntity) obj, update, cache, flags));
        } else if (clazz.equals(DnsActivityEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.DnsActivityEntityColumnInfo) realm.getSchema().getColumnInfo(DnsActivityEntity.class), (DnsActivityEntity) obj, update, cache, flags));
        } else if (clazz.equals(ScanResultStale.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.ScanResultStaleColumnInfo) realm.getSchema().getColumnInfo(ScanResultStale.class), (ScanResultStale) obj, update, cache, flags));
        } else if (clazz.equals(ManagedDevicesByUser.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.ManagedDevicesByUserColumnInfo) realm.getSchema().getColumnInfo(ManagedDevicesByUser.class), (ManagedDevicesByUser) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.DeliveryInfoColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfo.class), (DeliveryInfo) obj, update, cache, flags));
        } else if (clazz.equals(Me.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_MeRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_MeRealmProxy.MeColumnInfo) realm.getSchema().getColumnInfo(Me.class), (Me) obj, update, cache, flags));
        } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.GroupMemberCarrierFeaturesColumnInfo) realm.getSchema().getColumnInfo(GroupMemberCarrierFeatures.class), (GroupMemberCarrierFeatures) obj, update, cache, flags));
        } else if (clazz.equals(ScreenTimeActivity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.ScreenTimeActivityColumnInfo) realm.getSchema().getColumnInfo(ScreenTimeActivity.class), (ScreenTimeActivity) obj, update, cache, flags));
        } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.ScreenTimeActivitySummaryColumnInfo) realm.getSchema().getColumnInfo(ScreenTimeActivitySummary.class), (ScreenTimeActivitySummary) obj, update, cache, flags));
        } else if (clazz.equals(ScreenTimeWindow.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.ScreenTimeWindowColumnInfo) realm.getSchema().getColumnInfo(ScreenTimeWindow.class), (ScreenTimeWindow) obj, update, cache, flags));
        } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.ScreenTimeActivityRecordColumnInfo) realm.getSchema().getColumnInfo(ScreenTimeActivityRecord.class), (ScreenTimeActivityRecord) obj, update, cache, flags));
        } else if (clazz.equals(LastKnownDeviceInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.LastKnownDeviceInfoColumnInfo) realm.getSchema().getColumnInfo(LastKnownDeviceInfo.class), (LastKnownDeviceInfo) obj, update, cache, flags));
        } else if (clazz.equals(ShippingInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.ShippingInfoColumnInfo) realm.getSchema().getColumnInfo(ShippingInfo.class), (ShippingInfo) obj, update, cache, flags));
        } else if (clazz.equals(ControlsOnboardingInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.ControlsOnboardingInfoColumnInfo) realm.getSchema().getColumnInfo(ControlsOnboardingInfo.class), (ControlsOnboardingInfo) obj, update, cache, flags));
        } else if (clazz.equals(Email.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_EmailRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_EmailRealmProxy.EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class), (Email) obj, update, cache, flags));
        } else if (clazz.equals(PotentialUser.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.PotentialUserColumnInfo) realm.getSchema().getColumnInfo(PotentialUser.class), (PotentialUser) obj, update, cache, flags));
        } else if (clazz.equals(ShippingAddress.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.ShippingAddressColumnInfo) realm.getSchema().getColumnInfo(ShippingAddress.class), (ShippingAddress) obj, update, cache, flags));
        } else if (clazz.equals(PickMeUpConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.PickMeUpConfigColumnInfo) realm.getSchema().getColumnInfo(PickMeUpConfig.class), (PickMeUpConfig) obj, update, cache, flags));
        } else if (clazz.equals(DomainPolicy.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.DomainPolicyColumnInfo) realm.getSchema().getColumnInfo(DomainPolicy.class), (DomainPolicy) obj, update, cache, flags));
        } else if (clazz.equals(PickupRecord.class)) {
            // PickupRecord has its own branch, apart from PickupRecordStatus above. An object of
            // either class is routed only to its own proxy.
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.PickupRecordColumnInfo) realm.getSchema().getColumnInfo(PickupRecord.class), (PickupRecord) obj, update, cache, flags));
        } else if (clazz.equals(GroupCarrierFeatures.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.GroupCarrierFeaturesColumnInfo) realm.getSchema().getColumnInfo(GroupCarrierFeatures.class), (GroupCarrierFeatures) obj, update, cache, flags));
        } else if (clazz.equals(Subscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.SubscriptionColumnInfo) realm.getSchema().getColumnInfo(Subscription.class), (Subscription) obj, update, cache, flags));
        } else if (clazz.equals(SignUpPhoneDetail.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.SignUpPhoneDetailColumnInfo) realm.getSchema().getColumnInfo(SignUpPhoneDetail.class), (SignUpPhoneDetail) obj, update, cache, flags));
        } else if (clazz.equals(PendingEmailInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.PendingEmailInfoColumnInfo) realm.getSchema().getColumnInfo(PendingEmailInfo.class), (PendingEmailInfo) obj, update, cache, flags));
        } else if (clazz.equals(ControlsProfile.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.ControlsProfileColumnInfo) realm.getSchema().getColumnInfo(ControlsProfile.class), (ControlsProfile) obj, update, cache, flags));
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.NotificationSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(NotificationSettingsEntity.class), (NotificationSettingsEntity) obj, update, cache, flags));
        } else if (clazz.equals(VzwSubscription.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.VzwSubscriptionColumnInfo) realm.getSchema().getColumnInfo(VzwSubscription.class), (VzwSubscription) obj, update, cache, flags));
        } else if (clazz.equals(VzwFamilyMember.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.VzwFamilyMemberColumnInfo) realm.getSchema().getColumnInfo(VzwFamilyMember.class), (VzwFamilyMember) obj, update, cache, flags));
        } else if (clazz.equals(SecuritySettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.SecuritySettingsColumnInfo) realm.getSchema().getColumnInfo(SecuritySettings.class), (SecuritySettings) obj, update, cache, flags));
        } else if (clazz.equals(Folder.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_FolderRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_FolderRealmProxy.FolderColumnInfo) realm.getSchema().getColumnInfo(Folder.class), (Folder) obj, update, cache, flags));
        } else if (clazz.equals(RouterProtection.class)) {
            // The router package classes start here. The numbered variants, such as
            // RouterWifiConfigV3 and RouterWifiConfig, are different classes, so each pair takes
            // two branches and two proxies.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.RouterProtectionColumnInfo) realm.getSchema().getColumnInfo(RouterProtection.class), (RouterProtection) obj, update, cache, flags));
        } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.PerDeviceHourlyInsightsColumnInfo) realm.getSchema().getColumnInfo(PerDeviceHourlyInsights.class), (PerDeviceHourlyInsights) obj, update, cache, flags));
        } else if (clazz.equals(RequestedWifiConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.RequestedWifiConfigColumnInfo) realm.getSchema().getColumnInfo(RequestedWifiConfig.class), (RequestedWifiConfig) obj, update, cache, flags));
        } else if (clazz.equals(RouterWifiConfigBands.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.RouterWifiConfigBandsColumnInfo) realm.getSchema().getColumnInfo(RouterWifiConfigBands.class), (RouterWifiConfigBands) obj, update, cache, flags));
        } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.RequestedWifiConfigItemErrorsColumnInfo) realm.getSchema().getColumnInfo(RequestedWifiConfigItemErrors.class), (RequestedWifiConfigItemErrors) obj, update, cache, flags));
        } else if (clazz.equals(RouterWifiConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.RouterWifiConfigColumnInfo) realm.getSchema().getColumnInfo(RouterWifiConfig.class), (RouterWifiConfig) obj, update, cache, flags));
        } else if (clazz.equals(RequestedRouterConfigFields.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.RequestedRouterConfigFieldsColumnInfo) realm.getSchema().getColumnInfo(RequestedRouterConfigFields.class), (RequestedRouterConfigFields) obj, update, cache, flags));
        } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            // RequestedRouterConfigurationV3 is matched here, while RequestedRouterConfiguration
            // has its own branch further down. The exact test keeps the two from ever sharing a
            // proxy or a column info.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.RequestedRouterConfigurationV3ColumnInfo) realm.getSchema().getColumnInfo(RequestedRouterConfigurationV3.class), (RequestedRouterConfigurationV3) obj, update, cache, flags));
        } else if (clazz.equals(RouterConfiguration.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.RouterConfigurationColumnInfo) realm.getSchema().getColumnInfo(RouterConfiguration.class), (RouterConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(RouterWifiConfigV3.class)) {
            // RouterWifiConfigV3 and RouterWifiConfig, above, are separate branches. An object of
            // either class gets the column info for its own class only.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.RouterWifiConfigV3ColumnInfo) realm.getSchema().getColumnInfo(RouterWifiConfigV3.class), (RouterWifiConfigV3) obj, update, cache, flags));
        } else if (clazz.equals(DeviceHourlyInsight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.DeviceHourlyInsightColumnInfo) realm.getSchema().getColumnInfo(DeviceHourlyInsight.class), (DeviceHourlyInsight) obj, update, cache, flags));
        } else if (clazz.equals(Insights.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.InsightsColumnInfo) realm.getSchema().getColumnInfo(Insights.class), (Insights) obj, update, cache, flags));
        } else if (clazz.equals(RequestedWebAdminConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.RequestedWebAdminConfigColumnInfo) realm.getSchema().getColumnInfo(RequestedWebAdminConfig.class), (RequestedWebAdminConfig) obj, update, cache, flags));
        } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            // RouterConfigurationHostWifiV3 is matched here, and RouterConfigurationHostWifi has
            // its own branch further down. Which one is taken depends only on the exact resolved
            // class.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.RouterConfigurationHostWifiV3ColumnInfo) realm.getSchema().getColumnInfo(RouterConfigurationHostWifiV3.class), (RouterConfigurationHostWifiV3) obj, update, cache, flags));
        } else if (clazz.equals(RouterConfigurationV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.RouterConfigurationV3ColumnInfo) realm.getSchema().getColumnInfo(RouterConfigurationV3.class), (RouterConfigurationV3) obj, update, cache, flags));
        } else if (clazz.equals(RouterWebAdminConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.RouterWebAdminConfigColumnInfo) realm.getSchema().getColumnInfo(RouterWebAdminConfig.class), (RouterWebAdminConfig) obj, update, cache, flags));
        } else if (clazz.equals(ExtendedRouterInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.ExtendedRouterInfoColumnInfo) realm.getSchema().getColumnInfo(ExtendedRouterInfo.class), (ExtendedRouterInfo) obj, update, cache, flags));
        } else if (clazz.equals(RequestedRouterConfiguration.class)) {
            // RequestedRouterConfiguration is the counterpart of the V3 class matched earlier.
            // Because the test is exact, the earlier V3 branch never catches objects of this
            // class, even though it comes first.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.RequestedRouterConfigurationColumnInfo) realm.getSchema().getColumnInfo(RequestedRouterConfiguration.class), (RequestedRouterConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(RequestedWifiConfigV3.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.RequestedWifiConfigV3ColumnInfo) realm.getSchema().getColumnInfo(RequestedWifiConfigV3.class), (RequestedWifiConfigV3) obj, update, cache, flags));
        } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.RouterConfigurationWebAdminColumnInfo) realm.getSchema().getColumnInfo(RouterConfigurationWebAdmin.class), (RouterConfigurationWebAdmin) obj, update, cache, flags));
        } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            // RequestedRouterConfigFieldsV3 is separate from RequestedRouterConfigFields above.
            // Each has its own proxy and its own column info type.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.RequestedRouterConfigFieldsV3ColumnInfo) realm.getSchema().getColumnInfo(RequestedRouterConfigFieldsV3.class), (RequestedRouterConfigFieldsV3) obj, update, cache, flags));
        } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.RouterInfoBaseConnectedDevicesColumnInfo) realm.getSchema().getColumnInfo(RouterInfoBaseConnectedDevices.class), (RouterInfoBaseConnectedDevices) obj, update, cache, flags));
        } else if (clazz.equals(RouterSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.RouterSettingsColumnInfo) realm.getSchema().getColumnInfo(RouterSettings.class), (RouterSettings) obj, update, cache, flags));
        } else if (clazz.equals(HourlyInsight.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.HourlyInsightColumnInfo) realm.getSchema().getColumnInfo(HourlyInsight.class), (HourlyInsight) obj, update, cache, flags));
        } else if (clazz.equals(ProtectionSettings.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.ProtectionSettingsColumnInfo) realm.getSchema().getColumnInfo(ProtectionSettings.class), (ProtectionSettings) obj, update, cache, flags));
        } else if (clazz.equals(InsightsHourly.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.InsightsHourlyColumnInfo) realm.getSchema().getColumnInfo(InsightsHourly.class), (InsightsHourly) obj, update, cache, flags));
        } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
            // RouterConfigurationHostWifi comes after its V3 counterpart in the chain. This order
            // is harmless, because neither test can match the other class.
            return clazz.cast(com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.RouterConfigurationHostWifiColumnInfo) realm.getSchema().getColumnInfo(RouterConfigurationHostWifi.class), (RouterConfigurationHostWifi) obj, update, cache, flags));
        } else if (clazz.equals(PubNubKeyInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.PubNubKeyInfoColumnInfo) realm.getSchema().getColumnInfo(PubNubKeyInfo.class), (PubNubKeyInfo) obj, update, cache, flags));
        } else if (clazz.equals(SignUpInfo.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.SignUpInfoColumnInfo) realm.getSchema().getColumnInfo(SignUpInfo.class), (SignUpInfo) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionType.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.SubscriptionTypeColumnInfo) realm.getSchema().getColumnInfo(SubscriptionType.class), (SubscriptionType) obj, update, cache, flags));
        } else if (clazz.equals(CheckInLocation.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.CheckInLocationColumnInfo) realm.getSchema().getColumnInfo(CheckInLocation.class), (CheckInLocation) obj, update, cache, flags));
        } else if (clazz.equals(PlacesConfig.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.PlacesConfigColumnInfo) realm.getSchema().getColumnInfo(PlacesConfig.class), (PlacesConfig) obj, update, cache, flags));
        } else if (clazz.equals(BatteryState.class)) {
            return clazz.cast(com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.BatteryStateColumnInfo) realm.getSchema().getColumnInfo(BatteryState.class), (BatteryState) obj, update, cache, flags));
        } else if (clazz.equals(BaseNotificationSetting.class)) {
            // BaseNotificationSetting is matched only when the resolved class is exactly
            // BaseNotificationSetting. Objects of other notification setting classes, such as
            // PlaceNotificationSetting, go to their own branches, whatever their relationship to
            // it.
            return clazz.cast(com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.BaseNotificationSettingColumnInfo) realm.getSchema().getColumnInfo(BaseNotificationSetting.class), (BaseNotificationSetting) obj, update, cache, flags));
        } else if (clazz.equals(PickupResponse.class)) {
            // This is the last branch in the chain, so PickupResponse is the 158th and final
            // equals test. New types appended after it leave every existing match and its
            // comparison count unchanged. A type inserted earlier adds one comparison to every
            // branch that comes after it.
            return clazz.cast(com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.copyOrUpdate(realm, (com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.PickupResponseColumnInfo) realm.getSchema().getColumnInfo(PickupResponse.class), (PickupResponse) obj, update, cache, flags));
        }
        // This line is reached only when no branch returned. That means obj's resolved class is
        // not one of the 158 listed model classes: for example a type outside this module, a plain
        // subclass of a listed type, or a proxy whose direct superclass is not listed. The
        // exception is built from clazz, not from obj.getClass(). For a managed object it
        // therefore names the model class, not the proxy class. Any new model class needs its own
        // branch above, or copies of it end here.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
