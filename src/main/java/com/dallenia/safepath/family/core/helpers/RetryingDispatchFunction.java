/*
 * Packs many small RxJava mapping steps into one Function whose branch is picked by the id given
 * at construction, with target holding the object that branch works on. apply handles most ids
 * itself, from a visible-profile check and voice uploads to whole sign-in and parental-control
 * worker flows. Ids 8 to 13 pass an argument array to invokeWithArgs, which checks its length and
 * spreads it over a fixed-arity function. Ids 2 and 7 go to retryOnError, which counts attempts in
 * a HomeBaseRetryFunction's index. Each branch casts target without checking, so the id and target
 * passed together must match.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRetryFunction;
import com.dallenia.safepath.family.core.activity.main.BottomMenuState;
import com.dallenia.safepath.family.core.activity.main.MainViewModel;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.repository.MessageRepository;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ResponseMapper;
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper;
import com.dallenia.safepath.family.core.workers.DeviceWorker;
import com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker;
import com.dallenia.safepath.family.core.workers.VoiceUploadMapper;
import com.dallenia.safepath.family.core.workers.authentication.AuthWorker;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsAction;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.net.ConnectException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

import org.greenrobot.eventbus.EventBus;

public final class RetryingDispatchFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the branch in apply, invokeWithArgs and retryOnError; it is final, so one instance
     * always performs the same step.
     */
    public final int id;
    /**
     * The object the selected branch acts on, such as a FamilyHubHelper, a worker, a view model, a
     * comparator or a function, depending on id; retryOnError writes its index, so that count
     * persists across calls on the same target.
     */
    public final Object target;

    /**
     * The target comes first and the id second in this argument order.
     */
    public RetryingDispatchFunction(Object obj, int newId) {
        this.id = newId;
        this.target = obj;
    }

    /**
     * Routes the incoming value by id; any id outside 0 to 14 falls to the default branch, which
     * treats target as a function taking one argument array.
     */
    @Override
    public final Object apply(Object p) throws Throwable {
        switch (this.id) {
            case 0:
                List<Profile> profiles = (List) p;
                NullChecks.checkParameterNotNull(profiles, "profiles");
                // Starts true and is cleared below unless both checks pass.
                boolean hasOneOwner = true;
                Iterable<Profile> profileItems = profiles;
                int count = 0;
                // Only visible profiles are counted, since the && skips the increment for hidden
                // ones; the negative check guards against int overflow.
                for (Object element : profileItems) {
                    Profile it = (Profile) element;
                    if (it.getVisible() && (count = count + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // True only with exactly one visible profile and the current profile present in
                // the list; blockingGet waits for the current profile, so this blocks the calling
                // thread. For example, visible A and hidden B with current A gives true, while two
                // visible profiles give false.
                if (count != 1 || !profiles.contains(((ProfileServiceImpl) ((FamilyHubHelper) this.target).profileService).observeCurrentProfile().blockingGet())) {
                    hasOneOwner = false;
                }
                return hasOneOwner;
            case 1:
                byte[] bytes = (byte[]) p;
                NullChecks.checkParameterNotNull(bytes, "bytes");
                // An empty recording yields an empty Maybe and nothing is uploaded; otherwise the
                // upload's result is exposed as a Maybe.
                return (!(bytes.length == 0)) ? ((VoiceMessageUploader) ((AvatarLoader) this.target).fileService).uploadVoiceMessage(bytes).toMaybe() : io.reactivex.rxjava3.core.Maybe.empty();
            case 2:
                // Retry with up to five delayed attempts; see retryOnError.
                return retryOnError((Throwable) p);
            case 3:
                final Device device = (Device) p;
                NullChecks.checkParameterNotNull(device, "device");
                final DeviceWorker deviceWorker = (DeviceWorker) this.target;
                DeviceService2 deviceService = deviceWorker.deviceService;
                // Injected worker fields are checked before use; an unset one throws through
                // throwUninitialized, naming the field, instead of failing later.
                if (deviceService == null) {
                    NullChecks.throwUninitialized("deviceService");
                    throw null;
                }
                // Updates the device with false as the second argument and, when that completes,
                // emits the value supplied by VoiceUploadMapper(0).
                return (((DeviceServiceImpl) deviceService).updateDevice(device, false)).toSingle(new VoiceUploadMapper(0));
            case 4:
                Message message = (Message) p;
                NullChecks.checkParameterNotNull(message, "message");
                MessageRepository messageRepository = ((UploadAndSendVoiceMessageWorker) this.target).messagesRepository;
                if (messageRepository == null) {
                    NullChecks.throwUninitialized("messagesRepository");
                    throw null;
                }
                // Deletes this one message through the DAO and returns whatever delete returns, so
                // the caller gets the DAO's own result.
                return messageRepository.messageDao.delete(new Message[]{message});
            case 5:
                // Runs after authentication succeeds: it records the sign-in, authorizes the
                // device, stores and then fetches the account, and only then schedules work and
                // announces the result.
                final AuthenticationResult authenticationResult = (AuthenticationResult) p;
                NullChecks.checkParameterNotNull(authenticationResult, "authenticationResult");
                final AuthWorker authWorker = (AuthWorker) this.target;
                AnalyticsTracker analytics = authWorker.analytics;
                if (analytics == null) {
                    NullChecks.throwUninitialized("analytics");
                    throw null;
                }
                // Analytics, the rating event and the onboarding flag are recorded before the
                // device is authorized, so they stay recorded even if a later step fails.
                analytics.broadcastEvent("SignInSuccess");
                ApptentiveRatingEngine ratingEngine = authWorker.apptentiveRatingEngine;
                if (ratingEngine == null) {
                    NullChecks.throwUninitialized("apptentiveRatingEngine");
                    throw null;
                }
                ratingEngine.engageEvent("SignInSuccess");
                Once.markDone("ONCE_ONBOARDING");
                DeviceService2 signInDeviceService = authWorker.settingsService;
                if (signInDeviceService == null) {
                    NullChecks.throwUninitialized("settingsService");
                    throw null;
                }
                final io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> remoteCall = ((DeviceServiceImpl) signInDeviceService).deviceApi.authorizeDevice();
                ResponseMapper mapper = new ResponseMapper(6);
                Objects.requireNonNull(remoteCall);
                // The authorize call, mapped by ResponseMapper(6) with ResponseMapper(7) as its
                // error fallback, goes to f.u; a non-null Throwable coming back is treated as a
                // failed sign-in.
                Throwable requestError = androidx.work.impl.model.f.u(remoteCall.flatMapCompletable(mapper).onErrorResumeNext(new ResponseMapper(7)));
                if (requestError != null) {
                    timber.log.Timber.e(requestError);
                    // The failure is mapped to an ErrorType for the worker's sign-in error handler
                    // and also returned as a failed Single, so the caller still sees the original
                    // throwable.
                    ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(requestError);
                    NullChecks.checkValueNotNull(errorType, "getErrorType(...)");
                    authWorker.onSignInError(errorType);
                    return io.reactivex.rxjava3.core.Single.error(requestError);
                } else {
                    AccountService accountService = authWorker.accountService;
                    if (accountService == null) {
                        NullChecks.throwUninitialized("accountService");
                        throw null;
                    }
                    Account.Companion companion = Account.Companion;
                    String accountId = authenticationResult.getAccountId();
                    NullChecks.checkValueNotNull(accountId, "getAccountId(...)");
                    // The account is built from the id in the authentication result; andThen below
                    // subscribes to fetchAccount only after the store completes.
                    io.reactivex.rxjava3.core.Completable storeCall = ((AccountRepository) accountService).storeAccount(companion.from(accountId));
                    AccountService fetchService = authWorker.accountService;
                    if (fetchService == null) {
                        NullChecks.throwUninitialized("accountService");
                        throw null;
                    }
                    // A non-null Throwable here is reported the same way as an authorization
                    // failure, and the signed-in flag, scheduling and event post are skipped.
                    Throwable accountError = androidx.work.impl.model.f.u(storeCall.andThen(((AccountRepository) fetchService).fetchAccount()));
                    if (accountError != null) {
                        ErrorType errorType2 = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(accountError);
                        NullChecks.checkValueNotNull(errorType2, "getErrorType(...)");
                        authWorker.onSignInError(errorType2);
                        return io.reactivex.rxjava3.core.Single.error(accountError);
                    }
                    // Reached only when both remote steps succeeded, so the app is marked signed
                    // in and startup and periodic work are scheduled only then.
                    Context context = authWorker.getAppContext();
                    BillingDebugUtils.setSignedIn(context, true);
                    NullChecks.scheduleStartupWork(context);
                    NullChecks.schedulePeriodicWork(context);
                    EventBus eventBus = authWorker.eventBus;
                    if (eventBus == null) {
                        NullChecks.throwUninitialized("eventBus");
                        throw null;
                    }
                    // A sticky post keeps the result for subscribers that register later, not only
                    // for those listening now.
                    eventBus.postSticky(authenticationResult);
                    return io.reactivex.rxjava3.core.Single.just(androidx.work.ListenableWorker.Result.success());
                }
            case 6:
                Profile profile = (Profile) p;
                NullChecks.checkParameterNotNull(profile, "profile");
                // Parental controls apply only when the own profile is a child's; any other type
                // fails the work, and WorkManager does not retry a failure result.
                if (profile.getType() != ProfileType.Child) {
                    timber.log.Timber.w("Own profile is not child");
                    return io.reactivex.rxjava3.core.Single.just(androidx.work.ListenableWorker.Result.failure());
                }
                ParentalControlsWorker worker = (ParentalControlsWorker) this.target;
                // DOWNLOAD_SETTINGS is checked first, so a worker carrying both tags only
                // downloads settings.
                if (worker.getTags().contains("DOWNLOAD_SETTINGS")) {
                    // Static read; the value is not used.
                    int marker = ParentalControlsWorker.INSTANCE_MARKER;
                    DataServiceMarker parentalControlsService = worker.parentalControlsService;
                    if (parentalControlsService == null) {
                        NullChecks.throwUninitialized("parentalControlsService");
                        throw null;
                    }
                    // A missing preference reads as 0, so a device that never downloaded compares
                    // the whole current UTC time against the interval below.
                    long lastDownloadTime = ((ParentalControlRepository) parentalControlsService).mPreferences.getLong("PREFS_LAST_SETTINGS_DOWNLOAD", 0L);
                    UtcTimeProvider timeControlHelper = worker.parentalControlSettings;
                    if (timeControlHelper == null) {
                        NullChecks.throwUninitialized("timeControlHelper");
                        throw null;
                    }
                    // A download newer than MIN_DOWNLOAD_INTERVAL is skipped, and the work still
                    // reports success so it is not repeated.
                    if (timeControlHelper.currentUtcMillis() - lastDownloadTime < ParentalControlsWorker.MIN_DOWNLOAD_INTERVAL) {
                        timber.log.Timber.i("Settings has been already downloaded");
                        return io.reactivex.rxjava3.core.Single.just(androidx.work.ListenableWorker.Result.success());
                    }
                    ProfileService profileService = worker.profileService;
                    if (profileService == null) {
                        NullChecks.throwUninitialized("profileService");
                        throw null;
                    }
                    // Syncs the profile, runs the SubscriptionRouteAction(29) step on completion,
                    // then the worker's ParentalControlsAction, in that order.
                    io.reactivex.rxjava3.core.Completable syncCall = ((ProfileServiceImpl) profileService).syncProfile(profile.getId()).doOnComplete(new SubscriptionRouteAction(29)).andThen(new ParentalControlsAction(worker));
                    io.reactivex.rxjava3.core.Single syncResult = syncCall.toSingle(new VoiceUploadMapper(12));
                    // Errors are logged through ErrorLogConsumer and then turned into a worker
                    // result by WorkerErrorMapper(17), so the Single itself does not fail.
                    return syncResult.doOnError(com.dallenia.safepath.family.core.activity.ErrorLogConsumer.INSTANCE).onErrorReturn(new WorkerErrorMapper(17));
                } else if (worker.getTags().contains("UPLOAD_LOGS")) {
                    // Static read; the value is not used.
                    int marker = ParentalControlsWorker.INSTANCE_MARKER;
                    // fromCallable defers the log upload until the Single is subscribed.
                    return io.reactivex.rxjava3.core.Single.fromCallable(new androidx.work.impl.utils.h(worker, 29));
                } else {
                    // With neither tag present there is nothing to do, so the work fails.
                    timber.log.Timber.w("No acceptable tags were found.");
                    return io.reactivex.rxjava3.core.Single.just(androidx.work.ListenableWorker.Result.failure());
                }
            case 7:
                // Retries only connection failures, and only once; see retryOnError.
                return retryOnError((Throwable) p);
            case 8:
                // Ids 8 to 13 all spread an argument array over a fixed-arity function; the id
                // picks the arity.
                return invokeWithArgs((Object[]) p);
            case 9:
                return invokeWithArgs((Object[]) p);
            case 10:
                return invokeWithArgs((Object[]) p);
            case 11:
                return invokeWithArgs((Object[]) p);
            case 12:
                return invokeWithArgs((Object[]) p);
            case 13:
                return invokeWithArgs((Object[]) p);
            case 14:
                List profileListToProcess = (List) p;
                // Sorts in place with target as the comparator and returns the same list, so the
                // list must be modifiable and every holder of it sees the new order.
                Collections.sort(profileListToProcess, (Comparator) this.target);
                return profileListToProcess;
            default:
                // target is the zipper itself; a null from it is rejected with this message, as
                // reactive streams forbid null values.
                return Objects.requireNonNull(((io.reactivex.rxjava3.functions.Function) this.target).apply(new Object[]{p}), "The zipper returned a null value");
        }
    }

    /**
     * Adapts an Object array to a function of fixed arity chosen by id: 8 takes 2 values, 9 takes
     * 3, 10 takes 4, 11 takes 5, 12 takes 6 and any other id, which from apply means 13, takes 7.
     * A wrong length throws IllegalArgumentException naming both sizes, so 3 values for id 8 gives
     * "Array of size 2 expected but got 3".
     */
    public final Object invokeWithArgs(Object[] args) throws Throwable {
        switch (this.id) {
            case 8:
                if (args.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                } else {
                    Object first = args[0];
                    Object second = args[1];
                    return ((io.reactivex.rxjava3.functions.BiFunction) this.target).apply(first, second);
                }
            case 9:
                if (args.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                } else {
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    return ((io.reactivex.rxjava3.functions.Function3) this.target).apply(first, second, third);
                }
            case 10:
                if (args.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
                } else {
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    return ((io.reactivex.rxjava3.functions.Function4) this.target).apply(first, second, third, fourth);
                }
            case 11:
                if (args.length != 5) {
                    throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
                } else {
                    // Id 11 builds the bottom-menu state itself instead of calling target; the
                    // view model is only null-checked.
                    MainViewModel viewModel = (MainViewModel) this.target;
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Objects.requireNonNull(viewModel);
                    Profile profile = (Profile) first;
                    Device device = (Device) second;
                    // Values arrive in a fixed order: profile, device, paused, router permission
                    // and VPN flag; a null Boolean throws NullPointerException on unboxing.
                    boolean paused = ((Boolean) third).booleanValue();
                    boolean canManageRouter = ((Boolean) fourth).booleanValue();
                    boolean vpnActive = ((Boolean) fifth).booleanValue();
                    NullChecks.checkParameterNotNull(profile, "profile");
                    NullChecks.checkParameterNotNull(device, "device");
                    // The three flags are set after construction, because the constructor takes
                    // only the device and the profile.
                    BottomMenuState menuState = new BottomMenuState(device, profile);
                    menuState.paused = paused;
                    menuState.canManageRouter = canManageRouter;
                    menuState.vpnActive = vpnActive;
                    return menuState;
                }
            case 12:
                if (args.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
                } else {
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    return ((io.reactivex.rxjava3.functions.Function6) this.target).apply(first, second, third, fourth, fifth, sixth);
                }
            default:
                if (args.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
                } else {
                    Object first = args[0];
                    Object second = args[1];
                    Object third = args[2];
                    Object fourth = args[3];
                    Object fifth = args[4];
                    Object sixth = args[5];
                    Object seventh = args[6];
                    return ((io.reactivex.rxjava3.functions.Function7) this.target).apply(first, second, third, fourth, fifth, sixth, seventh);
                }
        }
    }

    /**
     * Decides per error whether to go on: it returns a Flowable that emits, at once or after a
     * delay, or one that fails with the same error. The attempt count lives in the target's index,
     * so it carries over between calls on the same HomeBaseRetryFunction and is never reset here.
     */
    public final org.reactivestreams.Publisher retryOnError(Throwable p) {
        switch (this.id) {
            case 2: {
                NullChecks.checkParameterNotNull(p, "it");
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                // Each error is logged as a warning before the decision.
                logger.w(p);
                HomeBaseRetryFunction function = (HomeBaseRetryFunction) this.target;
                // For id 2 the count grows on every error, whatever its type.
                int nextIndex = function.getIndex() + 1;
                // Every variant stores the incremented index.
                switch (function.mode) {
                    case 0:
                        function.index = nextIndex;
                        break;
                    case 3:
                        function.index = nextIndex;
                        break;
                    default:
                        function.index = nextIndex;
                        break;
                }
                // Up to five attempts, each one second apart: starting from index 0, errors one to
                // five give indexes 1 to 5 and a timer, and the sixth gives 6 and passes the error
                // on.
                if (function.getIndex() <= 5) {
                    logger.d(android.support.v4.media.SharedSnippets.concat("Retry ", function.getIndex()));
                    return io.reactivex.rxjava3.core.Flowable.timer(1L, TimeUnit.SECONDS);
                }
                return io.reactivex.rxjava3.core.Flowable.error(p);
            }
            default:
                NullChecks.checkParameterNotNull(p, "it");
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.w(p);
                // Errors other than ConnectException end at once and leave the count unchanged.
                if (!(p instanceof ConnectException)) {
                    return io.reactivex.rxjava3.core.Flowable.error(p);
                }
                HomeBaseRetryFunction function = (HomeBaseRetryFunction) this.target;
                int nextIndex = function.getIndex() + 1;
                // Every variant stores the incremented index.
                switch (function.mode) {
                    case 0:
                        function.index = nextIndex;
                        break;
                    case 3:
                        function.index = nextIndex;
                        break;
                    default:
                        function.index = nextIndex;
                        break;
                }
                // Allows one immediate attempt: from index 0 the first connection error gives 1
                // and emits at once, and the next gives 2 and fails.
                if (function.getIndex() <= 1) {
                    logger.d(android.support.v4.media.SharedSnippets.concat("Retry ", function.getIndex(), " of 1"));
                    return io.reactivex.rxjava3.core.Flowable.just(1);
                }
                return io.reactivex.rxjava3.core.Flowable.error(p);
        }
    }
}
