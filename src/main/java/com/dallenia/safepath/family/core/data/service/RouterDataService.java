/*
 * Keeps the remote router API, which must not be null at construction, and offers a static helper
 * that turns failures into repository errors.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

public final class RouterDataService implements RouterService {
    public final com.dallenia.safepath.family.core.data.remote.RouterService routerApi;

    public RouterDataService(com.dallenia.safepath.family.core.data.remote.RouterService routerApi) {
        NullChecks.checkNotNullParameter(routerApi, "routerApi");
        this.routerApi = routerApi;
    }

    // Logs the failure and turns it into a failed single carrying a RepositoryException.
    public static final io.reactivex.rxjava3.core.Single toRepositoryError(RouterDataService service, Throwable error) {
        // getClass throws NullPointerException when service is null; the service is not used
        // otherwise.
        service.getClass();
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        // Each failure is logged twice: the original at error level and its RepositoryException at
        // warning level.
        logger.e(error);
        RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(error));
        logger.w(repositoryException);
        return io.reactivex.rxjava3.core.Single.error(repositoryException);
    }
}
