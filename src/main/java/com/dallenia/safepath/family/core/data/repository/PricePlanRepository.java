package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.core.account.Account;

/**
 * The account's price plan as the stored account holds it: get emits it as a one-plan list (the
 * account's plan first, as the price plan service reads it), each time the account store emits.
 * The plans are read only here: the account store keeps them, changing one is the service's call.
 */
public final class PricePlanRepository implements MigrationStep {

    public final MigrationStep accountRepository;

    public PricePlanRepository(MigrationStep accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object key) {
        return accountRepository.get(null)
                .map(account -> java.util.Collections.singletonList(((Account) account).getPricePlanCurrent()));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        return get(null);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        return accountRepository.refresh();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
