/*
 * Decides whether the drive SDK on this phone should be authenticated, re-authenticated or torn
 * down, and carries out that choice as RxJava 3 Completables. refresh guards setup with the static
 * running flag. setup acts only once initialized is set and tornDown is clear. It zips account and
 * profile, the setup checks and the current state into a triple for DriveStateFunction variant 2,
 * which calls back into fetchDriveAuthentication and teardown. The static flags are shared by
 * every instance in the process. cmtUserManager and cmtConfiguration are filled by
 * DriveStateFunction variant 1 after SDK init, and isSetup reports false until then.
 */
package com.dallenia.safepath.family.core.drive;

import android.content.Context;
import android.content.SharedPreferences;

import android.support.v4.media.SharedSnippets;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.talvario.sdk.DefaultCoreEnv;
import com.talvario.sdk.NonStartManager;
import com.talvario.sdk.UserManager;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NonStartReasons;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.data.model.DriveAuthentication;
import com.dallenia.safepath.family.core.data.service.AccountMappers;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.DriveAccountService;
import com.dallenia.safepath.family.core.data.service.DriveAccountServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.LocationShareChecker;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;


import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

public final class DriveService {
    /**
     * Set to true by DriveStateFunction variant 1 straight after the SDK init call. setup does
     * nothing while it is false.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * When true, setup completes at once without running any checks.
     */
    public static final AtomicBoolean tornDown = new AtomicBoolean(false);
    /**
     * Cleared when a setup run ends (SubscriptionRouteAction 20), so the service can be set up again.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set once a drive account id has been built from the account and profile (DriveFunctions).
     */
    public static final AtomicBoolean driveAccountResolved = new AtomicBoolean(false);
    public final AccountService driveDataService;
    public final DeviceService deviceService;
    public final LocationShareChecker deviceLocationUtils;
    public final DriveServiceConfiguration cmtDrivingServiceConfiguration;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    public final SessionManager sessionManager;
    public final DriveAccountService driveService;
    public final Context context;
    /**
     * Null until DriveStateFunction variant 1 fetches it after SDK init.
     */
    public Configuration cmtConfiguration;
    /**
     * Null until DriveStateFunction variant 1 fills it after SDK init. While it is null, isSetup
     * returns false.
     */
    public UserManager cmtUserManager;
    /**
     * Holds PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID. DriveStateFunction compares it with the newly
     * resolved drive account id to decide on re-authentication.
     */
    public final SharedPreferences preferences;

