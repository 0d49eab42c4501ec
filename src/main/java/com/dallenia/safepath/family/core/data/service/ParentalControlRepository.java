/*
 * Talks to the parental control server for this phone: pings, settings, log uploads, time-zone
 * reports, and the platform and access control list downloads, plus a one-shot read of stored
 * devices. Most calls get DeviceMonitorApi from the mApiProvider Lazy, cast to dagger's
 * DoubleCheck. The session-based calls send the circle and device ids read from the session token.
 * Answers and errors go to ParentalControlsFunction variants picked by number. syncTimeZone also
 * compares the phone's time zone with the one kept in SharedPreferences and reports a change.
 * errorToCompletable and errorToSingle log a failure and re-emit it wrapped in
 * RepositoryException.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.data.remote.DeviceMonitorApi;
import com.dallenia.safepath.family.core.data.remote.ParentalControlRemoteSource;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ParentalControlRepository implements DataServiceMarker {

    /**
     * Fifteen minutes, which is 900,000 milliseconds.
     */
    public static final long CACHE_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(15);
    /** The least time between two pings of the parental control server (three minutes). */
    public static final long pingIntervalMillis = TimeUnit.MINUTES.toMillis(3);

    public static final int DEFAULT_CODE = 0;

    public final DeviceService2 mRepository;
    public final dagger.Lazy mSessionProvider;
    /**
     * Resolved on every call through a cast to dagger's DoubleCheck, which creates the
     * DeviceMonitorApi once and returns that same instance afterwards.
     */
    public final dagger.Lazy mApiProvider;
    public final ParentalControlRemoteSource mTimeZoneApi;
    public final dagger.Lazy mParentalControlManagerProvider;
    public final dagger.Lazy mParentalControlReporterProvider;
    public final ParentalControlFiles mParentalControlHelper;
    public final SharedPreferences mPreferences;
    public final HomeBaseManager mHomeBaseManager;
    public final Gson mGson;
    public final UtcTimeProvider mParentalControlManager;
    public final SessionStorage mSessionManager;

    public ParentalControlRepository(
            final DeviceService2 repository,
            final dagger.Lazy sessionProvider,
            final dagger.Lazy apiProvider,
            final ParentalControlRemoteSource timeZoneApi,
            final dagger.Lazy parentalControlManagerProvider,
            final dagger.Lazy parentalControlReporterProvider,
            final ParentalControlFiles parentalControlHelper,
            final SharedPreferences preferences,
            final HomeBaseManager homeBaseManager,
            final Gson gson,
            final UtcTimeProvider parentalControlManager,
            final SessionStorage sessionManager
    ) {
        mRepository = repository;
        mSessionProvider = sessionProvider;
        mApiProvider = apiProvider;
        mTimeZoneApi = timeZoneApi;
        mParentalControlManagerProvider = parentalControlManagerProvider;
        mParentalControlReporterProvider = parentalControlReporterProvider;
        mParentalControlHelper = parentalControlHelper;
        mPreferences = preferences;
        mHomeBaseManager = homeBaseManager;
        mGson = gson;
        mParentalControlManager = parentalControlManager;
        mSessionManager = sessionManager;
    }

    /**
     * The time-zone info answer goes to ParentalControlsFunction variant 0. Any error, from the
     * request or from that step, goes to variant 1, whose Completable takes the failure's place.
     */
    public final io.reactivex.rxjava3.core.Completable fetchTimeZoneInfo() {
        final io.reactivex.rxjava3.core.Single<retrofit2.Response<ParentalControlTimeZoneInfo>> singleGetTimeZoneInfo = mTimeZoneApi.getTimeZoneInfo();
        final ParentalControlsFunction function = new ParentalControlsFunction(this, 0);

        final io.reactivex.rxjava3.core.Completable completableGetTimeZoneInfo =
                singleGetTimeZoneInfo.flatMapCompletable(function);

        final ParentalControlsFunction errorFunction = new ParentalControlsFunction(this, 1);

        final io.reactivex.rxjava3.core.Completable completableWithError =
                completableGetTimeZoneInfo.onErrorResumeNext(errorFunction);

        return completableWithError;
    }

    /**
     * Builds two Completables and runs them in order: first the current device's update with the
     * given profile, time zone and VPN status, then a report to the server, but only when the
     * phone's own time zone has changed. The preference check and any write happen when this
     * method is called, not when the result is subscribed.
     */
    public final io.reactivex.rxjava3.core.Completable syncTimeZone(
            final String profileId,
            final String timeZone,
            final VpnStatus activeVpnType
    ) {
        // Each current device is handed to VpnStatusUpdate with the three arguments; errors there
        // are replaced by the result of ParentalControlsFunction variant 3.
        final io.reactivex.rxjava3.core.Completable completableStartTimeZoneUpdate =
                ((DeviceServiceImpl) mRepository).observeCurrentDevice().flatMapCompletable(new VpnStatusUpdate(this, profileId, timeZone, activeVpnType));

        final ParentalControlsFunction errorFunction = new ParentalControlsFunction(this, 3);

        final io.reactivex.rxjava3.core.Completable completableWithError =
                completableStartTimeZoneUpdate.onErrorResumeNext(errorFunction);

        // The timeZone parameter plays no part in this check, which compares the stored ID with
        // the phone's default Calendar zone. For example, stored America/Chicago against current
        // Europe/Berlin triggers a report, while equal IDs leave completableWithSyncError as the
        // completed Completable.
        final String storedTimeZone = mPreferences.getString("PREFS_LAST_TIME_ZONE", "");
        final String currentTimeZone = Calendar.getInstance().getTimeZone().getID();

        io.reactivex.rxjava3.core.Completable completableWithSyncError = io.reactivex.rxjava3.core.Completable.complete();

        // First call only stores the current time zone
        if (storedTimeZone.isEmpty()) {
            // When no zone has been stored yet, apply() updates the preference in memory at once
            // and writes it to disk in the background; no server call is made on this run.
            mPreferences.edit().putString("PREFS_LAST_TIME_ZONE", currentTimeZone).apply();
        } else if (!storedTimeZone.equals(currentTimeZone)) {
            // Time zone changed: report it to the server
            final SessionIdentity session = new SessionIdentity(mSessionManager.getToken());
            // The device id is upper-cased, as in ping, updateDeviceInfo and uploadLog.
            final io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> singleSyncTimeZone =
                    ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                            .notifyTimeZoneChange(session.getCircleId(), session.getDeviceId().toUpperCase());

            final com.google.android.datatransport.runtime.scheduling.jobscheduling.f function =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(currentTimeZone, 10, this);

            final io.reactivex.rxjava3.core.Completable completableSyncTimeZone =
                    singleSyncTimeZone.flatMapCompletable((io.reactivex.rxjava3.functions.Function) function);

            // ResponseMapper 20 logs a failed report and completes, so the time-zone report never
            // fails the sync; the device step's errors are handled separately by variant 3.
            final ResponseMapper syncErrorFunction = new ResponseMapper(20);

            completableWithSyncError =
                    completableSyncTimeZone.onErrorResumeNext(syncErrorFunction);
        }

        // andThen subscribes the report only after the device step completes; if that step still
        // ends in error after variant 3, the report is not attempted.
        return completableWithError.andThen(completableWithSyncError);
    }

    /**
     * Tells the parental control server that this phone's filter is alive, with the VPN's state; a
     * successful answer keeps the time of the ping (variant 10), a failure is the repository's error.
     */
    public final io.reactivex.rxjava3.core.Completable ping(final String circleId, final String deviceId, final com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus vpnStatus) {
        // String.valueOf turns a null vpnStatus into the text null rather than failing, and
        // android.os.Build.MODEL adds the phone's model name to each ping.
        return ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                .ping(circleId, deviceId.toUpperCase(), android.os.Build.MODEL, String.valueOf(vpnStatus))
                .flatMapCompletable(new ParentalControlsFunction(this, 10))
                .onErrorResumeNext(throwable -> errorToCompletable(this, throwable));
    }

    /**
     * Asks for this device's settings with the session ids; ParentalControlsFunction variant 4
     * handles the answer and variant 5 takes over on any error.
     */
    public final io.reactivex.rxjava3.core.Completable updateDeviceInfo() {
        final SessionIdentity session = new SessionIdentity(mSessionManager.getToken());

        final io.reactivex.rxjava3.core.Single<retrofit2.Response<okhttp3.ResponseBody>> singleUpdateDevice =
                ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                        .getSettings(session.getCircleId(), session.getDeviceId().toUpperCase());

        final ParentalControlsFunction function = new ParentalControlsFunction(this, 4);

        final io.reactivex.rxjava3.core.Completable completableUpdateDevice =
                singleUpdateDevice.flatMapCompletable(function);

        final ParentalControlsFunction errorFunction = new ParentalControlsFunction(this, 5);

        final io.reactivex.rxjava3.core.Completable completableWithError =
                completableUpdateDevice.onErrorResumeNext(errorFunction);

        return completableWithError;
    }

    public final io.reactivex.rxjava3.core.Completable uploadLog(final File compressedFile) {
        final okhttp3.MediaType.Companion mediaTypePattern = okhttp3.MediaType.Companion;
        // okhttp reads the file only when the request body is written, so compressedFile must
        // still exist when the upload runs, not only when this method is called.
        final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(
                okhttp3.MediaType.get("multipart/form-data"),
                compressedFile
        );

        // The file goes in one multipart part named log, with the file's own name as its filename;
        // variant 6 handles the answer and variant 7 any error.
        final okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData(
                "log",
                compressedFile.getName(),
                requestBody
        );

        final SessionIdentity session = new SessionIdentity(mSessionManager.getToken());
        final io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> singleUploadLog =
                ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                        .uploadLogs(session.getCircleId(), session.getDeviceId().toUpperCase(), body);

        final ParentalControlsFunction function = new ParentalControlsFunction(this, 6);

        final io.reactivex.rxjava3.core.Completable completableUploadLog =
                singleUploadLog.flatMapCompletable(function);

        final ParentalControlsFunction errorFunction = new ParentalControlsFunction(this, 7);

        final io.reactivex.rxjava3.core.Completable completableWithError =
                completableUploadLog.onErrorResumeNext(errorFunction);

        return completableWithError;
    }

    /**
     * Downloads the platforms update newer than version for the device and saves it for the VPN;
     * true when an update came.
     */
    public final io.reactivex.rxjava3.core.Single<Boolean> downloadPlatforms(final String deviceId, final String version) {
        // deviceId is sent as given, without the upper-casing the session-based calls apply.
        // Variant 8 maps the answer to the Boolean, and variant 9, shared with
        // downloadAccessControlList, replaces any error.
        return ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                .getPlatforms(deviceId, version)
                .flatMap(new ParentalControlsFunction(this, 8))
                .onErrorResumeNext(new ParentalControlsFunction(this, 9));
    }

    /**
     * Downloads the access control list update newer than version for the device and saves it for
     * the VPN; true when an update came.
     */
    public final io.reactivex.rxjava3.core.Single<Boolean> downloadAccessControlList(final String deviceId, final String version) {
        // Same shape as downloadPlatforms, with variant 11 for the answer.
        return ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) mApiProvider).get())
                .getAccessControlList(deviceId, version)
                .flatMap(new ParentalControlsFunction(this, 11))
                .onErrorResumeNext(new ParentalControlsFunction(this, 9));
    }

    /**
     * The stored devices that the dashboard annotates: those of the given profile, or every stored
     * device when profileId is null. Read once from the device store.
     */
    @Override
    public final io.reactivex.rxjava3.core.Single<java.util.List<com.dallenia.safepath.family.shared.data.model.core.device.Device>> fetchAnnotations(final Long profileId) {
        // first takes only the first list the store emits and then cancels; if the stream
        // completes without emitting, the result is the empty ArrayList given as the default.
        final io.reactivex.rxjava3.core.Flowable<java.util.List<com.dallenia.safepath.family.shared.data.model.core.device.Device>> devices =
                profileId == null ? mRepository.getAllDevicesFlowable() : mRepository.getDevicesByProfileFlowable(profileId);
        return devices.first(new java.util.ArrayList<>());
    }

    /**
     * The original throwable is logged first. Then a RepositoryException, built from the result of
     * f0.errorType(throwable), is logged and emitted, so subscribers see only the wrapper.
     */
    public static io.reactivex.rxjava3.core.Completable errorToCompletable(final ParentalControlRepository parentalControlRepository, final Throwable throwable) {
        timber.log.Timber.e(throwable);
        RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(throwable));
        timber.log.Timber.e(repositoryException);
        return io.reactivex.rxjava3.core.Completable.error(repositoryException);
    }

    /**
     * Same logging and wrapping as errorToCompletable, for Single chains; no repository instance
     * is needed.
     */
    public static io.reactivex.rxjava3.core.Single errorToSingle(final Throwable throwable) {
        timber.log.Timber.e(throwable);
        RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(throwable));
        timber.log.Timber.e(repositoryException);
        return io.reactivex.rxjava3.core.Single.error(repositoryException);
    }
}
