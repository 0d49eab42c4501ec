package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.Me;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** The signed-in user's own record, from the server and from the store. */
public interface MeDataManager {

    Completable registerPushToken(String deviceToken);

    Completable unregisterPushToken(String deviceToken);

    Single<Me> getMe();

    Maybe<Me> getMeCache();

    Flowable<Me> getMeStream();

    Single<Me> refreshMe();
}
