/*
 * Backs the home base setup screens: it finds the home base at the configured host and port,
 * decides from its reported firmware whether an upgrade is needed, and loads the account's hub
 * details from the server. discoverHomeBase reads host and port from the client settings and
 * retries the status query; getFirmwareUpgrade builds on it and weighs the reported versions
 * through the upgrade manager. Both network calls downcast their services to concrete classes, so
 * only those implementations work here.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.model.VersionData;
import com.dallenia.safepath.family.core.data.model.VersionDataKt;
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.homebase.data.model.Hardware;
import com.dallenia.safepath.homebase.data.model.QueryVersionResponse;
import com.dallenia.safepath.homebase.data.model.Version;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

public final class HomeBaseSetupViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Must be a HomeBaseServiceImpl at runtime; discoverHomeBase and HomeBaseFirmwareVersionMapper
     * both cast to it.
     */
    public final HomeBaseService homeBaseService;

    /**
     * Cast to ParentalControlRepository in getCircleAccount, whose mTimeZoneApi supplies the
     * account request.
     */
    public final DataServiceMarker parentalControlsService;

    public final PermissionManager connectionManager;

    public final LocationCache locationManager;

    /**
     * Shared with HomeBaseFirmwareVersionMapper, which reads it directly from this view model.
     */
    public final HomeBaseManager upgradeFirmwareManager;

    public final ClientSettingsHelper helper;

    public HomeBaseSetupViewModel(HomeBaseService homeBaseService, DataServiceMarker parentalControlsService, PermissionManager connectionManager, LocationCache locationManager, HomeBaseManager upgradeFirmwareManager, ClientSettingsHelper helper) {
        NullChecks.checkNotNull(homeBaseService, "homeBaseService");
        NullChecks.checkNotNull(parentalControlsService, "parentalControlsService");
        NullChecks.checkNotNull(locationManager, "locationManager");
        NullChecks.checkNotNull(upgradeFirmwareManager, "upgradeFirmwareManager");
        this.homeBaseService = homeBaseService;
        this.parentalControlsService = parentalControlsService;
        this.connectionManager = connectionManager;
        this.locationManager = locationManager;
        this.upgradeFirmwareManager = upgradeFirmwareManager;
        this.helper = helper;
    }

    /**
     * Looks for the home base at the host and port the client settings give (its status query),
     * retrying through HomeBaseRetryFunction mode 0; the first answer ends the search.
     */
    public final io.reactivex.rxjava3.core.Single<retrofit2.Response<QueryVersionResponse>> discoverHomeBase() {
        // Host comes from the client name setting; both values are read once, when the Single is
        // built, not on each retry.
        String host = this.helper.getClientName();
        int port = this.helper.getClientPort();
        // fetchStatus takes the port before the host.
        io.reactivex.rxjava3.core.Single<retrofit2.Response<QueryVersionResponse>> status = ((com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl) this.homeBaseService).fetchStatus(port, host);
        // The Single becomes a Flowable so retryWhen can resubscribe it, then singleOrError turns
        // the single reply back into a Single.
        return status.toFlowable().retryWhen(new HomeBaseRetryFunction(0)).singleOrError();
    }

    /**
     * Whether the home base found on the hotspot needs a firmware upgrade: its firmware must allow
     * one (minimum version and hardware), and a downloaded cloud firmware or, failing that, the
     * bundled one must be newer than what it runs.
     */
    public final io.reactivex.rxjava3.core.Single<Boolean> getFirmwareUpgrade() {
        io.reactivex.rxjava3.core.Single<retrofit2.Response<QueryVersionResponse>> status = discoverHomeBase();
        return status.map(response -> {
            QueryVersionResponse body = response.body();
            // A reply without a body becomes an HttpException, failing the Single instead of
            // returning false.
            if (body == null) {
                throw new retrofit2.HttpException(response);
            }
            Version version = body.getVersion();
            timber.log.Timber.i("HomeBase firmware version %s", version.getFirmware());
            VersionData current = new VersionData("", version.getFirmware());
            Hardware hardware = version.getHardware();
            // An absent hardware block or firmware gives an empty hardware firmware string.
            String hardwareFirmware = hardware != null && hardware.getFirmware() != null ? hardware.getFirmware() : "";
            // A disallowed upgrade answers false without consulting cloud or bundled firmware.
            if (!this.upgradeFirmwareManager.isUpgradeAllowed(current, hardwareFirmware)) {
                return false;
            }
            // The bundled version is compared only when no cloud upgrade is available; e.g.
            // allowed, no cloud upgrade, bundled greater than current gives true.
            return this.upgradeFirmwareManager.isCloudUpgradeAvailable(current)
                    || VersionDataKt.isGreaterThan(this.upgradeFirmwareManager.getBundledFirmwareVersion(), current);
        });
    }

    /** The account's hub details (its hotspot among them), from the parental control API. */
    public final io.reactivex.rxjava3.core.Single<CircleAccount> getCircleAccount() {
        io.reactivex.rxjava3.core.Single<retrofit2.Response<CircleAccount>> account =
                ((ParentalControlRepository) this.parentalControlsService).mTimeZoneApi.getCircleAccount();
        return account.map(response -> {
            CircleAccount body = response.body();
            // A non-2xx status or a null body both throw HttpException, so callers see one error
            // path.
            if (!response.isSuccessful() || body == null) {
                throw new retrofit2.HttpException(response);
            }
            return body;
        });
    }
}
