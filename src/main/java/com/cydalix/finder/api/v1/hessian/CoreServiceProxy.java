/*
 * Creates Hessian client proxies for sixteen remote services at fixed paths under one base API URL
 * and hands them out through plain CoreService getters. The package-private constructor fills
 * every protected field from one HessianProxyFactory with default settings. As its last step it
 * calls postProcessServices, so a subclass can wrap or replace any proxy. Because the constructor
 * is package-private, instances and subclasses can only be created from within this package.
 */
package com.cydalix.finder.api.v1.hessian;

import com.caucho.hessian.client.HessianProxyFactory;
import com.cydalix.finder.core.v1.api.AccountService;
import com.cydalix.finder.core.v1.api.AdminToolService;
import com.cydalix.finder.core.v1.api.AlertService;
import com.cydalix.finder.core.v1.api.AuthService;
import com.cydalix.finder.core.v1.api.ContTrackingService;
import com.cydalix.finder.core.v1.api.CoreService;
import com.cydalix.finder.core.v1.api.GeoService;
import com.cydalix.finder.core.v1.api.HistoryService;
import com.cydalix.finder.core.v1.api.ImageService;
import com.cydalix.finder.core.v1.api.LandmarkService;
import com.cydalix.finder.core.v1.api.LocationService;
import com.cydalix.finder.core.v1.api.MetaService;
import com.cydalix.finder.core.v1.api.PaymentService;
import com.cydalix.finder.core.v1.api.PermissionsService;
import com.cydalix.finder.core.v1.api.SignUpService;
import com.cydalix.finder.core.v1.api.StatsService;
import com.cydalix.finder.core.v1.api.SurveyService;

import java.net.MalformedURLException;

/**
 * Holds no state beyond the sixteen proxy references, which nothing here changes after the
 * constructor and its hook finish.
 */
public class CoreServiceProxy
    implements CoreService {

    /**
     * Protected so postProcessServices overrides can read and reassign them; the getters return
     * whatever value each field holds when called.
     */
    protected AccountService accountService;
    protected AdminToolService adminToolService;
    protected AlertService alertService;
    protected AuthService authService;
    protected GeoService geoService;
    protected HistoryService historyService;
    protected ImageService imageService;
    protected LandmarkService landmarkService;
    protected LocationService locationService;
    protected PaymentService paymentService;
    protected PermissionsService permissionsService;
    protected MetaService metaService;
    protected SignUpService signUpService;
    protected StatsService statsService;
    protected SurveyService surveyService;
    protected ContTrackingService contTrackingService;


    // ------------------------------ CONSTRUCTORS ------------------------------

    CoreServiceProxy(String finderCoreApiUrl)
        throws MalformedURLException {
        // Every create call below shares this factory, so a setting applied here before them
        // affects all sixteen proxies. Each URL is the base followed by a fixed path, so base
        // yields base/finder_core_api/v1/account.svc. A MalformedURLException from any endpoint
        // aborts the constructor before the hook runs.
        HessianProxyFactory factory = new HessianProxyFactory();

        accountService = (AccountService) factory.create(AccountService.class, finderCoreApiUrl
            + "/finder_core_api/v1/account.svc");

        adminToolService = (AdminToolService) factory.create(AdminToolService.class, finderCoreApiUrl
            + "/finder_core_api/v1/adminTool.svc");

        alertService = (AlertService) factory.create(AlertService.class, finderCoreApiUrl
            + "/finder_core_api/v1/alert.svc");

        authService = (AuthService) factory.create(AuthService.class, finderCoreApiUrl
            + "/finder_core_api/v1/auth.svc");

        geoService = (GeoService) factory.create(GeoService.class, finderCoreApiUrl
            + "/finder_core_api/v1/geo.svc");

        historyService = (HistoryService) factory.create(HistoryService.class, finderCoreApiUrl
            + "/finder_core_api/v1/history.svc");

        imageService = (ImageService) factory.create(ImageService.class, finderCoreApiUrl
            + "/finder_core_api/v1/image.svc");

        landmarkService = (LandmarkService) factory.create(LandmarkService.class, finderCoreApiUrl
            + "/finder_core_api/v1/landmark.svc");

        locationService = (LocationService) factory.create(LocationService.class, finderCoreApiUrl
            + "/finder_core_api/v1/location.svc");

        paymentService = (PaymentService) factory.create(PaymentService.class, finderCoreApiUrl
            + "/finder_core_api/v1/payment.svc");

        permissionsService = (PermissionsService) factory.create(PermissionsService.class, finderCoreApiUrl
            + "/finder_core_api/v1/permissions.svc");

        metaService = (MetaService) factory.create(MetaService.class, finderCoreApiUrl
            + "/finder_core_api/v1/meta.svc");

        signUpService = (SignUpService) factory.create(SignUpService.class, finderCoreApiUrl
            + "/finder_core_api/v1/signUp.svc");

        statsService = (StatsService) factory.create(StatsService.class, finderCoreApiUrl
            + "/finder_core_api/v1/stats.svc");

        // The survey endpoint is named surveyService.svc, unlike the short names of the other
        // services.
        surveyService = (SurveyService) factory.create(SurveyService.class, finderCoreApiUrl
            + "/finder_core_api/v1/surveyService.svc");

        // Created last, after the survey proxy but still before the hook, so the hook sees all
        // sixteen fields set.
        contTrackingService = (ContTrackingService) factory.create(ContTrackingService.class,
                finderCoreApiUrl
                        + "/finder_core_api/v1/contTracking.svc");

        // Runs only after every field is assigned, so an override can rely on each proxy being
        // present. Because it runs inside the superclass constructor, a subclass's own field
        // initializers and constructor body have not yet run when the override executes.
        postProcessServices();
    }


    // Hook for subclasses to adjust the created service proxies
    protected void postProcessServices() {

    }

    // --------------------- Interface CoreService ---------------------

    public AccountService getAccountService() {
        // Each getter returns its field's current value, including any replacement made in
        // postProcessServices; nothing reaches the server until a method is invoked on the
        // returned proxy.
        return accountService;
    }

    public AlertService getAlertService() {
        return alertService;
    }

    public AuthService getAuthService() {
        return authService;
    }

    public GeoService getGeoService() {
        return geoService;
    }

    public HistoryService getHistoryService() {
        return historyService;
    }

    public ImageService getImageService() {
        return imageService;
    }

    public LandmarkService getLandmarkService() {
        return landmarkService;
    }

    public LocationService getLocationService() {
        return locationService;
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    public PermissionsService getPermissionsService() {
        return permissionsService;
    }

    public MetaService getMetaService() {
        return metaService;
    }

    public AdminToolService getAdminToolService() {
        return adminToolService;
    }

    public SignUpService getSignUpService() {
        return signUpService;
    }

    public StatsService getStatsService() {
        return statsService;
    }

    public SurveyService getSurveyService() {
        return surveyService;
    }

    public ContTrackingService getContTrackingService() {
        return contTrackingService;
    }

}
