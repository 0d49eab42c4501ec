/*
 * Supplies the account settings screen with reactive queries and commands over the account's
 * profiles, devices and Home Base. Device queries take one snapshot of the device list through
 * firstOrError. RouterOrHomeSelector then picks the confirmed router or the home profile. The Home
 * Base commands build on getHomeBase, so a missing router surfaces as NoHWFoundException. Local
 * Home Base calls take the client name and port from ClientSettingsHelper, and status polling
 * retries through HomeBaseRetryFunction. All fields are final and set once, and most methods
 * return Rx types that the caller must subscribe to.
 */
package com.dallenia.safepath.family.core.activity.account;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRetryFunction;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.model.MonitoringPeriodConfiguration;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType;
import com.dallenia.safepath.family.shared.data.model.RouterData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.homebase.data.exception.NoHWFoundException;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class AccountSettingsViewModel extends ViewModel {
    public final AccountService accountService;
    public final AnalyticsTracker analyticsTracker;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService deviceService;
    public final ClientSettingsHelper helperService;
    public final HomeBaseService homeBaseService;
    public final DataServiceMarker parentalControlsService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;

    /**
     * Later methods cast several of these services to concrete types (AccountRepository,
     * ClientConfigAccessor, HomeBaseServiceImpl). If another implementation is injected, those
     * methods throw ClassCastException when they run.
     */
    public AccountSettingsViewModel(AccountService accountService, DeviceService deviceService, ProfileService profileService, HomeBaseService homeBaseService, DataServiceMarker dataServiceMarker, PricePlanService pricePlanService2, ClientSettingsHelper clientSettingsHelper, ApptentiveSettingsProvider apptentiveSettingsProvider, AnalyticsTracker analyticsTracker2) {
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(homeBaseService, "homeBaseService");
        NullChecks.checkNotNullParameter(dataServiceMarker, "parentalControlsService");
        NullChecks.checkNotNullParameter(pricePlanService2, "pricePlanService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(analyticsTracker2, "analytics");
        this.accountService = accountService;
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.homeBaseService = homeBaseService;
        this.parentalControlsService = dataServiceMarker;
        this.pricePlanService = pricePlanService2;
        this.helperService = clientSettingsHelper;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.analyticsTracker = analyticsTracker2;
    }

    /**
     * Forwards the event name unchanged to the tracker's broadcastEvent.
     */
    public final void trackEvent(String str) {
        this.analyticsTracker.broadcastEvent(str);
    }

    /** Whether the signed-in profile is the account's admin. */
    public final Single<Boolean> isAccountAdmin() {
        // The kind-2 branch of homeProfileSelector maps the current profile to true only when its
        // type is Admin.
        return this.profileService.observeCurrentProfile()
                .map(profile -> (Boolean) RouterOrHomeSelector.homeProfileSelector.apply(profile));
    }

    /** The stored account. */
    public final Flowable<Account> getAccount() {
        // The cast assumes the injected AccountService is an AccountRepository. The Flowable comes
        // straight from its getAccounts.
        return ((AccountRepository) this.accountService).getAccounts();
    }

    /** The client configuration the server gave (its defaults until one is stored). */
    public final ClientConfiguration getClientConfiguration() {
        // The cast assumes the injected provider is a ClientConfigAccessor; the value is read
        // synchronously on each call.
        return ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration();
    }

    /** Whether the configuration has a monitoring period of this type for any age group. */
    public final boolean isMonitoringPeriodEnabled(MonitoringPeriodType type) {
        List<MonitoringPeriodConfiguration> configurations = getClientConfiguration().getGeneral().getMonitoringPeriods();
        // A null list means no monitoring periods are configured, so the answer is false rather
        // than an exception.
        if (configurations == null) {
            return false;
        }
        // The scan stops at the first match across all configurations. For example, if only the
        // second configuration holds a period of the requested type, true is returned there. An
        // empty list also gives false.
        for (MonitoringPeriodConfiguration configuration : configurations) {
            for (MonitoringPeriod period : configuration.getPeriods()) {
                if (period.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any stored device is of this type. */
    public final Single<Boolean> hasDevicesOfType(DeviceType type) {
        // firstOrError keeps only the first emitted device list, and it errors if the Flowable
        // completes without one. An empty list gives false.
        return this.deviceService.getAllDevicesFlowable().firstOrError()
                .map(devices -> {
                    for (Object device : (List) devices) {
                        if (((Device) device).getType() == type) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                });
    }

    /** The account's confirmed Home Base (its router), if there is one. */
    public final Maybe<Device> getHomeBase() {
        // routerSelector picks the first device in the snapshot that is both a Router and
        // CONFIRMED. If there is none, the Maybe completes empty rather than with an error.
        return this.deviceService.getAllDevicesFlowable().firstOrError()
                .flatMapMaybe(devices -> (Maybe<Device>) RouterOrHomeSelector.routerSelector.apply(devices));
    }

    /** The Home Base's local token and its udid (the hub's MAC address). */
    public final Maybe<Pair<String, String>> getLocalTokenOfFirstHomeBase() {
        // The cast assumes the chosen router's data is RouterData. The pair's first value is the
        // local token that rebootHomeBase sends, and its second is the device udid.
        return getHomeBase().map(device -> new Pair<>(((RouterData) device.getData()).getLocalToken(), device.getUdid()));
    }

    /** The home's profile (the one that holds the Home Base's network). */
    public final Maybe<Profile> getHomeProfile() {
        // fromCallable defers getAll until subscription. deviceSelector then emits the first
        // profile whose type reports isHome, or completes empty.
        return Single.fromCallable(this.profileService::getAll)
                .flatMapMaybe(profiles -> (Maybe<Profile>) RouterOrHomeSelector.deviceSelector.apply(profiles));
    }

    /** Turns the Home Base's filtering on (Filter) or off (None) for the home's profile. */
    public final Completable changeHomeBaseMode(Profile profile, boolean enabled) {
        // Loads the stored profile by the given profile's id. ViewModelEnableAction kind 0 then
        // turns it, with the enabled flag, into the CompletableSource to run.
        return this.profileService.getProfileFlow(profile.getId())
                .flatMapCompletable(stored -> (CompletableSource) new ViewModelEnableAction(this, profile, enabled, 0).apply(stored));
    }

    /**
     * Waits initialDelay milliseconds, then asks the Home Base for its status on the local network
     * until it answers (the retries of the Home Base screens).
     */
    public final Completable doPeriodicCheck(long initialDelay) {
        // The cast assumes the HomeBaseServiceImpl implementation.
        HomeBaseServiceImpl homeBase = (HomeBaseServiceImpl) this.homeBaseService;
        // The timer delays only the first status request. retryWhen resubscribes fetchStatus on
        // errors as HomeBaseRetryFunction decides. singleOrError and ignoreElement then turn the
        // successful status into plain completion. doOnSubscribe logs at subscription, before the
        // delay starts.
        return Completable.timer(initialDelay, TimeUnit.MILLISECONDS)
                .andThen(homeBase.fetchStatus(this.helperService.getClientPort(), this.helperService.getClientName())
                        .toFlowable()
                        .retryWhen(errors -> new HomeBaseRetryFunction(0).handleErrors(errors))
                        .singleOrError()
                        .ignoreElement())
                .doOnSubscribe(PeriodicVerificationLogger.instance);
    }

    /** Sends the restart command to the Home Base at its address and port, with its local token. */
    public final Completable rebootHomeBase() {
        HomeBaseServiceImpl homeBase = (HomeBaseServiceImpl) this.homeBaseService;
        // switchIfEmpty turns a missing Home Base into NoHWFoundException, so the caller gets an
        // error instead of silent completion. The reboot target is name:port: a client name hub
        // and port 443 give hub:443. An unsuccessful response becomes a RepositoryException that
        // carries it.
        return getLocalTokenOfFirstHomeBase()
                .switchIfEmpty(Single.error(new NoHWFoundException()))
                .flatMapCompletable(tokenAndUdid -> homeBase.api
                        .reboot(this.helperService.getClientName() + ":" + this.helperService.getClientPort(), tokenAndUdid.getFirst())
                        .flatMapCompletable(response -> response.isSuccessful()
                                ? Completable.complete()
                                : Completable.error(new RepositoryException(response))));
    }

    /** Removes the Home Base (the router device) from the account. */
    public final Completable deleteHomeBase() {
        // Uses the same NoHWFoundException rule as rebootHomeBase. Only the selected confirmed
        // router is passed to deleteDevice.
        return getHomeBase()
                .switchIfEmpty(Single.error(new NoHWFoundException()))
                .flatMapCompletable(device -> this.deviceService.deleteDevice(device));
    }
}
