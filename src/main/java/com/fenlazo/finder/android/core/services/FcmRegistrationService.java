/*
 * Sends this device's FCM token to the Finder servers, or clears it there by sending an empty
 * token, on the IntentService worker thread. Callers use the two static start methods, which queue
 * an intent whose action picks register or unregister in onHandleIntent. onCreate builds the
 * component and assigns finderCommonApi before any intent is handled. registerToken then uses that
 * client to send a TPushIDInfo holding the Android ID, the configured client identifier and the
 * token.
 */
package com.fenlazo.finder.android.core.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.google.firebase.iid.FirebaseInstanceId;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.core.lv2.dto.TPushIDInfo;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import dagger.Component;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The <code>FcmRegistrationService</code> is responsible for getting the unique token created by the FCM service
 * and uploading it to the Finder servers.
 */
public class FcmRegistrationService extends IntentService {

    private static final String logTag = FcmRegistrationService.class.getSimpleName();

    /**
     * Assigned in onCreate from CommonApiComponent rather than by field injection.
     */
    @Inject
    FinderCommonApis finderCommonApi;

    public FcmRegistrationService() {
        // IntentService uses this name for its worker thread, so the thread carries the class's
        // simple name.
        super(logTag);
    }

    public static void startRegisterPushTokenAction(@NonNull Context context) {
        Intent intent = new Intent(context, FcmRegistrationService.class);
        intent.setAction("com.fenlazo.finder.android.core.services.action.ACTION_REGISTER_GCM_PUSH_TOKEN");
        // Intents are handled one at a time in the order they were started, so a register followed
        // by an unregister leaves the empty token as the last one sent.
        context.startService(intent);
    }

    public static void startUnregisterPushTokenAction(Context context) {
        Intent intent = new Intent(context, FcmRegistrationService.class);
        intent.setAction("com.fenlazo.finder.android.core.services.action.ACTION_UNREGISTER_GCM_PUSH_TOKEN");
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApiComponent component = DaggerFcmRegistrationService_CommonApiComponent.builder()
                .finderCommonApiModule(new FinderCommonApiModule(this))
                .build();
        finderCommonApi = component.finderCommonApi();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.fenlazo.finder.android.core.services.action.ACTION_REGISTER_GCM_PUSH_TOKEN".equals(action)) {
                // A null token skips registration, and nothing here retries it later.
                String refreshedTokenId = FirebaseInstanceId.getInstance().getToken();
                if (refreshedTokenId != null) {
                    registerToken(refreshedTokenId);
                }
            } else if ("com.fenlazo.finder.android.core.services.action.ACTION_UNREGISTER_GCM_PUSH_TOKEN".equals(action)) {
                // Any other action, or a null intent, is ignored.
                unregisterToken();
            }
        }
    }

    private void unregisterToken() {
        // Unregistering is done by sending an empty token
        try {
            // Unlike the register path, this call is wrapped so that any exception from
            // registerToken is logged instead of leaving onHandleIntent.
            registerToken("");
        } catch (Exception e) {
            Log.e("Failed to complete token refresh " + e.getMessage());
        }
    }

    @WorkerThread
    private void registerToken(String notificationId) {
        notificationId.isEmpty();
        TPushIDInfo tPushIDInfo = new TPushIDInfo();
        tPushIDInfo.setDeviceIdentifier(Settings.Secure.getString(getContentResolver(), "android_id"));
        tPushIDInfo.setClientIdentifier(Conf.needStr("COMMON_LOCATOR_API_CLIENT_IDENTIFIER"));
        tPushIDInfo.setNotificationId(notificationId);
        Response response;
        try {
            // execute() runs the request synchronously, which is why this must stay on the worker
            // thread; an IOException means no response arrived and is logged as a network error.
            response = finderCommonApi.updatePushNotificationInfo(tPushIDInfo).execute();
            if (response != null && response.isSuccessful()) {
                Log.i("Token was sent to Finder");
            } else {
                String errorMessage;
                // Only 400, 401 and 500 get specific messages; for example a 404 falls to the
                // default and logs "HTTP error 404".
                switch (response.code()) {
                    case 400:
                        errorMessage = "Operation failed due to bad input parameters.";
                        break;
                    case 401:
                        errorMessage = "Operation failed due to authentication failure because of bad auth token.";
                        break;
                    case 500:
                        errorMessage = "Operation failed due to internal server error.";
                        break;
                    default:
                        errorMessage = "HTTP error " + response.code();
                        break;
                }
                Log.e(errorMessage);
            }
        } catch (IOException e) {
            Log.e("Network error. " + e.getMessage());
        }
    }


    /**
     * The component that onCreate builds; finderCommonApi() is the only way the service gets its
     * API client.
     */
    @ActivityScope
    @Component(modules = FinderCommonApiModule.class)
    interface CommonApiComponent {
        FinderCommonApis finderCommonApi();
    }
}
