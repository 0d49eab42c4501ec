/*
 * Keeps the signed-in user's state for the SDK. The user secret, session ID and numeric short user
 * ID live in SharedPreferences, and the secrets are encrypted with the keystore helper when one is
 * supplied. The short ID is published through a BehaviorSubject, which getUserID and subscribers
 * read. Network calls for PIN login, registration, profile fetch and update, session refresh and
 * deauthorization go through the PassThruRequester. Their success callbacks store results through
 * saveLoginResponse, set(CoreProfile) or setUserID before forwarding them to the caller's
 * observer, so observers always see local state already updated. Cached trial-expiry and
 * start-recording dates then drive isUserActive and isDriveDetectionActive.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.security.KeystoreHelper;
import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.types.AppServerResponseObserver;
import com.talvario.sdk.types.AuthPinRequest;
import com.talvario.sdk.types.AuthPinResponse;
import com.talvario.sdk.types.CmtRuntimeException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.DeauthorizeDeviceRequest;
import com.talvario.sdk.types.DeauthorizeDeviceResponse;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.LoginRegisterResponse;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.PreregisterResponse;
import com.talvario.sdk.types.RefreshSessionRequest;
import com.talvario.sdk.types.RefreshSessionResponse;
import com.talvario.sdk.types.RegisterResponse;
import com.talvario.sdk.types.RequestPinRequest;
import com.talvario.sdk.types.RequestPinResponse;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TimeZoneUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Centralized location for all user related events.
 *
 * To use this class as an observer, use {@link #subscribe(Observer)}. If you only need
 * to know if a user is currently authenticated synchronously, use {@link #isAuthenticated()}.
 */
public class UserManager {
    /**
     * Stored as a long under this key; 0, or an absent key, means no user is signed in, and other
     * methods read it with 0 as their default.
     */
    protected static final String PUBLIC_USER_ID_KEY = "short_user_id"; // key for storage of user ID

    private static final String TAG = "UserManager";
    /**
     * Lazily created singleton returned by get; set replaces it, so any caller holding an older
     * reference keeps using that one.
     */
    private static UserManager instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final SessionCredentials secretsProvider;
    private final Configuration configuration;
    /**
     * Holds the current short user ID as a Long, 0 when logged out; the constructor always pushes
     * a value, so getUserID can read it afterwards.
     */
    private final BehaviorSubject userIdSubject;

    /**
     * Null when keystore encryption is disabled; setUserID and initializeUserSecret then keep
     * secrets in the plain preference keys instead.
     */
    private final KeystoreHelper keystore;
    private final PassThruRequester requester;
    /**
     * Set while a refresh_session request is in flight so that concurrent refreshSessionId calls
     * are dropped; read and written only while holding this object's monitor.
     */
    private boolean sessionRefreshing = false;

    /**
     * The order of the steps below matters: stored values are re-encrypted and empty user IDs
     * removed first, then the user secret and session ID are reconciled, and only then is the
     * stored short ID published.
     */
    public UserManager(@NonNull Context context,
                       @NonNull SharedPreferences preferences,
                       @NonNull Configuration configuration,
                       @NonNull InternalConfiguration internalConfiguration,
                       @NonNull SessionCredentials secretsProvider,
                       @Nullable KeystoreHelper keystore,
                       @NonNull BehaviorSubject userIdSubject,
                       @NonNull PassThruRequester requester) {
        this.appContext = context;
        this.preferences = preferences;
        this.configuration = configuration;
        this.secretsProvider = secretsProvider;
        this.userIdSubject = userIdSubject;
        this.requester = requester;

        // With a keystore, each stored encrypted value is decrypted and encrypted again. If any
        // step throws, apply is never reached, so neither key is rewritten and the old ciphertext
        // stays in place.
        if (keystore != null) {
            this.keystore = keystore;
            final String eSessionId = preferences.getString("encrypted_session_id", null);
            final String eUserId = preferences.getString("encrypted_user_id", null);

            try {
                final SharedPreferences.Editor editor = preferences.edit();
                if(eSessionId!=null && !eSessionId.isEmpty()) {
                    CLog.d(TAG, "reencrypting session id");
                    editor.putString("encrypted_session_id", keystore.encryptString(keystore.decryptString(eSessionId)));
                }
                if(eUserId!=null && !eUserId.isEmpty()) {
                    CLog.d(TAG, "reencrypting user id");
                    editor.putString("encrypted_user_id", keystore.encryptString(keystore.decryptString(eUserId)));
                }
                editor.apply();
            }
            catch(Exception e) {
                CLog.w(TAG, "Failed to reencrypt encrypted user information");
            }
        }
        else {
            this.keystore = null;
        }

        // An empty "user_id" string is removed here so that initializeUserSecret does not treat it
        // as a present plain secret.
        final String plainSecret = preferences.getString("user_id", null);
        if(plainSecret!=null && (plainSecret.isEmpty() || plainSecret.equals(""))) {
            CLog.w(TAG, "Clearing empty user id");
            preferences.edit().remove("user_id").apply();
        }
        // The user secret is reconciled first because initializeSessionId decides from
        // secretsProvider.getUserSecret() whether to seed, migrate or delete the session ID.
        initializeUserSecret();
        initializeSessionId();

        // Publishes the stored ID, or 0 if none is stored, so that subscribers and getUserID start
        // from the persisted state; any logout done during initialization has already removed the
        // key.
        long currentShortUserId = preferences.getLong(PUBLIC_USER_ID_KEY, 0);
        userIdSubject.onNext(currentShortUserId);
    }

