/*
 * Keeps the signed-in session: saveAuthenticationResult writes the tokens to SessionStorage's
 * encrypted preferences and the save time and account id to its plain ones, and the readers
 * (isLoggedIn, isRefreshTokenExpired, getProfileType, getAuthorizationHeader) derive state from
 * those keys. The static ApiConfig.circleHostUrl and its persisted "PREFS_CIRCLE_HOST_URL" copy
 * are shared state, set on save and cleared on invalidation. performLogout is the main teardown
 * path and calls most of the other methods in a set order. It captures the header, invalidates the
 * session, resets background work, wipes local data and preferences, and stops services. It then
 * enqueues LogoutWorker with that header and opens the welcome activity.
 */
package com.dallenia.safepath.family.core.managers.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.support.v4.media.SharedSnippets;
import androidx.work.impl.j0;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.auth0.android.jwt.JWT;
import com.google.firebase.concurrent.f;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.sessions.o;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.IntegerResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.Analytics;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlPingAlarmReceiver;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminComponents;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.core.notificationbar.ParentalControlsNotification;
import com.dallenia.safepath.family.core.notificationbar.ServiceStatusNotification;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.core.services.foreground.GeofenceRefineLocationForegroundService;
import com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishForegroundService;
import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService;
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService;
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.logging.LoggerProvider;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;

import jonathanfinerty.once.Once;


