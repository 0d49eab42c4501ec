/*
 * Adapts AccountRepository.toResultSingle to an RxJava function: every Response passed to apply
 * goes to it together with the stored repository. The action code is stored, but apply never reads
 * it.
 */
package com.dallenia.safepath.family.core.data.repository;

import retrofit2.Response;

public final class ResponseUnwrapMapper implements io.reactivex.rxjava3.functions.j {
    public final int action;
    public final AccountRepository accountRepository;

    public ResponseUnwrapMapper(AccountRepository accountRepository, int action) {
        this.action = action;
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object apply(Object obj) {
        return AccountRepository.toResultSingle(this.accountRepository, (Response) obj);
    }
}
