/*
 * Wraps a file whose name, with any .bz2 removed, is a numeric timestamp, and orders instances by
 * that number. fromFile returns null for names that don't parse and for missing or unreadable
 * files, so callers can drop those.
 */
package com.talvario.sdk;

import androidx.annotation.Nullable;

import java.io.File;

class UploadFile implements Comparable<UploadFile>
{
    final File file;
    final long createTime;

    @Nullable
    public static UploadFile fromFile(File file, String tag) {
        long createTime;
        try {
            // For example, "1700.bz2" and "1700" both give 1700, while "1700.tmp" throws and is
            // rejected.
            createTime = Long.parseLong(file.getName().replace(".bz2", ""));
        } catch (NumberFormatException e) {
            CLog.e(tag, "Failed to parse timestamp from upload file=" + file.getName(), e);
            return null;
        }
        if (!file.exists()) {
            CLog.e(tag, "Non-existent upload file=" + file.getName());
            return null;
        }
        if (!file.canRead()) {
            CLog.e(tag, "Cannot read upload file=" + file.getName());
            return null;
        }
        return new UploadFile(file, createTime);
    }

    public UploadFile(File file, long createTime) {
        this.file = file;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "[file=" + file.getName() + ", createTime=" + createTime + "]";
    }

    public boolean isTooSmall() {
        // True for files of 0 or 1 bytes. A missing file also reports length 0, so it counts as
        // too small.
        return file.length() < 2;
    }

    @Override
    public int compareTo(UploadFile other) {
        if (createTime < other.createTime) {
            return -1;
        } else if (createTime == other.createTime) {
            return 0;
        } else {
            return 1;
        }
    }
}
