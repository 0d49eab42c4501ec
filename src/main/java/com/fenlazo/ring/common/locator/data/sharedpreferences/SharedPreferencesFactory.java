package com.fenlazo.ring.common.locator.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.util.android.FenlaZoApplication;

public class SharedPreferencesFactory {

    /**
     * Each constant's name() is part of its file name, so renaming a constant points it at a new,
     * empty file and leaves the old data behind.
     */
    public enum PreferenceFile {

        ABExperimentStore,

        /**
         * Data store for Analytics.
         */
        AnalyticsStore,
        PermanentAnalyticsStore(false),

        /**
         * Data store for persisting Signed Up Status.
         */
        SignedUpStore,

        /**
         * Data store for persisting calendar intro Status.
         */
        CalendarIntroStore(false),

        /**
         * Data Store for Billing.
         */
        BillingStore,

        /**
         * Storage space for New Feature Dialog and its status
         */
        NewFeatureDialogStore(false),

        /**
         * Data store for persisting Child Banner Status.
         */
        ChildBannerStatusStore,

        /**
         * Data store for child dashboard preferences
         */
        ChildDashboardPreferencesStore,

        /**
         * Data store for persisting Child Check in State.
         */
        ChildCheckInStateStore,

        /**
         * Whether the location check-in dialog is to be shown
         */
        CheckInDialogStore,

        ContactSyncStore,

        /**
         * Storage space for content filtering
         */
        ContentFilteringStore(false),

        /**
         * Data store for persisting the current group.
         */
        CurrentGroupStore,

        /**
         * Data store for persisting current user.
         */
        CurrentUserStore,

        /**
         * Data store for credentials cache.
         */
        CredentialsCacheStore,

        /**
         * Flag for the dns collection option
         */
        DnsCollectionOption,

        /**
         * Data Store for Emergency presence state.
         */
        EmergencyIndicatorStore,

        /**
         * Data store for persisting group enrollment state.
         */
        EnrollmentStateStore,

        /**
         * Storage space for feedback conditions
         */
        FeedbackConditionsStore(false),

        /**
         * Storage space for feedback debugging
         */
        FeedbackDebuggingStore(false),

        /**
         * Data Store for shared preferences
         */
        SharedPreferenceStore(false),

        /**
         * Pref Store for the merge devices job
         */
        MergeDevicesJobStore,


        /**
         * Storage space for geocode data
         */
        GeocodeCounter,
        /**
         * Storage space for geofence notifications.
         */
        GeofenceNotification,

        GeofenceRegistration,

        /**
         * Data Store for Glide
         */
        GlidePreferenceStore,

        /**
         * Data store for persisting Guid.
         */
        GuidStore,

        /**
         * Time of the first appearance of the heartbeat loss dialog
         */
        HeartbeatLossDialogFirstAppearanceMillis,

        /**
         * Location service preferences.
         */
        LocationService,

        /**
         * Data store for persisting Location.
         */
        LocationStore,

        /**
         * User's location sharing preferences
         */
        LocationSharingPreference,

        /**
         * Data Store for LocationCheckIn preferences
         */
        LocationCheckInPreferences(false),

        /**
         * Data Store for Loggly preferences
         */
        LogglyPreferences(false),

        LoginStatePreference(false),

        /**
         * Refresh store for Overview Screen
         */
        OverviewRefreshStore,

        PairingExperiment(false),
        /**
         * Data Store for PhotoPicker
         */
        PhotoPicker,

        /**
         * User's personal privacy settings
         */
        PersonalPrivacyStore,

        /**
         * Data store for popup notifications
         */
        PopupNotification,

        /*
         * Data store for persisting when the user has rated the app.
         */
        RateMyAppStore,

        RealmKeyGenerator(false),

        /**
         * Storage space for the suggested upgrades
         */
        SuggestedUpgradeStore(false),

