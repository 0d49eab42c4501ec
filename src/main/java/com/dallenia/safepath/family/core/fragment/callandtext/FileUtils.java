package com.dallenia.safepath.family.core.fragment.callandtext;

import java.io.File;
import java.io.IOException;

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
}
