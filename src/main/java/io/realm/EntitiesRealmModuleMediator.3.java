package io.realm;

import g.d.b0;
import g.d.o6.c_2;
import g.d.o6.n_2;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsSchemaInfo;

/**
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
@RealmModule
public class EntitiesRealmModuleMediator extends n_2 {

    // Returns the column info built by the generated proxy of the given model class.
    @Override
    public c_2 createColumnInfo(Class<? extends b0> realmModuleClass, OsSchemaInfo osSchemaInfo) {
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

}
