/*
 * Binds each API interface to its @LiveApi-qualified instance and returns that instance unchanged.
 * Injection points that ask for the unqualified type therefore receive the live implementation.
 * Every method is a pass-through marked @Singleton and creates, wraps or configures nothing.
 * Generated factories such as ApiModule_ActivationApiFactory call these methods with the instance
 * from their qualified provider and reject a null result.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.locator.data.network.rest.LiveApi;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalApi;
import com.fenlazo.locator.data.network.rest.temphack.TempHackMeApi;
import com.fenlazo.ring.gateway.api.ActivationApi;
import com.fenlazo.ring.gateway.api.AttBlockDataApi;
import com.fenlazo.ring.gateway.api.AuthApi;
import com.fenlazo.ring.gateway.api.CategoriesApi;
import com.fenlazo.ring.gateway.api.ContactSyncApi;
import com.fenlazo.ring.gateway.api.ControlsApi;
import com.fenlazo.ring.gateway.api.DataExportApi;
import com.fenlazo.ring.gateway.api.DevicesApi;
import com.fenlazo.ring.gateway.api.DnsActivityApi;
import com.fenlazo.ring.gateway.api.DnsSummaryApi;
import com.fenlazo.ring.gateway.api.EmailsApi;
import com.fenlazo.ring.gateway.api.EventsApi;
import com.fenlazo.ring.gateway.api.FeatureActivationApi;
import com.fenlazo.ring.gateway.api.FoldersApi;
import com.fenlazo.ring.gateway.api.GeofenceApi;
import com.fenlazo.ring.gateway.api.GroupsApi;
import com.fenlazo.ring.gateway.api.HistoryApi;
import com.fenlazo.ring.gateway.api.InsightsApi;
import com.fenlazo.ring.gateway.api.InviteAdminApi;
import com.fenlazo.ring.gateway.api.LastKnownsApi;
import com.fenlazo.ring.gateway.api.LocateApi;
import com.fenlazo.ring.gateway.api.MdmApi;
import com.fenlazo.ring.gateway.api.MeApi;
import com.fenlazo.ring.gateway.api.MobileBillingApi;
import com.fenlazo.ring.gateway.api.NotificationSettingsApi;
import com.fenlazo.ring.gateway.api.OverviewApi;
import com.fenlazo.ring.gateway.api.PhoneActivityApi;
import com.fenlazo.ring.gateway.api.PickMeUpApi;
import com.fenlazo.ring.gateway.api.PlaceSuggestionsApi;
import com.fenlazo.ring.gateway.api.PlacesApi;
import com.fenlazo.ring.gateway.api.PoliciesApi;
import com.fenlazo.ring.gateway.api.ProhibitedCountryApi;
import com.fenlazo.ring.gateway.api.RoutersApi;
import com.fenlazo.ring.gateway.api.ScheduleChecksApi;
import com.fenlazo.ring.gateway.api.ScoutApi;
import com.fenlazo.ring.gateway.api.ScreenTimeApi;
import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;
import com.fenlazo.ring.gateway.api.ShippingApi;
import com.fenlazo.ring.gateway.api.SubscriptionApi;
import com.fenlazo.ring.gateway.api.SystemApi;
import com.fenlazo.ring.gateway.api.TempSubscriptionApi;
import com.fenlazo.ring.gateway.api.TokensApi;
import com.fenlazo.ring.gateway.api.TosApi;
import com.fenlazo.ring.gateway.api.UpgradeConfigApi;
import com.fenlazo.ring.gateway.api.UsageControlsApi;
import com.fenlazo.ring.gateway.api.UserNotificationsApi;
import com.fenlazo.ring.gateway.api.UsersApi;
import com.fenlazo.ring.gateway.api.VoipApi;
import com.fenlazo.ring.gateway.api.VzwApptentiveApi;

import javax.inject.Singleton;

/**
 * Has no fields, and every method depends only on its argument, so one module instance can be
 * shared by all the per-API factories.
 */
