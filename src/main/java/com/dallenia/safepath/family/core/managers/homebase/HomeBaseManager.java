/*
 * Holds the shared state for home base firmware upgrades and decides which firmware applies.
 * Versions come from three sources: the bundled raw resource named in string resources, the cloud
 * version stored as JSON in SharedPreferences under PREFS_CLOUD_FIRMWARE_VERSION, and the server's
 * versions endpoint. downloadFirmwareFiles writes the cloud firmware through UpgradeFileProcessor
 * and records its version. FirmwareFileCallable copies the bundled firmware into the same path.
 * Both take the lock before touching the file, so the two writes never overlap. isUpgradeAllowed
 * gates each upgrade on a minimum version and a list of required hardware firmware names.
 */
package com.dallenia.safepath.family.core.managers.homebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.ArrayResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.VersionData;
import com.dallenia.safepath.family.core.data.model.VersionDataKt;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.ArraysKt;

import org.greenrobot.eventbus.EventBus;


public final class HomeBaseManager {

    public final Context context;
    public final SharedPreferences preferences;
    public final Gson gson;
    public final HomeBaseService homeBaseService;
    public final EventBus eventBus;
    public final UpgradeFileProcessor upgradeFileProcessor;
    public final ClientSettingsHelper appSettings;
    public final com.dallenia.safepath.family.core.data.remote.VersionApi versionApi;
    
    /**
     * Guards the single firmware file path shared by the download and the bundled copy; being
     * fair, it grants waiting threads in arrival order.
     */
    public final ReentrantLock lock;

    // Lowest firmware version from which an upgrade is allowed
    public static final VersionData minimumVersion = new VersionData("", "3.2");



    public HomeBaseManager(
            Context context,
            SharedPreferences preferences,
            Gson gson,
            HomeBaseService service,
            EventBus bus,
            UpgradeFileProcessor processor,
            ClientSettingsHelper settings,
            com.dallenia.safepath.family.core.data.remote.VersionApi versionApi) {
        this.context = context;
        this.preferences = preferences;
        this.gson = gson;
        homeBaseService = service;
        eventBus = bus;
        upgradeFileProcessor = processor;
        appSettings = settings;
        this.versionApi = versionApi;
        lock = new ReentrantLock(true);
    }

    /**
     * Returns true only when the version is greater than or equal to minimumVersion and fwName
     * matches an entry of the string array exactly; in every other case it returns false.
     */
    public final boolean isUpgradeAllowed(VersionData version, String fwName) {
        timber.log.Timber.i("version: %s firmware name: %s", version.getVersion(), fwName);

        if (VersionDataKt.isGreaterThan(version, minimumVersion) || NullChecks.areEqual(version, minimumVersion)) {
            Context context = this.context;
            String[] fwNames = context.getResources()
                    .getStringArray(ArrayResources.home_base_required_hardware_firmware_names);
            NullChecks.checkNotNullExpressionValue(fwNames, "getStringArray(...)");
            // An exact string match, so a name that differs only in case or in spacing is refused.
            if (ArraysKt.contains(fwNames, fwName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when nothing is stored, which includes the time while a download is writing the
     * file, because downloadFirmwareFiles removes the key first.
     */
    public final VersionData getCloudFirmwareVersion() {
        String json = preferences.getString("PREFS_CLOUD_FIRMWARE_VERSION", null);

        if (json != null) {
            VersionData data = gson.fromJson(json, VersionData.class);
            timber.log.Timber.i("Downloaded firmware version is %s", data);
            return data;
        }
        return null;
    }

    /**
     * getIdentifier returns 0 when no raw resource has that name, so a misconfigured name throws
     * here instead of yielding a version with no file behind it.
     */
    public final VersionData getBundledFirmwareVersion() {
        String firmwareName = this.context.getString(StringResourceIds.home_base_firmware_name);
        int fwRawResId = this.context.getResources().getIdentifier(firmwareName, "raw", this.context.getPackageName());
        if (fwRawResId == 0) {
            throw new IllegalStateException("HB firmware name in constants.xml is not proper!");
        } else {
            String s = this.context.getString(StringResourceIds.home_base_firmware_version);
            NullChecks.checkNotNullExpressionValue(s, "getString(...)");
            return new VersionData(firmwareName, s);
        }
    }

    /**
     * True only when a cloud version is stored and is strictly newer than both the device's
     * current firmware and the bundled one; with nothing stored it is false.
     */
    public final boolean isCloudUpgradeAvailable(VersionData currentFirmwareVersion) {
        VersionData cloudVersion = this.getCloudFirmwareVersion();
        timber.log.Timber.i("cloud version: %s", cloudVersion != null ? cloudVersion.getVersion(): null);
        return cloudVersion != null ? (VersionDataKt.isGreaterThan(cloudVersion, currentFirmwareVersion)
            && VersionDataKt.isGreaterThan(cloudVersion, this.getBundledFirmwareVersion())) : false;
    }

    /**
     * Downloads the cloud's home base firmware when the server lists one newer than the stored
     * cloud firmware and the bundled one: the file is written and its version stored (the stored
     * version is removed while the file is written). Blocks; a failed answer throws.
     */
    public final void downloadFirmwareFiles() {
        // Blocks the calling thread until the versions request answers.
        retrofit2.Response<com.dallenia.safepath.family.core.data.model.VersionsResponse> versions = versionApi.getVersions().blockingGet();
        if (!versions.isSuccessful() || versions.body() == null) {
            throw new IllegalStateException("Versions request failed: " + versions.code());
        }
        VersionData cloudVersion = versions.body().getFirmware();
        VersionData storedVersion = getCloudFirmwareVersion();
        // Skips the download when the cloud version is not newer than the stored one (for example
        // both 3.4), or not newer than the bundled one. With nothing stored, only the bundled
        // comparison applies.
        if ((storedVersion != null && !VersionDataKt.isGreaterThan(cloudVersion, storedVersion))
                || !VersionDataKt.isGreaterThan(cloudVersion, getBundledFirmwareVersion())) {
            timber.log.Timber.i("No newer firmware to download|cloud version:%s", cloudVersion.getVersion());
            return;
        }
        retrofit2.Response<okhttp3.ResponseBody> firmware = versionApi.getFirmware().blockingGet();
        okhttp3.ResponseBody body = firmware.body();
        // A zero length counts as a failure, while OkHttp's -1 for an unknown length passes and is
        // copied.
        if (!firmware.isSuccessful() || body == null || body.contentLength() == 0L) {
            // Closed before throwing so the response's connection is released.
            if (body != null) {
                body.close();
            }
            throw new IllegalStateException("Firmware request failed: " + firmware.code());
        }
        lock.lock();
        try {
            // The version is removed before writing, so if writeFirmware throws, nothing stored
            // vouches for a partial file. isCloudUpgradeAvailable then returns false, and the next
            // call downloads again.
            preferences.edit().remove("PREFS_CLOUD_FIRMWARE_VERSION").apply();
            upgradeFileProcessor.writeFirmware(body);
            // Stored only after the copy has finished without throwing.
            preferences.edit().putString("PREFS_CLOUD_FIRMWARE_VERSION", gson.toJson(cloudVersion)).apply();
        } finally {
            lock.unlock();
        }
    }
}
