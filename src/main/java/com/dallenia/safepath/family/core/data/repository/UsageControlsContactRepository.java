/*
 * Holds the remote API, the contact DAO and the Retrofit instance that ContactCallBlockMapper
 * reads. It provides two static helpers that turn a throwable or a failed response into a
 * RepositoryException and log it. Every MigrationStep operation throws
 * UnsupportedOperationException; saveAll, replaceAll, get and update first cast and check their
 * argument.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.data.remote.UsageControlsApi;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import retrofit2.Retrofit;
import retrofit2.Response;

/**
 * Data abstraction layer for Contact
 */
public final class UsageControlsContactRepository implements MigrationStep {

    public final UsageControlsApi remoteSource;
    public final UsageControlsContactDao contactDao;
    public final Retrofit retrofit;

    /**
     * remoteSource is stored without a null check, unlike the DAO and Retrofit.
     */
    public UsageControlsContactRepository(UsageControlsApi remoteSource, UsageControlsContactDao localDataSource, Retrofit retrofit) {
        NullChecks.checkNotNullParameter(localDataSource, "localDataSource");
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        this.remoteSource = remoteSource;
        this.contactDao = localDataSource;
        this.retrofit = retrofit;
    }

    /**
     * The original throwable is logged as an error, an ErrorType is derived from it, and the
     * wrapping exception is logged as a warning. The exception is returned, not thrown, so callers
     * wrap it in an error source; a null repository throws NullPointerException at getClass.
     */
    public static final RepositoryException errorFromThrowable(UsageControlsContactRepository repository, Throwable t) {
        repository.getClass();
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        tree.e(t);
        RepositoryException e = new RepositoryException(kotlin.reflect.f0.errorType(t));
        tree.w(e);
        return e;
    }

    /**
     * Only the wrapping exception is logged, at warning level; its ErrorType is derived from the
     * response.
     */
    public static final RepositoryException errorFromResponse(UsageControlsContactRepository repository, Response r) {
        repository.getClass();
        RepositoryException e = new RepositoryException(kotlin.reflect.f0.responseErrorType(r));
        timber.log.Timber.w(e);
        return e;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object entity) {
        // The cast runs first, so an argument that is not a UsageControlsContact fails with
        // ClassCastException before the unsupported-operation error.
        NullChecks.checkNotNullParameter((UsageControlsContact) entity, "entity");
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object entity) {
        NullChecks.checkNotNullParameter((UsageControlsContact) entity, "entity");
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object key) {
        // The key must be a String; any other type fails at the cast.
        NullChecks.checkNotNullParameter((String) key, "key");
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(Object entity) {
        NullChecks.checkNotNullParameter((UsageControlsContact) entity, "entity");
        throw new UnsupportedOperationException("Not implemented");
    }
}
