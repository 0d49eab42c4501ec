/*
 * Chains router authorization and home base provisioning as RxJava steps that share this class and
 * differ by mode. Any non-zero mode takes a Device: it asks the router service for a token bundle
 * for host, falls back through RouterTokenFunction if that fails, and flatMaps the tokens into a
 * new mode-0 instance. Errors anywhere in that chain go to an InviteDispatcher holding the device.
 * Mode 0 takes the RouterTokenBundle, sends the provisioning request, refreshes and watches the
 * circle's devices, and finally emits a ProvisionBundle.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.invite.InviteDispatcher;
import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.data.model.ProvisionBundle;
import com.dallenia.safepath.family.core.data.model.RouterTokenBundle;
import com.dallenia.safepath.family.core.data.repository.LoggingErrorHandler;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ResponseMapper;
import com.dallenia.safepath.family.core.data.service.RouterDataService;
import com.dallenia.safepath.family.core.data.service.RouterTokenFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.homebase.data.model.ProvisionResponse;
import com.dallenia.safepath.homebase.data.model.Version;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;
import com.dallenia.safepath.homebase.data.service.ProvisionResultMapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

public final class ProvisionFlowFunction implements Function {
    public final int mode;
    public final HomeBaseViewModel viewModel;
    public final String host;
    public final String circleId;
    /**
     * version, serial and profile are read only in mode 0.
     */
    public final Version version;
    public final String serial;
    public final Profile profile;

    public ProvisionFlowFunction(HomeBaseViewModel homeBaseViewModel, String s, String s1, Version version1, String s2, Profile profile1, int i) {
        this.mode = i;
        this.viewModel = homeBaseViewModel;
        this.host = s;
        this.circleId = s1;
        this.version = version1;
        this.serial = s2;
        this.profile = profile1;
    }

    @Override
    public final Object apply(Object v) {
        String host = this.host;
        HomeBaseViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                RouterTokenBundle bundle = (RouterTokenBundle) v;
                NullChecks.checkNotNullParameter(bundle, "tokenBundle");
                HomeBaseService homeBaseService = viewModel.homeBaseService;
                String accessToken = bundle.getAccessToken();
                String refreshToken = bundle.getRefreshToken();
                String localToken = bundle.getLocalToken();
                String circleHostUrl = ApiConfig.getCircleHostUrl();
                NullChecks.checkNotNullExpressionValue(circleHostUrl, "getCircleHostUrl(...)");
                ClientConfigAccessor config = viewModel.clientConfigurationService;
                // Each of the five parental-control base URLs comes from a fresh
                // getParentalControlConfiguration2() call and goes through
                // checkNotNullExpressionValue before the request is built.
                String filterBaseUrl = config.getParentalControlConfiguration2().getFilterBaseUrl();
                NullChecks.checkNotNullExpressionValue(filterBaseUrl, "getFilterBaseUrl(...)");
                String pauseBaseUrl = config.getParentalControlConfiguration2().getPauseBaseUrl();
                NullChecks.checkNotNullExpressionValue(pauseBaseUrl, "getPauseBaseUrl(...)");
                String bedTimeBaseUrl = config.getParentalControlConfiguration2().getBedTimeBaseUrl();
                NullChecks.checkNotNullExpressionValue(bedTimeBaseUrl, "getBedTimeBaseUrl(...)");
                String timeLimitBaseUrl = config.getParentalControlConfiguration2().getTimeLimitBaseUrl();
                NullChecks.checkNotNullExpressionValue(timeLimitBaseUrl, "getTimeLimitBaseUrl(...)");
                String offTimeBaseUrl = config.getParentalControlConfiguration2().getOffTimeBaseUrl();
                NullChecks.checkNotNullExpressionValue(offTimeBaseUrl, "getOffTimeBaseUrl(...)");
                HomeBaseServiceImpl service = (HomeBaseServiceImpl) homeBaseService;
                NullChecks.checkNotNullParameter(host, "host");
                NullChecks.checkNotNullParameter(accessToken, "hwAccessToken");
                NullChecks.checkNotNullParameter(refreshToken, "hwRefreshToken");
                NullChecks.checkNotNullParameter(localToken, "localToken");
                String circleId = this.circleId;
                NullChecks.checkNotNullParameter(circleId, "circleId");
                // Retrofit's RxJava Single defers the call until subscription, so the request is
                // only assembled here. The last argument is the fixed string "1.0".
                Single<Response<ProvisionResponse>> provisionSrc = service.api.provisionDevice(host, circleHostUrl, accessToken,
                        refreshToken, localToken, circleId, filterBaseUrl, pauseBaseUrl, bedTimeBaseUrl,
                        timeLimitBaseUrl, offTimeBaseUrl, "1.0");
                ProvisionResultMapper resultMapper = new ProvisionResultMapper(host, circleId, 0);
                Completable completedSrc = provisionSrc.flatMapCompletable(resultMapper);
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                // doOnError sits right after the provision step, so it logs only failures of the
                // request and of ProvisionResultMapper; failures of the later refresh and watch
                // steps pass through without being logged here.
                Completable logged = completedSrc.doOnError(new LoggingErrorHandler(tree, 10));
                DeviceServiceImpl deviceService = (DeviceServiceImpl) viewModel.deviceService;
                // refresh and both watchDevice calls are invoked while apply builds the chain.
                // andThen subscribes to each source only after the one before it completes, so the
                // order is provision, refresh, first watch, second watch, then the bundle.
                Completable refreshed = logged.andThen(deviceService.refresh(circleId));
                io.reactivex.rxjava3.core.Maybe firstUpdate = deviceService.watchDevice(circleId,
                        new CompletableAction(3));
                // ignoreElement drops the watched device, and an empty Maybe still completes, so
                // the chain moves on either way.
                Completable firstUpdated = refreshed.andThen(firstUpdate.ignoreElement());
                io.reactivex.rxjava3.core.Maybe secondUpdate = deviceService.watchDevice(circleId,
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(0, serial, this.version));
                // profile.getId() is evaluated while apply runs, so a null profile throws
                // NullPointerException before anything is subscribed. The bundle carries this
                // instance's host and circleId and the local token from the incoming bundle.
                return firstUpdated.andThen(secondUpdate.ignoreElement())
                        .andThen(Single.just(new ProvisionBundle(this.host, bundle.getLocalToken(), this.circleId,
                        profile.getId())));
            }
            default: {
                Device device = (Device) v;
                NullChecks.checkNotNullParameter(device, "device");
                RouterDataService routerService = (RouterDataService) viewModel.routerService;
                NullChecks.checkNotNullParameter(host, "cuuid");
                Single<Response<RouterTokenBundle>> tokenSrc = routerService.routerApi.authorizeRouter(host);
                ResponseMapper mapper = ResponseMapper.BODY;
                Single tokens = tokenSrc.flatMap(mapper);
                RouterTokenFunction tokenFunction = new RouterTokenFunction(routerService, 0);
                // Any error from the authorization request or its mapping is handed to
                // RouterTokenFunction, and the Single it returns replaces the failed one.
                Single storedTokens = tokens.onErrorResumeNext(tokenFunction);
                // The provisioning step takes the two strings in the opposite order
                ProvisionFlowFunction provisionStep = new ProvisionFlowFunction(this.viewModel, this.circleId, this.host,
                        this.version, serial, profile, 0);
                Single provisioned = storedTokens.flatMap(provisionStep);
                InviteDispatcher dispatcher = new InviteDispatcher(10, viewModel, device);
                // Placed last, this handler receives errors from every earlier step, including the
                // token fallback and the whole provisioning chain. The Single that
                // InviteDispatcher returns for the error takes over.
                return provisioned.onErrorResumeNext(dispatcher);
            }
        }
    }
}
