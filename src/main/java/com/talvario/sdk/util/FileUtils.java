package com.talvario.sdk.util;

import androidx.annotation.Nullable;

import com.talvario.sdk.CLog;
import com.talvario.sdk.types.CompressionType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

/**
 * File helpers of the SDK's drive, tick and result folders.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes every file in the folder (not the folder itself), logging each failure.
     */
    public static void cleanDir(String tag, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (!f.delete()) {
                CLog.w(tag, "cleanDir: could not delete " + f.getName());
            }
        }
    }

    /**
     * The names and sizes of the folder's files, sorted by name, for the log.
     */
    public static String getDirList(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return "[]";
        }
        Arrays.sort(files);
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < files.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(files[i].getName()).append(':').append(files[i].length());
        }
        return sb.append(']').toString();
    }

    public static void dumpDirList(String tag, File dir, String what) {
        CLog.i(tag, what + " dir=" + dir.getName() + " files=" + getDirList(dir));
    }

    /**
     * The file's text (UTF-8), read through the given compression, or null when it doesn't exist.
     */
    @Nullable
    public static String readFileToString(String tag, File dir, String name, @Nullable CompressionType compression)
            throws IOException {
        File file = new File(dir, name);
        if (!file.exists()) {
            CLog.v(tag, "readFileToString: no file " + name);
            return null;
        }
        try (InputStream raw = new FileInputStream(file);
             InputStream in = compression == CompressionType.GZIP ? new GZIPInputStream(raw) : raw) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
