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


import io.realm.internal.RealmProxyMediator;

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

/*
 * Holds the static, unmodifiable set of Realm model classes that this module registers.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is assigned once, in the static block below, and never reassigned. The JVM finishes
     * class initialization before any thread can read a static field, so readers always see the
     * completed set and never a partly filled one. The element type admits only RealmModel
     * subclasses, so registering an unrelated class fails at compile time rather than at runtime.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 158 is exactly the number of classes added below. HashMap rounds it up
        // to a 256-bucket table, and with the default 0.75 load factor that table resizes only
        // past 192 entries, so every insert here fits without rehashing. When a model class is
        // added, raise this figure with it. Going past 192 entries only costs a resize and does
        // not change the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(158);
        // The first four classes go in one at a time, the rest in batches. The split has no effect
        // on the outcome, because a HashSet keeps no insertion order. A class listed twice is
        // silently absorbed by the set, so a duplicate would leave the size below 158 without
        // raising any error.
        modelClasses.add(AddedDevice.class);
        modelClasses.add(TimeOfDayEntity.class);
        modelClasses.add(ActivationInfo.class);
        modelClasses.add(VodafoneSubscriptionStatus.class);
        // Every batch call passes exactly four classes, which keeps the total easy to check. Four
        // single adds, thirty-eight batches of four (152 classes) and two trailing single adds
        // make 158, the capacity given above.
        Collections.addAll(modelClasses, PlaceSuggestionStatus.class, VodafoneSubscription.class, Place.class,
                HistoryItem.class);
        Collections.addAll(modelClasses, ScheduleCheckResultRecord.class, UnknownLocationRecord.class,
                LocateRecord.class, HistoricalPlace.class);
        Collections.addAll(modelClasses, GeofenceRecord.class, HistoricalNearestPlace.class,
                PlaceSuggestion.class, AccessOfAlarmingContent.class);
        Collections.addAll(modelClasses, RecentUsageHistogram.class, CategorySectionUsageDetail.class,
                BlockedAccess.class, AccessDetail.class);
        Collections.addAll(modelClasses, User.class, AdminSettings.class, LastKnownInfo.class,
                SettingsBlob.class);
        Collections.addAll(modelClasses, Group.class, MdnSource.class, AdminInfo.class,
                PlaceNotificationSetting.class);
        Collections.addAll(modelClasses, RealmString.class, ChannelInfo.class, LocationSettings.class,
                AppInfo.class);
        Collections.addAll(modelClasses, PairingDeepLinkParams.class, Location.class, AuthTokens.class,
                Overview.class);
        Collections.addAll(modelClasses, ScheduleCheck.class, GroupInfo.class, Coordinate.class,
                RealmInteger.class);
        Collections.addAll(modelClasses, PairDeviceResponse.class, BlockAttribute.class, Device.class,
                ClientUpgradeInfo.class);
        Collections.addAll(modelClasses, Profile.class, AppEntity.class, ContactTrustState.class,
                TimeRestrictionEntity.class);
        Collections.addAll(modelClasses, RestrictionModel.class, CustomRestriction.class, Contact.class,
                PairingCode.class);
        Collections.addAll(modelClasses, Category.class, DeviceState.class, ApptentiveToken.class,
                ClientUpgrade.class);
        Collections.addAll(modelClasses, DevicePlatform.class, LogicalDevice.class,
                FeatureActivationFlags.class, DeviceInfo.class);
        Collections.addAll(modelClasses, Feature.class, PairedDeviceInfo.class, DeviceScanStatus.class,
                DeviceStateFlags.class);
        Collections.addAll(modelClasses, NetworkDeviceInfo.class, UnmetRequirement.class,
                PubnubApnsConfig.class, UserNotificationsCount.class);
        Collections.addAll(modelClasses, GroupMember.class, MeBehaviorFlags.class,
                NetworkDeviceInterface.class, ControlsSettings.class);
        Collections.addAll(modelClasses, PickupRecordStatus.class, CheckInRecord.class,
                PollingStrategy.class, LocationConfig.class);
        Collections.addAll(modelClasses, AvIgnoredScannerResult.class, AvScannerResult.class,
                SubscriptionState.class, CategoryEntity.class);
        Collections.addAll(modelClasses, PickupMeUpStatus.class, CheckIn.class, UserNotification.class,
                SystemInfo.class);
        Collections.addAll(modelClasses, NetworkDeviceService.class, ScheduleCheckNotificationSettings.class,
                CipherKey.class, WeightedDomain.class);
        Collections.addAll(modelClasses, CategoryWeight.class, CategorySummary.class, DomainSummary.class,
                PendingAuthInfo.class);
        Collections.addAll(modelClasses, ActivityDomainEntity.class, ActivityRecordEntity.class,
                DnsActivityEntity.class, ScanResultStale.class);
        Collections.addAll(modelClasses, ManagedDevicesByUser.class, DeliveryInfo.class, Me.class,
                GroupMemberCarrierFeatures.class);
        Collections.addAll(modelClasses, ScreenTimeActivity.class, ScreenTimeActivitySummary.class,
                ScreenTimeWindow.class, ScreenTimeActivityRecord.class);
        Collections.addAll(modelClasses, LastKnownDeviceInfo.class, ShippingInfo.class,
                ControlsOnboardingInfo.class, Email.class);
        Collections.addAll(modelClasses, PotentialUser.class, ShippingAddress.class, PickMeUpConfig.class,
                DomainPolicy.class);
        Collections.addAll(modelClasses, PickupRecord.class, GroupCarrierFeatures.class, Subscription.class,
                SignUpPhoneDetail.class);
        Collections.addAll(modelClasses, PendingEmailInfo.class, ControlsProfile.class,
                NotificationSettingsEntity.class, VzwSubscription.class);
        Collections.addAll(modelClasses, VzwFamilyMember.class, SecuritySettings.class, Folder.class,
                RouterProtection.class);
        Collections.addAll(modelClasses, PerDeviceHourlyInsights.class, RequestedWifiConfig.class,
                RouterWifiConfigBands.class, RequestedWifiConfigItemErrors.class);
        Collections.addAll(modelClasses, RouterWifiConfig.class, RequestedRouterConfigFields.class,
                RequestedRouterConfigurationV3.class, RouterConfiguration.class);
        Collections.addAll(modelClasses, RouterWifiConfigV3.class, DeviceHourlyInsight.class, Insights.class,
                RequestedWebAdminConfig.class);
        Collections.addAll(modelClasses, RouterConfigurationHostWifiV3.class, RouterConfigurationV3.class,
                RouterWebAdminConfig.class, ExtendedRouterInfo.class);
        Collections.addAll(modelClasses, RequestedRouterConfiguration.class, RequestedWifiConfigV3.class,
                RouterConfigurationWebAdmin.class, RequestedRouterConfigFieldsV3.class);
        Collections.addAll(modelClasses, RouterInfoBaseConnectedDevices.class, RouterSettings.class,
                HourlyInsight.class, ProtectionSettings.class);
        Collections.addAll(modelClasses, InsightsHourly.class, RouterConfigurationHostWifi.class,
                PubNubKeyInfo.class, SignUpInfo.class);
        Collections.addAll(modelClasses, SubscriptionType.class, CheckInLocation.class, PlacesConfig.class,
                BatteryState.class);
        // These two single adds complete the count of 158. Folding them into a batch would not
        // change the set's contents.
        modelClasses.add(BaseNotificationSetting.class);
        modelClasses.add(PickupResponse.class);
        // Only this unmodifiable view leaves the block. The backing HashSet stays a local
        // variable, so code holding the field cannot add or remove classes, and such calls throw
        // UnsupportedOperationException. Iteration follows the hash layout, not the order of the
        // calls above, so consumers must not rely on any ordering.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /*
     * Module mediator for this module's model classes. Its copyOrUpdate routes each object to the copy
     * helper of its own proxy class by matching the exact model class. A model class with no branch in
     * that chain cannot be copied through this mediator and ends in the missing-proxy exception.
     */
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

    /*
     * Each branch pairs one model class with the proxy whose name is the class's fully qualified name,
     * with dots turned into underscores and RealmProxy appended. For example,
     * com.fenlazo.ring.commons.entities.Place pairs with
     * com_fenlazo_ring_commons_entities_PlaceRealmProxy. If a branch names the wrong proxy, it
     * hands back another model's column info with no error raised here. There are 158 branches, tested
     * top to bottom. Each class is matched by identity, so order only decides how many comparisons run
     * before a match. The last branch, PickupResponse, is reached after 157 failed tests, and an
     * unknown class costs all 158 before the throw. If a class were listed twice, only its first
     * branch could ever run.
     */
    // Returns the column info built by the generated proxy of the given model class.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> realmModuleClass, OsSchemaInfo osSchemaInfo) {
        // Runs before any comparison, so whatever it rejects never reaches the chain below. If it
        // returns normally for a null argument, the first equals call throws a
        // NullPointerException before the final throw is reached. osSchemaInfo is passed unchanged
        // to whichever proxy matches, and this method reads nothing from it itself.
        checkClass(realmModuleClass);
        // Class.equals compares identity, so a match must be exact. A subclass of a listed model
        // never matches, and neither does a class with the same simple name in another package.
        // Such a class falls through to the throw at the end. Names are fully qualified because
        // none of the model classes are imported. Shortening them would need imports, which could
        // clash between the cni.models and entities packages.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.AddedDevice.class)) {
            return com_fenlazo_ring_commons_cni_models_AddedDeviceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The limits subpackage stays in the proxy name.
        // com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity pairs with
        // com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy. A name
        // without the limits segment would point at a different, or nonexistent, proxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity.class)) {
            return com_fenlazo_ring_commons_cni_models_limits_TimeOfDayEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ActivationInfo.class)) {
            return com_fenlazo_ring_commons_entities_ActivationInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.VodafoneSubscriptionStatus.class)) {
            return com_fenlazo_ring_commons_entities_VodafoneSubscriptionStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // PlaceSuggestionStatus and PlaceSuggestion further down share a prefix but are unrelated
        // for this comparison. The same holds for PickupRecordStatus and PickupRecord.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PlaceSuggestionStatus.class)) {
            return com_fenlazo_ring_commons_entities_PlaceSuggestionStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.VodafoneSubscription.class)) {
            return com_fenlazo_ring_commons_entities_VodafoneSubscriptionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Place.class)) {
            return com_fenlazo_ring_commons_entities_PlaceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // Classes in the history subpackage keep that segment in their proxy names. For example,
        // HistoryItem pairs with
        // com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.HistoryItem.class)) {
            return com_fenlazo_ring_commons_entities_history_HistoryItemRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.ScheduleCheckResultRecord.class)) {
            return com_fenlazo_ring_commons_entities_history_ScheduleCheckResultRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.UnknownLocationRecord.class)) {
            return com_fenlazo_ring_commons_entities_history_UnknownLocationRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.LocateRecord.class)) {
            return com_fenlazo_ring_commons_entities_history_LocateRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.HistoricalPlace.class)) {
            return com_fenlazo_ring_commons_entities_history_HistoricalPlaceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.GeofenceRecord.class)) {
            return com_fenlazo_ring_commons_entities_history_GeofenceRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.HistoricalNearestPlace.class)) {
            return com_fenlazo_ring_commons_entities_history_HistoricalNearestPlaceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PlaceSuggestion.class)) {
            return com_fenlazo_ring_commons_entities_PlaceSuggestionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.highlights.AccessOfAlarmingContent.class)) {
            return com_fenlazo_ring_commons_entities_highlights_AccessOfAlarmingContentRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.highlights.RecentUsageHistogram.class)) {
            return com_fenlazo_ring_commons_entities_highlights_RecentUsageHistogramRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.highlights.CategorySectionUsageDetail.class)) {
            return com_fenlazo_ring_commons_entities_highlights_CategorySectionUsageDetailRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.highlights.BlockedAccess.class)) {
            return com_fenlazo_ring_commons_entities_highlights_BlockedAccessRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.highlights.AccessDetail.class)) {
            return com_fenlazo_ring_commons_entities_highlights_AccessDetailRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.User.class)) {
            return com_fenlazo_ring_commons_entities_UserRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.AdminSettings.class)) {
            return com_fenlazo_ring_commons_entities_AdminSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.LastKnownInfo.class)) {
            return com_fenlazo_ring_commons_entities_LastKnownInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SettingsBlob.class)) {
            return com_fenlazo_ring_commons_entities_SettingsBlobRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Group.class)) {
            return com_fenlazo_ring_commons_entities_GroupRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.MdnSource.class)) {
            return com_fenlazo_ring_commons_entities_MdnSourceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.AdminInfo.class)) {
            return com_fenlazo_ring_commons_entities_AdminInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PlaceNotificationSetting.class)) {
            return com_fenlazo_ring_commons_entities_PlaceNotificationSettingRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.RealmString.class)) {
            return com_fenlazo_ring_commons_entities_RealmStringRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ChannelInfo.class)) {
            return com_fenlazo_ring_commons_entities_ChannelInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.LocationSettings.class)) {
            return com_fenlazo_ring_commons_entities_LocationSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.AppInfo.class)) {
            return com_fenlazo_ring_commons_entities_AppInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PairingDeepLinkParams.class)) {
            return com_fenlazo_ring_commons_entities_PairingDeepLinkParamsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Location.class)) {
            return com_fenlazo_ring_commons_entities_LocationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.AuthTokens.class)) {
            return com_fenlazo_ring_commons_entities_AuthTokensRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Overview.class)) {
            return com_fenlazo_ring_commons_entities_OverviewRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ScheduleCheck.class)) {
            return com_fenlazo_ring_commons_entities_ScheduleCheckRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.GroupInfo.class)) {
            return com_fenlazo_ring_commons_entities_GroupInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Coordinate.class)) {
            return com_fenlazo_ring_commons_entities_CoordinateRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.RealmInteger.class)) {
            return com_fenlazo_ring_commons_entities_RealmIntegerRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // Branches for cni.models and entities classes are interleaved rather than grouped by
        // package. To check whether a class is already handled, search the whole chain, not one
        // block.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.PairDeviceResponse.class)) {
            return com_fenlazo_ring_commons_cni_models_PairDeviceResponseRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.BlockAttribute.class)) {
            return com_fenlazo_ring_commons_cni_models_BlockAttributeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // This Device sits directly in cni.models and is unrelated to the entities.device
        // subpackage further down. Their proxy names differ in the path segment:
        // com_fenlazo_ring_commons_cni_models_DeviceRealmProxy versus
        // com_fenlazo_ring_commons_entities_device_…RealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.Device.class)) {
            return com_fenlazo_ring_commons_cni_models_DeviceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.ClientUpgradeInfo.class)) {
            return com_fenlazo_ring_commons_cni_models_ClientUpgradeInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.Profile.class)) {
            return com_fenlazo_ring_commons_cni_models_ProfileRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.AppEntity.class)) {
            return com_fenlazo_ring_commons_cni_models_AppEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.ContactTrustState.class)) {
            return com_fenlazo_ring_commons_cni_models_ContactTrustStateRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // TimeRestrictionEntity is also in the limits subpackage, so its proxy carries the
        // cni_models_limits_ segment like TimeOfDayEntity at the top.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity.class)) {
            return com_fenlazo_ring_commons_cni_models_limits_TimeRestrictionEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.RestrictionModel.class)) {
            return com_fenlazo_ring_commons_cni_models_RestrictionModelRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.CustomRestriction.class)) {
            return com_fenlazo_ring_commons_cni_models_CustomRestrictionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.Contact.class)) {
            return com_fenlazo_ring_commons_cni_models_ContactRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.PairingCode.class)) {
            return com_fenlazo_ring_commons_cni_models_PairingCodeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.Category.class)) {
            return com_fenlazo_ring_commons_cni_models_CategoryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.cni.models.DeviceState.class)) {
            return com_fenlazo_ring_commons_cni_models_DeviceStateRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ApptentiveToken.class)) {
            return com_fenlazo_ring_commons_entities_ApptentiveTokenRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ClientUpgrade.class)) {
            return com_fenlazo_ring_commons_entities_ClientUpgradeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The device subpackage starts here. Each proxy in this run carries entities_device_, as
        // in com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.DevicePlatform.class)) {
            return com_fenlazo_ring_commons_entities_device_DevicePlatformRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.LogicalDevice.class)) {
            return com_fenlazo_ring_commons_entities_device_LogicalDeviceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.FeatureActivationFlags.class)) {
            return com_fenlazo_ring_commons_entities_device_FeatureActivationFlagsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.DeviceInfo.class)) {
            return com_fenlazo_ring_commons_entities_device_DeviceInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.Feature.class)) {
            return com_fenlazo_ring_commons_entities_device_FeatureRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.PairedDeviceInfo.class)) {
            return com_fenlazo_ring_commons_entities_device_PairedDeviceInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.DeviceScanStatus.class)) {
            return com_fenlazo_ring_commons_entities_device_DeviceScanStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.DeviceStateFlags.class)) {
            return com_fenlazo_ring_commons_entities_device_DeviceStateFlagsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.device.NetworkDeviceInfo.class)) {
            return com_fenlazo_ring_commons_entities_device_NetworkDeviceInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.UnmetRequirement.class)) {
            return com_fenlazo_ring_commons_entities_UnmetRequirementRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PubnubApnsConfig.class)) {
            return com_fenlazo_ring_commons_entities_PubnubApnsConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.UserNotificationsCount.class)) {
            return com_fenlazo_ring_commons_entities_UserNotificationsCountRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.GroupMember.class)) {
            return com_fenlazo_ring_commons_entities_GroupMemberRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.MeBehaviorFlags.class)) {
            return com_fenlazo_ring_commons_entities_MeBehaviorFlagsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.NetworkDeviceInterface.class)) {
            return com_fenlazo_ring_commons_entities_NetworkDeviceInterfaceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ControlsSettings.class)) {
            return com_fenlazo_ring_commons_entities_ControlsSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PickupRecordStatus.class)) {
            return com_fenlazo_ring_commons_entities_PickupRecordStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // CheckInRecord lives in the history subpackage, unlike CheckIn and CheckInLocation in
        // entities. Its proxy therefore carries the entities_history_ segment.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.history.CheckInRecord.class)) {
            return com_fenlazo_ring_commons_entities_history_CheckInRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PollingStrategy.class)) {
            return com_fenlazo_ring_commons_entities_PollingStrategyRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.LocationConfig.class)) {
            return com_fenlazo_ring_commons_entities_LocationConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The av subpackage keeps its segment. AvIgnoredScannerResult pairs with
        // com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.av.AvIgnoredScannerResult.class)) {
            return com_fenlazo_ring_commons_entities_av_AvIgnoredScannerResultRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.av.AvScannerResult.class)) {
            return com_fenlazo_ring_commons_entities_av_AvScannerResultRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SubscriptionState.class)) {
            return com_fenlazo_ring_commons_entities_SubscriptionStateRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // CategoryEntity sits directly in entities and is unrelated to Category in cni.models or
        // to the webapp Category classes. Each has its own branch and proxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.CategoryEntity.class)) {
            return com_fenlazo_ring_commons_entities_CategoryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // PickupMeUpStatus is in the event subpackage, so its proxy name includes entities_event_.
        // PickupRecordStatus and PickupRecord sit directly in entities.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.event.PickupMeUpStatus.class)) {
            return com_fenlazo_ring_commons_entities_event_PickupMeUpStatusRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.CheckIn.class)) {
            return com_fenlazo_ring_commons_entities_CheckInRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.UserNotification.class)) {
            return com_fenlazo_ring_commons_entities_UserNotificationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SystemInfo.class)) {
            return com_fenlazo_ring_commons_entities_SystemInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.NetworkDeviceService.class)) {
            return com_fenlazo_ring_commons_entities_NetworkDeviceServiceRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ScheduleCheckNotificationSettings.class)) {
            return com_fenlazo_ring_commons_entities_ScheduleCheckNotificationSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.CipherKey.class)) {
            return com_fenlazo_ring_commons_entities_CipherKeyRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The webapp subpackage's four classes each carry entities_webapp_ in their proxy names,
        // for example com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.webapp.WeightedDomain.class)) {
            return com_fenlazo_ring_commons_entities_webapp_WeightedDomainRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.webapp.CategoryWeight.class)) {
            return com_fenlazo_ring_commons_entities_webapp_CategoryWeightRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.webapp.CategorySummary.class)) {
            return com_fenlazo_ring_commons_entities_webapp_CategorySummaryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.webapp.DomainSummary.class)) {
            return com_fenlazo_ring_commons_entities_webapp_DomainSummaryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PendingAuthInfo.class)) {
            return com_fenlazo_ring_commons_entities_PendingAuthInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The usage subpackage starts here. ActivityDomainEntity pairs with
        // com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.usage.ActivityDomainEntity.class)) {
            return com_fenlazo_ring_commons_entities_usage_ActivityDomainEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.usage.ActivityRecordEntity.class)) {
            return com_fenlazo_ring_commons_entities_usage_ActivityRecordEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.usage.DnsActivityEntity.class)) {
            return com_fenlazo_ring_commons_entities_usage_DnsActivityEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ScanResultStale.class)) {
            return com_fenlazo_ring_commons_entities_ScanResultStaleRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ManagedDevicesByUser.class)) {
            return com_fenlazo_ring_commons_entities_ManagedDevicesByUserRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.DeliveryInfo.class)) {
            return com_fenlazo_ring_commons_entities_DeliveryInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Me.class)) {
            return com_fenlazo_ring_commons_entities_MeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.GroupMemberCarrierFeatures.class)) {
            return com_fenlazo_ring_commons_entities_GroupMemberCarrierFeaturesRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The screentime subpackage's four classes each keep entities_screentime_ in their proxy
        // names.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivity.class)) {
            return com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivitySummary.class)) {
            return com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivitySummaryRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.screentime.ScreenTimeWindow.class)) {
            return com_fenlazo_ring_commons_entities_screentime_ScreenTimeWindowRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.screentime.ScreenTimeActivityRecord.class)) {
            return com_fenlazo_ring_commons_entities_screentime_ScreenTimeActivityRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.LastKnownDeviceInfo.class)) {
            return com_fenlazo_ring_commons_entities_LastKnownDeviceInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ShippingInfo.class)) {
            return com_fenlazo_ring_commons_entities_ShippingInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ControlsOnboardingInfo.class)) {
            return com_fenlazo_ring_commons_entities_ControlsOnboardingInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Email.class)) {
            return com_fenlazo_ring_commons_entities_EmailRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PotentialUser.class)) {
            return com_fenlazo_ring_commons_entities_PotentialUserRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ShippingAddress.class)) {
            return com_fenlazo_ring_commons_entities_ShippingAddressRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PickMeUpConfig.class)) {
            return com_fenlazo_ring_commons_entities_PickMeUpConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.DomainPolicy.class)) {
            return com_fenlazo_ring_commons_entities_DomainPolicyRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PickupRecord.class)) {
            return com_fenlazo_ring_commons_entities_PickupRecordRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.GroupCarrierFeatures.class)) {
            return com_fenlazo_ring_commons_entities_GroupCarrierFeaturesRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Subscription.class)) {
            return com_fenlazo_ring_commons_entities_SubscriptionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SignUpPhoneDetail.class)) {
            return com_fenlazo_ring_commons_entities_SignUpPhoneDetailRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PendingEmailInfo.class)) {
            return com_fenlazo_ring_commons_entities_PendingEmailInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.ControlsProfile.class)) {
            return com_fenlazo_ring_commons_entities_ControlsProfileRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.NotificationSettingsEntity.class)) {
            return com_fenlazo_ring_commons_entities_NotificationSettingsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The vzw subpackage keeps its segment, so VzwSubscription pairs with
        // com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.vzw.VzwSubscription.class)) {
            return com_fenlazo_ring_commons_entities_vzw_VzwSubscriptionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.vzw.VzwFamilyMember.class)) {
            return com_fenlazo_ring_commons_entities_vzw_VzwFamilyMemberRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SecuritySettings.class)) {
            return com_fenlazo_ring_commons_entities_SecuritySettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.Folder.class)) {
            return com_fenlazo_ring_commons_entities_FolderRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // The router subpackage run starts here. Every proxy in it carries entities_router_, as in
        // com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy. Several
        // classes in this run come in plain and V3 versions, and each version is matched on its
        // own.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterProtection.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterProtectionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.PerDeviceHourlyInsights.class)) {
            return com_fenlazo_ring_commons_entities_router_PerDeviceHourlyInsightsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedWifiConfig.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedWifiConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterWifiConfigBands.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterWifiConfigBandsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedWifiConfigItemErrors.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedWifiConfigItemErrorsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterWifiConfig.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterWifiConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFields.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // RequestedRouterConfigurationV3 and RequestedRouterConfiguration further down are
        // separate classes with separate proxies. Identity matching never lets one catch the
        // other, so each version needs its own branch and its own proxy name.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedRouterConfigurationV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterConfiguration.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterConfigurationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // RouterWifiConfigV3 and RouterWifiConfig above are matched separately. The V3 suffix is
        // kept in the proxy name, as in
        // com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterWifiConfigV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterWifiConfigV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.DeviceHourlyInsight.class)) {
            return com_fenlazo_ring_commons_entities_router_DeviceHourlyInsightRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.Insights.class)) {
            return com_fenlazo_ring_commons_entities_router_InsightsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedWebAdminConfig.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedWebAdminConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // Distinct from RouterConfigurationHostWifi near the end of the chain. Swapping the two
        // proxies would return the column info of the other version's table.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifiV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        // RouterConfigurationV3 and RouterConfiguration above each keep their own branch, since
        // equals does not relate classes by name.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterConfigurationV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterConfigurationV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterWebAdminConfig.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterWebAdminConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.ExtendedRouterInfo.class)) {
            return com_fenlazo_ring_commons_entities_router_ExtendedRouterInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedRouterConfiguration.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedRouterConfigurationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // RequestedWifiConfigV3 is distinct from RequestedWifiConfig, and also from
        // RequestedWifiConfigItemErrors. Neither a shared prefix nor a suffix makes classes match.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedWifiConfigV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedWifiConfigV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterConfigurationWebAdmin.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterConfigurationWebAdminRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // RequestedRouterConfigFieldsV3 needs its own branch apart from
        // RequestedRouterConfigFields above. Removing either sends that class to the final throw.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RequestedRouterConfigFieldsV3.class)) {
            return com_fenlazo_ring_commons_entities_router_RequestedRouterConfigFieldsV3RealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterInfoBaseConnectedDevices.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterInfoBaseConnectedDevicesRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterSettings.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.HourlyInsight.class)) {
            return com_fenlazo_ring_commons_entities_router_HourlyInsightRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.ProtectionSettings.class)) {
            return com_fenlazo_ring_commons_entities_router_ProtectionSettingsRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.InsightsHourly.class)) {
            return com_fenlazo_ring_commons_entities_router_InsightsHourlyRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.router.RouterConfigurationHostWifi.class)) {
            return com_fenlazo_ring_commons_entities_router_RouterConfigurationHostWifiRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // PubNubKeyInfo and PubnubApnsConfig above differ in letter case. Proxy names must copy
        // the class name's case exactly, for example
        // com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PubNubKeyInfo.class)) {
            return com_fenlazo_ring_commons_entities_PubNubKeyInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SignUpInfo.class)) {
            return com_fenlazo_ring_commons_entities_SignUpInfoRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.SubscriptionType.class)) {
            return com_fenlazo_ring_commons_entities_SubscriptionTypeRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.CheckInLocation.class)) {
            return com_fenlazo_ring_commons_entities_CheckInLocationRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PlacesConfig.class)) {
            return com_fenlazo_ring_commons_entities_PlacesConfigRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.BatteryState.class)) {
            return com_fenlazo_ring_commons_entities_BatteryStateRealmProxy.createColumnInfo(osSchemaInfo);
        }
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.BaseNotificationSetting.class)) {
            return com_fenlazo_ring_commons_entities_BaseNotificationSettingRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // This is the last branch in the chain. A class listed here is found only after the 157
        // comparisons above have failed.
        if (realmModuleClass.equals(com.fenlazo.ring.commons.entities.PickupResponse.class)) {
            return com_fenlazo_ring_commons_entities_PickupResponseRealmProxy.createColumnInfo(osSchemaInfo);
        }
        // Only reached when none of the 158 branches above matched. Every branch returns, so a
        // class that gets here has matched nothing. The exception is thrown rather than returned,
        // so this method never falls off its end and never returns a literal null of its own. A
        // new model class without its own branch above always ends up here, at runtime rather than
        // at compile time.
        throw getMissingProxyClassException(realmModuleClass);
    }

    /*
     * Routes createDetachedCopy for every model class in this module to that model's own generated
     * proxy class. The branches must cover the module's model classes one for one. A model class with
     * no branch here cannot be detached and always ends at the exception at the bottom of the method.
     */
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

    /*
     * Module mediator that routes JSON-based create-or-update calls to the generated proxy
     * for each model class: it checks the requested class and forwards the call to its
     * matching proxy.
     */
    /**
     * The model class is matched by exact identity. The realm, json and update arguments go
     * unchanged to the proxy picked for that class. Any JSONException the proxy raises passes
     * straight out of this method, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This call runs before any comparison, so whatever it rejects never reaches a proxy. If
        // clazz is null and this call returns normally, the first equals below throws
        // NullPointerException.
        RealmProxyMediator.checkClass(clazz);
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
        // exception comes from RealmProxyMediator.getMissingProxyClassException and is thrown here. As a result,
        // an unmatched class ends in an exception and never produces a null return from this
        // method.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /*
     * Maps each model class of this module to its proxy class. The branch for a class calls the proxy
     * whose name is the model's fully qualified name with dots replaced by underscores, followed by
     * "RealmProxy". Moving or renaming a model class therefore changes the proxy name that its branch
     * must call.
     */
    /**
     * Reads one object of type clazz from the JSON reader into the given realm and returns it
     * typed as E. Only classes with a branch below are accepted. Any other class reaches the final
     * throw without the reader being read. IOException from the reader or from a proxy passes
     * straight to the caller; nothing here catches it or rewinds the stream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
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

    /*
     * Realm module mediator for the entity model classes. It exposes the set of model classes and, for
     * each class, the schema its generated proxy expects. The two methods describe the same classes
     * from two angles. Adding or removing an entity means changing the set behind getModelClasses and
     * the map below together, so that neither lists a class the other lacks.
     */
    /**
     * Returns the static set itself, not a copy. Every caller therefore sees one and the same
     * instance, and nothing here guards it against changes made through the returned reference.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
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
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 158 equals the number of put calls below. HashMap rounds a
        // capacity up to a power of two, here 256. With the default load factor of 0.75, that
        // table holds up to 192 entries before it resizes. All 158 entries therefore fit without a
        // rehash, and about 34 more classes could be added before one happens. If that headroom
        // runs out, raise this number along with the new entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(158);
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

    /**
     * Maps each model class in this module to a fixed name string. The classes come from several
     * packages (cni.models and its limits subpackage, and entities with its subpackages). The
     * result depends only on the class passed in, so the same class always gives the same string.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison below. A null clazz that got past this call would throw a
        // NullPointerException at the first clazz.equals call, before any branch could match.
        RealmProxyMediator.checkClass(clazz);

        // Matching uses Class.equals, so only the exact class matches. A subclass of a listed
        // model matches none of these branches and ends at the exception at the bottom. Each class
        // equals at most one branch, so the order of the branches changes only how many
        // comparisons run, never the result.
        if (clazz.equals(AddedDevice.class)) {
            // Each returned string is the class's simple name with the package dropped. For
            // example, com.fenlazo.ring.commons.cni.models.AddedDevice gives "AddedDevice".
            // Two models with the same simple name in different packages would get the same
            // string, so every string in this chain has to stay distinct.
            return "AddedDevice";
        } else if (clazz.equals(TimeOfDayEntity.class)) {
            return "TimeOfDayEntity";
        } else if (clazz.equals(ActivationInfo.class)) {
            return "ActivationInfo";
        } else if (clazz.equals(VodafoneSubscriptionStatus.class)) {
            return "VodafoneSubscriptionStatus";
        } else if (clazz.equals(PlaceSuggestionStatus.class)) {
            return "PlaceSuggestionStatus";
        } else if (clazz.equals(VodafoneSubscription.class)) {
            return "VodafoneSubscription";
        } else if (clazz.equals(Place.class)) {
            return "Place";
        } else if (clazz.equals(HistoryItem.class)) {
            return "HistoryItem";
        } else if (clazz.equals(ScheduleCheckResultRecord.class)) {
            return "ScheduleCheckResultRecord";
        } else if (clazz.equals(UnknownLocationRecord.class)) {
            return "UnknownLocationRecord";
        } else if (clazz.equals(LocateRecord.class)) {
            return "LocateRecord";
        } else if (clazz.equals(HistoricalPlace.class)) {
            return "HistoricalPlace";
        } else if (clazz.equals(GeofenceRecord.class)) {
            return "GeofenceRecord";
        } else if (clazz.equals(HistoricalNearestPlace.class)) {
            return "HistoricalNearestPlace";
        } else if (clazz.equals(PlaceSuggestion.class)) {
            return "PlaceSuggestion";
        } else if (clazz.equals(AccessOfAlarmingContent.class)) {
            return "AccessOfAlarmingContent";
        } else if (clazz.equals(RecentUsageHistogram.class)) {
            return "RecentUsageHistogram";
        } else if (clazz.equals(CategorySectionUsageDetail.class)) {
            return "CategorySectionUsageDetail";
        } else if (clazz.equals(BlockedAccess.class)) {
            return "BlockedAccess";
        } else if (clazz.equals(AccessDetail.class)) {
            return "AccessDetail";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(AdminSettings.class)) {
            return "AdminSettings";
        } else if (clazz.equals(LastKnownInfo.class)) {
            return "LastKnownInfo";
        } else if (clazz.equals(SettingsBlob.class)) {
            return "SettingsBlob";
        } else if (clazz.equals(Group.class)) {
            return "Group";
        } else if (clazz.equals(MdnSource.class)) {
            return "MdnSource";
        } else if (clazz.equals(AdminInfo.class)) {
            return "AdminInfo";
        } else if (clazz.equals(PlaceNotificationSetting.class)) {
            return "PlaceNotificationSetting";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(ChannelInfo.class)) {
            return "ChannelInfo";
        } else if (clazz.equals(LocationSettings.class)) {
            return "LocationSettings";
        } else if (clazz.equals(AppInfo.class)) {
            return "AppInfo";
        } else if (clazz.equals(PairingDeepLinkParams.class)) {
            return "PairingDeepLinkParams";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(AuthTokens.class)) {
            return "AuthTokens";
        } else if (clazz.equals(Overview.class)) {
            return "Overview";
        } else if (clazz.equals(ScheduleCheck.class)) {
            return "ScheduleCheck";
        } else if (clazz.equals(GroupInfo.class)) {
            return "GroupInfo";
        } else if (clazz.equals(Coordinate.class)) {
            return "Coordinate";
        } else if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(PairDeviceResponse.class)) {
            return "PairDeviceResponse";
        } else if (clazz.equals(BlockAttribute.class)) {
            return "BlockAttribute";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(ClientUpgradeInfo.class)) {
            return "ClientUpgradeInfo";
        } else if (clazz.equals(Profile.class)) {
            return "Profile";
        } else if (clazz.equals(AppEntity.class)) {
            return "AppEntity";
        } else if (clazz.equals(ContactTrustState.class)) {
            return "ContactTrustState";
        } else if (clazz.equals(TimeRestrictionEntity.class)) {
            return "TimeRestrictionEntity";
        } else if (clazz.equals(RestrictionModel.class)) {
            return "RestrictionModel";
        } else if (clazz.equals(CustomRestriction.class)) {
            return "CustomRestriction";
        } else if (clazz.equals(Contact.class)) {
            return "Contact";
        } else if (clazz.equals(PairingCode.class)) {
            return "PairingCode";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(DeviceState.class)) {
            return "DeviceState";
        } else if (clazz.equals(ApptentiveToken.class)) {
            return "ApptentiveToken";
        } else if (clazz.equals(ClientUpgrade.class)) {
            return "ClientUpgrade";
        } else if (clazz.equals(DevicePlatform.class)) {
            return "DevicePlatform";
        } else if (clazz.equals(LogicalDevice.class)) {
            return "LogicalDevice";
        } else if (clazz.equals(FeatureActivationFlags.class)) {
            return "FeatureActivationFlags";
        } else if (clazz.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        } else if (clazz.equals(Feature.class)) {
            return "Feature";
        } else if (clazz.equals(PairedDeviceInfo.class)) {
            return "PairedDeviceInfo";
        } else if (clazz.equals(DeviceScanStatus.class)) {
            return "DeviceScanStatus";
        } else if (clazz.equals(DeviceStateFlags.class)) {
            return "DeviceStateFlags";
        } else if (clazz.equals(NetworkDeviceInfo.class)) {
            return "NetworkDeviceInfo";
        } else if (clazz.equals(UnmetRequirement.class)) {
            return "UnmetRequirement";
        } else if (clazz.equals(PubnubApnsConfig.class)) {
            return "PubnubApnsConfig";
        } else if (clazz.equals(UserNotificationsCount.class)) {
            return "UserNotificationsCount";
        } else if (clazz.equals(GroupMember.class)) {
            return "GroupMember";
        } else if (clazz.equals(MeBehaviorFlags.class)) {
            return "MeBehaviorFlags";
        } else if (clazz.equals(NetworkDeviceInterface.class)) {
            return "NetworkDeviceInterface";
        } else if (clazz.equals(ControlsSettings.class)) {
            return "ControlsSettings";
        } else if (clazz.equals(PickupRecordStatus.class)) {
            return "PickupRecordStatus";
        } else if (clazz.equals(CheckInRecord.class)) {
            return "CheckInRecord";
        } else if (clazz.equals(PollingStrategy.class)) {
            return "PollingStrategy";
        } else if (clazz.equals(LocationConfig.class)) {
            return "LocationConfig";
        } else if (clazz.equals(AvIgnoredScannerResult.class)) {
            return "AvIgnoredScannerResult";
        } else if (clazz.equals(AvScannerResult.class)) {
            return "AvScannerResult";
        } else if (clazz.equals(SubscriptionState.class)) {
            return "SubscriptionState";
        } else if (clazz.equals(CategoryEntity.class)) {
            return "CategoryEntity";
        } else if (clazz.equals(PickupMeUpStatus.class)) {
            return "PickupMeUpStatus";
        } else if (clazz.equals(CheckIn.class)) {
            return "CheckIn";
        } else if (clazz.equals(UserNotification.class)) {
            return "UserNotification";
        } else if (clazz.equals(SystemInfo.class)) {
            return "SystemInfo";
        } else if (clazz.equals(NetworkDeviceService.class)) {
            return "NetworkDeviceService";
        } else if (clazz.equals(ScheduleCheckNotificationSettings.class)) {
            return "ScheduleCheckNotificationSettings";
        } else if (clazz.equals(CipherKey.class)) {
            return "CipherKey";
        } else if (clazz.equals(WeightedDomain.class)) {
            return "WeightedDomain";
        } else if (clazz.equals(CategoryWeight.class)) {
            return "CategoryWeight";
        } else if (clazz.equals(CategorySummary.class)) {
            return "CategorySummary";
        } else if (clazz.equals(DomainSummary.class)) {
            return "DomainSummary";
        } else if (clazz.equals(PendingAuthInfo.class)) {
            return "PendingAuthInfo";
        } else if (clazz.equals(ActivityDomainEntity.class)) {
            return "ActivityDomainEntity";
        } else if (clazz.equals(ActivityRecordEntity.class)) {
            return "ActivityRecordEntity";
        } else if (clazz.equals(DnsActivityEntity.class)) {
            return "DnsActivityEntity";
        } else if (clazz.equals(ScanResultStale.class)) {
            return "ScanResultStale";
        } else if (clazz.equals(ManagedDevicesByUser.class)) {
            return "ManagedDevicesByUser";
        } else if (clazz.equals(DeliveryInfo.class)) {
            return "DeliveryInfo";
        } else if (clazz.equals(Me.class)) {
            return "Me";
        } else if (clazz.equals(GroupMemberCarrierFeatures.class)) {
            return "GroupMemberCarrierFeatures";
        } else if (clazz.equals(ScreenTimeActivity.class)) {
            return "ScreenTimeActivity";
        } else if (clazz.equals(ScreenTimeActivitySummary.class)) {
            return "ScreenTimeActivitySummary";
        } else if (clazz.equals(ScreenTimeWindow.class)) {
            return "ScreenTimeWindow";
        } else if (clazz.equals(ScreenTimeActivityRecord.class)) {
            return "ScreenTimeActivityRecord";
        } else if (clazz.equals(LastKnownDeviceInfo.class)) {
            return "LastKnownDeviceInfo";
        } else if (clazz.equals(ShippingInfo.class)) {
            return "ShippingInfo";
        } else if (clazz.equals(ControlsOnboardingInfo.class)) {
            return "ControlsOnboardingInfo";
        } else if (clazz.equals(Email.class)) {
            return "Email";
        } else if (clazz.equals(PotentialUser.class)) {
            return "PotentialUser";
        } else if (clazz.equals(ShippingAddress.class)) {
            return "ShippingAddress";
        } else if (clazz.equals(PickMeUpConfig.class)) {
            return "PickMeUpConfig";
        } else if (clazz.equals(DomainPolicy.class)) {
            return "DomainPolicy";
        } else if (clazz.equals(PickupRecord.class)) {
            return "PickupRecord";
        } else if (clazz.equals(GroupCarrierFeatures.class)) {
            return "GroupCarrierFeatures";
        } else if (clazz.equals(Subscription.class)) {
            return "Subscription";
        } else if (clazz.equals(SignUpPhoneDetail.class)) {
            return "SignUpPhoneDetail";
        } else if (clazz.equals(PendingEmailInfo.class)) {
            return "PendingEmailInfo";
        } else if (clazz.equals(ControlsProfile.class)) {
            return "ControlsProfile";
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return "NotificationSettingsEntity";
        } else if (clazz.equals(VzwSubscription.class)) {
            return "VzwSubscription";
        } else if (clazz.equals(VzwFamilyMember.class)) {
            return "VzwFamilyMember";
        } else if (clazz.equals(SecuritySettings.class)) {
            return "SecuritySettings";
        } else if (clazz.equals(Folder.class)) {
            return "Folder";
        } else if (clazz.equals(RouterProtection.class)) {
            return "RouterProtection";
        } else if (clazz.equals(PerDeviceHourlyInsights.class)) {
            return "PerDeviceHourlyInsights";
        } else if (clazz.equals(RequestedWifiConfig.class)) {
            return "RequestedWifiConfig";
        } else if (clazz.equals(RouterWifiConfigBands.class)) {
            return "RouterWifiConfigBands";
        } else if (clazz.equals(RequestedWifiConfigItemErrors.class)) {
            return "RequestedWifiConfigItemErrors";
        } else if (clazz.equals(RouterWifiConfig.class)) {
            return "RouterWifiConfig";
        } else if (clazz.equals(RequestedRouterConfigFields.class)) {
            return "RequestedRouterConfigFields";
        } else if (clazz.equals(RequestedRouterConfigurationV3.class)) {
            return "RequestedRouterConfigurationV3";
        } else if (clazz.equals(RouterConfiguration.class)) {
            return "RouterConfiguration";
        } else if (clazz.equals(RouterWifiConfigV3.class)) {
            return "RouterWifiConfigV3";
        } else if (clazz.equals(DeviceHourlyInsight.class)) {
            return "DeviceHourlyInsight";
        } else if (clazz.equals(Insights.class)) {
            return "Insights";
        } else if (clazz.equals(RequestedWebAdminConfig.class)) {
            return "RequestedWebAdminConfig";
        } else if (clazz.equals(RouterConfigurationHostWifiV3.class)) {
            return "RouterConfigurationHostWifiV3";
        } else if (clazz.equals(RouterConfigurationV3.class)) {
            return "RouterConfigurationV3";
        } else if (clazz.equals(RouterWebAdminConfig.class)) {
            return "RouterWebAdminConfig";
        } else if (clazz.equals(ExtendedRouterInfo.class)) {
            return "ExtendedRouterInfo";
        } else if (clazz.equals(RequestedRouterConfiguration.class)) {
            return "RequestedRouterConfiguration";
        } else if (clazz.equals(RequestedWifiConfigV3.class)) {
            return "RequestedWifiConfigV3";
        } else if (clazz.equals(RouterConfigurationWebAdmin.class)) {
            return "RouterConfigurationWebAdmin";
        } else if (clazz.equals(RequestedRouterConfigFieldsV3.class)) {
            return "RequestedRouterConfigFieldsV3";
        } else if (clazz.equals(RouterInfoBaseConnectedDevices.class)) {
            return "RouterInfoBaseConnectedDevices";
        } else if (clazz.equals(RouterSettings.class)) {
            return "RouterSettings";
        } else if (clazz.equals(HourlyInsight.class)) {
            return "HourlyInsight";
        } else if (clazz.equals(ProtectionSettings.class)) {
            return "ProtectionSettings";
        } else if (clazz.equals(InsightsHourly.class)) {
            return "InsightsHourly";
        } else if (clazz.equals(RouterConfigurationHostWifi.class)) {
            return "RouterConfigurationHostWifi";
        } else if (clazz.equals(PubNubKeyInfo.class)) {
            return "PubNubKeyInfo";
        } else if (clazz.equals(SignUpInfo.class)) {
            return "SignUpInfo";
        } else if (clazz.equals(SubscriptionType.class)) {
            return "SubscriptionType";
        } else if (clazz.equals(CheckInLocation.class)) {
            return "CheckInLocation";
        } else if (clazz.equals(PlacesConfig.class)) {
            return "PlacesConfig";
        } else if (clazz.equals(BatteryState.class)) {
            return "BatteryState";
        } else if (clazz.equals(BaseNotificationSetting.class)) {
            return "BaseNotificationSetting";
        } else if (clazz.equals(PickupResponse.class)) {
            return "PickupResponse";
        } else {
            // Any class without its own branch above ends up here. A new model type therefore
            // needs a branch in this chain, or every name lookup for it throws. The exception
            // object comes from RealmProxyMediator.getMissingProxyClassException and is thrown by this method
            // itself.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /*
     * Lists the persisted model classes of this module. Each model maps to a proxy class named after
     * the model's fully qualified name, with dots turned into underscores and "RealmProxy" appended.
     * For example, Place in com.fenlazo.ring.commons.entities maps to
     * com_fenlazo_ring_commons_entities_PlaceRealmProxy.
     */
    /**
     * Sends one object to the static insert of its model's proxy. That call gets the realm, the
     * object cast to its model type, and the same cache map, unchanged. Every nested insert
     * started from here therefore shares one map. The object must not be null: instanceof is false
     * for null, and the getClass() call that follows then throws NullPointerException. A proxy
     * instance must extend its model class directly, because only one getSuperclass() step is
     * taken.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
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
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /*
     * Mediator that routes Realm model objects to their proxy classes. The insertOrUpdate
     * dispatch picks the matching proxy by the object's concrete model class and delegates
     * the write to it.
     */
    /**
     * Writes one object by handing it to the proxy for its model class. realm, obj and cache go to
     * that proxy as given. This method does not read or change cache itself, so whatever the proxy
     * records there is visible to the caller and to later calls that share the same map. Exactly
     * one proxy is called per invocation, or none when the exception is thrown.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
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
            // the one built by RealmProxyMediator.getMissingProxyClassException for the class that failed to
            // match.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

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

    /*
     * Module mediator that sends each object passed to insert to the generated proxy class for that
     * model type. Every model class imported above has one branch in each of the two dispatch chains
     * below, and both branches call the same proxy. A new model must be added to both chains. If it is
     * added only to the first, its first object is written and then the batch step throws for the
     * rest.
     */
    /**
     * Inserts every object in the collection into realm. Only the first element's class is
     * examined, and all later elements go to that class's proxy, so the collection is expected to
     * hold a single model class. An empty collection returns without writing or throwing. A null
     * collection throws NullPointerException at objects.iterator() before anything else runs.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The single-object call and the batch call share one iterator. The batch call therefore
        // starts at the second element and never sees the first element again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single cache serves the whole call and is passed to both the single-object insert and
        // the batch insert, so entries added for the first object are visible while the rest are
        // written. The initial capacity of objects.size() is a sizing hint, not a limit. For
        // example, 50 objects give a HashMap table of 64 slots with a resize threshold of 48 at
        // the default load factor of 0.75, so reaching 50 entries still causes one resize.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements, neither dispatch chain runs, so a collection with no elements never
        // reaches the missing-proxy exception.
        if (iterator.hasNext()) {
            // A null first element fails the instanceof test in the next step, and getClass() then
            // throws NullPointerException before anything is written.
            RealmModel firstObject = iterator.next();
            // Proxies are subclasses of the model class, so the model class is their superclass
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());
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

    /*
     * Routes bulk insert-or-update calls from a model class to that class's generated proxy. A model
     * class added to this module needs a matching branch in both dispatch chains of insertOrUpdate.
     */
    /**
     * Writes every element of the collection through the generated proxy for the first element's
     * model class. An empty collection does nothing and throws nothing, even though no class check
     * runs. A null collection fails with a NullPointerException at the call to iterator().
     * Elements are passed on in the collection's iteration order: the first one on its own, then
     * the remainder through the same iterator.
     */
    @Override
    public void insertOrUpdate(final Realm realm, final Collection<? extends RealmModel> collection) {
        // The iterator is taken once and shared, so the proxy continues from the element after the
        // first one rather than starting the collection again.
        final Iterator<? extends RealmModel> iterator = collection.iterator();
        // One map is created per call and passed to both the single-object call and the iterator
        // call, so those two calls share it. Nothing in it carries over to the next call. The
        // collection size is only the initial capacity. HashMap rounds it up to a power of two and
        // resizes at 75 percent load, so for 100 elements the table starts at 128 slots and grows
        // once the map holds more than 96 entries.
        final HashMap<RealmModel, Long> cache = new HashMap<>(collection.size());
        // On an empty collection this is false, and the method returns without deciding a class.
        if (iterator.hasNext()) {
            // Calling next() here moves the iterator past the first element. The iterator
            // overloads further down start at the second element, so the first element is written
            // exactly once, through the single-object overload.
            RealmModel first = iterator.next();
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