public class ApiModule {

    /**
     * ScoutLocalApi comes from the local rest package rather than the gateway package, but it is
     * bound the same way.
     */
    @Singleton
    public ScoutLocalApi provideScoutLocalApi(@LiveApi ScoutLocalApi liveApi) {
        return liveApi;
    }

    /**
     * TempHackMeApi is a separate type from MeApi, so injecting either one never yields the other.
     */
    @Singleton
    public TempHackMeApi provideTempHackMeApi(@LiveApi TempHackMeApi liveApi) {
        return liveApi;
    }

    /**
     * ApiModule_ActivationApiFactory.get() calls this with the provider's instance and then
     * null-checks what comes back.
     */
    @Singleton
    public ActivationApi provideActivationApi(@LiveApi ActivationApi liveApi) {
        return liveApi;
    }

    /**
     * Reached through ApiModule_AttBlockDataApiFactory, which wraps this call in a not-null check.
     */
    @Singleton
    public AttBlockDataApi provideAttBlockDataApi(@LiveApi AttBlockDataApi liveApi) {
        return liveApi;
    }

    /**
     * ApiModule_AuthApiFactory calls this. A null from the qualified binding would pass through
     * here and fail in that factory's check.
     */
    @Singleton
    public AuthApi provideAuthApi(@LiveApi AuthApi liveApi) {
        return liveApi;
    }

    @Singleton
    public CategoriesApi provideCategoriesApi(@LiveApi CategoriesApi liveApi) {
        return liveApi;
    }

    /**
     * Invoked by ApiModule_ContactSyncApiFactory, following the same pass-through and null-check
     * pattern.
     */
    @Singleton
    public ContactSyncApi provideContactSyncApi(@LiveApi ContactSyncApi liveApi) {
        return liveApi;
    }

    /**
     * Used by ApiModule_ControlsApiFactory.
     */
    @Singleton
    public ControlsApi provideControlsApi(@LiveApi ControlsApi liveApi) {
        return liveApi;
    }

    /**
     * Used by ApiModule_DataExportApiFactory.
     */
    @Singleton
    public DataExportApi provideDataExportApi(@LiveApi DataExportApi liveApi) {
        return liveApi;
    }

    @Singleton
    public DevicesApi provideDevicesApi(@LiveApi DevicesApi liveApi) {
        return liveApi;
    }

    @Singleton
    public DnsActivityApi provideDnsActivityApi(@LiveApi DnsActivityApi liveApi) {
        return liveApi;
    }

    @Singleton
    public DnsSummaryApi provideDnsSummaryApi(@LiveApi DnsSummaryApi liveApi) {
        return liveApi;
    }

