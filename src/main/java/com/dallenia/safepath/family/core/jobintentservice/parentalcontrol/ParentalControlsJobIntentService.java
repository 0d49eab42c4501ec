/*
 * Runs parental-control maintenance in the background, only on a device whose own profile is a
 * child profile. Dependencies are injected in onCreate, before any intent arrives. handleIntent
 * checks the profile, then dispatches on the intent action. A settings download refreshes the
 * profile and, when the local VPN is installed, the VPN status, but at most once per second
 * measured from the recorded last download. A log upload flushes the log file, sends it, and
 * clears it only after success.
 */
package com.dallenia.safepath.family.core.jobintentservice.parentalcontrol;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.data.model.Profile;
import com.dallenia.safepath.family.core.data.model.ProfileType;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.ParentalControlsService;
import com.dallenia.safepath.family.core.data.service.ProfileService;
import com.dallenia.safepath.family.core.debug.billing.BillingMapper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.LogFileManager;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.TimeSource;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;


import java.io.File;
import javax.inject.Inject;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ParentalControlsJobIntentService extends BaseSessionJobIntentService {
    public static final int zeroValue = 0;
    /**
     * One second in milliseconds: the minimum gap between two settings downloads.
     */
    public static final long downloadIntervalMillis = TimeUnit.SECONDS.toMillis(1);

    @Inject public DeviceService settingsService;
    @Inject public ParentalControlsService remoteService;
    @Inject public LogFileManager logManager;
    @Inject public TimeSource timeSource;
    @Inject public ProfileService profileService;
    @Inject public ParentalControlVpnManager vpnManager;

    public static void enqueueSettingsDownload(Context context) {
        Intent intent = new Intent(context, ParentalControlsJobIntentService.class);
        intent.setAction("DOWNLOAD_SETTINGS");
        JobIntentService.enqueueWork(context, ParentalControlsJobIntentService.class, 10000, intent);
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        String action = intent.getAction();

        // A null profile and a non-child profile both end the job at the return below.
        Profile profile = profileService.get();
        boolean childProfile = false;
        if (profile != null) {
            if (profile.getType() == ProfileType.Child) {
                childProfile = true;
            }
        } else {
            timber.log.Timber.d("Missing own profile!");
        }
        if (!childProfile) {
            timber.log.Timber.i("Own profile is not child");
            return;
        }
        // A null action, or any action other than the two cases, does nothing.
        if (action != null) {
            switch (action) {
                case "DOWNLOAD_SETTINGS":
                    final long lastDownload = remoteService.getLastSettingsDownload();
                    // Example: lastDownload 5000 and currentTime 5600 give 600, which is below
                    // 1000, so the download is skipped. At 6000 the gap is exactly 1000 and the
                    // download proceeds.
                    long currentTime = timeSource.now();
                    // Skip when the last download happened less than the interval ago
                    if ((currentTime - lastDownload) < downloadIntervalMillis) {
                        timber.log.Timber.i("Settings has been already downloaded");
                    } else {
                        // Collects up to two Completables. If both are skipped the list is empty,
                        // and the merge below completes at once.
                        final ArrayList tasks = new ArrayList<>(2);
                        // The profile is read again. If it is null by now, only the profile
                        // refresh is skipped and the VPN task can still be added.
                        Profile currentProfile = profileService.get();
                        if (currentProfile != null) {
                            tasks.add(profileService.fetchProfile(currentProfile.getId())
                                .o(BillingMapper.instance));
                        } else {
                            timber.log.Timber.e("Own profile is null, unable to do refresh");
                        }
                        // The VPN status fetch is added only when the local VPN service is
                        // installed for the manager's context.
                        if(com.dallenia.safepath.family.core.services.LocalVpnService.isInstalled(vpnManager.context)) {
                            tasks.add(remoteService.fetchVpnStatus().o(VpnStatusMapper.instance));
                        } else {
                            timber.log.Timber.i("VPN has not been configured");
                        }
                        // Completable.merge subscribes to all tasks together. The Throwable
                        // obtained from it is logged, and the job still ends normally.
                        Throwable throwable = androidx.work.impl.model.f.u(io.reactivex.rxjava3.core.Completable.merge(tasks));
                        if (throwable != null) {
                            timber.log.Timber.e(throwable);
                        }
                    }
                    break;
                case "UPLOAD_LOGS":
                    // Flushing first puts buffered log lines into the file before its existence is
                    // checked and it is uploaded.
                    logManager.flush();
                    File logFile = logManager.getLogFile();
                    if (!logFile.exists()) {
                        timber.log.Timber.e("LogFile %s doesn't exist", logFile.getAbsolutePath());
                    } else {
                        Throwable throwable = androidx.work.impl.model.f.u(remoteService.uploadLogs(logFile));
                        if (throwable != null) {
                            timber.log.Timber.e(throwable);
                        } else {
                            // Clearing only after a successful upload keeps the logs on disk when
                            // the upload fails.
                            logManager.clear();
                            timber.log.Timber.i("Logs have been uploaded successfully");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate() {
        // Injected at creation, unlike LocalizationJobIntentService, so the fields are set even
        // for intents the login check later drops.
        getComponent().inject(this);
        super.onCreate();
    }
}
