/*
 * Registers this device with the account in the background and, on success, starts the device's
 * follow-up work. startRegistration enqueues a REGISTER intent. onHandleWork fetches the FCM
 * token, calls deviceService.register, and then either runs the post-registration sequence or
 * reports an ErrorType. Outcomes reach listeners only as sticky EventBus events, so a subscriber
 * that registers later still receives the latest one.
 */
package com.dallenia.safepath.family.core.jobintentservice;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.compose.foundation.layout.u;
import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.Device;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.event.AccountErrorEvent;
import com.dallenia.safepath.family.core.event.SignUpEvent;
import com.dallenia.safepath.family.core.fcm.FcmListenerService;
import com.dallenia.safepath.family.core.fcm.FcmTokenProvider;
import com.dallenia.safepath.family.core.geofence.GeofenceJobIntentService;
import com.dallenia.safepath.family.core.helpers.DeviceChecker;
import com.dallenia.safepath.family.core.helpers.PreferencesHelper;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseJobIntentService;
import com.dallenia.safepath.family.core.jobintentservice.parentalcontrol.LocalizationJobIntentService;
import com.dallenia.safepath.family.core.jobintentservice.parentalcontrol.ParentalControlsJobIntentService;
import com.dallenia.safepath.family.core.managers.DeviceSessionManager;
import com.dallenia.safepath.family.core.managers.LocationPermissionManager;
import com.dallenia.safepath.family.core.managers.session.SessionStore;
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;


import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterJobIntentService extends BaseJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public EventBus eventBus;
    @Inject
    public DeviceService deviceService;
    @Inject
    public PricePlanService featureService;
    @Inject
    public DeviceSessionManager sessionManager;
    @Inject
    public LocationPermissionManager locationPermissionManager;
    @Inject
    public DeviceChecker deviceChecker;
    @Inject
    public SessionStore sessionStore;
    @Inject
    public PreferencesHelper prefsHelper;

    /**
     * accountId is passed unchanged to deviceService.register.
     */
    public String accountId;

    /**
     * Builds the REGISTER intent with the given name and an explicitly null avatar, then enqueues
     * it.
     */
    public static void startRegistration(final Context context, final String nameLabel) {
        final Intent intent = new Intent(context, RegisterJobIntentService.class);
        intent.setAction("REGISTER");
        intent.putExtra("EXTRA_NAME", nameLabel);
        intent.putExtra("EXTRA_AVATAR", (Parcelable) null);
        JobIntentService.enqueueWork(context, RegisterJobIntentService.class, 10011, intent);
    }

    @Override
    public final void onHandleWork(@NonNull final Intent intent) {
        if ("REGISTER".equals(intent.getAction())) {
            final Avatar avatar = intent.getParcelableExtra("EXTRA_AVATAR");
            final String nameLabel = intent.getStringExtra("EXTRA_NAME");
            // The token is forwarded to FcmListenerService before it is checked, so a null or
            // empty token is forwarded too. Registration itself needs a non-empty token; otherwise
            // it fails with FCM_ERROR.
            final String token = FcmTokenProvider.getToken();

            FcmListenerService.Companion.updateToken(token);

            if (token != null && !token.isEmpty()) {
                // The register result is reduced to a Throwable and its value is ignored. A null
                // result takes the success path, and any other value is mapped to an ErrorType by
                // ApiErrorMapper.
                Throwable ex = androidx.work.impl.model.f.u(deviceService.register(accountId, new RegisterDeviceFunction(this, nameLabel)).ignoreElement());
                if (ex == null) {
                    u.d(sessionStore.preferences, "X-phonenear-login-completed", true);
                    // The foreground location service starts only when location permission is
                    // granted for this device and at least one of the location, location-history
                    // or safe-zone features is enabled.
                    final Device device = deviceService.get();

                    if (deviceChecker.isLocationPermissionGranted(device) && hasFeatures(device)) {
                        timber.log.Timber.d("Location permission granted.");

                        locationPermissionManager.handlePermissionGranted();
                        StatusLocationForegroundService.start(this);
                    }

                    // The session start and the jobs below run whatever the permission result was.
                    sessionManager.start();

                    timber.log.Timber.i("Scheduled ReportVirtualDeviceWorker from register device");
                    ReportVirtualDeviceWorker.enqueue(this);
                    GeofenceJobIntentService.enqueueRefresh(this, true);
                    n5.Z(this);
                    n5.Y(this);
                    // The language tag is the system default at registration time, for example
                    // en-US.
                    LocalizationJobIntentService.enqueueRefresh(this, Locale.getDefault().toLanguageTag());
                    ParentalControlsJobIntentService.enqueueSettingsDownload(this);
                    // The success event is posted last, after every job above has been scheduled.
                    eventBus.postSticky(new SignUpEvent("DEVICE_REGISTERED"));
                } else {
                    ErrorType error = ApiErrorMapper.mapError(ex);
                    postRegistrationError(error);
                }
            } else {
                postRegistrationError(ErrorType.FCM_ERROR);
            }
        }
    }

    /**
     * Only LEGAL_DOCUMENTS_ACCEPTANCE gets its own tag. Every other error type, FCM_ERROR
     * included, is posted under DEVICE_REGISTERED, the tag the success path also uses. The two
     * cases differ only in that a failure arrives as an AccountErrorEvent carrying the ErrorType,
     * while success arrives as a SignUpEvent.
     */
    public final void postRegistrationError(final ErrorType errorType) {
        if (errorType == ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE) {
            eventBus.postSticky(new AccountErrorEvent("LEGAL_DOCUMENTS_ACCEPTANCE", errorType));
        } else {
            eventBus.postSticky(new AccountErrorEvent("DEVICE_REGISTERED", errorType));
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }

    /**
     * True when any of the three feature checks passes for the device's type. Evaluation stops at
     * the first check that passes.
     */
    private boolean hasFeatures(final Device device) {
        return featureService.isLocationFeatureEnabled(device.getType()).c() || featureService.isLocationHistoryFeatureEnabled(device.getType()).c() || featureService.isSafeZonesFeatureEnabled(device.getType()).c();
    }
}