import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class SessionManager {
    public final Context context;
    /**
     * Wrapped in Lazy so the provider is only built on first get(); rescheduleBackgroundJobs casts
     * it to ClientConfigAccessor to read job intervals.
     */
    public final Lazy<ApptentiveSettingsProvider> clientConfigurationService;
    /**
     * App-wide preferences holding OTP_UUID among others; performLogout clears every key in them.
     */
    public final SharedPreferences sharedPreferences;
    public final Lazy<DriveService> driveManager;
    public final Lazy<AnalyticsTracker> analytics;
    public final SafePathAndroidDatabaseManager databaseManager;
    public final Lazy<ParentalControlVpnManager> vpnManager;
    public final ReceiversManager receiversManager;
    public final SessionStorage sessionStorage;
    public final EventBus eventBus;
    public final PermissionManager locationPermissionManager;
    public final LoggerProvider loggingConfigurer;

    public SessionManager(Context context, Lazy<ApptentiveSettingsProvider> clientConfigurationService, Lazy<DriveService> driveManager, Lazy<AnalyticsTracker> analytics, SharedPreferences sharedPreferences, SafePathAndroidDatabaseManager safePathAndroidDatabaseManager, Lazy<ParentalControlVpnManager> vpnManager, ReceiversManager receiversManager, SessionStorage sessionStorage, EventBus eventBus, PermissionManager locationPermissionManager, LoggerProvider loggingConfigurer) {
        this.context = context;
        this.clientConfigurationService = clientConfigurationService;
        this.driveManager = driveManager;
        this.analytics = analytics;
        this.sharedPreferences = sharedPreferences;
        this.databaseManager = safePathAndroidDatabaseManager;
        this.vpnManager = vpnManager;
        this.receiversManager = receiversManager;
        this.sessionStorage = sessionStorage;
        this.eventBus = eventBus;
        this.locationPermissionManager = locationPermissionManager;
        this.loggingConfigurer = loggingConfigurer;
    }

    /**
     * The save time written by saveAuthenticationResult is compared with now minus the integer
     * resource read as seconds. With a 30 s value, a token saved 40 s ago gives true and one saved
     * 10 s ago gives false. A missing timestamp defaults to 0, so the method returns true.
     */
    public final boolean isRefreshTokenExpired() {
        return this.sessionStorage.plainPreferences.getLong("X-phonenear-refreshtoken-timestamp", 0L) <= System.currentTimeMillis() - TimeUnit.SECONDS.toMillis((long) this.context.getResources().getInteger(IntegerResources.http_timeout_in_seconds));
    }

    /**
     * Removes messages, voice messages and contacts from the database, and recursively deletes the
     * voice message directory on disk. Only the directory's existence decides the logged flag.
     */
    public final void clearLocalData() {
        SafePathAndroidDatabaseManager safePathAndroidDatabaseManager = this.databaseManager;
        safePathAndroidDatabaseManager.deleteMessages();
        safePathAndroidDatabaseManager.deleteVoiceMessages();
        File voiceMessagesDirectory = new File(o.voiceMessagesDirectory(this.context));
        boolean removeVoiceMessageFiles;
        if (voiceMessagesDirectory.exists() && voiceMessagesDirectory.isDirectory()) {
            // Walks the directory bottom-up so that files are deleted before their folders
            java.util.Iterator<File> iterator = kotlin.io.FilesKt.walkBottomUp(voiceMessagesDirectory).iterator();
            boolean allDeleted = true;
            while (iterator.hasNext()) {
                File child = iterator.next();
                // delete() is evaluated before the running flag, so every file gets a delete
                // attempt even after an earlier failure. A file that is already gone counts as
                // success.
                allDeleted = (child.delete() || !child.exists()) && allDeleted;
            }
            Timber.i("All voice message files deleted");
            removeVoiceMessageFiles = true;
        } else {
            removeVoiceMessageFiles = false;
        }
        Timber.i("Removed all voice messages: " + removeVoiceMessageFiles);
        safePathAndroidDatabaseManager.deleteContacts();
        safePathAndroidDatabaseManager.deleteUsageControlsContacts();
    }

    /**
     * Counterpart of createOtpUuid; performLogout's clear() of the same preferences also drops
     * this key.
     */
    public final void clearOtpUuid() {
        Timber.i("Clearing the random UUID for the OTP Flow header");
        this.sharedPreferences.edit().remove("OTP_UUID").apply();
    }

    public final void forceLogout() {
        Timber.i("forceLogout");
        // Passes FORCE_LOGOUT so the welcome activity receives it as EXTRA_ERROR_TYPE; logout
        // passes null instead.
        performLogout(ErrorType.FORCE_LOGOUT);
    }

    public final void createOtpUuid() {
        Timber.i("Creating a random UUID for the OTP Flow header");
        String uuid = com.afollestad.materialdialogs.utils.a.randomId();
        this.sharedPreferences.edit().putString("OTP_UUID", uuid).apply();
    }

    /**
     * Reads the "type" claim of the stored access token. Child is the fallback when there is no
     * token, no JWT, no claim, or fromString returns null.
     */
    public final ProfileType getProfileType() {
        JWT jwt = new SessionIdentity(this.sessionStorage.getToken()).jwt;
        String type;
        ProfileType profileType = null;
        if (jwt != null && (type = jwt.getClaim("type").asString()) != null) {
            profileType = ProfileType.Companion.fromString(type);
        }
        return profileType == null ? ProfileType.Child : profileType;
    }

    /**
     * The status notification is shown only when the profile is visible, location sharing is on,
     * permission is not Never, device location is enabled and z is true. Any one failing cancels
     * it instead.
     */
    public final void updateLocationService(Profile profile, boolean z) {
        Context context = this.context;
        if (!profile.getVisible() || !profile.getData().isShareLocationEnabled() || this.locationPermissionManager.getLocationPermission() == LocationPermission.Never || !LocationUtils.isLocationEnabled(context) || !z) {
            cancelNotification();
        } else {
            f.of(new ServiceStatusNotification(context)).show();
        }
    }

    /**
     * Removes the access token, refresh token and token type from the encrypted preferences, and
     * the save timestamp and login flag from the plain ones. After this, isLoggedIn and
     * getAuthorizationHeader see no token, and isRefreshTokenExpired returns true.
     */
    public final void invalidateSession() {
        Timber.i("invalidateSession");
        SessionStorage sessionStorage2 = this.sessionStorage;
        SharedPreferences tokenPreferences = sessionStorage2.encryptedPreferences;
        SessionStorage.removeValue(tokenPreferences, "X-phonenear-token");
        SessionStorage.removeValue(tokenPreferences, "X-phonenear-refreshtoken");
        SessionStorage.removeValue(tokenPreferences, "PREFS_TOKEN_TYPE");
        SharedPreferences preferences = sessionStorage2.plainPreferences;
        SessionStorage.removeValue(preferences, "X-phonenear-refreshtoken-timestamp");
        SessionStorage.removeValue(preferences, "X-phonenear-login-completed");
        // Writing a null string to SharedPreferences removes the key, so the persisted host goes
        // away along with the in-memory one. saveAuthenticationResult stores "" instead of null.
        ApiConfig.circleHostUrl = null;
        ((ApplicationComponent) q.K0()).sharedPreferences().edit().putString("PREFS_CIRCLE_HOST_URL", ApiConfig.circleHostUrl).apply();
        // Removes the messaging token on a background thread when one is present
        FirebaseMessaging.getInstance().deleteToken();
    }

    /**
     * Needs both a stored token and the login-completed flag. saveAuthenticationResult stores the
     * token but nothing in this class sets the flag, so saving alone leaves this false.
     */
    public final boolean isLoggedIn() {
        return this.sessionStorage.getToken() != null && this.sessionStorage.plainPreferences.getBoolean("X-phonenear-login-completed", false);
    }

    public final void logout() {
        Timber.i("logout");
        performLogout(null);
    }

    /**
     * The save time goes in as millis from System.currentTimeMillis, and isRefreshTokenExpired
     * later measures against it. The circle host comes from the access token's "host" claim and
     * falls back to "" when the token or claim is missing. The host is kept both in ApiConfig and
     * in the application preferences.
     */
    public final void saveAuthenticationResult(AuthenticationResult authenticationResult) {
        SessionStorage sessionStorage2 = this.sessionStorage;
        String tokenType = authenticationResult.getTokenType();
        SessionStorage.putValue(sessionStorage2.encryptedPreferences, "PREFS_TOKEN_TYPE", tokenType);
        String accessToken = authenticationResult.getAccessToken();
        SharedPreferences sharedPreferences2 = sessionStorage2.encryptedPreferences;
        SessionStorage.putValue(sharedPreferences2, "X-phonenear-token", accessToken);
        SessionStorage.putValue(sharedPreferences2, "X-phonenear-refreshtoken", authenticationResult.getRefreshToken());
        Long timestamp = System.currentTimeMillis();
        SharedPreferences preferences = sessionStorage2.plainPreferences;
        SessionStorage.putValue(preferences, "X-phonenear-refreshtoken-timestamp", timestamp);
        String accountId = authenticationResult.getAccountId();
        SessionStorage.putValue(preferences, "PREFS_ACCOUNT_ID", accountId);
        JWT jwt = new SessionIdentity(authenticationResult.getAccessToken()).jwt;
        String host;
        if (jwt != null) {
            host = jwt.getClaim("host").asString();
        } else {
            host = null;
        }
        ApiConfig.circleHostUrl = host == null ? "" : host;
        ((ApplicationComponent) q.K0()).sharedPreferences().edit().putString("PREFS_CIRCLE_HOST_URL", ApiConfig.circleHostUrl).apply();
    }

    /**
     * Synchronized so that concurrent logout and forceLogout calls run one after another rather
     * than interleaving the teardown.
     */
    public final synchronized void performLogout(ErrorType errorType) {
        // Captured before invalidateSession removes the token; read afterwards, it would be null
        // and LogoutWorker would never be enqueued.
        String authorizationHeader = getAuthorizationHeader();
        invalidateSession();
        // Cancels all scheduled background work
        androidx.work.WorkManager.getInstance(this.context).cancelAllWork();
        // All work was just cancelled, so the periodic configuration, localization and logging-key
        // jobs are scheduled again right away. LogoutWorker is enqueued later, so that cancel does
        // not touch it.
        rescheduleBackgroundJobs();
        this.databaseManager.deleteGeofenceEvents();
        this.sharedPreferences.edit().clear().apply();
        Once.clearAll();
        this.eventBus.removeAllStickyEvents();
        clearLocalData();
        GeofenceRefineLocationForegroundService.counterStore.stop(this.context);
        LocateForegroundService.alarmHelper.stop(this.context);
        StatusLocationForegroundService.stop(this.context);
        // Teardown errors are swallowed by onErrorComplete with an always-true predicate. The
        // subscription is not kept, so logout neither waits for nor fails on the drive service.
        if (this.driveManager.get().isSetup()) {
            io.reactivex.rxjava3.core.Completable completable = this.driveManager.get().teardown();
            io.reactivex.rxjava3.functions.Predicate action = io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue();
            completable.onErrorComplete(action).subscribe();
        }
        // Deletes the whole parental controls channel, not just one notification, using the
        // channel id of a freshly built notification.
        f parentalControlsNotification = f.of(new ParentalControlsNotification(this.context));
        CheckUtils.getNotificationManager(((BaseNotification) parentalControlsNotification.target).context)
                .deleteNotificationChannel(((BaseNotification) parentalControlsNotification.target).channel.getId());
        DeviceAdminComponents.getAdminPermissionManager().disableAccessibility();
        DeviceAdminComponents.getAdminPermissionManager().deactivateDeviceAdmin(this.context);
        stopServices();
        cancelNotification();
        // Null when no token was stored at entry, for example on a second logout. In that case no
        // worker is queued.
        if (authorizationHeader != null) {
            com.dallenia.safepath.family.core.workers.authentication.LogoutWorker.enqueue(this.context, authorizationHeader);
        }
        // The home screen widgets are redrawn now that the account's data is gone.
        NullChecks.refreshWidgets(this.context);
        // Sends the LogOut event first, then clears the user identifier on every registered
        // analytics listener.
        this.analytics.get().broadcastEvent("LogOut");
        for (Analytics provider : this.analytics.get().listeners) {
            provider.clearUserIdentifier();
        }
        // The Crashlytics keys "uaid" and "account_status" are passed to EmptyCustomKeysSetter,
        // which is invoked with a builder for the shared Crashlytics instance.
        String[] keys = {"uaid", "account_status"};
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        new com.dallenia.safepath.logging.providers.crashlytics.EmptyCustomKeysSetter(keys)
                .invoke(new com.google.firebase.crashlytics.KeyValueBuilder(crashlytics));
        Context context2 = this.context;
        Intent b0 = j0.b0(context2, StringResourceIds.WelcomeActivity, 268468224);
        // The welcome activity is started only when an intent is returned. The error type extra is
        // null for a plain logout.
        if (b0 != null) {
            b0.putExtra("EXTRA_ERROR_TYPE", errorType);
            context2.startActivity(b0);
        }
    }

    /**
     * Cancels by the notification's key and id 1, so this matches the status notification that
     * updateLocationService shows. It is harmless when none is showing.
     */
    public final void cancelNotification() {
        f notification = f.of(new ServiceStatusNotification(this.context));
        CheckUtils.getNotificationManager(((BaseNotification) notification.target).context)
                .cancel(((BaseNotification) notification.target).getKey(), 1);
    }

    /**
     * Both intervals are minutes from the general section of the current client configuration,
     * widened from int to long for the workers.
     */
    public final void rescheduleBackgroundJobs() {
        ClientConfigurationWorker.schedulePeriodic(this.context, (long) ((ClientConfigAccessor) this.clientConfigurationService.get()).getClientConfiguration().getGeneral().getAndroidJobSettingsIntervalMinutes());
        LocalizationWorker.schedulePeriodic(this.context, (long) ((ClientConfigAccessor) this.clientConfigurationService.get()).getClientConfiguration().getGeneral().getAndroidJobLocalizationIntervalMinutes());
        RemoteLoggingKeyUpdateWorker.schedule(this.context);
    }

    /**
     * Joins the stored token type and the access token with one space. For example, no stored type
     * and token "abc" gives "Bearer abc". Returns null when there is no access token.
     */
    public final String getAuthorizationHeader() {
        SessionStorage sessionStorage2 = this.sessionStorage;
        String accessToken = sessionStorage2.getToken();
        String header = null;
        if (accessToken != null) {
            String tokenType = sessionStorage2.encryptedPreferences.getString("PREFS_TOKEN_TYPE", null);
            header = SharedSnippets.concat(tokenType == null ? "Bearer" : tokenType, " ", accessToken);
        }
        return header;
    }

    /**
     * Unregisters the VPN receivers, stops the local VPN service and its reestablish service using
     * the VPN manager's context, and then cancels the ping alarm.
     */
    public final void stopServices() {
        this.receiversManager.unregisterVpnReceivers();
        ParentalControlVpnManager parentalControlVpnManager = this.vpnManager.get();
        Timber.i("stop");
        Context vpnContext = parentalControlVpnManager.context;
        LocalVpnService.stop(vpnContext);
        LocalVpnReestablishForegroundService.stop(vpnContext);
        // The cancel runs under the receiver's shared lock, so it does not interleave with other
        // code synchronized on that lock.
        synchronized (ParentalControlPingAlarmReceiver.lock) {
            Timber.i("cancel alarm");
            FamilyApplication application = FamilyApplication.instance;
            // Request code 0, the same receiver component and the same flags build a PendingIntent
            // that matches the alarm's, which AlarmManager.cancel needs in order to find and
            // remove it.
            PendingIntent broadcast = PendingIntent.getBroadcast(application, 0,
                    new Intent(application, ParentalControlPingAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            CheckUtils.getAlarmManager(application).cancel(broadcast);
        }
    }
}
