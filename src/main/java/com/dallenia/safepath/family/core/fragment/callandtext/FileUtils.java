package com.dallenia.safepath.family.core.fragment.callandtext;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * File helpers of the app's own files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file at path, created empty (with its missing folders) when it doesn't exist yet; null
     * when it can't be created.
     */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                timber.log.Timber.w("Unable to create the folder of %s", path);
                return null;
            }
            if (!file.exists() && !file.createNewFile()) {
                timber.log.Timber.w("Unable to create %s", path);
                return null;
            }
            return file;
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return null;
        }
    }

    /**
     * Writes a download reply's body to the app's file of that name (replacing an earlier one); a
     * reply with no body, or a file that can't be written, fails with an IOException.
     */
    public static void writeResponseToFile(Context context, Response<?> response, String fileName) throws IOException {
        Object body = response.body();
        if (!(body instanceof ResponseBody)) {
            throw new IOException("No body to write to " + fileName);
        }
        File file = new File(context.getFilesDir(), fileName);
        try (InputStream in = ((ResponseBody) body).byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }
}
