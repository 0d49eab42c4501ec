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

import shared.extras.collections.helpers.CollectionHelper;

import db.store.StoredModel;
import db.store.internal.ModelMediator;

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
 * Holds the static, unmodifiable set of Realm model classes that this module registers.
 */
@RealmModule
public class EntitiesRealmModuleMediator extends ModelMediator {

    /**
     * This is assigned once, in the static block below, and never reassigned. The JVM finishes
     * class initialization before any thread can read a static field, so readers always see the
     * completed set and never a partly filled one. The element type admits only StoredModel
     * subclasses, so registering an unrelated class fails at compile time rather than at runtime.
     */
    public static final Set<Class<? extends StoredModel>> MODEL_CLASSES;

    static {
        // The capacity of 158 is exactly the number of classes added below. HashMap rounds it up
        // to a 256-bucket table, and with the default 0.75 load factor that table resizes only
        // past 192 entries, so every insert here fits without rehashing. When a model class is
        // added, raise this figure with it. Going past 192 entries only costs a resize and does
        // not change the result.
        Set<Class<? extends StoredModel>> modelClasses = new HashSet<Class<? extends StoredModel>>(158);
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
        CollectionHelper.addAll(modelClasses, PlaceSuggestionStatus.class, VodafoneSubscription.class, Place.class,
                HistoryItem.class);
        CollectionHelper.addAll(modelClasses, ScheduleCheckResultRecord.class, UnknownLocationRecord.class,
                LocateRecord.class, HistoricalPlace.class);
        CollectionHelper.addAll(modelClasses, GeofenceRecord.class, HistoricalNearestPlace.class,
                PlaceSuggestion.class, AccessOfAlarmingContent.class);
        CollectionHelper.addAll(modelClasses, RecentUsageHistogram.class, CategorySectionUsageDetail.class,
                BlockedAccess.class, AccessDetail.class);
        CollectionHelper.addAll(modelClasses, User.class, AdminSettings.class, LastKnownInfo.class,
                SettingsBlob.class);
        CollectionHelper.addAll(modelClasses, Group.class, MdnSource.class, AdminInfo.class,
                PlaceNotificationSetting.class);
        CollectionHelper.addAll(modelClasses, RealmString.class, ChannelInfo.class, LocationSettings.class,
                AppInfo.class);
        CollectionHelper.addAll(modelClasses, PairingDeepLinkParams.class, Location.class, AuthTokens.class,
                Overview.class);
        CollectionHelper.addAll(modelClasses, ScheduleCheck.class, GroupInfo.class, Coordinate.class,
                RealmInteger.class);
        CollectionHelper.addAll(modelClasses, PairDeviceResponse.class, BlockAttribute.class, Device.class,
                ClientUpgradeInfo.class);
        CollectionHelper.addAll(modelClasses, Profile.class, AppEntity.class, ContactTrustState.class,
                TimeRestrictionEntity.class);
        CollectionHelper.addAll(modelClasses, RestrictionModel.class, CustomRestriction.class, Contact.class,
                PairingCode.class);
        CollectionHelper.addAll(modelClasses, Category.class, DeviceState.class, ApptentiveToken.class,
                ClientUpgrade.class);
        CollectionHelper.addAll(modelClasses, DevicePlatform.class, LogicalDevice.class,
                FeatureActivationFlags.class, DeviceInfo.class);
        CollectionHelper.addAll(modelClasses, Feature.class, PairedDeviceInfo.class, DeviceScanStatus.class,
                DeviceStateFlags.class);
        CollectionHelper.addAll(modelClasses, NetworkDeviceInfo.class, UnmetRequirement.class,
                PubnubApnsConfig.class, UserNotificationsCount.class);
        CollectionHelper.addAll(modelClasses, GroupMember.class, MeBehaviorFlags.class,
                NetworkDeviceInterface.class, ControlsSettings.class);
        CollectionHelper.addAll(modelClasses, PickupRecordStatus.class, CheckInRecord.class,
                PollingStrategy.class, LocationConfig.class);
        CollectionHelper.addAll(modelClasses, AvIgnoredScannerResult.class, AvScannerResult.class,
                SubscriptionState.class, CategoryEntity.class);
        CollectionHelper.addAll(modelClasses, PickupMeUpStatus.class, CheckIn.class, UserNotification.class,
                SystemInfo.class);
        CollectionHelper.addAll(modelClasses, NetworkDeviceService.class, ScheduleCheckNotificationSettings.class,
                CipherKey.class, WeightedDomain.class);
        CollectionHelper.addAll(modelClasses, CategoryWeight.class, CategorySummary.class, DomainSummary.class,
                PendingAuthInfo.class);
        CollectionHelper.addAll(modelClasses, ActivityDomainEntity.class, ActivityRecordEntity.class,
                DnsActivityEntity.class, ScanResultStale.class);
        CollectionHelper.addAll(modelClasses, ManagedDevicesByUser.class, DeliveryInfo.class, Me.class,
                GroupMemberCarrierFeatures.class);
        CollectionHelper.addAll(modelClasses, ScreenTimeActivity.class, ScreenTimeActivitySummary.class,
                ScreenTimeWindow.class, ScreenTimeActivityRecord.class);
        CollectionHelper.addAll(modelClasses, LastKnownDeviceInfo.class, ShippingInfo.class,
                ControlsOnboardingInfo.class, Email.class);
        CollectionHelper.addAll(modelClasses, PotentialUser.class, ShippingAddress.class, PickMeUpConfig.class,
                DomainPolicy.class);
        CollectionHelper.addAll(modelClasses, PickupRecord.class, GroupCarrierFeatures.class, Subscription.class,
                SignUpPhoneDetail.class);
        CollectionHelper.addAll(modelClasses, PendingEmailInfo.class, ControlsProfile.class,
                NotificationSettingsEntity.class, VzwSubscription.class);
        CollectionHelper.addAll(modelClasses, VzwFamilyMember.class, SecuritySettings.class, Folder.class,
                RouterProtection.class);
        CollectionHelper.addAll(modelClasses, PerDeviceHourlyInsights.class, RequestedWifiConfig.class,
                RouterWifiConfigBands.class, RequestedWifiConfigItemErrors.class);
        CollectionHelper.addAll(modelClasses, RouterWifiConfig.class, RequestedRouterConfigFields.class,
                RequestedRouterConfigurationV3.class, RouterConfiguration.class);
        CollectionHelper.addAll(modelClasses, RouterWifiConfigV3.class, DeviceHourlyInsight.class, Insights.class,
                RequestedWebAdminConfig.class);
        CollectionHelper.addAll(modelClasses, RouterConfigurationHostWifiV3.class, RouterConfigurationV3.class,
                RouterWebAdminConfig.class, ExtendedRouterInfo.class);
        CollectionHelper.addAll(modelClasses, RequestedRouterConfiguration.class, RequestedWifiConfigV3.class,
                RouterConfigurationWebAdmin.class, RequestedRouterConfigFieldsV3.class);
        CollectionHelper.addAll(modelClasses, RouterInfoBaseConnectedDevices.class, RouterSettings.class,
                HourlyInsight.class, ProtectionSettings.class);
        CollectionHelper.addAll(modelClasses, InsightsHourly.class, RouterConfigurationHostWifi.class,
                PubNubKeyInfo.class, SignUpInfo.class);
        CollectionHelper.addAll(modelClasses, SubscriptionType.class, CheckInLocation.class, PlacesConfig.class,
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

}
