/*
 * Holds the services the home base screens use as public fields, which step objects such as
 * DeviceLookupFunction and ProvisionFlowFunction read directly. fetchHomeBaseStatus asks the home
 * base for its state using the client name and port from ClientSettingsHelper. It retries failures
 * through a mode-0 HomeBaseRetryFunction, then continues with a HomeBaseSwitchTask built from its
 * three string arguments.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import androidx.lifecycle.ViewModel;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

public final class HomeBaseViewModel extends ViewModel {
    public final HomeBaseService homeBaseService;
    public final ClientConfigAccessor clientConfigurationService;
    public final ProfileService profileService;
    public final DeviceService deviceService;
    public final RouterService routerService;
    public final LegalDocumentService legalDocumentService;
    public final HomeBaseManager upgradeFirmwareManager;
    public final ClientSettingsHelper homeBaseHelper;

    public HomeBaseViewModel(HomeBaseService homeBaseService, ClientConfigAccessor clientConfigAccessor, ProfileService profileService, DeviceService deviceService, RouterService routerService, LegalDocumentService legalDocumentService, HomeBaseManager homeBaseManager, ClientSettingsHelper clientSettingsHelper) {
        super();
        NullChecks.checkNotNullParameter((Object)homeBaseService, "homeBaseService");
        NullChecks.checkNotNullParameter((Object)clientConfigAccessor, "clientConfigurationService");
        NullChecks.checkNotNullParameter((Object)profileService, "profileService");
        NullChecks.checkNotNullParameter((Object)deviceService, "deviceService");
        NullChecks.checkNotNullParameter((Object)routerService, "routerService");
        NullChecks.checkNotNullParameter((Object)legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter((Object)homeBaseManager, "upgradeFirmwareManager");
        this.homeBaseService = homeBaseService;
        this.clientConfigurationService = clientConfigAccessor;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.routerService = routerService;
        this.legalDocumentService = legalDocumentService;
        this.upgradeFirmwareManager = homeBaseManager;
        this.homeBaseHelper = clientSettingsHelper;
    }

    /**
     * The client name and port are read when this method is called, not when the returned Single
     * is subscribed. The service is cast to HomeBaseServiceImpl, so another implementation fails
     * with ClassCastException.
     */
    public final Single fetchHomeBaseStatus(String s, String s1, String s2) {
        ClientSettingsHelper homeBaseHelper = this.homeBaseHelper;
        String host = homeBaseHelper.getClientName();
        int port = homeBaseHelper.getClientPort();
        // The hub's address once it answers; the next step queries the hub at that address.
        Single status = ((HomeBaseServiceImpl) homeBaseService).fetchHomeBaseState(port, host);
        HomeBaseRetryFunction retry = new HomeBaseRetryFunction(0);
        // In Flowable form, HomeBaseRetryFunction, whose handleErrors takes a Flowable of errors,
        // can serve as the retryWhen handler. singleOrError then turns the result back into a
        // Single, so an error that the handler passes on ends the chain.
        Flowable statusFlowable = status.toFlowable();
        Flowable retried = statusFlowable.retryWhen(retry);
        Single first = retried.singleOrError();
        // Mode 1 of HomeBaseSwitchTask receives this model and the three caller strings, and runs
        // on the value the retried request finally yields.
        HomeBaseSwitchTask next = new HomeBaseSwitchTask(this, s, s1, s2, 1);
        return first.flatMap(next);
    }
}
