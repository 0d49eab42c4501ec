/*
 * Builds a CoreService that hands out Hessian client proxies for sixteen remote services, each at
 * a fixed path under one base URL. getService calls the URL constructor of the nested proxy class,
 * which creates every proxy up front from a single HessianProxyFactory with its default settings.
 * The getters then just return the stored proxies. A no-argument constructor leaves every service
 * null, for code that fills the protected fields itself.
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

public class CoreServiceLocator {

    /**
     * Creates a new proxy on every call with nothing cached; a MalformedURLException from any
     * endpoint propagates before an object is returned.
     */
    public static CoreService getService(String finderUrl) throws MalformedURLException {
        return new CoreServiceProxy(finderUrl);
    }

    /**
     * Nested and protected, so callers outside the package and its subclasses see it only as
     * CoreService.
     */
    protected static class CoreServiceProxy implements CoreService {
        /**
         * The fields are protected so a subclass, or code in this package using the no-argument
         * constructor, can assign them; with the URL constructor each is set once to a client
         * proxy.
         */
        protected AccountService accountService;
        protected AdminToolService adminToolService;
        protected AlertService alertService;
        protected AuthService authService;
        protected ContTrackingService contTrackingService;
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

        /**
         * Leaves all sixteen fields null, so every getter returns null until a subclass or code in
         * this package assigns the fields.
         */
        public CoreServiceProxy() {
        }

        public CoreServiceProxy(String finderUrl) throws MalformedURLException {
            // A single factory with default settings creates all the proxies, so any setting added
            // to it before these calls applies to each one.
            HessianProxyFactory factory = new HessianProxyFactory();
            // The two-argument create leaves the class loader to the factory. The URL is finderUrl
            // followed by the path, so base becomes base/finder_core_api/v1/account.svc, and a
            // null finderUrl is concatenated as the text null. Creating a proxy does not contact
            // the server, so a wrong host surfaces only on the first remote call.
            accountService = (AccountService) factory.create(AccountService.class, finderUrl + "/finder_core_api/v1/account.svc");
            adminToolService = (AdminToolService) factory.create(AdminToolService.class, finderUrl + "/finder_core_api/v1/adminTool.svc");
            alertService = (AlertService) factory.create(AlertService.class, finderUrl + "/finder_core_api/v1/alert.svc");
            authService = (AuthService) factory.create(AuthService.class, finderUrl + "/finder_core_api/v1/auth.svc");
            contTrackingService = (ContTrackingService) factory.create(ContTrackingService.class, finderUrl + "/finder_core_api/v1/contTracking.svc");
            geoService = (GeoService) factory.create(GeoService.class, finderUrl + "/finder_core_api/v1/geo.svc");
            historyService = (HistoryService) factory.create(HistoryService.class, finderUrl + "/finder_core_api/v1/history.svc");
            imageService = (ImageService) factory.create(ImageService.class, finderUrl + "/finder_core_api/v1/image.svc");
            landmarkService = (LandmarkService) factory.create(LandmarkService.class, finderUrl + "/finder_core_api/v1/landmark.svc");
            locationService = (LocationService) factory.create(LocationService.class, finderUrl + "/finder_core_api/v1/location.svc");
            paymentService = (PaymentService) factory.create(PaymentService.class, finderUrl + "/finder_core_api/v1/payment.svc");
            permissionsService = (PermissionsService) factory.create(PermissionsService.class, finderUrl + "/finder_core_api/v1/permissions.svc");
            metaService = (MetaService) factory.create(MetaService.class, finderUrl + "/finder_core_api/v1/meta.svc");
            signUpService = (SignUpService) factory.create(SignUpService.class, finderUrl + "/finder_core_api/v1/signUp.svc");
            statsService = (StatsService) factory.create(StatsService.class, finderUrl + "/finder_core_api/v1/stats.svc");
            // The survey path is surveyService.svc, while the other endpoints use the short
            // service name alone.
            surveyService = (SurveyService) factory.create(SurveyService.class, finderUrl + "/finder_core_api/v1/surveyService.svc");
        }

        /**
         * Each getter returns the stored field as it is: the same proxy on every call, or null
         * after the no-argument constructor.
         */
        public AccountService getAccountService() {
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

        @Override
        public AdminToolService getAdminToolService() {
            return adminToolService;
        }

        @Override
        public SignUpService getSignUpService() {
            return signUpService;
        }

        @Override
        public SurveyService getSurveyService() {
            return surveyService;
        }

        @Override
        public StatsService getStatsService() {
            return statsService;
        }

        @Override
        public ContTrackingService getContTrackingService() {
            return contTrackingService;
        }
    }
}
