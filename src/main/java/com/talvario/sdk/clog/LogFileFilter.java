package com.talvario.sdk.clog;

import java.io.File;
import java.io.FileFilter;

/**
 * The app's file filters that the shrinker put under this name (not a part of the drive SDK's
 * logging); kind 7 picks, among the files directly in the app's files directory, the VPN event
 * logs (vpn-tracking*.log, ParentalControlFiles.getVpnTrackingLogPath) that the debug log e-mail
 * attaches.
 */
public final class LogFileFilter implements FileFilter {
    public final int kind;

    public LogFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (kind != 7) {
            throw new IllegalStateException("No file filter of kind " + kind);
        }
        String name = file.getName();
        return file.isFile() && name.startsWith("vpn-tracking") && name.endsWith(".log");
    }
}
