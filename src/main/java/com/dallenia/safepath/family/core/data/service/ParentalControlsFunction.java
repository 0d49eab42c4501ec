/*
 * Maps responses and errors from the parental control network calls into RxJava Completables and
 * Singles, with the int tag given at construction choosing the branch that apply runs. Response
 * branches check Retrofit success, and usually a non-null body, then record the result in the
 * repository's preferences or files. A failed check becomes a RepositoryException with
 * ErrorType.UNKNOWN_ERROR, which is mostly logged through Timber first. The settings download
 * branch saves the body as a zip archive and unpacks selected entries into the helper's data
 * directory. Error branches hand the Throwable to the repository's errorToCompletable or
 * errorToSingle.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public final class ParentalControlsFunction implements Function {

    /**
     * Tags 0, 4, 6 and 10 turn a response into a Completable, and 8 and 11 turn one into a Single;
     * 1, 2, 3, 5, 7 and 12 map errors with errorToCompletable, and 9 and any other value map them
     * with errorToSingle.
     */
    public final int type;
    public final ParentalControlRepository repository;

    public ParentalControlsFunction(ParentalControlRepository parentalControlRepository, int type) {
        this.type = type;
        this.repository = parentalControlRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ParentalControlRepository parentalControlRepository = this.repository;
                Response ResponseVar = (Response) obj;
                parentalControlRepository.getClass();
                // The body is read before the success check; a failed response and a null body
                // both yield the error, and the preference is left unchanged.
                ParentalControlTimeZoneInfo parentalControlTimeZoneInfo = (ParentalControlTimeZoneInfo) ResponseVar.body();
                io.reactivex.rxjava3.core.Completable bVar = io.reactivex.rxjava3.core.Completable.complete();
                if (ResponseVar.isSuccessful() && parentalControlTimeZoneInfo != null) {
                    // The time zone info is stored as Gson JSON under PREFS_TIME_ZONE_INFO, and
                    // the Completable completes.
                    parentalControlRepository.mPreferences.edit().putString("PREFS_TIME_ZONE_INFO", parentalControlRepository.mGson.toJson(parentalControlTimeZoneInfo)).apply();
                } else {
                    bVar = io.reactivex.rxjava3.core.Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
                }
                return bVar;
            case 1:
                // Tags 1, 2 and 3, like 5, 7 and 12, all pass the repository and the error to
                // errorToCompletable.
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            case 2:
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            case 3:
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            case 4:
                ParentalControlRepository parentalControlRepository2 = this.repository;
                Response ResponseVar2 = (Response) obj;
                parentalControlRepository2.getClass();
                io.reactivex.rxjava3.core.Completable bVar2 = io.reactivex.rxjava3.core.Completable.complete();
                // Completion needs a successful response, a non-null body and an unpack with no
                // IOException; anything short of that falls to the UNKNOWN_ERROR paths below.
                if (ResponseVar2.isSuccessful()) {
                    if (ResponseVar2.body() != null) {
                        ResponseBody e1Var = (ResponseBody) ResponseVar2.body();
                        ParentalControlFiles parentalControlFiles = parentalControlRepository2.mParentalControlHelper;
                        parentalControlFiles.getClass();
                        NullChecks.checkParameter(e1Var, "body");
                        try {
                            // bodyStream goes to closeFinally on the normal exit and, together
                            // with the failure, on any throw from the block below.
                            BufferedInputStream bodyStream = new BufferedInputStream(e1Var.byteStream());
                            try {
                                // contentLength is narrowed to int first: an unknown length such
                                // as -1 gives 8000000, 20000000 gives 16000000, and 500 gives 500.
                                // A length of 3000000000 wraps negative and also gives 8000000.
                                // The same size serves as the buffer for both copies below.
                                int contentLength = (int) e1Var.contentLength();
                                // Content length capped at 16000000, or 8000000 when the length is unknown
                                int bufferSize = contentLength <= 0 ? 8000000 : Math.min(contentLength, 16000000);
                                // The full body is saved to circle_settings.zip in the data
                                // directory, replacing any earlier file, and is reopened only
                                // after zipOut has been closed, so the archive is read from disk.
                                String zipPath = parentalControlFiles.getDataDir() + "/circle_settings.zip";
                                FileOutputStream zipOut = new FileOutputStream(zipPath);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(bodyStream, zipOut, bufferSize);
                                } catch (Throwable t) {
                                    // On a copy failure, the file stream goes to closeFinally with
                                    // the failure, and the failure is rethrown to the handler that
                                    // closes bodyStream.
                                    kotlin.reflect.f0.closeFinally(zipOut, t);
                                    throw t;
                                }
                                kotlin.reflect.f0.closeFinally(zipOut, null);
                                ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipPath));
                                try {
                                    ZipEntry entry;
                                    // Entries are read in archive order and routed by the suffix
                                    // of their name; names are never used to build the output
                                    // path.
                                    while ((entry = zipIn.getNextEntry()) != null) {
                                        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                                        tree.e("Handling zip entry %s", entry.getName());
                                        String entryName = entry.getName();
                                        // Entries containing path separators are skipped
                                        if (entryName.contains("/") || entryName.contains("\\")) {
                                            // For example, a/settings.bin is skipped while
                                            // settings.bin is written.
                                            tree.w("Invalid zip entry containing slash: %s", entry.getName());
                                            continue;
                                        }
                                        String targetPath;
                                        // Only three suffixes are handled; because the targets are
                                        // fixed names, a second .bin or .customs entry overwrites
                                        // the file written from the first.
                                        if (entryName.endsWith(".bin")) {
                                            targetPath = parentalControlFiles.getDataDir() + "/settings.bin";
                                        } else if (entryName.endsWith(".customs")) {
                                            targetPath = parentalControlFiles.getDataDir() + "/customs.bin";
                                        } else if (entryName.endsWith(".userinfo")) {
                                            // submitZipContents reads the .userinfo entry straight
                                            // from zipIn, and the continue skips the closeEntry
                                            // below.
                                            parentalControlFiles.submitZipContents(zipIn);
                                            continue;
                                        } else {
                                            tree.w("Unexpected file in archive: %s", entry.getName());
                                            continue;
                                        }
                                        tree.v("Writing compressed zip entry to file %s", targetPath);
                                        try {
                                            FileOutputStream entryOut = new FileOutputStream(targetPath);
                                            try {
                                                // Reads from ZipInputStream stop at the end of the
                                                // current entry, so only this entry's uncompressed
                                                // bytes go to targetPath.
                                                kotlin.io.ByteStreamsKt.copyTo(zipIn, entryOut, bufferSize);
                                            } catch (Throwable t) {
                                                kotlin.reflect.f0.closeFinally(entryOut, t);
                                                throw t;
                                            }
                                            kotlin.reflect.f0.closeFinally(entryOut, null);
                                        } catch (IOException e) {
                                            // Only a broken entry (the copy's ZipException, which
                                            // the Kotlin copy does not declare) is logged and
                                            // skipped; any other failure goes on to the outer
                                            // handler.
                                            if (!(e instanceof ZipException)) {
                                                throw e;
                                            }
                                            timber.log.Timber.e(e);
                                        } finally {
                                            try {
                                                // closeEntry runs after a successful write and after
                                                // a skipped broken entry alike, so the loop can move
                                                // on; a failure here is only logged.
                                                zipIn.closeEntry();
                                            } catch (IOException e) {
                                                timber.log.Timber.e(e);
                                            }
                                        }
                                        timber.log.Timber.v("Wrote zip entry to file %s", targetPath);
                                    }
                                } catch (ZipException e) {
                                    timber.log.Timber.e(e);
                                    throw e;
                                } finally {
                                    zipIn.close();
                                }
                                timber.log.Timber.d("Done writing response to file");
                            } catch (Throwable t) {
                                kotlin.reflect.f0.closeFinally(bodyStream, t);
                                throw t;
                            }
                            kotlin.reflect.f0.closeFinally(bodyStream, null);
                            // The download time from the manager's UTC clock is stored only after
                            // the whole archive has been processed.
                            parentalControlRepository2.mPreferences.edit().putLong("PREFS_LAST_SETTINGS_DOWNLOAD", parentalControlRepository2.mParentalControlManager.currentUtcMillis()).apply();
                            return bVar2;
                        } catch (IOException e) {
                            timber.log.Timber.e(e);
                        }
                    }
                    // Reached with a null body or after a caught IOException, so a partly written
                    // archive still yields an error.
                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                // A non-success response yields the same error without touching any file.
                RepositoryException repositoryException2 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException2);
                return io.reactivex.rxjava3.core.Completable.error(repositoryException2);
            case 5:
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            case 6:
                ParentalControlRepository parentalControlRepository3 = this.repository;
                Response ResponseVar3 = (Response) obj;
                parentalControlRepository3.getClass();
                if (ResponseVar3.isSuccessful()) {
                    // The body is not inspected; a successful upload response alone stamps
                    // PREFS_LAST_LOGS_UPLOAD.
                    parentalControlRepository3.mPreferences.edit().putLong("PREFS_LAST_LOGS_UPLOAD", parentalControlRepository3.mParentalControlManager.currentUtcMillis()).apply();
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                RepositoryException repositoryException3 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException3);
                return io.reactivex.rxjava3.core.Completable.error(repositoryException3);
            case 7:
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            case 8:
                ParentalControlRepository parentalControlRepository4 = this.repository;
                Response ResponseVar4 = (Response) obj;
                parentalControlRepository4.getClass();
                if (ResponseVar4.isSuccessful() && ResponseVar4.body() != null) {
                    // The archive is saved as the platforms update (applied by applyDynUpdates), and
                    // whether a non-empty one came is wrapped as a Single.
                    return io.reactivex.rxjava3.core.Single.just(parentalControlRepository4.mParentalControlHelper.saveUpdateFile((ResponseBody) ResponseVar4.body(), "platforms.zip", parentalControlRepository4.mParentalControlHelper.getPlatformsLock()));
                }
                RepositoryException repositoryException4 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException4);
                return io.reactivex.rxjava3.core.Single.error(repositoryException4);
            case 9:
                ParentalControlRepository parentalControlRepository5 = this.repository;
                Throwable th = (Throwable) obj;
                parentalControlRepository5.getClass();
                // Unlike errorToCompletable, errorToSingle receives only the Throwable.
                return ParentalControlRepository.errorToSingle(th);
            case 10:
                ParentalControlRepository parentalControlRepository6 = this.repository;
                Response ResponseVar5 = (Response) obj;
                parentalControlRepository6.getClass();
                // VpnStatusUpdate attaches this ping branch; a successful response and a non-null
                // body are both needed before the timestamp is stored.
                if (ResponseVar5.isSuccessful()) {
                    if (ResponseVar5.body() != null) {
                        parentalControlRepository6.mPreferences.edit().putLong("PREFS_LAST_SUCCESSFUL_PING_TIMESTAMP", parentalControlRepository6.mParentalControlManager.currentUtcMillis()).apply();
                        return io.reactivex.rxjava3.core.Completable.complete();
                    }
                    RepositoryException repositoryException5 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException5);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException5);
                }
                RepositoryException repositoryException6 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException6);
                return io.reactivex.rxjava3.core.Completable.error(repositoryException6);
            case 11:
                ParentalControlRepository parentalControlRepository7 = this.repository;
                Response ResponseVar6 = (Response) obj;
                parentalControlRepository7.getClass();
                if (ResponseVar6.isSuccessful() && ResponseVar6.body() != null) {
                    // This works the same way as tag 8, but with the access control list archive
                    // and its lock.
                    return io.reactivex.rxjava3.core.Single.just(parentalControlRepository7.mParentalControlHelper.saveUpdateFile((ResponseBody) ResponseVar6.body(), "access-control-list.zip", parentalControlRepository7.mParentalControlHelper.getAccessControlLock()));
                }
                RepositoryException repositoryException7 = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                timber.log.Timber.e(repositoryException7);
                return io.reactivex.rxjava3.core.Single.error(repositoryException7);
            case 12:
                return ParentalControlRepository.errorToCompletable(this.repository, (Throwable) obj);
            default:
                ParentalControlRepository parentalControlRepository8 = this.repository;
                Throwable th2 = (Throwable) obj;
                parentalControlRepository8.getClass();
                // Tag 9 and every tag not listed above, negative ones included, end here.
                return ParentalControlRepository.errorToSingle(th2);
        }
    }
}