    @Singleton
    public EmailsApi provideEmailsApi(@LiveApi EmailsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public EventsApi provideEventsApi(@LiveApi EventsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public FeatureActivationApi provideFeatureActivationApi(@LiveApi FeatureActivationApi liveApi) {
        return liveApi;
    }

    @Singleton
    public FoldersApi provideFoldersApi(@LiveApi FoldersApi liveApi) {
        return liveApi;
    }

    @Singleton
    public GeofenceApi provideGeofenceApi(@LiveApi GeofenceApi liveApi) {
        return liveApi;
    }

    @Singleton
    public GroupsApi provideGroupsApi(@LiveApi GroupsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public HistoryApi provideHistoryApi(@LiveApi HistoryApi liveApi) {
        return liveApi;
    }

    @Singleton
    public InsightsApi provideInsightsApi(@LiveApi InsightsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public InviteAdminApi provideInviteAdminApi(@LiveApi InviteAdminApi liveApi) {
        return liveApi;
    }

    @Singleton
    public LastKnownsApi provideLastKnownsApi(@LiveApi LastKnownsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public LocateApi provideLocateApi(@LiveApi LocateApi liveApi) {
        return liveApi;
    }

    @Singleton
    public MdmApi provideMdmApi(@LiveApi MdmApi liveApi) {
        return liveApi;
    }

    /**
     * MeApi is bound separately from TempHackMeApi, which is provided above.
     */
    @Singleton
    public MeApi provideMeApi(@LiveApi MeApi liveApi) {
        return liveApi;
    }

    @Singleton
    public MobileBillingApi provideMobileBillingApi(@LiveApi MobileBillingApi liveApi) {
        return liveApi;
    }

    @Singleton
    public NotificationSettingsApi provideNotificationSettingsApi(@LiveApi NotificationSettingsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public OverviewApi provideOverviewApi(@LiveApi OverviewApi liveApi) {
        return liveApi;
    }

    @Singleton
    public PhoneActivityApi providePhoneActivityApi(@LiveApi PhoneActivityApi liveApi) {
        return liveApi;
    }

    @Singleton
    public PickMeUpApi providePickMeUpApi(@LiveApi PickMeUpApi liveApi) {
        return liveApi;
    }

    @Singleton
    public PlaceSuggestionsApi providePlaceSuggestionsApi(@LiveApi PlaceSuggestionsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public PlacesApi providePlacesApi(@LiveApi PlacesApi liveApi) {
        return liveApi;
    }

    @Singleton
    public PoliciesApi providePoliciesApi(@LiveApi PoliciesApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ProhibitedCountryApi provideProhibitedCountryApi(@LiveApi ProhibitedCountryApi liveApi) {
        return liveApi;
    }

    @Singleton
    public RoutersApi provideRoutersApi(@LiveApi RoutersApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ScheduleChecksApi provideScheduleChecksApi(@LiveApi ScheduleChecksApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ScoutApi provideScoutApi(@LiveApi ScoutApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ScreenTimeApi provideScreenTimeApi(@LiveApi ScreenTimeApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ScreenTimeReportApi provideScreenTimeReportApi(@LiveApi ScreenTimeReportApi liveApi) {
        return liveApi;
    }

    @Singleton
    public ShippingApi provideShippingApi(@LiveApi ShippingApi liveApi) {
        return liveApi;
    }

    /**
     * SubscriptionNetworkingImpl_Factory receives whatever this binding returns through its
     * subscriptionApiProvider.
     */
    @Singleton
    public SubscriptionApi provideSubscriptionApi(@LiveApi SubscriptionApi liveApi) {
        return liveApi;
    }

    @Singleton
    public SystemApi provideSystemApi(@LiveApi SystemApi liveApi) {
        return liveApi;
    }

    /**
     * TempSubscriptionApi is a distinct type from SubscriptionApi and has its own binding.
     */
    @Singleton
    public TempSubscriptionApi provideTempSubscriptionApi(@LiveApi TempSubscriptionApi liveApi) {
        return liveApi;
    }

    @Singleton
    public TokensApi provideTokensApi(@LiveApi TokensApi liveApi) {
        return liveApi;
    }

    @Singleton
    public TosApi provideTosApi(@LiveApi TosApi liveApi) {
        return liveApi;
    }

    @Singleton
    public UpgradeConfigApi provideUpgradeConfigApi(@LiveApi UpgradeConfigApi liveApi) {
        return liveApi;
    }

    @Singleton
    public UsageControlsApi provideUsageControlsApi(@LiveApi UsageControlsApi liveApi) {
        return liveApi;
    }

    @Singleton
    public UserNotificationsApi provideUserNotificationsApi(@LiveApi UserNotificationsApi liveApi) {
      return liveApi;
    }

    @Singleton
    public UsersApi provideUsersApi(@LiveApi UsersApi liveApi) {
      return liveApi;
    }

    @Singleton
    public VoipApi provideVoipApi(@LiveApi VoipApi liveApi) {
      return liveApi;
    }

    /**
     * Like every method above, this returns its argument unchanged.
     */
    @Singleton
    public VzwApptentiveApi provideVzwApptentiveApi(@LiveApi VzwApptentiveApi liveApi) {
      return liveApi;
    }
}
