package com.att.securefamilyplus.data.service;

import io.reactivex.rxjava3.core.Completable;

/**
 * The account's deactivation: who may cancel it, and the cancellation itself.
 */
public interface DeactivationService {
    /** Completes when this line holds the account; fails with the holder's number otherwise. */
    Completable isPrimaryAccount();

    /** Deletes the account on the server (the carrier's cancellation). */
    Completable deleteAccount();
}
