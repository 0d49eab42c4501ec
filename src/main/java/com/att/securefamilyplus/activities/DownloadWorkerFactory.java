/*
 * Builds the three download workers for Hilt's worker factory hook: workerType, fixed at
 * construction, selects the branch in create(), which reads the current ApplicationComponent from
 * the shared ComponentHolder and assigns provider results to the new worker's public fields. Value
 * 0 builds the access-control-list worker, 1 the firmware worker, and every other value the
 * platforms worker. The list and platforms branches wire the same four dependencies from the same
 * providers.
 */
package com.att.securefamilyplus.activities;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.family.core.workers.homebase.DownloadFirmwareWorker;
import com.dallenia.safepath.family.core.workers.localvpn.DownloadAccessControlListWorker;
import com.dallenia.safepath.family.core.workers.localvpn.DownloadPlatformsWorker;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

/**
 * Creates the download workers with their injected dependencies; {@link #workerType} selects the worker.
 */
public final class DownloadWorkerFactory implements WorkerAssistedFactory {

    /**
     * Dereferenced on each create() call, so workers get whatever component the holder refers to
     * at that moment; a null holder fails only then.
     */
    public final ComponentHolder componentHolder;
    /**
     * Not validated: 0 and 1 select specific workers, and any other value, such as 2 or -1, builds
     * a DownloadPlatformsWorker.
     */
    public final int workerType;

    public DownloadWorkerFactory(ComponentHolder componentHolder, int workerType) {
        this.workerType = workerType;
        this.componentHolder = componentHolder;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        ComponentHolder componentHolder = this.componentHolder;
        switch (this.workerType) {
            case 0:
                ApplicationComponent applicationComponent = componentHolder.applicationComponent;
                DownloadAccessControlListWorker downloadAccessControlListWorker = new DownloadAccessControlListWorker(context, workerParameters);
                downloadAccessControlListWorker.parentalControlsService = (DataServiceMarker) applicationComponent.dataServiceMarkerProvider.get();
                // createParentalControlHelper() is called once per worker built, as in
                // AppWorkerFactory's parental-controls case.
                downloadAccessControlListWorker.vpnHelper = applicationComponent.createParentalControlHelper();
                downloadAccessControlListWorker.vpnManager = (ParentalControlVpnManager) applicationComponent.parentalControlVpnManagerProvider.get();
                downloadAccessControlListWorker.sessionStorage = (SessionStorage) applicationComponent.sessionStorageProvider.get();
                return downloadAccessControlListWorker;
            case 1:
                ApplicationComponent applicationComponent2 = componentHolder.applicationComponent;
                DownloadFirmwareWorker downloadFirmwareWorker = new DownloadFirmwareWorker(context, workerParameters);
                HomeBaseManager homeBaseManager = (HomeBaseManager) applicationComponent2.homeBaseManagerProvider.get();
                DataServiceMarker dataServiceMarker2 = (DataServiceMarker) applicationComponent2.dataServiceMarkerProvider.get();
                // dataServiceProvider's result is cast to ApptentiveSettingsProvider here, as in
                // several AppWorkerFactory branches.
                ApptentiveSettingsProvider apptentiveSettingsProvider = (ApptentiveSettingsProvider) applicationComponent2.dataServiceProvider.get();
                downloadFirmwareWorker.homebaseManager = homeBaseManager;
                downloadFirmwareWorker.parentalControlsService = dataServiceMarker2;
                downloadFirmwareWorker.dataStore = apptentiveSettingsProvider;
                return downloadFirmwareWorker;
            default:
                ApplicationComponent applicationComponent3 = componentHolder.applicationComponent;
                DownloadPlatformsWorker downloadPlatformsWorker = new DownloadPlatformsWorker(context, workerParameters);
                downloadPlatformsWorker.parentalControlsService = (DataServiceMarker) applicationComponent3.dataServiceMarkerProvider.get();
                downloadPlatformsWorker.vpnHelper = applicationComponent3.createParentalControlHelper();
                downloadPlatformsWorker.vpnManager = (ParentalControlVpnManager) applicationComponent3.parentalControlVpnManagerProvider.get();
                downloadPlatformsWorker.sessionStorage = (SessionStorage) applicationComponent3.sessionStorageProvider.get();
                return downloadPlatformsWorker;
        }
    }
}
