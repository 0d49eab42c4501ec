/*
 * Produces the firmware file to send to the home base, as a Callable run for its result. With kind
 * 0 it copies the raw resource named by the manager's bundled firmware version into
 * UpgradeFileProcessor's firmware file, holding the manager's lock while the old file is deleted
 * and the new one written. Any other kind only returns the file already on disk, such as one
 * written by HomeBaseManager.downloadFirmwareFiles. Both paths throw IllegalStateException if the
 * file is then missing, so a caller gets either an existing File or an error.
 */
package com.dallenia.safepath.family.core.managers.homebase;

import android.content.Context;

import com.dallenia.safepath.family.core.data.model.VersionData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.reflect.f0;


public final class FirmwareFileCallable implements Callable {

    /**
     * Picks the path in call(): 0 copies the bundled firmware first, and any other value uses the
     * stored file as it is.
     */
    public final int kind;
    public final HomeBaseManager manager;

    public FirmwareFileCallable(HomeBaseManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                // Copy the firmware bundled as a raw resource into the upgrade file
                timber.log.Timber.i("Preparing embedded firmware upgrade");
                VersionData data = manager.getBundledFirmwareVersion();
                UpgradeFileProcessor upgradeFileProcessor = manager.upgradeFileProcessor;
                Context context = upgradeFileProcessor.context;
                // getBundledFirmwareVersion throws before this line if its firmware name has no
                // raw resource. The input stream is opened before the lock is taken, so the lock
                // covers only the delete and the write.
                InputStream inputStream = context.getResources().openRawResource(context.getResources().getIdentifier(data.getBinary(), "raw", context.getPackageName()));
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                // Held while the file is replaced, as the download holds it while writing the file.
                manager.lock.lock();
                try {
                    File file = upgradeFileProcessor.getFirmwareFile();
                    // A false result only means there was no file to remove, so it is not treated
                    // as an error.
                    if (file.delete()) {
                        timber.log.Timber.i("Stored file deleted");
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        NullChecks.copyTo(bufferedInputStream, fos, 8 * 1000 * 1000);
                    } catch (Throwable t) {
                        f0.closeFinally(fos, t);
                        throw t;
                    }
                    f0.closeFinally(fos, null);
                } catch (Throwable t) {
                    f0.closeFinally(bufferedInputStream, t);
                    throw t;
                } finally {
                    // Released in finally so that a failed copy does not leave
                    // downloadFirmwareFiles waiting on the lock forever.
                    manager.lock.unlock();
                }
                f0.closeFinally(bufferedInputStream, null);
                // Checked after the lock is released, on the same path that was just written.
                File outputFile = upgradeFileProcessor.getFirmwareFile();
                if (!outputFile.exists()) {
                    timber.log.Timber.e("Illegal case: upgrade file doesn't exist");
                    throw new IllegalStateException("Upgrade file doesn't exist");
                }
                return outputFile;
            }
            // Every kind other than 0 takes no lock and does no copying; it relies on a file
            // written earlier at the same path.
            default: {
                timber.log.Timber.i("Preparing downloaded firmware upgrade");
                File outputFile = manager.upgradeFileProcessor.getFirmwareFile();
                if (!outputFile.exists()) {
                    timber.log.Timber.e("Illegal case: upgrade file doesn't exist");
                    throw new IllegalStateException("Upgrade file doesn't exist");
                }
                return outputFile;
            }
        }
    }
}
