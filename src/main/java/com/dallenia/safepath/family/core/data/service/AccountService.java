package com.dallenia.safepath.family.core.data.service;

/**
 * The account service of the screens and workers (AccountRepository).
 */
public interface AccountService {

    /** The stored account, as a stream that follows its changes. */
    io.reactivex.rxjava3.core.Flowable getAccount();

    /** Loads the account from the server into the store (the dashboard's account sync). */
    io.reactivex.rxjava3.core.Completable syncAccount();

    /**
     * Asks the server to send the sign-in code to the new account's username; fails when the
     * server refuses.
     */
    io.reactivex.rxjava3.core.Completable requestOtp(com.dallenia.safepath.family.core.data.model.core.account.Account newAccount);
}
