package com.fenlazo.locator.bizlogic.tos;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Business logic for TOS.
 */
public interface TosService {

    /**
     * Accept TOS
     * @return completable for accepting tos
     */
    Completable acceptTos(String id);

    /**
     * Get first pending tos id
     * @return id of pending tos. Empty if there are no pending tos
     */
    Maybe<String> getFirstPendingTosIdentifier();

    /**
     * Returns all tos that must be accepted by the user
     */
    Single<List<String>> getPendingTos();
}
