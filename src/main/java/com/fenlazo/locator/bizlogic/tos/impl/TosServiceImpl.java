/*
 * Implements TosService by passing acceptance straight to TosDataManager and reading the pending
 * terms list from the Me entity supplied by MeDataManager, which both read methods share as their
 * source.
 */
package com.fenlazo.locator.bizlogic.tos.impl;

import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.manager.TosDataManager;
import com.fenlazo.ring.commons.entities.Me;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class TosServiceImpl implements TosService {

    public TosDataManager tosDataManager;

    public MeDataManager meDataManager;

    @Inject
    public TosServiceImpl(TosDataManager tosDataManager, MeDataManager meDataManager) {
        this.tosDataManager = tosDataManager;
        this.meDataManager = meDataManager;
    }

    @Override
    public Completable acceptTos(String id) {
        return tosDataManager.acceptTos(id);
    }

    @Override
    public Maybe<String> getFirstPendingTosIdentifier() {
        // filter turns the Single into a Maybe. A pending list of a and b emits a, while an empty
        // list completes with no value, which callers read as nothing pending.
        return meDataManager.getMe()
                .filter((Predicate<Me>) me -> me.getPendingTos().size() > 0)
                .map(me -> me.getPendingTos().get(0));
    }

    @Override
    public Single<List<String>> getPendingTos() {
        return meDataManager.getMe().map(Me::getPendingTos);
    }
}
