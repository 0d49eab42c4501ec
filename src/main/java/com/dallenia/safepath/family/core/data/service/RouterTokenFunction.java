package com.dallenia.safepath.family.core.data.service;

/**
 * The router token request's error step (kind 0, its onErrorResumeNext): the failure is logged and
 * handed on as the repository's error, as the router data service makes it.
 */
public final class RouterTokenFunction implements io.reactivex.rxjava3.functions.Function {
    public final RouterDataService service;
    public final int kind;

    public RouterTokenFunction(RouterDataService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        return RouterDataService.toRepositoryError(this.service, (Throwable) error);
    }
}
