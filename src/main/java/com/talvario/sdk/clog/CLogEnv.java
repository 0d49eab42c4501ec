/*
 * Holds, unchanged, the settings the device log writer needs; DeviceLogHandler receives it in its
 * init message and reads it for every later write, rotation and move.
 */
package com.talvario.sdk.clog;

import android.content.SharedPreferences;

import androidx.work.WorkManager;

import java.io.File;

/**
 * What the device log writer needs: where it writes, where finished segments wait for upload,
 * the persistent preferences, the format, the device facts and how long a segment lives.
 */
public class CLogEnv {
    /**
     * Folder for the segment being written; DeviceLogHandler creates it, if missing, during init.
     */
    private final File logDir;
    /**
     * Segments moved by the upload message land here; this folder is also created during init.
     */
    private final File uploadDir;
    private final SharedPreferences persistentSp;
    private final LogFormat logFormat;
    /**
     * Its toString becomes the "# " header line at the start of each new segment.
     */
    private final DeviceInfo deviceInfo;
    /**
     * A segment is closed once an entry arrives more than this many ms after the segment's first
     * entry.
     */
    private final long timeBeforeShipMsec;
    private final WorkManager workManager;

    public CLogEnv(File logDir, File uploadDir, SharedPreferences persistentSp, LogFormat logFormat,
                   DeviceInfo deviceInfo, long timeBeforeShipMsec, WorkManager workManager) {
        this.logDir = logDir;
        this.uploadDir = uploadDir;
        this.persistentSp = persistentSp;
        this.logFormat = logFormat;
        this.deviceInfo = deviceInfo;
        this.timeBeforeShipMsec = timeBeforeShipMsec;
        this.workManager = workManager;
    }

    public File getLogDir() {
        return logDir;
    }

    public File getUploadDir() {
        return uploadDir;
    }

    public SharedPreferences getPersistentSp() {
        return persistentSp;
    }

    public LogFormat getLogFormat() {
        return logFormat;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public long getTimeBeforeShipMsec() {
        return timeBeforeShipMsec;
    }

    public WorkManager getWorkManager() {
        return workManager;
    }
}