        /*
         * Data store for persisting when the user has accepted the terms.
         */
        UserAcceptedTermsStore(false),

        /**
         * Holds the config settings for the map view
         */
        MapViewTypeStore(false),

        /**
         * Storage space for web activity dialogs.
         */
        WebActivityDialogStore(false),

        /**
         * Data Store for Update Handler
         */
        UpdateHandler,

        /**
         * Data store for storing user color
         */
        UserColorStore,

        /**
         * Storage space for tamper view
         */
        TamperViewStore(false),

        /**
         * Data Store for Trust Contact Card
         */
        TrustContactCard(false),

        /**
         * Data store for token
         */
        TGuardToken,

        /**
         * Data store for persisting TokenCache.
         */
        TokenCacheStore,

        /**
         * Data store for persisting MotionTypes.
         */
        MotionTypeStore,

        /**
         * Data Store for mobile billing.
         */
        MobileBilling,

        /**
         * Data store for PickMeUp location sharing
         */
        PickMeUpLocationSharing,

        /**
         * Storage space for SHIELD
         */
        ShieldStore(false),

        /**
         * Storage space for place suggestions
         */
        PlaceSuggestion,

        /**
         * Storage space for protection on the go
         */
        ProtectionOnTheGo,

        /**
         * Data store for AppsFlyer
         */
        AppsFlyerStore(false),

        /**
         * Storage for PickMeUp states
         */
        PickMeUpStateStore,

        /**
         * Storage for skip billing flag
         */
        SkipBillingStore(false),

        /**
         * Storage for application specific permissions
         */
        PermissionStore,

        /**
         * Device Report Store
         */
        DeviceReportStore,

        /**
         * Optimizely experiment data store.
         */
        OptimizelyExperimentStore;

        /**
         * True means clearAll wipes this file. Constants declared without an argument get true,
         * and those passing false survive a reset.
         */
        public final boolean clearOnReset;

        public boolean isClearOnReset() {
            return clearOnReset;
        }

        private PreferenceFile() {
            this(true);
        }

        private PreferenceFile(boolean clearOnReset) {
            this.clearOnReset = clearOnReset;
        }
    }

    /**
     * Built eagerly at class load with no context check; only getInstance checks for a context.
     */
    public static final SharedPreferencesFactory instance = new SharedPreferencesFactory();

    public static Context getContext() {
        return FenlaZoApplication.getAppContext();
    }

    /**
     * Throws IllegalStateException while the application context is still null, since every
     * preference lookup needs it.
     */
    public static SharedPreferencesFactory getInstance() {
        // need to ensure we have an application context and we don't know until first used
        if (getContext() == null) {
            throw new IllegalStateException("can't init, we have no app context");
        }
        return instance;
    }

    /**
     * Returns Environment specific Shared Preference.
     *
     * @param preferenceFile File Name.
     * @return SharedPreferences
     */
    public SharedPreferences getPreferences(SharedPreferencesFactory.PreferenceFile preferenceFile) {
        // The environment prefix keeps each environment's data in separate files. For example,
        // "qa" with CurrentUserStore gives "qa_CurrentUserStore", and a null environment gives
        // "env_CurrentUserStore".
        String env = Environments.getInstance().getEnvironment();
        if (env == null) {
            env = "env";
        }
        String name = env + "_" + preferenceFile.name();
        // MODE_PRIVATE limits the file to this app.
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Clears only the files under the current environment prefix; files written under another
     * environment stay untouched.
     */
    public void clearAll() {
        for (PreferenceFile preferenceFile : SharedPreferencesFactory.PreferenceFile.values()) {
            if (preferenceFile.isClearOnReset()) {
                SharedPreferences preferences = getPreferences(preferenceFile);
                // apply() empties the in-memory copy at once and writes to disk in the background,
                // so this returns before the files are written.
                preferences.edit().clear().apply();
                Log.a("cleared shared preference %s", preferenceFile.name());
            }
        }
    }
}
