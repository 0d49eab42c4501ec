/*
 * Sixteen getters, one per part, and none takes an argument, so any session token goes to each
 * part's own calls, not to this object.
 */
package com.cydalix.finder.core.v1.api;

/**
 * The finder core service: one client for each of its parts, made by CoreServiceLocator.
 */
public interface CoreService {
    AccountService getAccountService();

    /**
     * AdminToolService and ContTrackingService declare no calls, so their getters give objects
     * with only Object's methods.
     */
    AdminToolService getAdminToolService();

    AlertService getAlertService();

    AuthService getAuthService();

    ContTrackingService getContTrackingService();

    GeoService getGeoService();

    HistoryService getHistoryService();

    ImageService getImageService();

    LandmarkService getLandmarkService();

    LocationService getLocationService();

    MetaService getMetaService();

    PaymentService getPaymentService();

    PermissionsService getPermissionsService();

    SignUpService getSignUpService();

    StatsService getStatsService();

    SurveyService getSurveyService();
}
