/*
 * Builds a CoreService whose sixteen getters hand out Hessian client proxies, each bound to its
 * own endpoint under a shared base URL. getService constructs the nested proxy class. Its
 * constructor creates every remote proxy up front from one HessianProxyFactory, with Hessian 2
 * replies turned off and the proxy class's own class loader used for the generated proxies. After
 * construction the object only returns those stored proxies, and remote calls happen when callers
 * invoke methods on them.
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

public class ClassloadedCoreServiceLocator {

    /**
     * Returns a new proxy on every call, with no caching, so each call builds a fresh factory and
     * sixteen client proxies; a MalformedURLException from any one endpoint aborts construction
     * and reaches the caller.
     */
    public static CoreService getService(String finderUrl) throws MalformedURLException {
        return new ClassloadedCoreServiceProxy(finderUrl);
    }

    /**
     * Declared protected, so outside the package and its subclasses the object is seen only
     * through the CoreService interface that getService returns.
     */
    protected static class ClassloadedCoreServiceProxy implements CoreService {
        /**
         * Each field holds one Hessian client proxy, assigned once by the constructor and not
         * changed by the code here; the fields are protected so a subclass can read or replace
         * them.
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

        public ClassloadedCoreServiceProxy(String finderUrl) throws MalformedURLException {
            // One factory serves all sixteen create calls, so the reply setting below applies to
            // every proxy it makes.
            HessianProxyFactory factory = new HessianProxyFactory();
            // Turns off Hessian 2 replies for the proxies this factory creates.
            factory.setHessian2Reply(false);
            // Each endpoint URL is finderUrl plus a fixed path: a finderUrl of base becomes
            // base/finder_core_api/v1/account.svc, and a trailing slash on finderUrl gives a
            // double slash. Passing this class's class loader makes the generated proxy classes
            // resolve the service interfaces through that loader instead of the factory's default
            // one. Creating a proxy does not contact the server.
            accountService = (AccountService) factory.create(AccountService.class, finderUrl + "/finder_core_api/v1/account.svc", getClass().getClassLoader());
            adminToolService = (AdminToolService) factory.create(AdminToolService.class, finderUrl + "/finder_core_api/v1/adminTool.svc", getClass().getClassLoader());
            alertService = (AlertService) factory.create(AlertService.class, finderUrl + "/finder_core_api/v1/alert.svc", getClass().getClassLoader());
            authService = (AuthService) factory.create(AuthService.class, finderUrl + "/finder_core_api/v1/auth.svc", getClass().getClassLoader());
            contTrackingService = (ContTrackingService) factory.create(ContTrackingService.class, finderUrl + "/finder_core_api/v1/contTracking.svc", getClass().getClassLoader());
            geoService = (GeoService) factory.create(GeoService.class, finderUrl + "/finder_core_api/v1/geo.svc", getClass().getClassLoader());
            historyService = (HistoryService) factory.create(HistoryService.class, finderUrl + "/finder_core_api/v1/history.svc", getClass().getClassLoader());
            imageService = (ImageService) factory.create(ImageService.class, finderUrl + "/finder_core_api/v1/image.svc", getClass().getClassLoader());
            landmarkService = (LandmarkService) factory.create(LandmarkService.class, finderUrl + "/finder_core_api/v1/landmark.svc", getClass().getClassLoader());
            locationService = (LocationService) factory.create(LocationService.class, finderUrl + "/finder_core_api/v1/location.svc", getClass().getClassLoader());
            paymentService = (PaymentService) factory.create(PaymentService.class, finderUrl + "/finder_core_api/v1/payment.svc", getClass().getClassLoader());
            permissionsService = (PermissionsService) factory.create(PermissionsService.class, finderUrl + "/finder_core_api/v1/permissions.svc", getClass().getClassLoader());
            metaService = (MetaService) factory.create(MetaService.class, finderUrl + "/finder_core_api/v1/meta.svc", getClass().getClassLoader());
            signUpService = (SignUpService) factory.create(SignUpService.class, finderUrl + "/finder_core_api/v1/signUp.svc", getClass().getClassLoader());
            statsService = (StatsService) factory.create(StatsService.class, finderUrl + "/finder_core_api/v1/stats.svc", getClass().getClassLoader());
            // Unlike the other endpoints, which use the short service name, the survey path uses
            // surveyService.svc.
            surveyService = (SurveyService) factory.create(SurveyService.class, finderUrl + "/finder_core_api/v1/surveyService.svc", getClass().getClassLoader());
        }

        /**
         * Each getter returns the same stored proxy on every call without any network traffic;
         * only methods invoked on that proxy reach the server.
         */
        public AccountService getAccountService() {
            return accountService;
        }

        public AdminToolService getAdminToolService() {
            return adminToolService;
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

        public SignUpService getSignUpService() {
            return signUpService;
        }

        public SurveyService getSurveyService() {
            return surveyService;
        }

        public StatsService getStatsService() {
            return statsService;
        }

        @Override
        public ContTrackingService getContTrackingService() {
            return contTrackingService;
        }
    }
}
