package com.dallenia.safepath.family.core.fragment.tab.family;

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.ResponseMapper2;
import com.dallenia.safepath.family.core.data.service.RouterDataService;
import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import jonathanfinerty.once.Once;

import kotlin.Triple;

import retrofit2.Response;

/**
 * Rx mapping function shared by two pipelines, chosen by kind: banner state from a Triple, or a
 * router status check for a Device.
 */
public final class HomeBaseBannerMapper implements Function {
    // Selects the mapping: 0 maps to the banner state, anything else checks the device's router.
    public final int kind;
    public final FamilyViewModel viewModel;

    public HomeBaseBannerMapper(FamilyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        int kind = this.kind;
        FamilyViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Triple triple = (Triple) it;
                NullChecks.checkNotNullParameter(triple, "it");
                // A banner is possible only when the Triple's first and third flags are both true;
                // otherwise NoBanner.
                if (((Boolean) triple.getFirst()).booleanValue() && ((Boolean) triple.getThird()).booleanValue()) {
                    // The HomeBase banner shows while the once-flag is unset and the second flag is false; after
                    // it is shown, only the offline check can still raise a banner.
                    if (!Once.beenDone("ONCE_HOME_BASE_BANNER_SHOWN") && !((Boolean) triple.getSecond()).booleanValue()) {
                        return HomeBaseBannerState.HomeBase;
                    }
                    // A missing preference defaults to online, so no offline banner appears until
                    // the flag has been written as false.
                    if (!viewModel.sharedPreferences.getBoolean("HOME_BASE_ONLINE", true)) {
                        return HomeBaseBannerState.OfflineHomeBase;
                    }
                }
                return HomeBaseBannerState.NoBanner;
            }
            default: {
                Device device = (Device) it;
                NullChecks.checkNotNullParameter(device, "device");
                RouterService serviceMarker2 = viewModel.routerService;
                String cuuid = device.getUdid();
                RouterDataService routerDataService = (RouterDataService) serviceMarker2;
                routerDataService.getClass();
                NullChecks.checkNotNullParameter(cuuid, "cuuid");
                Single<Response<Boolean>> routerStatus = routerDataService.routerApi.isRouterOnline(cuuid);
                ResponseMapper2 responseMapper = ResponseMapper2.BOOLEAN_RESPONSE;
                routerStatus.getClass();
                // Order matters: map the raw response to a Boolean first, then recover errors
                // through ErrorMapper, so failures from both the call and the mapping are handled.
                Single mapped = routerStatus.flatMap(responseMapper);
                Single recovered = mapped.onErrorResumeNext(error -> RouterDataService.toRepositoryError(routerDataService, (Throwable) error));
                DeviceActionHandler handler = new DeviceActionHandler(19);
                // An error left after the recovery becomes a value through the handler before the
                // final step, which runs the view model callback.
                Single completable = recovered.onErrorReturn(handler);
                HomeBaseRxCallback callback = new HomeBaseRxCallback(viewModel, 5);
                return completable.doOnSuccess(callback);
            }
        }
    }
}
