/*
 * Owns the single firmware file path in the app's files directory and fills it from an HTTP
 * response body. Callers such as HomeBaseManager hold its lock around writeFirmware, because
 * FirmwareFileCallable writes the same path with bundled firmware.
 */
package com.dallenia.safepath.family.core.managers.homebase;

import android.content.Context;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.reflect.f0;

import okhttp3.ResponseBody;


public final class UpgradeFileProcessor {

    public final Context context;

    public UpgradeFileProcessor(Context context) {
        this.context = context;
    }

    public final File getFirmwareFile() {
        // Always the same file, firmware-hw.bin in the files directory, so downloaded and bundled
        // firmware replace each other.
        return new File(android.support.v4.media.SharedSnippets.concat(context.getFilesDir().getAbsolutePath(), "/firmware-hw.bin"));
    }

    public final void writeFirmware(ResponseBody body) {
        File file = getFirmwareFile();
        if (file.delete()) {
            timber.log.Timber.i("Stored file has been deleted");
        }

        BufferedInputStream bis = new BufferedInputStream(body.byteStream());
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Copies until the body stream ends, using a buffer of 8,000,000 bytes.
                kotlin.io.ByteStreamsKt.copyTo(bis, fos, 8 * 1000 * 1000);
            } catch (Throwable t) {
                // Close the output, keeping the copy failure as the primary exception
                f0.closeFinally(fos, t);
                throw t;
            }
            f0.closeFinally(fos, null);
        } catch (Throwable t) {
            f0.closeFinally(bis, t);
            // sneakyThrow always throws, so its return value is never used; writing throw here
            // lets the compiler see that the method ends.
            throw sneakyThrow(t);
        }
        f0.closeFinally(bis, null);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
