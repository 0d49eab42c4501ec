/*
 * Runs an activity's launch and lifecycle steps around the security provider install. handleIntent
 * reads the launch extras: it shows an error dialog for a serialized ErrorType, starts the
 * provider install task, sends an optional analytics event and resets the stored background time
 * stamp. start resets a shared legal-document flag. handleProviderInstallFailure checks Google
 * Play services and either shows its error dialog or finishes the activity. The dialog field links
 * the two: handleProviderInstallFailure stores the error dialog there, and destroy cancels it if
 * it is still showing. installProviderAsync, and so handleIntent, must be called on the main
 * thread.
 */
package com.dallenia.safepath.family.core.managers.socialmedia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.afollestad.materialdialogs.MaterialDialog;
import com.att.astb.lib.services.SaveTokenTask;
import com.att.securefamilyplus.helpers.webview.DialogCancelListener;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ThreadPreconditions;
import com.dallenia.safepath.family.core.managers.BackgroundTimeStore;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.retrofit.interceptors.ErrorResponseInterceptor;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.service.SharedService;

import kotlin.reflect.f0;


public final class ProviderInstallLifecycle implements SharedService {
    /**
     * Log tag set on Timber before each message this class writes.
     */
    public final String tag = LogTags.tagFor(ProviderInstallLifecycle.class);

    public final AnalyticsTracker analytics;
    public final BackgroundTimeStore prefs;

    /**
     * Last Play services error dialog from handleProviderInstallFailure, which destroy cancels if
     * it is still showing. It is null until then, or when getErrorDialog returned null.
     */
    public AlertDialog dialog;

    public ProviderInstallLifecycle(AnalyticsTracker analytics, BackgroundTimeStore prefs) {
        this.analytics = analytics;
        this.prefs = prefs;
    }

    /**
     * Hands the context and listener to a new SaveTokenTask and executes it with an empty argument
     * array. The main-thread check comes before the task is created.
     */
    public void installProviderAsync(Context context, com.google.android.gms.security.ProviderInstaller.ProviderInstallListener listener) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(listener, "listener");
        ThreadPreconditions.checkMainThread("Must be called on the UI thread");
        new SaveTokenTask(context, listener).execute(new Void[0]);
    }

    public void handleIntent(
            Intent intent,
            Context context,
            com.google.android.gms.security.ProviderInstaller.ProviderInstallListener listener,
            boolean shouldShowDialog) {
        NullChecks.checkNotNullParameter(intent, "intent");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(listener, "listener");
        // The app keeps the light theme (MODE_NIGHT_NO).
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        final timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag(tag);
        logger.e("onCreate");

        // The extra must hold a serialized ErrorType, since another type would fail the cast. A
        // null value is skipped and no dialog is built.
        if (intent.hasExtra("EXTRA_ERROR_TYPE")) { // handle input error type
            ErrorType errorType =
                    (ErrorType) intent.getSerializableExtra("EXTRA_ERROR_TYPE");
            if (errorType != null) {
                timber.log.Timber.tag(tag);
                logger.i("intent error: %s", errorType);
                // The MaterialDialog gets a message built from the context and errorType, an OK
                // button with no action, and the app name as its title.
                MaterialDialog builder =
                        com.google.android.material.shape.e.y(context);
                builder.message(null, f0.errorMessage(context, errorType), null);
                builder.negativeButton(StringResourceIds.ok, null, null);
                builder.title(null, context.getString(StringResourceIds.app_name));
                if (!shouldShowDialog) {
                    builder.show();
                }
            }
        }

        // Update the security provider when the activity is created.
        installProviderAsync(context, listener);

        // Optional extra. When present, its event name is passed unchanged to the analytics
        // tracker.
        String analyticsEventName =
                intent.getStringExtra("EXTRA_NOTIFICATION_OPEN_ANALYTIC_EVENT");
        if (analyticsEventName != null) {
            analytics.broadcastEvent(analyticsEventName);
        }

        boolean comingFromNotification =
                intent.getBooleanExtra("EXTRA_COMING_FROM_NOTIFICATION", false);

        // Clear the stored background time stamp when the app is opened from a notification.
        if (comingFromNotification && prefs.hasPinCode()) {
            // Writes -1 in place of the time stamp, and only when a PIN code is set. apply() saves
            // the change asynchronously.
            prefs.preferences.edit().putLong("PREFS_APPLICATION_BACKGROUND_TIME_STAMP", -1L).apply();
        }
    }

    public void start(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // legalDocumentShown is static on ErrorResponseInterceptor, so it is shared across the
        // app. It is reset only when a context other than a BaseConsentActivity starts while the
        // flag is set.
        if (!(context instanceof BaseConsentActivity)
                && ErrorResponseInterceptor.legalDocumentShown) {
            ErrorResponseInterceptor.legalDocumentShown = false;
        }
        final timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag(tag);
        logger.e("onStart");
    }

    public void destroy() {
        final timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag(tag);
        logger.e("onDestroy");

        // cancel() is used rather than dismiss(), so the cancel listener passed to getErrorDialog
        // in handleProviderInstallFailure is notified.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void handleProviderInstallFailure(
            int code, AppCompatActivity appCompatActivity) {
        NullChecks.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        final timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag(tag);
        // The failure code is only logged. What happens next depends on the fresh availability
        // check below.
        logger.e("Provider Install Failed: %d", code);
        com.google.android.gms.common.GoogleApiAvailability googleApiAvailability =
                com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(appCompatActivity, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        // A result of 0 leaves the activity untouched. Any other result not in the list finishes
        // the activity after logging; for example, 5 logs and calls finish().
        if (result != 0) {
            // only these result codes are resolved through the error dialog
            if (result != 1 && result != 2 && result != 3 && result != 9) {
                timber.log.Timber.tag(tag);
                logger.e("This device does not support Google Play Services.");
                appCompatActivity.finish();
            } else {
                // getErrorDialog returns a Dialog, which is cast to AlertDialog here. It may
                // return null, hence the check. 2603 is the request code handed to it. The dialog
                // is kept in the field so destroy can cancel it later.
                dialog = (AlertDialog) googleApiAvailability.getErrorDialog(appCompatActivity, result, 2603, new DialogCancelListener(appCompatActivity, 1));
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }
}
