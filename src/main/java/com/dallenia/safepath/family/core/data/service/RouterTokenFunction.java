package com.dallenia.safepath.family.core.data.service;

import io.reactivex.rxjava3.functions.Function;

/**
 * Error step of the router's token requests: kind 0 turns a failed token fetch into a failed
 * Single carrying a RepositoryException (RouterDataService.toRepositoryError logs both).
 */
public final class RouterTokenFunction implements Function<Throwable, io.reactivex.rxjava3.core.Single> {
    public final RouterDataService service;
    public final int kind;

    public RouterTokenFunction(RouterDataService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single apply(Throwable error) {
        return RouterDataService.toRepositoryError(this.service, error);
    }
}
