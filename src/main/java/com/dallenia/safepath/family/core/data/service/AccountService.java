package com.dallenia.safepath.family.core.data.service;

/**
 * The account service of the screens and workers (AccountRepository).
 */
public interface AccountService {

    /** The stored account, as a stream that follows its changes. */
    io.reactivex.rxjava3.core.Flowable getAccount();
}
