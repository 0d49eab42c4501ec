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

/**
 * Application base that builds the Hilt component lazily and injects the application's fields once
 * before the parent onCreate runs.
 */
public abstract class Hilt_OverrideSecureFamilyPlusApp extends FamilyApplication implements dagger.hilt.internal.b {

    public boolean injected = false;

    /**
     * The supplier is created with index 20, which selects what it produces. The component is made
     * through the manager on first request.
     */
    public final dagger.hilt.android.internal.managers.g componentManager =
            new dagger.hilt.android.internal.managers.g(new IndexedSupplier(this, 20));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run even if onCreate is reached more than once.
        if (!injected) {
            injected = true;
            ActivityMarkerInterface component = (ActivityMarkerInterface) componentManager.generatedComponent();
            // This cast throws ClassCastException unless the concrete application is
            // OverrideSecureFamilyPlusApp.
            FamilyApplication app = (OverrideSecureFamilyPlusApp) this;
            ApplicationComponent appComponent = (ApplicationComponent) component;
            app.apptentiveClient = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            app.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            app.startupManager = appComponent.createSessionManager();
            app.broadcastRegistrar = (ReceiversManager) appComponent.receiversManagerProvider.get();
            app.permissionManager = appComponent.createLocationManager();
            app.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            app.migrationManager = (MigrationContext) appComponent.migrationContextProvider.get();
            app.driveSyncManager = (DriveService) appComponent.driveServiceProvider.get();
            app.parentalControlManager = (ParentalControlVpnManager) appComponent.parentalControlVpnManagerProvider.get();
            // The expected size 33 equals the number of worker entries added below. Update both
            // together when a worker is added or removed.
            com.bumptech.glide.d.t(33, "expectedSize");
            com.google.common.collect.w workerBuilder = new com.google.common.collect.w(33);
            // Keys are fully qualified worker class names. The factory looks providers up by these
            // strings, so a renamed or moved worker class needs its key changed here too, or that
            // worker gets no provider.
            workerBuilder.b("com.dallenia.safepath.family.core.workers.AccountWorker", appComponent.accountWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.apptentive.ApptentivePushTokenRegisterWorker", appComponent.apptentivePushTokenRegisterWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.authentication.AuthWorker", appComponent.authWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.ClientConfigurationWorker", appComponent.clientConfigurationWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.DataWorker", appComponent.dataWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.DeviceWorker", appComponent.deviceWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.localvpn.DownloadAccessControlListWorker", appComponent.downloadAccessControlListWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.homebase.DownloadFirmwareWorker", appComponent.downloadFirmwareWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.localvpn.DownloadPlatformsWorker", appComponent.downloadPlatformsWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.DownloadVoiceMessageWorker", appComponent.downloadVoiceMessageWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.DriveWorker", appComponent.driveWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.FeedbackWorker",  appComponent.feedbackWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.location.GeofenceRefineLocationWorker", appComponent.geofenceRefineLocationWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.location.GeofenceSendEventsWorker",  appComponent.geofenceSendEventsWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.geofence.GeofenceWorker", appComponent.geofenceWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.LegalDocumentWorker", appComponent.legalDocumentWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.LocalizationWorker",  appComponent.localizationWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.location.LocateWorker", appComponent.locateWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.authentication.LogoutWorker",  appComponent.logoutWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.ParentalControlCategoryListWorker", appComponent.parentalControlCategoryListWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker", appComponent.parentalControlsWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.status.PatchDataWorker", appComponent.patchDataWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.PatchDeviceDataWorker",  appComponent.patchDeviceDataWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.PricePlanUpgradeWorker", appComponent.pricePlanUpgradeWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.ProvisionWorker", appComponent.provisionWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.RegisterWorker", appComponent.registerWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker", appComponent.remoteLoggingKeyUpdateWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker", appComponent.reportVirtualDeviceWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker", appComponent.setupLocalVpnWorkerProvider);
            workerBuilder.b("com.att.securefamilyplus.workers.SignUpRxWorker", appComponent.signUpRxWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.UploadAndSendVoiceMessageWorker", appComponent.uploadAndSendVoiceMessageWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.workers.status.VpnWorker", appComponent.vpnWorkerProvider);
            workerBuilder.b("com.dallenia.safepath.family.core.wear.worker.WearReverseGeocodingWorker", appComponent.wearReverseGeocodingWorkerProvider);

            com.google.common.collect.v0 workerMap = workerBuilder.a();

            // The worker factory is set only after the map is complete, so every listed worker is
            // known to it from the start.
            app.hiltWorkerFactory = new androidx.hilt.work.a(workerMap);
            app.logger = appComponent.createLoggingHandler();
        }
        // Runs after injection so the parent onCreate can rely on the fields set above.
        super.onCreate();
    }
}
