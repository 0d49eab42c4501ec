/*
 * Rx function used by DeviceService4 that turns retrofit responses and errors into Completables,
 * with the mode given at construction picking the path. Modes 1 and 3 map a response, and modes 2
 * and 4 map a throwable. Every failure becomes a RepositoryException that is logged as a warning.
 * DeviceService4 pairs 1 with 2 for the profile accept and 3 with 4 for the account accept.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

public final class ResponseCompletableMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Modes 0 to 4 have their own cases; any other value takes the default branch, which maps
     * responses the same way mode 0 does.
     */
    public final int type;
    public final DeviceService4 service;

    public ResponseCompletableMapper(DeviceService4 deviceService4, int i) {
        this.type = i;
        this.service = deviceService4;
    }

    // Completes on a successful response, otherwise fails with a RepositoryException.
    public final io.reactivex.rxjava3.core.CompletableSource mapResponse(retrofit2.Response response) {
        DeviceService4 deviceService4;
        RepositoryException repositoryException;
        // Modes 1 and 3 build the exception from an error type derived with errorTypeOf, while 0
        // and other values pass the whole response to RepositoryException.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(response, "it");
                // retrofit treats codes 200 to 299 as successful. For example, a 204 completes,
                // while a 401 fails with a RepositoryException.
                if (!response.isSuccessful()) {
                    deviceService4 = this.service;
                    deviceService4.getClass();
                    repositoryException = new RepositoryException(response);
                    timber.log.Timber.w(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
            case 1:
                NullChecks.checkNotNullParameter(response, "it");
                if (!response.isSuccessful()) {
                    deviceService4 = this.service;
                    deviceService4.getClass();
                    repositoryException = new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(response));
                    timber.log.Timber.w(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
            case 3:
                NullChecks.checkNotNullParameter(response, "it");
                if (!response.isSuccessful()) {
                    deviceService4 = this.service;
                    deviceService4.getClass();
                    repositoryException = new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(response));
                    timber.log.Timber.w(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
            default:
                NullChecks.checkNotNullParameter(response, "it");
                if (!response.isSuccessful()) {
                    deviceService4 = this.service;
                    deviceService4.getClass();
                    repositoryException = new RepositoryException(response);
                    timber.log.Timber.w(repositoryException);
                    return io.reactivex.rxjava3.core.Completable.error(repositoryException);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Response modes delegate to mapResponse. Throwable modes are used as onErrorResumeNext
        // handlers, so they receive the upstream error instead of a response.
        switch (this.type) {
            case 0:
                return mapResponse((retrofit2.Response) obj);
            case 1:
                return mapResponse((retrofit2.Response) obj);
            case 2:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                DeviceService4 deviceService42 = this.service;
                deviceService42.getClass();
                timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                // The original throwable is logged at error level first, because the new exception
                // is built only from the error type that errorTypeOf derives from it.
                tree.e(throwable);
                RepositoryException repositoryException2 = new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable));
                tree.w(repositoryException2);
                // Returning an error Completable instead of throwing keeps the failure in the
                // stream, so subscribers see a RepositoryException.
                return io.reactivex.rxjava3.core.Completable.error(repositoryException2);
            case 3:
                return mapResponse((retrofit2.Response) obj);
            case 4:
                Throwable throwable2 = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable2, "it");
                DeviceService4 deviceService43 = this.service;
                deviceService43.getClass();
                timber.log.Timber.Tree tree2 = timber.log.Timber.Forest;
                tree2.e(throwable2);
                // Same mapping as mode 2, applied to errors from the account accept.
                RepositoryException repositoryException3 = new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable2));
                tree2.w(repositoryException3);
                return io.reactivex.rxjava3.core.Completable.error(repositoryException3);
            default:
                return mapResponse((retrofit2.Response) obj);
        }
    }
}
