package com.dallenia.safepath.family.core.activity.main;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.InternetEnabledCheck;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;
import com.dallenia.safepath.family.core.data.service.ExtendedDataService;
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the services used by the main screen and a single UI state flow; isEnabled and
 * hasProfileType block the calling thread until their results arrive, so they must not run on the
 * main thread.
 */
public final class MainViewModel extends ViewModel {
    public final AccountService accountService;
    public final PricePlanService pricePlanService;
    public final ExtendedDataService homeBaseDevicesService;
    public final ClientSettingsHelper helper;
    public final ProfileService profileService;
    public final DeviceServiceMarker driveService;
    public final ParentalControlVpnManager vpnManager;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final BatteryOptimizationHelper sessionManager;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow uiState;

    /**
     * accountService, clientSettingsHelper and batteryOptimizationHelper are not null-checked
     * here, so they may be stored as null; sharedPreferences is checked but never stored.
     */
    public MainViewModel(AccountService accountService, PricePlanService pricePlanService, ExtendedDataService homeBaseDevicesService, ClientSettingsHelper clientSettingsHelper, ProfileService profileService, DeviceServiceMarker driveService, SharedPreferences sharedPreferences, ParentalControlVpnManager vpnManager, ApptentiveSettingsProvider clientConfigurationService, BatteryOptimizationHelper batteryOptimizationHelper, AnalyticsTracker analytics) {
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(homeBaseDevicesService, "homeBaseDevicesService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(driveService, "driveService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(vpnManager, "vpnManager");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.accountService = accountService;
        this.pricePlanService = pricePlanService;
        this.homeBaseDevicesService = homeBaseDevicesService;
        this.helper = clientSettingsHelper;
        this.profileService = profileService;
        this.driveService = driveService;
        this.vpnManager = vpnManager;
        this.clientConfigurationService = clientConfigurationService;
        this.sessionManager = batteryOptimizationHelper;
        this.analytics = analytics;
        // The state starts as not loading, so observers see loading false until setLoading(true)
        // is called.
        this.uiState = StateFlowKt.MutableStateFlow(new MainState(false));
    }

    public final void setLoading(boolean loading) {
        MutableStateFlow stateFlow;
        // retry until the state swap succeeds
        do {
            stateFlow = this.uiState;
        } while (!stateFlow.compareAndSet(stateFlow.getValue(), new MainState(loading)));
    }

    public final Single loadProfiles() {
        return ((ProfileServiceImpl) this.profileService).getProfiles();
    }

    public final boolean isEnabled() {
        Flowable accounts = ((AccountRepository) this.accountService).getAccounts();
        Boolean valueOf = Boolean.valueOf(true);
        InternetEnabledCheck accountReducer = InternetEnabledCheck.INSTANCE;
        Objects.requireNonNull(valueOf, "seed is null");
        // Folds every emitted account into one Boolean, starting from true, using InternetEnabledCheck (each account's internet flag);
        // an error falls back to true, and blockingGet() waits until the fold completes.
        Object result = accounts.reduce(valueOf, accountReducer).onErrorReturnItem(valueOf).blockingGet();
        NullChecks.checkNotNullExpressionValue(result, "blockingGet(...)");
        return ((Boolean) result).booleanValue();
    }

    public final boolean hasProfileType(ProfileType profileType) {
        // Maps the loaded profile list to whether any of them is of profileType.
        Single profileTypeSingle = loadProfiles().map(profiles -> {
            for (Object profile : (Iterable) profiles) {
                if (((Profile) profile).getType() == profileType) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        });
        Boolean fallback = Boolean.FALSE;
        // An error while loading or mapping yields false instead of throwing, and blockingGet()
        // waits until the profiles arrive.
        Object result = profileTypeSingle.onErrorReturnItem(fallback).blockingGet();
        NullChecks.checkNotNullExpressionValue(result, "blockingGet(...)");
        return ((Boolean) result).booleanValue();
    }

    public final Single hasSmartPhone() {
        // Checks the current price plan for the SmartPhone device feature; an error yields false.
        // Nothing runs until the returned value is subscribed to.
        return ((DeviceService3) this.pricePlanService).observeDeviceTypes().any(new PlanFeaturePredicate((DeviceService3) this.pricePlanService, DeviceType.SmartPhone, 14)).onErrorReturnItem(Boolean.FALSE);
    }

    /** This phone's own device, read off the caller through DataCallable. */
    public final Device loadData() {
        return ((DeviceServiceImpl) this.homeBaseDevicesService).getOrCreateCurrentDevice();
    }

    /**
     * The main screen's state from seven sources, merged by MainStateCombiner in this order: the
     * signed-in profile, this device, whether there are child profiles, whether the family's
     * internet is paused, whether this phone's VPN is set up, whether the plan has location
     * alerts, and whether it has drive.
     */
    public final Single updateViewStateObservable() {
        DeviceService3 planService = (DeviceService3) this.pricePlanService;
        return Single.zip(
                this.profileService.observeCurrentProfile(),
                Single.fromCallable(new DataCallable(this, 0)),
                Single.fromCallable(() -> hasProfileType(ProfileType.Child)),
                loadProfiles().map(profiles -> isInternetPaused((List) profiles)),
                Single.fromCallable(this.vpnManager::isVpnSetup),
                planService.hasAnyDeviceAlerts().onErrorReturnItem(Boolean.FALSE),
                planService.isDriveEnabled(DeviceType.SmartPhone).onErrorReturnItem(Boolean.FALSE),
                new MainStateCombiner(this));
    }

    /**
     * The family's internet counts as paused when it has child or home profiles and each of them
     * is paused.
     */
    public final boolean isInternetPaused(List profiles) {
        boolean any = false;
        for (Object item : profiles) {
            Profile profile = (Profile) item;
            if (profile.getType() == ProfileType.Child || profile.getType() == ProfileType.Home) {
                if (profile.getData().isInternetEnabled()) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    /** Whether a pause reaches any of the family's devices (MainDataLoader's device kind). */
    public final Single hasManagedDevices() {
        return this.homeBaseDevicesService.getAll().firstOrError().map(new MainDataLoader(this, 3));
    }

    /** The signed-in profile paired with whether check-in is in the plan (MainDataLoader kind 1). */
    public final Single getCheckInState() {
        return this.profileService.observeCurrentProfile().map(new MainDataLoader(this, 1));
    }

    /** Whether the plan has safe zones (geofencing) for phones; an error counts as no. */
    public final Single isAreasFeatureActive() {
        return ((DeviceService3) this.pricePlanService).isDeviceTypeMuted(DeviceType.SmartPhone).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Pauses (or resumes) the internet of every child and home profile, then gives the bottom
     * menu's state built from the new main screen state.
     */
    public final Single setInternetPaused(boolean paused) {
        Object transform = paused ? ProfileInternetPausedCopier.INSTANCE : ProfileInternetEnabledCopier.INSTANCE;
        Completable updates = loadProfiles().flatMapCompletable(profiles -> {
            List<Completable> profileUpdates = new ArrayList<>();
            for (Object item : (List) profiles) {
                Profile profile = (Profile) item;
                if (profile.getType() == ProfileType.Child || profile.getType() == ProfileType.Home) {
                    profileUpdates.add(this.profileService.getProfileFlow(profile.getId())
                            .flatMapCompletable((io.reactivex.rxjava3.functions.Function) new ProfileUpdater(this, profile.getId(), transform, 1)));
                }
            }
            return Completable.merge(profileUpdates);
        });
        return updates.andThen(updateViewStateObservable()).map(value -> {
            MainViewState state = (MainViewState) value;
            BottomMenuState bottomMenuState = new BottomMenuState(state.device, state.profile);
            bottomMenuState.canManageRouter = state.hasChildProfiles;
            bottomMenuState.paused = state.isInternetPaused;
            bottomMenuState.vpnActive = state.isVpnEnabled;
            return bottomMenuState;
        });
    }
}