    /**
     * Builds the singleton on the first call. The keystore is used only when the "enable_keystore"
     * preference allows it, and one BehaviorSubject is shared by the secrets provider and the
     * manager so both see the same user ID.
     */
    public static synchronized UserManager get(Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            SharedPreferences preferences = Sp.get(context);
            Configuration configuration = AppConfiguration.getConfiguration(context);
            InternalConfiguration internalConfiguration = InternalConfiguration.get(context);

            KeystoreHelper keystore = null;
            if (preferences.getBoolean("enable_keystore", AppConfiguration.PREF_ENABLE_KEYSTORE_DEFAULT)) {
                keystore = KeystoreHelper.getInstance(context);
            }
            BehaviorSubject userIdSubject = BehaviorSubject.create();
            SdkSecretsProvider secretsProvider = new SdkSecretsProvider(preferences, keystore, userIdSubject);
            instance = new UserManager(context.getApplicationContext(),
                                       Sp.get(context),
                                       configuration,
                                       internalConfiguration,
                                       secretsProvider,
                                       keystore,
                                       userIdSubject,
                                       new PassThruRequester(context, configuration, secretsProvider));
        }
        return instance;
    }

    /**
     * Replaces the singleton, for example with a manager built by the public constructor; passing
     * null makes the next get build a fresh instance.
     */
    public static synchronized void set(UserManager mInstance) {
        instance = mInstance;
    }

    /**
     * Deauthorize user. Network call.
     *
     * @param observer
     * @return true if function succeeded, false otherwise
     */
    public boolean deauthorize(@NonNull final Observer observer) {
        // Returns false without any network traffic when no user is signed in; otherwise returns
        // true as soon as the request is handed to the requester, before any server reply.
        if (!isAuthenticated()) {
            CLog.w(TAG, "deauthorize called when user already not authenticated");
            return false;
        }

        // deauthorize device on the server
        DeauthorizeDeviceRequest requestBody = new DeauthorizeDeviceRequest(configuration.getDeviceID());
        // A successful reply clears local state before the caller's observer sees it. A 4xx reply
        // also clears it, since the server rejected the device. For 5xx or non-network errors the
        // user stays signed in locally, and the error is forwarded in every case.
        AppServerResponseObserver<DeauthorizeDeviceResponse> o = new AppServerResponseObserver<DeauthorizeDeviceResponse>(observer) {
            @Override
            public void onNext(DeauthorizeDeviceResponse value) {
                CLog.i(TAG, "User deauthorized with server");
                deauthorizeLocal();
                super.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof NetworkException) {
                    int httpCode = ((NetworkException) e).httpCode;
                    CLog.w(TAG, "deauthorize returned httpCode " + httpCode);
                    if (httpCode >= 400 && httpCode < 500) {
                        deauthorizeLocal();
                    }
                } else {
                    CLog.w(TAG, "deauthorize exception " + e.getMessage());
                }
                super.onError(e);
            }
        };
        requester.post(
                "/mobile/v3/deauthorize_device",
                null,
                requestBody,
                DeauthorizeDeviceRequest.class,
                null,
                null,
                DeauthorizeDeviceResponse.class,
                o,
                null);

        return true;
    }

    /**
     * User forced log out. Local log out.
     *
     */
    synchronized public void deauthorizeLocal() {
        // A failure to clear the HTTP cache is only logged, so the preference wipe and logout
        // below still run.
        try {
            requester.clearHttpCache();
            CLog.v(TAG, "PassThruRequester cleared HttpCache");
        }
        catch(Exception e) {
            CLog.e(TAG, "deauthorize: failed to clear PassThru HTTP cache", e);
        }

        // Clears every key in these preferences, not just credentials, so cached profile dates,
        // email, logged flags and the keystore setting are reset too.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        CLog.i(TAG, "deauthorize: shared preferences cleared");

        // Publishes 0 to subscribers and broadcasts the auth change through setUserID.
        setUserID(null, 0, null);
    }

    /**
     * Returns number of days remaining in trial for authenticated user or INT_MAX value
     * if no expiration date is stored.
     */
    public int getDaysRemainingInTrial() {
        // Stored expiry is in epoch milliseconds and 8.64E07 is the number of milliseconds in a
        // day, with the result rounded up. For example, 1.5 days left gives ceil(1.5) = 2; expiry
        // half a day ago gives ceil(-0.5) = 0; 1.2 days ago gives -1.
        long expirationDateMillis = preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", 0);
        final int daysRemaining;
        if (expirationDateMillis != 0) {
            long millis = expirationDateMillis - new Date().getTime();
            daysRemaining = (int) Math.ceil(millis / 8.64E07);
            CLog.d(TAG, "daysRemaining=" + daysRemaining);
        } else {
            daysRemaining = Integer.MAX_VALUE;
        }

        // Logs only when the expired/not-expired state differs from the last logged one. With no
        // flag stored, the default !mayHaveExpired always differs, so the first check logs;
        // afterwards, only a flip logs again. set clears the flag whenever the dates change.
        final boolean mayHaveExpired = daysRemaining < 0;
        if(preferences.contains("com.talvario.drivewell.PROFILE_EXPIRATION_TS")
                && (preferences.getBoolean("EXPIRATION_DATE_LOGGED", !mayHaveExpired) != mayHaveExpired)) {
            CLog.i(TAG, "User expiration_date has " +
                    (mayHaveExpired?"passed":"not passed") +
                    ". expiration_date is set to " + TimeZoneUtils.ISO_8610_DATEFORMAT.format(new Date(expirationDateMillis)));
            preferences.edit().putBoolean("EXPIRATION_DATE_LOGGED", mayHaveExpired).apply();
        }

        return daysRemaining;
    }

    public SessionCredentials getSecretsProvider() {
        return secretsProvider;
    }

    /**
     * Returns cached user's email address if available.
     * It may not be up to date, use getProfile to fetch
     * refreshed data from the server.
     *
     * @return user email address
     */
    public String getUserEmail() {
        return preferences.getString("com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", null);
    }

    /**
     * Returns cached numeric user ID or 0L if user is not authenticated.
     *
     * @return a non-zero numeric user ID or 0L
     */
    public long getUserID() {
        // Unboxes the subject's current Long, which the constructor guarantees exists.
        return (long)userIdSubject.getValue();
    }

    /**
     * Return whether current date is after start recording date.
     *
     * @return true if current date is after start recording
     */
    public boolean isAfterStartRecordingDate() {
        // A stored value of 0 or less, including the absent default, means no start date, so
        // recording is allowed. The logged-flag check below works the same way as in
        // getDaysRemainingInTrial.
        long startRecordingDate = preferences.getLong("START_RECORDING_DATE_KEY", 0);

        boolean allow = startRecordingDate <= 0 || startRecordingDate < System.currentTimeMillis();
        CLog.v(TAG, "isAfterStartRecordingDate " + allow);

        if(preferences.contains("START_RECORDING_DATE_KEY")
                && preferences.getBoolean("START_RECORDING_DATE_LOGGED_KEY", !allow) != allow) {
            CLog.i(TAG, "User start_recording_date has " +
                    (allow?"passed":"not passed") +
                    ". start_recording_date is set to " + TimeZoneUtils.ISO_8610_DATEFORMAT.format(new Date(startRecordingDate)));
            preferences.edit().putBoolean("START_RECORDING_DATE_LOGGED_KEY", allow).apply();
        }

        return allow;
    }

    /**
     * Returns {@code true} if user's ID is non-zero or if user's userSecret is present.
     *
     * @return whether user is authenticated or not
     */
    public boolean isAuthenticated() {
        // A user counts as signed in when either the short ID is non-zero or a secret exists, so a
        // stored secret alone is enough.
        synchronized (this) {
            return getUserID() != 0 || secretsProvider.getUserSecret() != null;
        }
    }

    /**
     * Drive detection needs an active user plus permission from both the server-side and the
     * client-side configuration; any one check failing returns false.
     */
    public boolean isDriveDetectionActive() {
        if (!isUserActive()) {
            return false;
        }
        if (!configuration.isDriveDetectionAllowedByServer()) {
            return false;
        }
        if (!configuration.isDriveDetectionAllowedByClient()) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the user has a positive number of days remaining in the trial
     * and is past the start recording date.
     *
     * @return Whether user is active
     */
    public boolean isUserActive() {
        // Days remaining must be strictly positive, so a result of 0, meaning expiry less than a
        // day ago after rounding, already counts as inactive.
        return ( getDaysRemainingInTrial() > 0 ) && isAfterStartRecordingDate();
    }

    /**
     * Handles a NOT_AUTHORIZED server reply with a purely local logout; no deauthorize request is
     * sent.
     */
    public void onNotAuthorizedResponse() {
        CLog.w("UserManager", "Received NOT_AUTHORIZED response from server. Deauthorizing user");
        deauthorizeLocal();
    }

    /**
     * Fetches the profile from the server if the user is authenticated. Network call.
     *
     * @param observer
     * @return true if the request is launched, false otherwise
     */
    public boolean getProfile(@NonNull final Observer observer) {
        // Returns false without a request when nobody is signed in; otherwise the profile is
        // fetched as CoreProfile.
        if (!isAuthenticated()) {
            CLog.w(TAG, "getProfile called when the user is not authenticated");
            return false;
        }

        getProfile(CoreProfile.class, observer);
        return true;
    }

    /**
     * Fetch profile from the server. Network call.
     *
     * @param observer Result is passed to observer's onNext method.
     * @param <T>
     */
    public <T extends CoreProfile>void getProfile(@NonNull final Type profile, @NonNull final Observer observer) {
        // The server profile is stored through set first. Its email field is then replaced with
        // the email cached in preferences before the caller's observer receives it.
        CLog.v(TAG, "getProfile");
        AppServerResponseObserver serverResponseObserver = new AppServerResponseObserver<T>(observer) {
            @Override
            public void onNext(T value) {
                set(value);
                value.email = getUserEmail();
                super.onNext(value);
            }
        };

        requester.get("/mobile/v3/get_profile",
                null,
                null,
                null,
                profile,
                serverResponseObserver,
                null,
                false);
    }

    /**
     * Saves the user profile to local storage.
     * @param profile
     */
    public synchronized void set(@NonNull CoreProfile profile) {
        // Writes derived values from a server profile. The short user ID, start date and expiry go
        // into one editor; the email, drive detector and fleet flag are written separately.
        // Callers include the profile, login, register and preregister callbacks.
        CLog.v(TAG, "set profile start " + "saving profile " + profile);

        // check if saving short user ID is necessary
        SharedPreferences sharedPreferences = Sp.get();
        // The short ID is stored only if none is stored yet and a secret exists, so an
        // unauthenticated preregister never records an ID.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (!sharedPreferences.contains(PUBLIC_USER_ID_KEY) && secretsProvider.getUserSecret() != null) {
            long userId = profile.shortUserId;
            editor.putLong(PUBLIC_USER_ID_KEY, userId);
        }

        // handle profile start recording and expiration dates
        boolean changeAcceptSeen = false;
        Date startRecordingDate = profile.startRecordingDate;
        if (startRecordingDate != null) {
            long newStartRecordingDate = startRecordingDate.getTime();
            // Stored values are compared against -1 instead of 0 so that a missing key always
            // counts as a change when the profile carries a date.
            long storedStartRecordingDate = preferences.getLong("START_RECORDING_DATE_KEY", -1);
            if (storedStartRecordingDate != newStartRecordingDate) {
                changeAcceptSeen = true;
                editor.putLong("START_RECORDING_DATE_KEY", newStartRecordingDate);
            }
        }
        Date expirationDate = profile.expirationDate;
        if (expirationDate != null) {
            long newExpirationDate = expirationDate.getTime();
            if (newExpirationDate != preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", -1)) {
                changeAcceptSeen = true;
                editor.putLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS" , newExpirationDate);
            }
        }
        else { // expirationDate == null
            // A profile without an expiry date removes any stored expiry, which makes
            // getDaysRemainingInTrial return Integer.MAX_VALUE.
            if(preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", -1) != -1) {
                CLog.i(TAG, "Expiration date removed for user");
                changeAcceptSeen = true;
                editor.remove("com.talvario.drivewell.PROFILE_EXPIRATION_TS");
            }
        }

        // Any date change resets both logged flags so that the next expiry and start-date checks
        // log the new state once.
        if(changeAcceptSeen) {
            CLog.i(TAG, "startRecordingDate=" + profile.startRecordingDate + " expirationDate=" + profile.expirationDate);
            editor.remove("START_RECORDING_DATE_LOGGED_KEY");
            editor.remove("EXPIRATION_DATE_LOGGED");
        }

        // cache user's email
        if (profile.email !=null) {
            // The email is written by setUserEmail through a separate helper rather than through
            // this editor.
            setUserEmail(profile.email);
        }

        editor.apply();

        // A null tag flag leaves the detector unchanged, while a null fleet flag below is treated
        // as false, which can turn fleet mode off.
        changeDriveDetectorIfNecessary(profile.tagUser);
        Boolean driveScheduleFleetUser = profile.getDriveRecordingSchedule;
        if(driveScheduleFleetUser !=null) {
            changeIsFleetAccountIfNecessary(driveScheduleFleetUser);
        }
        else {
            changeIsFleetAccountIfNecessary(false);
        }
        CLog.v(TAG, "set profile end");
    }

    /**
     * Save user email address to preferences
     *
     * @param email
     */
    private void setUserEmail(String email) {
        // A null email deletes the cached address, so callers passing a null email from a request
        // or profile clear what getUserEmail returns.
        CLog.v(TAG, "setUserEmail " + email);
        if (email == null) {
            Sp.deleteSharedPreference(preferences, "com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", TAG);
        } else {
            Sp.putSharedPreference(preferences, "com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", email, TAG);
        }
    }

    /**
     * Switches between the TAG and PHONE_ONLY detectors only. A null flag or an active
     * EXTERNAL_WITH_TAG or EXTERNAL_ONLY detector leaves the configuration untouched.
     */
    public void changeDriveDetectorIfNecessary(Boolean sdkTagUser) {
        if (sdkTagUser==null) {
            return;
        }

        if (configuration.getActiveDriveDetector() == DriveDetectorType.EXTERNAL_WITH_TAG
                || configuration.getActiveDriveDetector() == DriveDetectorType.EXTERNAL_ONLY) {
            return;
        }

        configuration.setActiveDriveDetector(sdkTagUser?DriveDetectorType.TAG:DriveDetectorType.PHONE_ONLY);

    }

    /**
     * Does nothing when the configuration already matches. Otherwise it stores
     * "enable_off_duty_schedule" and broadcasts the new fleet flag to FleetScheduleReceiver so the
     * recording schedule can be started or stopped.
     */
    private void changeIsFleetAccountIfNecessary(boolean isFleetAccount) {
        if (configuration.isFleetUser() == isFleetAccount) {
            CLog.v(TAG, "changeIsFleetAccountIfNecessary: no change");
            return;
        }
        CLog.i(TAG, "setFleetUser " + isFleetAccount);
        SharedPreferences prefs = preferences;
        prefs.edit().putBoolean("enable_off_duty_schedule", isFleetAccount).apply();
        Intent intent = new Intent(appContext, FleetScheduleReceiver.class);
        intent.setAction("com.talvario.fleet.action.ACTION_RECORDING_SCHEDULE_START_STOP");
        intent.putExtra("com.talvario.fleet.extra.EXTRA_RECORDING_SCHEDULE_START_STOP", isFleetAccount);
        appContext.sendBroadcast(intent);
    }

    /**
     * With a secret but no session ID in either form, the secret itself becomes the initial
     * session ID; with only a plain session ID, it is migrated to the encrypted key. Without a
     * secret, both session keys are deleted.
     */
    private void initializeSessionId() {
        final String secret = secretsProvider.getUserSecret();
        final String eSessionId = preferences.getString("encrypted_session_id", null);
        final String sessionId = preferences.getString("session_id", null);

        if (secret != null) {
            if(sessionId==null && eSessionId==null) {
                CLog.w(TAG, "Initializing sessionId from userSecret");
                setSessionId(secret);
            }
            else if(sessionId!=null && eSessionId==null) {
                // The plain value is removed in the same edit that writes the encrypted one. If
                // encryption throws, nothing is written and the plain value stays.
                try {
                    final String eSessionIdNew = keystore.encryptString(sessionId);
                    final SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("encrypted_session_id", eSessionIdNew);
                    editor.remove("session_id");
                    editor.apply();
                    CLog.i(TAG, "Upgraded sessionId to use encryption "
                            + StringUtils.getShortenedString(sessionId, 4) + "->" + StringUtils.getShortenedString(eSessionIdNew, 4));
                }
                catch(Exception e) {
                    CLog.w(TAG, "Failed to upgrade sessionId to use encryption " + e);
                }
            }
        } else {
            if (sessionId != null) {
                preferences.edit().remove("session_id").apply();
                CLog.w(TAG, "Removed INTERNAL_SESSION_ID_KEY");
            }
            if (eSessionId != null) {
                preferences.edit().remove("encrypted_session_id").apply();
                CLog.w(TAG, "Removed INTERNAL_ENCRYPTED_SESSION_ID_KEY");
            }
        }
    }

    /**
     * The plain "user_id" takes precedence over "encrypted_user_id"; the decrypted value is only
     * used for the log line below.
     */
    private void initializeUserSecret() {
        String plain = preferences.getString("user_id", null);
        final String encrypted = preferences.getString("encrypted_user_id", null);

        if (plain != null) {
            CLog.v(TAG, "initializeUserSecret: used SP");
            // leaving userSecret alone
        } else if (encrypted != null) {
            // An encrypted secret that cannot be decrypted, or that exists while the keystore is
            // disabled, logs the user out through setUserID(null, 0, null).
            if (keystore != null) {
                try {
                    plain = keystore.decryptString(encrypted);

                    if (plain != null) {
                        CLog.v(TAG, "initializeUserSecret: used keystore");
                    }
                } catch (Exception e) {
                    CLog.e(TAG, "initializeUserSecret: failed. Logging out user.", e);
                    setUserID(null, 0, null);
                }
            } else {
                CLog.e(TAG, "initializeUserSecret: keystore not enabled, but only possible user_id is encrypted. Logging out user.");
                setUserID(null, 0, null);
            }
        } else {
            // A stored short ID with no secret in either form is inconsistent, so the user is
            // logged out.
            if (preferences.getLong(PUBLIC_USER_ID_KEY, 0) != 0) {
                CLog.e(TAG, "initializeUserSecret: short user id found, but neither user secret found. Logging out user.");
                setUserID(null, 0, null);
            }
        }

        CLog.v(TAG, "initializeUserSecret: " + StringUtils.getShortenedString(plain, 4));
    }

    /**
     * Request PIN. Network call.
     *
     * @param requestPinRequest request object
     * @param observer Observer to receive the result to
     * @return true if function succeeded, false otherwise
     */
    public boolean requestPin(@NonNull RequestPinRequest requestPinRequest, @NonNull Observer observer) {
        // Allowed only while signed out. The email is cached before the request, so it stays
        // cached even if the request fails.
        if (isAuthenticated()) {
            CLog.w(TAG, "requestPin called when the user is already authenticated");
            return false;
        }

        CLog.v(TAG, "requestPin " + requestPinRequest);
        if (requestPinRequest.email!=null) {
            setUserEmail(requestPinRequest.email);
        }

        requester.post("/mobile/v3/login_step1",
                null,
                requestPinRequest,
                RequestPinRequest.class,
                null,
                null,
                RequestPinResponse.class,
                observer,
                null);

        return true;
    }

    /**
     * Authenticate using a PIN. Network call.
     *
     * @param authPinRequest A login request object
     * @param observer Observer
     */
    public boolean authenticatePin(@NonNull final AuthPinRequest authPinRequest, @NonNull final Observer observer) {

        // The anonymous TypeToken subclass keeps the generic type AuthPinResponse<CoreProfile> at
        // runtime so the response can be deserialized into it.
        if (isAuthenticated()) {
            CLog.w(TAG, "authenticatePin called when the user is already authenticated");
            return false;
        }

        authenticatePin(authPinRequest, new TypeToken<AuthPinResponse<CoreProfile>>() {
        }.getType(), observer);
        return true;
    }

    /**
     * Credentials and profile are stored through saveLoginResponse before the caller's observer
     * runs, so by then isAuthenticated already returns true. This overload does not check whether
     * a user is already signed in.
     */
    public <T extends CoreProfile> void authenticatePin(@NonNull final AuthPinRequest authPinRequest, @NonNull final Type responseType, @NonNull final Observer observer) {
        CLog.v(TAG, "authenticatePin " + authPinRequest);
        AppServerResponseObserver<AuthPinResponse<T>> authObserver = new AppServerResponseObserver<AuthPinResponse<T>>(observer) {
            @Override
            public void onNext(AuthPinResponse<T> value) {
                saveLoginResponse(value);
                super.onNext(value);
            }
        };
        requester.post("/mobile/v3/login_step2",
                null,
                authPinRequest,
                AuthPinRequest.class,
                null,
                null,
                responseType,
                authObserver,
                null);
    }

    /**
     * Updates the user's profile. Network call.
     *
     * @param requestProfile
     * @param observer
     * @return true if the request is launched, false otherwise
     */
    public boolean setProfile(@NonNull final CoreProfile requestProfile, @NonNull final Observer observer) {
        // Returns false without a request when nobody is signed in; otherwise request and response
        // both use CoreProfile.
        if (!isAuthenticated()) {
            CLog.w(TAG, "setProfile called when the user is not authenticated");
            return false;
        }

        setProfile(CoreProfile.class, requestProfile, CoreProfile.class, observer);
        return true;
    }

    /**
     * Updates the user's profile. Network call.
     *
     * @param requestProfile
     * @param observer
     * @param <T>
     */
    public <T extends CoreProfile> void setProfile(@NonNull final Type requestType, @NonNull final T requestProfile, @NonNull final Type responseType, @NonNull final Observer observer) {
        // After a successful update, the response is stored through set and the email is taken
        // from the request rather than the response; a null request email clears the cached one.
        AppServerResponseObserver<T> serverResponseObserver = new AppServerResponseObserver<T>(observer) {
            @Override
            public void onNext(T value) {
                set(value);
                setUserEmail(requestProfile.email);
                super.onNext(value);
            }
        };
        requester.post(
                "/mobile/v3/update_profile",
                null,
                requestProfile,
                requestType,
                null,
                null,
                responseType,
                serverResponseObserver,
                null);
    }

    /**
     * Preregisters the user profile if the user is not authenticated. Network call.
     *
     * @param profile
     */
    public boolean preregister(@NonNull final CoreProfile profile, @NonNull final Observer observer) {
        // Allowed only while signed out; no credentials are stored, only the returned profile if
        // there is one.
        if (isAuthenticated()) {
            CLog.w(TAG, "preregister called when the user is already authenticated");
            return false;
        }

        preregister(CoreProfile.class, profile, new TypeToken<PreregisterResponse<CoreProfile>>() {
        }.getType(), observer);
        return true;
    }

    /**
     * Preregisters the user profile. Network call.
     *
     * @param profileType
     * @param profile
     * @param <T>
     */
    public <T extends CoreProfile> void preregister(@NonNull final Type profileType, @NonNull final T profile, @NonNull final Type responseType, @NonNull final Observer observer) {
        // This overload skips the authentication check, so callers must guard it themselves.
        CLog.v(TAG, "preregister " + profile);

        AppServerResponseObserver<PreregisterResponse<T>> registerObserver = new AppServerResponseObserver<PreregisterResponse<T>>(observer) {
            @Override
            public void onNext(PreregisterResponse<T> value) {
                // A reply without a profile is forwarded unchanged and nothing is stored.
                if (value.profile != null) {
                    set(value.profile);
                }
                super.onNext(value);
            }
        };
        requester.post("/mobile/v3/preregister",
                null,
                profile,
                profileType,
                null,
                null,
                responseType,
                registerObserver,
                null);
    }

    /**
     * Registers the user profile if the user is not authenticated. Network call.
     *
     * @param requestProfile A request object
     * @param observer
     * @return true if the request is launched, false otherwise
     */
    public boolean register(@NonNull CoreProfile requestProfile, @NonNull Observer observer) {
        // Allowed only while signed out. The email from the request is cached before sending, and
        // a null email clears any cached one.
        if (isAuthenticated()) {
            CLog.w(TAG, "register called when the user is already authenticated");
            return false;
        }

        setUserEmail(requestProfile.email);
        register(CoreProfile.class, requestProfile, new TypeToken<RegisterResponse<CoreProfile>>() {
                }.getType(), observer);
        return true;
    }

    /**
     * Registers the user profile. Network call.
     *
     * @param requestProfile
     * @param observer
     * @param <T>
     */
    public <T extends CoreProfile> void register(@NonNull final Type profile, @NonNull final T requestProfile, @NonNull final Type responseType, @NonNull final Observer observer) {
        // On success the returned secret, session ID and profile are stored through
        // saveLoginResponse before the caller's observer runs.
        CLog.v(TAG, "register " + requestProfile);

        AppServerResponseObserver<RegisterResponse<T>> registerObserver = new AppServerResponseObserver<RegisterResponse<T>>(observer) {
            @Override
            public void onNext(RegisterResponse<T> value) {
                saveLoginResponse(value);
                super.onNext(value);
            }
        };
        requester.post("/mobile/v3/register",
                null,
                requestProfile,
                profile,
                null,
                null,
                responseType,
                registerObserver,
                null);
    }

    /**
     * Subscribe for auth events
     *
     * @param o
     */
    public void subscribe(@NonNull final Observer o) {
        // Because the subject is a BehaviorSubject, each new subscriber first receives the current
        // short ID and then every later change, delivered on the main thread.
        userIdSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    /**
     * Blank or null tokens are rejected. While a refresh is in flight, further calls return
     * immediately. The flag is cleared when the request completes or fails, and a successful reply
     * is stored through setSessionId.
     */
    public void refreshSessionId(@NonNull String refreshToken, final DisposableObserver observer) {
        synchronized (this) {
            if (refreshToken == null || refreshToken.trim().length() == 0) {
                CLog.w("UserManager", "authCode null or invalid format");
                return;
            }

            synchronized (this) {
                if (sessionRefreshing) {
                    CLog.w("UserManager", "Concurrent calls to refreshSessionId detected");
                    return;
                }
                sessionRefreshing = true;
            }
            Observer sessionObserver = new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                public void onRefreshResponse(RefreshSessionResponse response) {
                    setSessionId(response.sessionId);
                }

                @Override
                public void onNext(Object o) {
                    onRefreshResponse((RefreshSessionResponse) o);
                }

                @Override
                public void onComplete() {
                    synchronized (UserManager.this) {
                        sessionRefreshing = false;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    synchronized (UserManager.this) {
                        sessionRefreshing = false;
                    }
                }
            };

            RefreshSessionRequest refreshSessionRequest = new RefreshSessionRequest(refreshToken);
            requester.post("/mobile/v3/refresh_session", null, refreshSessionRequest, RefreshSessionRequest.class, null, null, RefreshSessionResponse.class, sessionObserver, Boolean.FALSE);
        }
    }

    /**
     * A null ID is ignored, and an ID equal to the current one causes no write, so repeated
     * refreshes with the same value do nothing.
     */
    public void setSessionId(@NonNull final String sessionId) {

        if(sessionId==null) {
            CLog.w(TAG, "setSessionId: ignoring null unencryptedSessionId");
            return;
        }

        final String oldSessionId = secretsProvider.getSessionId();
        if(sessionId.equals(oldSessionId)) {
            CLog.di(TAG, "setSessionId", "unchanged " + StringUtils.getShortenedString(sessionId, 4));
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        // On success the encrypted value replaces the plain one; if encryption throws, the plain
        // value is stored and the encrypted key removed, so only one of the two keys holds the
        // session ID.
        try {
            editor.putString("encrypted_session_id", keystore.encryptString(sessionId));
            editor.remove("session_id");
        }
        catch(Exception e) {
            CLog.w(TAG, "Failed to encrypt sessionId with Keystore " + e);
            editor.putString("session_id", sessionId);
            editor.remove("encrypted_session_id");
        }
        editor.apply();

        CLog.i(TAG, "setSessionId", "changed " + StringUtils.getShortenedString(oldSessionId, 4) + "->" + StringUtils.getShortenedString(sessionId, 4));
    }

    /**
     * With no profile in the response the short ID passed on is 0, so a response carrying a
     * non-empty secret makes setUserID throw a CmtRuntimeException.
     */
    private void saveLoginResponse(LoginRegisterResponse loginRegisterResponse) {
        CLog.v(TAG, "saveProfileAfterAuthInBg " + loginRegisterResponse);
        setUserID(loginRegisterResponse.userID, loginRegisterResponse.profile!=null ? loginRegisterResponse.profile.shortUserId : 0, loginRegisterResponse.sessionId);

        if (loginRegisterResponse.profile!=null) {
            set(loginRegisterResponse.profile);
        } else {
            CLog.e(TAG, "Auth returned null profile");
        }
    }

    /**
     * A non-empty secret signs the user in and requires a non-zero short ID and a non-null session
     * ID; a null or empty secret signs the user out and forces the ID to 0. Either way,
     * subscribers are notified and an auth-change broadcast is sent.
     */
    public synchronized void setUserID(String userSecret, long shortUserId, String sessionId) {
        // Uses -1 while the subject has no value yet, as during construction. A logout from
        // initializeUserSecret then differs from 0 and is not skipped as a no-change call.
        final long oldUserId = userIdSubject.getValue() != null ? getUserID() : -1;
        final String oldUserSecret = secretsProvider.getUserSecret();
        CLog.v(TAG, "setUserId shortUserId: new=" + shortUserId + " old=" + oldUserId
                + " userSecret: new=" + StringUtils.getShortenedString(userSecret, 4)
                + " old=" + StringUtils.getShortenedString(oldUserSecret, 4));

        // Nothing changes when the short ID matches and the secrets are both null or equal; a null
        // and an empty secret count as different here.
        if (shortUserId==oldUserId && ((userSecret==null && oldUserSecret==null) || (userSecret!=null && userSecret.equals(oldUserSecret)))) {
            CLog.v(TAG, "setUserID: no change");
            return;
        }

        boolean keystoreUsed = false;
        if (userSecret != null && !userSecret.isEmpty()) {
            if (shortUserId==0) {
                throw new CmtRuntimeException("shortUserId cannot be 0 when setting non-null userId");
            }
            if (sessionId==null) {
                throw new CmtRuntimeException("sessionId cannot be null when setting non-null userId");
            }

            final SharedPreferences.Editor editor = preferences.edit();
            // The encrypted user secret is applied at once through its own editor, while the
            // encrypted session ID waits for the shared editor; the plain keys are removed so only
            // encrypted copies remain.
            if (keystore != null) {
                try {
                    final String result = keystore.encryptString(userSecret);
                    CLog.v(TAG,  "putUserId " + StringUtils.getShortenedString(userSecret, 4) + "->" + StringUtils.getShortenedString(result));
                    preferences.edit().putString("encrypted_user_id", result).apply();

                    editor.putString("encrypted_session_id", keystore.encryptString(sessionId));

                    editor.remove("session_id"); // clean up any legacy data
                    editor.remove("user_id"); // clean up any legacy data
                    keystoreUsed = true;
                } catch (Exception e) {
                    CLog.e(TAG, "setUserID: Failed to store userId and sessionId in keychain", e);
                }
            }
            // Used when there is no keystore or encryption threw: the values are stored in plain
            // keys and any encrypted copies are removed so the two forms never disagree.
            if(!keystoreUsed) {
                // putString if we are not using Keystore encryption
                editor.putString("user_id", userSecret);
                editor.putString("session_id", sessionId);
                // clean up any legacy data
                editor.remove("encrypted_session_id");
                editor.remove("encrypted_user_id");
            }
            editor.putLong(PUBLIC_USER_ID_KEY, shortUserId);
            editor.apply();
        } else {
            // Logging out removes the secret, short ID and session ID in both plain and encrypted
            // form in a single edit.
            final SharedPreferences.Editor editor = preferences.edit();
            editor.remove("user_id");
            editor.remove(PUBLIC_USER_ID_KEY);
            editor.remove("encrypted_user_id");

            editor.remove("session_id");
            editor.remove("encrypted_session_id");
            editor.apply();

            shortUserId = 0;
        }

        // isAuth in this log is derived from the short ID alone, so it is true only for positive
        // IDs.
        CLog.i(TAG, "setUserId " + shortUserId + (keystoreUsed?" keystore":" SP") + " sessionId=" +
                StringUtils.getShortenedString(sessionId, 4) + " isAuth=" + (shortUserId > 0));
        userIdSubject.onNext(shortUserId);

        // Broadcasts the new short ID, 0 after logout, to AuthReceiver so that components outside
        // this class learn of the auth change.
        Intent intent = new Intent(appContext, AuthReceiver.class);
        intent.setAction("com.talvario.action.ACTION_USER_AUTH_CHANGE");
        intent.putExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", shortUserId);
        appContext.sendBroadcast(intent);
    }
}
