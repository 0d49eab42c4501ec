/*
 * Injects the application's service fields once at startup and only then hands control to
 * FamilyApplication.onCreate. One component manager, created with the object, builds the
 * application component on first use; generatedComponent() exposes it, and onCreate casts it to
 * reach the component's provider fields and create methods. From those it fills the inherited
 * fields, then builds a worker factory over a map from each worker's full class name to that
 * worker's provider. Injection must finish before super.onCreate(), so the superclass runs with
 * every field already assigned.
 */
package com.att.securefamilyplus.activities;

import android.content.SharedPreferences;

import com.att.halox.common.base.IndexedSupplier;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.migration.MigrationContext;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

public abstract class Hilt_OverrideSecureFamilyPlusApp extends FamilyApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Set to true before any field is assigned, so a second onCreate call skips injection and does
     * not replace instances already handed out; nothing here resets it.
     */
    public boolean injected = false;

    /**
     * Built once when the object is constructed, from this application and the index 20 wrapped in
     * an IndexedSupplier; the manager creates the component on its first generatedComponent() call
     * and returns that same component afterwards, so every injection step below shares one
     * component.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new IndexedSupplier(this, 20));

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, so repeated calls return the one cached component rather than
        // building another.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Both casts below assume the single component object is both an
            // ActivityMarkerInterface and an ApplicationComponent; if it is not, onCreate throws
            // ClassCastException before any field is set, though injected is already true.
            ActivityMarkerInterface component = (ActivityMarkerInterface) componentManager.generatedComponent();
            // The cast succeeds only when the running instance is an OverrideSecureFamilyPlusApp;
            // this class is abstract, so any other concrete subclass would fail here.
            FamilyApplication app = (OverrideSecureFamilyPlusApp) this;
            ApplicationComponent appComponent = (ApplicationComponent) component;
            // Most fields take a value from a provider field through get() and a cast;
            // startupManager, permissionManager and logger instead come from the component's
            // create methods.
            app.apptentiveClient = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            app.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            app.startupManager = appComponent.createSessionManager();
            app.broadcastRegistrar = (ReceiversManager) appComponent.receiversManagerProvider.get();
            app.permissionManager = appComponent.createLocationManager();
            app.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            app.migrationManager = (MigrationContext) appComponent.migrationContextProvider.get();
            app.driveSyncManager = (DriveService) appComponent.driveServiceProvider.get();
            app.parentalControlManager = (ParentalControlVpnManager) appComponent.parentalControlVpnManagerProvider.get();
            // The expected size 33 matches the number of put calls below. The keys are workers'
            // full class names, which HiltWorkerFactory compares against the class name
            // WorkManager asks for, so a key that differs in any character leaves that worker
            // without an entry.
            com.google.common.collect.ImmutableMap.Builder<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> workerBuilder =
                    com.google.common.collect.ImmutableMap.builderWithExpectedSize(33);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.AccountWorker", appComponent.accountWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.apptentive.ApptentivePushTokenRegisterWorker", appComponent.apptentivePushTokenRegisterWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.authentication.AuthWorker", appComponent.authWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.ClientConfigurationWorker", appComponent.clientConfigurationWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.DataWorker", appComponent.dataWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.DeviceWorker", appComponent.deviceWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.localvpn.DownloadAccessControlListWorker", appComponent.downloadAccessControlListWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.homebase.DownloadFirmwareWorker", appComponent.downloadFirmwareWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.localvpn.DownloadPlatformsWorker", appComponent.downloadPlatformsWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.DownloadVoiceMessageWorker", appComponent.downloadVoiceMessageWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.DriveWorker", appComponent.driveWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.FeedbackWorker",  appComponent.feedbackWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.location.GeofenceRefineLocationWorker", appComponent.geofenceRefineLocationWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.location.GeofenceSendEventsWorker",  appComponent.geofenceSendEventsWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.geofence.GeofenceWorker", appComponent.geofenceWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.LegalDocumentWorker", appComponent.legalDocumentWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.LocalizationWorker",  appComponent.localizationWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.location.LocateWorker", appComponent.locateWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.authentication.LogoutWorker",  appComponent.logoutWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.ParentalControlCategoryListWorker", appComponent.parentalControlCategoryListWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker", appComponent.parentalControlsWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.status.PatchDataWorker", appComponent.patchDataWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.PatchDeviceDataWorker",  appComponent.patchDeviceDataWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.PricePlanUpgradeWorker", appComponent.pricePlanUpgradeWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.ProvisionWorker", appComponent.provisionWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.RegisterWorker", appComponent.registerWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker", appComponent.remoteLoggingKeyUpdateWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker", appComponent.reportVirtualDeviceWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker", appComponent.setupLocalVpnWorkerProvider);
            workerBuilder.put("com.att.securefamilyplus.workers.SignUpRxWorker", appComponent.signUpRxWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker", appComponent.uploadAndSendVoiceMessageWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.workers.status.VpnWorker", appComponent.vpnWorkerProvider);
            workerBuilder.put("com.dallenia.safepath.family.core.wear.worker.WearReverseGeocodingWorker", appComponent.wearReverseGeocodingWorkerProvider);

            // buildOrThrow throws IllegalArgumentException if two puts used the same key, which
            // would abort onCreate; each worker class name must appear once.
            com.google.common.collect.ImmutableMap<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> workerMap = workerBuilder.buildOrThrow();

            // The factory holds the finished immutable map, so a worker needs both a provider on
            // the component and a put above to be found through it.
            app.hiltWorkerFactory = new androidx.hilt.work.HiltWorkerFactory(workerMap);
            app.logger = appComponent.createLoggingHandler();
        }
        // Runs on every call, injected or not, and only after the fields above are set.
        super.onCreate();
    }
}