    public DriveService(Context context, SharedPreferences sharedPreferences, PricePlanService pricePlanService, AccountService driveDataService, ProfileService profileService, DeviceService deviceService, DriveAccountService driveService, DriveServiceConfiguration cmtDrivingServiceConfiguration, SchedulerProvider schedulerProvider, SessionManager sessionManager, LocationShareChecker deviceLocationUtils) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(driveService, "driveService");
        NullChecks.checkNotNullParameter(cmtDrivingServiceConfiguration, "cmtDrivingServiceConfiguration");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(deviceLocationUtils, "deviceLocationUtils");
        this.context = context;
        this.preferences = sharedPreferences;
        this.pricePlanService = pricePlanService;
        this.driveDataService = driveDataService;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.driveService = driveService;
        this.cmtDrivingServiceConfiguration = cmtDrivingServiceConfiguration;
        this.schedulerProvider = schedulerProvider;
        this.sessionManager = sessionManager;
        this.deviceLocationUtils = deviceLocationUtils;
    }

    /**
     * Sends this phone's present data first, then requests authentication for driveAccountId and
     * passes it through the response and result mappers; the result goes to
     * DispatchingFunction kind 0 (the drive SDK set up with the authorization code).
     */
    public static final io.reactivex.rxjava3.core.Completable fetchDriveAuthentication(DriveService driveService, String driveAccountId) {
        // Chained with andThen below, so the authentication request is subscribed only after the
        // smartphone data has been sent. If sending fails, no request is made and that error
        // reaches the caller.
        io.reactivex.rxjava3.core.Completable devices = ((DeviceServiceImpl) driveService.deviceService).sendSmartphoneData();
        DriveAccountServiceImpl driveAccountService = (DriveAccountServiceImpl) driveService.driveService;
        // Acts only as a null check: getClass throws NullPointerException if the service is null.
        driveAccountService.getClass();
        NullChecks.checkNotNullParameter(driveAccountId, "driveAccountId");
        io.reactivex.rxjava3.core.Single<Response<DriveAuthentication>> request = driveAccountService.api.getDriveAuthentication(driveAccountId);
        AccountMappers responseMapper = AccountMappers.MODE_20;
        request.getClass();
        io.reactivex.rxjava3.core.Single mapped = request.flatMap(responseMapper);
        AccountMappers resultMapper = AccountMappers.MODE_05;
        // onErrorResumeNext covers only errors from the request and its mapping, not from
        // sendSmartphoneData.
        io.reactivex.rxjava3.core.Single authentication = devices.andThen(mapped.onErrorResumeNext(resultMapper));
        DispatchingFunction handler = new DispatchingFunction(0, driveService, driveAccountId);
        // Nothing runs until the returned Completable is subscribed, and no scheduler is chosen
        // here.
        return authentication.flatMapCompletable(handler);
    }

    /**
     * Zips six checks through DriveFunctions.canSetupCombiner: three callables, the smartphone
     * price plan, profile visibility, and whether the current device is the default one.
     * onErrorReturnItem(FALSE) turns a failure in any source into false instead of an error. For
     * example, a profile lookup that throws makes the whole Single emit false rather than failing
     * the setup chain.
     */
    public final io.reactivex.rxjava3.core.Single buildSetupChecks() {
        DriveCallable setupCallable = new DriveCallable(this, 1);
        // fromCallable defers each callable to subscription time, so it reads state when setup is
        // subscribed, not when this chain is built.
        io.reactivex.rxjava3.core.Single setupCheck = io.reactivex.rxjava3.core.Single.fromCallable(setupCallable);
        SensorCheckCallable sensorCallable = new SensorCheckCallable(0);
        io.reactivex.rxjava3.core.Single sensorCheck = io.reactivex.rxjava3.core.Single.fromCallable(sensorCallable);
        DriveCallable stateCallable = new DriveCallable(this, 2);
        io.reactivex.rxjava3.core.Single stateCheck = io.reactivex.rxjava3.core.Single.fromCallable(stateCallable);
        DeviceType type = DeviceType.SmartPhone;
        io.reactivex.rxjava3.core.Single pricePlanCheck = ((DeviceService3) pricePlanService).isDriveEnabled(type);
        io.reactivex.rxjava3.core.Single profile = ((ProfileServiceImpl) profileService).observeCurrentProfile();
        DriveFunctions profileMapper = DriveFunctions.profileVisibleFilter;
        io.reactivex.rxjava3.core.Single profileCheck = profile.map(profileMapper);
        io.reactivex.rxjava3.core.Single currentDevice = ((DeviceServiceImpl) deviceService).observeCurrentDevice();
        DriveStateFunction defaultDeviceCheck = new DriveStateFunction(this, 0);
        // zip subscribes to all six sources and waits for every one of them. The combiner receives
        // their values in exactly this order.
        return io.reactivex.rxjava3.core.Single.zip(setupCheck, sensorCheck, stateCheck, pricePlanCheck, profileCheck,
                currentDevice.map(defaultDeviceCheck),
                DriveFunctions.canSetupCombiner).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Only logs. It writes one warning per reason the SDK gives for not starting, and changes no
     * state. It builds a fresh DefaultCoreEnv from the application context on each call. An empty
     * list logs nothing after the first debug line.
     */
    public final void checkSettings() {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        tree.d("checkSettings (isSetup: " + isSetup() + ")");
        List<NonStartReasons> nonStartReasons = NonStartManager.get(new DefaultCoreEnv(FamilyApplication.instance.getApplicationContext()))
                .getNonStartReasons();
        NullChecks.checkNotNullExpressionValue(nonStartReasons, "getNonStartReasons(...)");
        for (NonStartReasons reasons : nonStartReasons) {
            timber.log.Timber.Tree reasonTree = timber.log.Timber.Forest;
            timber.log.Timber.tag("DriveSDK");
            reasonTree.w(SharedSnippets.concat("error ", reasons.name()));
        }
    }

    /**
     * Returns false both before DriveStateFunction variant 1 has created the user manager and when
     * the manager reports not authenticated.
     */
    public final boolean isSetup() {
        UserManager userManager = this.cmtUserManager;
        return userManager != null ? userManager.isAuthenticated() : false;
    }

    /**
     * Combines account+profile, the setup checks and the current isSetup value into the triple
     * handled by DriveStateFunction variant 2, which picks authenticate, re-authenticate, teardown
     * or nothing. When the run ends, either way, SubscriptionRouteAction(20) clears the running flag.
     */
    public final io.reactivex.rxjava3.core.Completable setup() {
        io.reactivex.rxjava3.core.Completable completable;
        // If tornDown is true or initialized is false, the caller gets an already completed
        // Completable even though nothing was evaluated.
        if (!tornDown.get() && initialized.get()) {
            // firstOrError takes only the first emission of accounts; an empty stream fails with
            // NoSuchElementException. That error is passed on, because the onErrorReturnItem
            // fallback lives only inside buildSetupChecks.
            io.reactivex.rxjava3.core.Single accountAndProfile = io.reactivex.rxjava3.core.Single.zip(((AccountRepository) driveDataService)
                    .getAccounts().firstOrError(), ((ProfileServiceImpl) profileService).observeCurrentProfile(), DriveFunctions.accountProfileIdCombiner);
            io.reactivex.rxjava3.core.Single setupChecks = buildSetupChecks();
            DriveCallable isSetupCallable = new DriveCallable(this, 0);
            io.reactivex.rxjava3.core.Single driveState = io.reactivex.rxjava3.core.Single.zip(accountAndProfile, setupChecks,
                    io.reactivex.rxjava3.core.Single.fromCallable(isSetupCallable), DriveFunctions.driveAccountCombiner);
            DriveStateFunction stateFunction = new DriveStateFunction(this, 2);
            io.reactivex.rxjava3.core.Completable stateChange = driveState.flatMapCompletable(stateFunction);
            SubscriptionRouteAction errorHandler = new SubscriptionRouteAction(20);
            // doFinally runs once whether the chain completes, fails or is disposed.
            completable = stateChange.doFinally(errorHandler);
        } else {
            completable = io.reactivex.rxjava3.core.Completable.complete();
        }
        return completable;
    }

    /** The price plan has drive on for this phone (a smartphone). */
    public final io.reactivex.rxjava3.core.Single isDriveEnabled() {
        return ((DeviceService3) pricePlanService).isDriveEnabled(DeviceType.SmartPhone);
    }

    /** The drive SDK is set up, so drives are being recorded. */
    public final boolean isDriveServiceActive() {
        return isSetup();
    }

    /**
     * Stops recording until the next setup: the teardown runs in the background and a failure is
     * only logged.
     */
    public final void pauseDriveService() {
        // The subscription is not kept, so the pause cannot be cancelled. A failure reaches
        // Timber.e and is not rethrown.
        teardown().subscribe(() -> timber.log.Timber.d("drive service paused"), timber.log.Timber::e);
    }

    /**
     * Brings the drive SDK in line with the account, profile and device through setup(); while a
     * run is going, another refresh completes at once instead of starting a second one.
     */
    public final io.reactivex.rxjava3.core.Completable refresh() {
        // defer makes the running check happen on each subscription, not when refresh is called.
        return io.reactivex.rxjava3.core.Completable.defer(() -> {
            // compareAndSet checks and sets the flag in one atomic step. If two refreshes overlap,
            // only the first sets running and runs setup; the second completes at once.
            if (!running.compareAndSet(false, true)) {
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            // running is also reset here when the setup Completable completes, fails or is
            // disposed.
            return setup().doFinally(() -> running.set(false));
        });
    }

    public final io.reactivex.rxjava3.core.Completable teardown() {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        // Logs isSetup at the moment teardown is called, which may be before the Completable is
        // subscribed.
        tree.d("teardown (isSetup: " + isSetup() + ")");
        androidx.room.rxjava3.a deauthorize = new androidx.room.rxjava3.a(this, 12);
        // The doOnComplete action runs only after the create body completes successfully, not on
        // error.
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Completable.create(deauthorize)
                .doOnComplete(new MainActionRunner(this, 25));
        ((SchedulerProvider2) schedulerProvider).getClass();
        // Subscription, and with it the create body, happens on the RxJava IO scheduler.
        return completable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
