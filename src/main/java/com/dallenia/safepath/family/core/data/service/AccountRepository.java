/*
 * Keeps the signed-in account in step between a local store (the MigrationStep held in
 * accountRepository) and the server's AccountApi, handing callers RxJava streams rather than
 * values. Reads go through getAccounts, and local writes go through the store's replaceAll and
 * update. patchAccount sends a JSON Patch to the server, then passes the answer to
 * AccountPatchFunction. refreshAccount strings several services into one ordered Completable:
 * profiles, then the account, then the phone's drive state, then the device service's clearAll,
 * then the account stream fed to DispatchFunction, with uiState marking the run as loading. otpApi
 * is assigned after construction and must be set before requestOtp is called.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.remote.AccountApi;
import com.dallenia.safepath.family.core.analytics.AnalyticsMarker;
import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.GeofenceRequester;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.drive.DriveStateFunction;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public final class AccountRepository implements AccountService {

    /**
     * The local account store; get, replaceAll, update and refresh on it back every store read and
     * write in this class.
     */
    public final MigrationStep accountRepository;
    public final DeviceService2 deviceService;
    public final EventBus eventBus;
    public final AnalyticsMarker userPropertiesService;
    public final ProfileService profileService;
    public final AccountApi accountApi;
    public final GeofenceRequester geofenceRequester;
    /**
     * Resolved only inside refreshAccount, where it is cast to dagger's DoubleCheck, so the
     * injected Lazy must be that class; get() then hands back the same DriveService on every call.
     */
    public final dagger.Lazy driveManager;

    /** Whether refreshAccount is running. */
    public final AccountRefreshState uiState = new AccountRefreshState();

    /** The sign-in code's endpoint; the component sets it after construction. */
    public com.att.securefamilyplus.data.remote.OtpApi otpApi;

    /**
     * Each argument is checked with NullChecks.checkNotNullParameter before any field is set, and
     * the first is reported under the name accountRepository, the field it fills; otpApi is not
     * among them and stays null until assigned.
     */
    public AccountRepository(
            final MigrationStep repository,
            final DeviceService2 deviceService,
            final EventBus eventBus,
            final AnalyticsMarker userPropertiesService,
            final ProfileService profileService,
            final AccountApi accountApi,
            final GeofenceRequester geofenceRequester,
            final dagger.Lazy driveManager
    ) {
        NullChecks.checkNotNullParameter(repository, "accountRepository");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        NullChecks.checkNotNullParameter(userPropertiesService, "userPropertiesService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(accountApi, "accountApi");
        NullChecks.checkNotNullParameter(geofenceRequester, "geofenceRequester");
        NullChecks.checkNotNullParameter(driveManager, "driveManager");

        accountRepository = repository;
        this.deviceService = deviceService;
        this.eventBus = eventBus;
        this.userPropertiesService = userPropertiesService;
        this.profileService = profileService;
        this.accountApi = accountApi;
        this.geofenceRequester = geofenceRequester;
        this.driveManager = driveManager;
    }

    /**
     * Passes null to the store's get and returns its Flowable as is; getAccount and
     * refreshAccount's last step both read through here.
     */
    public final io.reactivex.rxjava3.core.Flowable getAccounts() {
        io.reactivex.rxjava3.core.Flowable all = accountRepository.get(null);
        NullChecks.checkNotNullExpressionValue(all, "get(...)");
        return all;
    }

    /** The stored account (the store's stream of it). */
    @Override
    public final io.reactivex.rxjava3.core.Flowable getAccount() {
        return getAccounts();
    }

    /**
     * A patch is sent only when pair.first is TRUE and pair.second holds the patch text; otherwise the
     * result is an empty Maybe and no request is made.
     */
    public final io.reactivex.rxjava3.core.Maybe patchAccount(final String udid, final androidx.core.util.Pair<Boolean, String> pair) {
        NullChecks.checkNotNullParameter(udid, "udid");

        if (pair.first != null && NullChecks.areEqual(pair.first, Boolean.TRUE)) {
            final Object b = pair.second;
            if (b != null) {
                final String content = (String) b;
                final okhttp3.RequestBody.Companion companion = okhttp3.RequestBody.Companion;
                final okhttp3.MediaType.Companion mediaTypePattern = okhttp3.MediaType.Companion;
                // The body is sent as a JSON Patch document, so pair.second must already be a
                // serialized patch, not a full account.
                final okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json-patch+json");
                final okhttp3.RequestBody body = okhttp3.RequestBody.create(content, mediaType);
                final io.reactivex.rxjava3.core.Single<retrofit2.Response<Account>> patchAccount =
                        accountApi.updateAccount(udid, body);

                final AccountPatchFunction accountPatchFunction = new AccountPatchFunction(this, 1);

                final io.reactivex.rxjava3.core.Maybe accountPatchCompletable =
                        patchAccount.flatMapMaybe(accountPatchFunction);

                return accountPatchCompletable;
            }
        }

        // Reached whenever no request is sent, including when first is TRUE but second is null;
        // the log reports that case as a patch without differences too.
        timber.log.Timber.d("udid:%s|patch doesn't have any differences.", new Object[] { udid });

        io.reactivex.rxjava3.core.Maybe empty = io.reactivex.rxjava3.core.Maybe.empty();

        NullChecks.checkNotNullExpressionValue(empty, "empty(...)");
        return empty;
    }

    /**
     * Replaces the stored accounts with this one, then maps the store's result through
     * AccountPatchFunction variant 0. If either step yields nothing, defaultIfEmpty turns the
     * empty Maybe into a Single of FALSE, so callers get exactly one value or an error.
     */
    public final io.reactivex.rxjava3.core.Single createAccount(final Account account) {
        NullChecks.checkNotNullParameter(account, "account");

        final io.reactivex.rxjava3.core.Maybe replaceAllMaybe =
                accountRepository.replaceAll(account);

        final AccountPatchFunction accountPatchFunction = new AccountPatchFunction(this, 0);

        final io.reactivex.rxjava3.core.Maybe accountPatchCompletable =
                replaceAllMaybe.flatMap(accountPatchFunction);

        final io.reactivex.rxjava3.core.Single replaceAllCompletable =
                accountPatchCompletable.defaultIfEmpty(Boolean.FALSE);

        return replaceAllCompletable;
    }

    /**
     * The chain is assembled when this is called, but every link is andThen, so each step starts
     * only after the one before completes: profiles, account, drive state, device clearAll, then
     * the account stream. Any error stops the remaining steps and reaches doOnError below.
     */
    public final io.reactivex.rxjava3.core.Completable refreshAccount() {
        // profileService must be a ProfileServiceImpl here, since refreshProfiles is reached only
        // through this cast.
        final io.reactivex.rxjava3.core.Completable refreshDriveStateCompletable =
                ((ProfileServiceImpl) profileService).refreshProfiles().andThen(accountRepository.refresh());

        // get() and isDriveEnabled run at call time, not at subscription, so the DriveService is
        // obtained even if the returned Completable is never subscribed.
        final DriveService driveService = (DriveService) ((dagger.internal.DoubleCheck) driveManager).get();
        // Asks about the SmartPhone device type through the price plan service, which must be a
        // DeviceService3; DriveStateFunction variant 1 turns the answer into the Completable
        // chained below.
        final io.reactivex.rxjava3.core.Single deviceTypeTrackingStatusObservable
                = ((DeviceService3) driveService.pricePlanService).isDriveEnabled(DeviceType.SmartPhone);

        final DriveStateFunction driveStateFunction = new DriveStateFunction(driveService, 1);
        final io.reactivex.rxjava3.core.Completable trackingStateMaybe
                = deviceTypeTrackingStatusObservable.flatMapCompletable(driveStateFunction);

        final SchedulerProvider2 schedulerProvider2 = (SchedulerProvider2) driveService.schedulerProvider;
        // The drive-state step is subscribed on the Android main thread and its completion is
        // delivered on the io scheduler, so clearAll and the account step that follow are started
        // from an io thread.
        final io.reactivex.rxjava3.core.Completable mainThreadMaybe =
                trackingStateMaybe.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

        final io.reactivex.rxjava3.core.Completable ioSubscribedDriveCompletable =
                mainThreadMaybe.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

        io.reactivex.rxjava3.core.Completable mergeCompletable = refreshDriveStateCompletable
                .andThen(ioSubscribedDriveCompletable);

        final io.reactivex.rxjava3.core.Completable clearDataCompletable =
                deviceService.clearAll();

        mergeCompletable = mergeCompletable.andThen(clearDataCompletable);

        final io.reactivex.rxjava3.core.Flowable listAccountsFlowable =
                getAccounts();

        final DispatchFunction dispatchFunction = new DispatchFunction(userPropertiesService, 15);

        // flatMapCompletable on a Flowable completes only once the Flowable itself completes, so
        // the whole refresh, and the completion action below, wait for the store's account stream
        // to end.
        final io.reactivex.rxjava3.core.Completable inspectListFlowable =
                listAccountsFlowable.flatMapCompletable(dispatchFunction);

        mergeCompletable = mergeCompletable.andThen(inspectListFlowable);

        final MainActionRunner safeConsumer = new MainActionRunner(this, 22);

        // The MainActionRunner runs as a side action of the finished chain (and clears the
        // loading state that the start of the refresh sets).
        return mergeCompletable.doOnComplete(safeConsumer)
                .doOnSubscribe(disposable -> uiState.setLoading(true))
                .doOnError(error -> uiState.setLoading(false));
    }

    /**
     * What follows the acceptance of the terms: the account, its profiles and what hangs on them
     * are loaded again (refreshAccount), so the app sees the accepted terms.
     */
    public final io.reactivex.rxjava3.core.Completable acceptSideEffects() {
        return refreshAccount();
    }

    /** Stores the account in place of the stored ones; completes once it is stored. */
    public final io.reactivex.rxjava3.core.Completable storeAccount(final Account account) {
        // The Boolean from createAccount is dropped; only completion or the error is kept.
        return createAccount(account).ignoreElement();
    }

    /** Loads the account from the server into the store. */
    public final io.reactivex.rxjava3.core.Completable fetchAccount() {
        // The same store refresh that refreshAccount runs second, without the profile, drive and
        // device steps around it.
        return accountRepository.refresh();
    }

    /** The account's sync from the server: fetchAccount. */
    @Override
    public final io.reactivex.rxjava3.core.Completable syncAccount() {
        return fetchAccount();
    }

    /**
     * Sends the sign-in code to the new account's username over the OTP endpoint; a non-2xx
     * answer fails with the HTTP error.
     */
    @Override
    public final io.reactivex.rxjava3.core.Completable requestOtp(final Account newAccount) {
        NullChecks.checkNotNullParameter(newAccount, "newAccount");
        // otpApi is read when this method is called, so it must already be assigned; only
        // newAccount's username goes into the OtpRequest.
        return otpApi.requestOtp(new com.att.securefamilyplus.data.model.OtpRequest(newAccount.getUsername()))
                .flatMapCompletable(response -> response.isSuccessful()
                        ? io.reactivex.rxjava3.core.Completable.complete()
                        : io.reactivex.rxjava3.core.Completable.error(new retrofit2.HttpException(response)));
    }

    /**
     * Updates the stored account; completes once it is stored.
     */
    public final io.reactivex.rxjava3.core.Completable updateAccount(final Account account) {
        NullChecks.checkNotNullParameter(account, "account");

        // ignoreElement below completes whether the store's Maybe emits the updated account or
        // nothing, and passes any error on.
        final io.reactivex.rxjava3.core.Maybe updateAccountMaybe =
                accountRepository.update(account);

        return updateAccountMaybe.ignoreElement();
    }
}
